/*
 * Stand-in for the support server TCPSupportLink talks to, which is not part of this repository:
 * plain TCP with the terminal's serialized messages. It takes the link's LoginMessage, answering
 * it with a heartbeat SupportServerData for the user's session, and its pings, which get no
 * reply. The users that logged in are kept in logins.
 */
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pk.com.obbemex.messages.LoginMessage;
import pk.com.obbemex.messages.SupportServerData;
import pk.com.obbemex.tradingterminal.core.io.MessageInputStream;
import pk.com.obbemex.tradingterminal.core.io.MessageOutputStream;

public class SupportServer {
	private final ServerSocket server;
	public final List<String> logins = new CopyOnWriteArrayList<String>();

	public SupportServer(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public SupportServer start() {
		StandIns.thread("Support stand-in", () -> {
			while (!server.isClosed()) {
				try {
					Socket socket = server.accept();
					StandIns.thread("Support stand-in session", () -> serve(socket));
				} catch (IOException e) {
					// closed
				}
			}
		});
		return this;
	}

	public void close() throws IOException {
		server.close();
	}

	private void serve(Socket socket) {
		try (Socket connection = socket) {
			MessageOutputStream out = new MessageOutputStream(connection.getOutputStream());
			MessageInputStream in = new MessageInputStream(connection.getInputStream());
			while (true) {
				Object message = in.readObject();
				if (message instanceof LoginMessage) {
					String user = ((LoginMessage) message).getUserId();
					logins.add(user);
					out.writeObject(new SupportServerData(SupportServerData.HEART_BEAT, user, "", user));
				}
			}
		} catch (IOException e) {
			// the terminal went away
		}
	}
}
