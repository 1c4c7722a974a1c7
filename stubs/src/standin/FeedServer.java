/*
 * Stand-in for the terminal's feed servers (TCPFeedLink and TCPFeedLevel2Link talk to them), which
 * are not part of this repository. Both ports speak the links' protocol: requests are
 * "<END>"-delimited frames ("ping", "SUB:key|key|", "UNSUB:key|", "FLGN|user|", "MBO|exchange,
 * market,symbol|", "MBP|..."), and every half second the server sends one frame of records, each
 * ended by "END_MESSEGE,", deflated as util.Zipper inflates them. The feed port sends the FEED
 * records of the subscribed symbols and the indices' EXG-STAT record; the level 2 port sends the
 * market by order or by price record of the symbol last requested. Prices come from Market.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Deflater;

import pk.com.obbemex.tradingterminal.core.io.DelimitedInputStream;
import pk.com.obbemex.tradingterminal.core.io.DelimitedOutputStream;
import pk.com.obbemex.tradingterminal.core.io.DelimitedStream;

public class FeedServer {
	private static final String END = "END_MESSEGE,";

	private final Market market;
	private final ServerSocket feed;
	private final ServerSocket level2;
	private final List<Socket> connections = new CopyOnWriteArrayList<Socket>();
	private Thread[] serving = new Thread[0];

	public FeedServer(Market market, int feedPort, int level2Port) throws IOException {
		this.market = market;
		feed = listen(feedPort);
		level2 = listen(level2Port);
	}

	/** A server socket on the port, which may be one just given up. */
	private static ServerSocket listen(int port) throws IOException {
		ServerSocket server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		return server;
	}

	public int getFeedPort() {
		return feed.getLocalPort();
	}

	public int getLevel2Port() {
		return level2.getLocalPort();
	}

	public FeedServer start() {
		serving = new Thread[] { StandIns.thread("Feed stand-in", () -> serve(feed, false)),
				StandIns.thread("Level 2 stand-in", () -> serve(level2, true)) };
		return this;
	}

	/**
	 * Stops serving and drops the links' connections. A server socket closed while its thread
	 * waits in accept keeps its port until that thread has left it, so this waits for them.
	 */
	public void close() throws IOException, InterruptedException {
		feed.close();
		level2.close();
		for (Thread thread : serving) {
			thread.join();
		}
		for (Socket connection : connections) {
			connection.close();
		}
	}

	private void serve(ServerSocket server, boolean depth) {
		while (!server.isClosed()) {
			try {
				Socket connection = server.accept();
				connections.add(connection);
				Session session = new Session(connection, depth);
				StandIns.thread("Feed stand-in reader", session::read);
				StandIns.thread("Feed stand-in writer", session::write);
			} catch (IOException e) {
				// closed
			}
		}
	}

	/** One link's connection. */
	class Session {
		private final Socket socket;
		private final boolean depth;
		private final Set<String> keys = new LinkedHashSet<String>();
		private volatile String book = "";

		Session(Socket socket, boolean depth) {
			this.socket = socket;
			this.depth = depth;
		}

		void read() {
			Properties delimiter = new Properties();
			delimiter.setProperty(DelimitedStream.DELIMITER_TAG, "<END>");
			try {
				DelimitedInputStream in = new DelimitedInputStream(socket.getInputStream(), delimiter);
				byte[] buffer = new byte[64 * 1024];
				while (!socket.isClosed()) {
					String request = new String(buffer, 0, in.read(buffer, 0, buffer.length));
					List<String> named = Arrays.asList(request.substring(request.indexOf(':') + 1).split("\\|"));
					synchronized (keys) {
						if (request.startsWith("SUB:")) {
							keys.addAll(named);
						} else if (request.startsWith("UNSUB:")) {
							keys.removeAll(named);
						}
					}
					if (request.startsWith("MBO|") || request.startsWith("MBP|")) {
						book = request.replace(",", "");
					}
				}
			} catch (IOException e) {
				close();
			}
		}

		void write() {
			Properties delimiter = new Properties();
			delimiter.setProperty(DelimitedStream.DELIMITER_TAG, "<END>");
			try {
				DelimitedOutputStream out = new DelimitedOutputStream(socket.getOutputStream(), delimiter);
				while (!socket.isClosed()) {
					Thread.sleep(500);
					StringBuilder records = new StringBuilder();
					if (depth) {
						for (String[] row : market.named(book)) {
							records.append(market.depth(row, book.startsWith("MBO"))).append(END);
						}
					} else {
						records.append(market.indices()).append(END);
						synchronized (keys) {
							for (String[] row : market.named(String.join("|", keys))) {
								records.append(market.feed(row)).append(END);
							}
						}
					}
					if (depth && book.isEmpty()) {
						continue;
					}
					byte[] frame = deflate(records.toString().getBytes());
					out.write(frame, 0, frame.length);
				}
			} catch (IOException | InterruptedException e) {
				close();
			}
		}

		void close() {
			try {
				socket.close();
			} catch (IOException e) {
				// closed already
			}
		}
	}

	static byte[] deflate(byte[] data) {
		Deflater deflater = new Deflater();
		deflater.setInput(data);
		deflater.finish();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		while (!deflater.finished()) {
			out.write(buffer, 0, deflater.deflate(buffer));
		}
		deflater.end();
		return out.toByteArray();
	}
}
