/*
 * Stand-in for the terminal's trading (message) server, which is not part of this repository. A
 * small TLS server speaking the terminal's wire: its own message classes, Java-serialized through
 * MessageOutputStream and MessageInputStream. Users, symbols, indices and open orders come from
 * the stand-in's data folder (stubs/data). It answers a LoginMessage with a LoginConfirmation,
 * accepting it when the user's password matches; after an accepted login it sends the reference
 * data the message collector expects (SymbolResponse, SymbolFeedResponse for REG and for ODL,
 * ExchangeResponse) and the user's open orders as OrderConfirmations. A cancel OrderMessage for
 * one of those orders is confirmed and the order dropped; pings get no reply. Feedback from the
 * logged-in user is acknowledged, a house performance request is answered from the user's
 * member's figures (performance.properties), and a request for a new second level password of
 * the logged-in user makes one, which the user's next login carries.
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
import java.util.Random;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.ExchangeResponse;
import pk.com.obbemex.messages.FeedbackRequest;
import pk.com.obbemex.messages.FeedbackResponse;
import pk.com.obbemex.messages.GenerateSecondLevelPasswordRequest;
import pk.com.obbemex.messages.GenerateSecondLevelPasswordResponse;
import pk.com.obbemex.messages.HousePerformanceRequest;
import pk.com.obbemex.messages.HousePerformanceResponse;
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
	private final Properties performance = new Properties();
	private final List<String[]> symbols;
	private final List<String[]> indices;
	private final List<String[]> openOrders;
	private final String[] feed;
	private final String[] level2;
	private final String[] support;

	public TradingServer(int port, File keyStore, File data, String feed, String level2, String support) throws Exception {
		server = context(keyStore).getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
		try (InputStream in = new FileInputStream(new File(data, "users.properties"))) {
			users.load(in);
		}
		try (InputStream in = new FileInputStream(new File(data, "performance.properties"))) {
			performance.load(in);
		}
		symbols = rows(new File(data, "symbols.csv"));
		indices = rows(new File(data, "indices.csv"));
		openOrders = rows(new File(data, "orders.csv"));
		this.feed = feed.split(":");
		this.level2 = level2.split(":");
		this.support = support.split(":");
	}

	/** A TLS context serving the key pair of the key store. */
	public static SSLContext context(File keyStore) throws Exception {
		KeyStore store = KeyStore.getInstance("JKS");
		try (InputStream in = new FileInputStream(keyStore)) {
			store.load(in, KEYSTORE_PASSWORD);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, KEYSTORE_PASSWORD);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keys.getKeyManagers(), null, null);
		return context;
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
			} else if (message instanceof FeedbackRequest) {
				feedback((FeedbackRequest) message);
			} else if (message instanceof HousePerformanceRequest && user != null) {
				performance();
			} else if (message instanceof GenerateSecondLevelPasswordRequest) {
				secondLevelPassword(((GenerateSecondLevelPasswordRequest) message).getUserId());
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
			reply.setSecondLevelPassword(users.getProperty(id + ".secondPassword"));
			reply.setGenerateSecondLevelPassword(Boolean.parseBoolean(users.getProperty(id + ".generateSecondPassword")));
			reply.setShowSecondLevelPassword(Boolean.parseBoolean(users.getProperty(id + ".showSecondPassword")));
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

		/** Feedback of the logged-in user is taken; any other is refused. */
		private void feedback(FeedbackRequest request) throws IOException {
			if (user == null || !user.equals(request.getUserId()) || request.getUserComments() == null
					|| request.getUserComments().isEmpty()) {
				send(new FeedbackResponse("No feedback is taken from " + request.getUserId(), false));
				return;
			}
			byte[] attachment = request.getAttachment();
			String attached = attachment == null ? "no attachment" : "an attachment of " + attachment.length + " bytes (" + request.getFileType() + ")";
			System.out.println("Feedback of " + user + ": " + request.getUserComments() + ", " + attached);
			send(new FeedbackResponse("Thank you, your feedback of " + request.getUserComments().length() + " characters with " + attached
					+ " is received.", true));
		}

		/** The house performance of the user's member: today, this month, the month's target. */
		private void performance() throws IOException {
			String member = users.getProperty(user + ".member");
			long[][] figures = new long[4][];
			String[] names = { "volume", "value", "trades", "clients" };
			for (int i = 0; i < names.length; i++) {
				String[] row = performance.getProperty(member + "." + names[i], "0,0,0").split(",");
				long monthly = Long.parseLong(row[1]);
				long target = Long.parseLong(row[2]);
				// daily, monthly, target, percentage of the target reached this month, remaining
				figures[i] = new long[] { Long.parseLong(row[0]), monthly, target, target == 0 ? 0 : monthly * 100 / target,
						Math.max(0, target - monthly) };
			}
			long[] v = figures[0], a = figures[1], t = figures[2], c = figures[3];
			send(new HousePerformanceResponse(v[0], v[1], v[2], v[3], a[0], a[1], a[2], a[3], t[0], t[1], t[2], t[3], c[0], c[1], c[2], c[3],
					performance.getProperty(member + ".branchOfTheMonth"), performance.getProperty(member + ".traderOfLastMonth"),
					performance.getProperty(member + ".traderOfTheMonth"), v[4], a[4], t[4], c[4]));
		}

		/** A new second level password for the logged-in user; the next login carries it. */
		private void secondLevelPassword(String id) throws IOException {
			if (user == null || !user.equals(id)) {
				send(new GenerateSecondLevelPasswordResponse(GenerateSecondLevelPasswordResponse.REJECT, id, null));
				return;
			}
			String password = String.valueOf(100000 + new Random().nextInt(900000));
			users.setProperty(user + ".secondPassword", password);
			GenerateSecondLevelPasswordResponse reply = new GenerateSecondLevelPasswordResponse(GenerateSecondLevelPasswordResponse.ACCEPT,
					user, password);
			reply.setRemarks("A new second level password is made for " + user);
			send(reply);
		}
	}
}
