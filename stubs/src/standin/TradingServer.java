/*
 * Stand-in for the terminal's trading (message) server, which is not part of this repository. A
 * small TLS server speaking the terminal's wire: its own message classes, Java-serialized through
 * MessageOutputStream and MessageInputStream. Users, symbols, indices and open orders come from
 * the stand-in's data folder (stubs/data). It answers a LoginMessage with a LoginConfirmation,
 * accepting it when the user's password matches; after an accepted login it sends the reference
 * data the message collector expects (SymbolResponse, SymbolFeedResponse for REG and for ODL,
 * ExchangeResponse) and the user's open orders as OrderConfirmations. A cancel OrderMessage for
 * one of those orders is confirmed and the order dropped; pings get no reply.
 * StandIns starts it, with the addresses of the feed, level 2 and support servers it hands the
 * terminal at login.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.ExchangeResponse;
import pk.com.obbemex.messages.LoginConfirmation;
import pk.com.obbemex.messages.LoginMessage;
import pk.com.obbemex.messages.LogoutMessage;
import pk.com.obbemex.messages.Message;
import pk.com.obbemex.messages.OrderConfirmation;
import pk.com.obbemex.messages.OrderMessage;
import pk.com.obbemex.messages.SymbolData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.messages.SymbolFeedResponse;
import pk.com.obbemex.messages.SymbolResponse;
import pk.com.obbemex.tradingterminal.core.io.MessageInputStream;
import pk.com.obbemex.tradingterminal.core.io.MessageOutputStream;

public class TradingServer implements Runnable {
	/** Password of the stand-in's key store (stubs/make-keystores.sh). */
	public static final char[] KEYSTORE_PASSWORD = "standin".toCharArray();

	private final ServerSocket server;
	private final Properties users = new Properties();
	private final List<String[]> symbols;
	private final List<String[]> indices;
	private final List<String[]> openOrders;
	private final String[] feed;
	private final String[] level2;
	private final String[] support;

	public TradingServer(int port, File keyStore, File data, String feed, String level2, String support) throws Exception {
		KeyStore store = KeyStore.getInstance("JKS");
		try (InputStream in = new FileInputStream(keyStore)) {
			store.load(in, KEYSTORE_PASSWORD);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, KEYSTORE_PASSWORD);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keys.getKeyManagers(), null, null);
		server = context.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
		try (InputStream in = new FileInputStream(new File(data, "users.properties"))) {
			users.load(in);
		}
		symbols = rows(new File(data, "symbols.csv"));
		indices = rows(new File(data, "indices.csv"));
		openOrders = rows(new File(data, "orders.csv"));
		this.feed = feed.split(":");
		this.level2 = level2.split(":");
		this.support = support.split(":");
	}

	/** The comma-separated rows of a data file, comment lines left out. */
	static List<String[]> rows(File file) throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		for (String line : Files.readAllLines(file.toPath())) {
			if (!line.trim().isEmpty() && !line.startsWith("#")) {
				rows.add(line.split(","));
			}
		}
		return rows;
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** Serves on a thread of its own. */
	public TradingServer start() {
		StandIns.thread("Trading stand-in", this);
		return this;
	}

	public void close() throws IOException {
		server.close();
	}

	public void run() {
		while (!server.isClosed()) {
			try {
				StandIns.thread("Trading stand-in session", new Session(server.accept()));
			} catch (IOException e) {
				// closed
			}
		}
	}

	/** One terminal's connection. */
	class Session implements Runnable {
		private final Socket socket;
		private MessageOutputStream out;
		private String user;

		Session(Socket socket) {
			this.socket = socket;
		}

		public void run() {
			try (Socket connection = socket) {
				// The terminal reads the stream header before it writes, so the output comes first.
				out = new MessageOutputStream(connection.getOutputStream());
				MessageInputStream in = new MessageInputStream(connection.getInputStream());
				while (true) {
					Object message = in.readObject();
					if (message instanceof LogoutMessage) {
						return;
					}
					handle(message);
				}
			} catch (IOException e) {
				// the terminal went away
			}
		}

		void handle(Object message) throws IOException {
			if (message instanceof LoginMessage) {
				login((LoginMessage) message);
			} else if (message instanceof OrderMessage && ((OrderMessage) message).getAction() == OrderMessage.CANCEL) {
				cancel((OrderMessage) message);
			}
		}

		void send(Message message) throws IOException {
			out.writeObject(message);
		}

		private void login(LoginMessage login) throws IOException {
			String id = login.getUserId().toUpperCase();
			String password = users.getProperty(id + ".password");
			LoginConfirmation reply = new LoginConfirmation();
			reply.setUserId(id);
			reply.setSystemDate(new Date());
			if (password == null || !password.equalsIgnoreCase(login.getPassword())) {
				reply.setAction(LoginConfirmation.REJECT);
				reply.setRemarks("Invalid user id or password");
				send(reply);
				System.out.println("Login of " + id + " rejected");
				return;
			}
			user = id;
			reply.setAction(LoginConfirmation.ACCEPT);
			reply.setUserType(Integer.parseInt(users.getProperty(id + ".type")));
			reply.setClient(users.getProperty(id + ".client"));
			reply.setTrader(users.getProperty(id + ".trader"));
			reply.setMember(users.getProperty(id + ".member"));
			reply.setApplicableStockExchanges(users.getProperty(id + ".exchanges"));
			reply.setTrnCodes(new ArrayList<String>(Arrays.asList(users.getProperty(id + ".trnCodes").split(","))));
			reply.setRegularMarketCode("REG");
			reply.setFeedIP(feed[0]);
			reply.setFeedPort(feed[1]);
			reply.setLevel2FeedEnabled(Boolean.parseBoolean(users.getProperty(id + ".level2")));
			reply.setSubLevel2FeedIP(level2[0]);
			reply.setSubLevel2FeedPort(level2[1]);
			reply.setSupportServerIP(support[0]);
			reply.setSupportServerPort(support[1]);
			reply.setRemarks("Welcome " + id);
			send(reply);
			System.out.println("Login of " + id + " accepted");

			List<SymbolData> reference = new ArrayList<SymbolData>();
			for (String[] row : symbols) {
				float close = Float.parseFloat(row[4]);
				reference.add(new SymbolData(row[0], row[1], close, close * 1.05f, close * 0.95f, 100000, 10000000f, 1, row[2],
						row[3], "PKR", ""));
			}
			send(new SymbolResponse(reference.toArray(new SymbolData[reference.size()])));
			send(new SymbolFeedResponse(null, "REG", feeds("REG")));
			send(new SymbolFeedResponse(null, "ODL", feeds("ODL")));
			List<ExchangeData> exchange = new ArrayList<ExchangeData>();
			for (String[] row : indices) {
				float current = Float.parseFloat(row[2]);
				float last = Float.parseFloat(row[5]);
				ExchangeData index = new ExchangeData("PK", row[1], new Date(), current, Float.parseFloat(row[3]), Float.parseFloat(row[4]),
						last, Long.parseLong(row[6]), Long.parseLong(row[7]), Long.parseLong(row[8]), Long.parseLong(row[9]),
						Long.parseLong(row[10]), Long.parseLong(row[11]), current - last);
				index.setSymbol(row[0]);
				exchange.add(index);
			}
			send(new ExchangeResponse(exchange.toArray(new ExchangeData[exchange.size()])));
			synchronized (openOrders) {
				for (String[] row : openOrders) {
					if (row[0].equals(user)) {
						send(new OrderConfirmation(order(row), OrderConfirmation.ACCEPT, "Open order " + row[1]));
					}
				}
			}
		}

		private SymbolFeedData[] feeds(String market) {
			List<SymbolFeedData> rows = new ArrayList<SymbolFeedData>();
			for (String[] row : symbols) {
				if (row[2].equals(market)) {
					float last = Float.parseFloat(row[9]);
					float close = Float.parseFloat(row[4]);
					rows.add(new SymbolFeedData(2, "PK", row[3], new Date(), market, row[0], Float.parseFloat(row[5]),
							Integer.parseInt(row[6]), Float.parseFloat(row[7]), Integer.parseInt(row[8]), last, Long.parseLong(row[10]), 0,
							close, Float.parseFloat(row[12]), Float.parseFloat(row[13]), last, last - close, " ", null, null, new Date(), 0,
							Float.parseFloat(row[11])));
				}
			}
			return rows.toArray(new SymbolFeedData[rows.size()]);
		}

		/** The order of a row of orders.csv, as the trading server keeps it. */
		private OrderMessage order(String[] row) {
			int number = Integer.parseInt(row[1]);
			int side = Integer.parseInt(row[4]);
			String client = users.getProperty(row[0] + ".client");
			int volume = Integer.parseInt(row[6]);
			return new OrderMessage(row[0], OrderMessage.NEW, number, row[3], row[2], users.getProperty(row[0] + ".member"),
					users.getProperty(row[0] + ".trader"), Float.parseFloat(row[5]), 0f, 0f, null, side == 0 ? client : "",
					side == 0 ? number : 0, side == 1 ? client : "", side == 1 ? number : 0, 0, OrderMessage.LIMIT, volume, volume, 0,
					side);
		}

		private void cancel(OrderMessage request) throws IOException {
			String number = String.valueOf(request.getHouseOrderNumber());
			synchronized (openOrders) {
				for (String[] row : openOrders) {
					if (row[0].equals(user) && row[1].equals(number)) {
						openOrders.remove(row);
						send(new OrderConfirmation(request, OrderConfirmation.ACCEPT, "Order " + number + " cancelled"));
						System.out.println("Order " + number + " of " + user + " cancelled");
						return;
					}
				}
			}
			send(new OrderConfirmation(request, OrderConfirmation.REJECT, "Order " + number + " is not open"));
		}
	}
}
