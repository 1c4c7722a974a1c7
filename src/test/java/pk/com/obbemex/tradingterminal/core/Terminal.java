package pk.com.obbemex.tradingterminal.core;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Scanner;

import org.eclipse.jface.action.StatusLineContributionItem;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

import pk.com.obbemex.tradingterminal.core.db.Order;
import pk.com.obbemex.tradingterminal.core.db.Security;
import pk.com.obbemex.tradingterminal.core.ui.dialogs.LoginDialog;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;
import standin.FeedServer;
import standin.Market;
import standin.SupportServer;
import standin.TradingServer;

/**
 * The terminal as its start sets it up (platform, queues, message collector, status line slots),
 * with the trading, feed and support stand-ins running, once per test JVM; and logging in through
 * the login dialog.
 */
public final class Terminal {
	private static TradingServer trading;
	private static StatusLineManager statusLine;
	public static Market market;
	public static FeedServer feed;
	public static SupportServer support;

	private Terminal() {
	}

	public static synchronized TradingServer start() throws Exception {
		if (trading == null) {
			TestPlatform.start();
			Display.getDefault();
			market = new Market(new File("stubs/data")).start();
			int[] feedPorts = freePorts(2);
			feed = new FeedServer(market, feedPorts[0], feedPorts[1]).start();
			support = new SupportServer(0).start();
			trading = new TradingServer(0, TestPlatform.serverKeyStore, new File("stubs/data"), "localhost:" + feed.getFeedPort(),
					"localhost:" + feed.getLevel2Port(), "localhost:" + support.getPort()).start();
			Resources.tradeQueue = new FIFOQueue();
			Resources.feedQueue = new FIFOQueue();
			Resources.MBOQueue = new FIFOQueue();
			new MessageCollector(Resources.tradeQueue);
			statusLine = new StatusLineManager();
			statusLine.add(new StatusLineContributionItem("MS"));
			statusLine.add(new StatusLineContributionItem("FS"));
			statusLine.add(new StatusLineContributionItem("SFS"));
			Resources.statusManager = statusLine;
		}
		return trading;
	}

	/**
	 * Free ports below the system's ephemeral range. The feed links reconnect while the feed
	 * stand-in is down (FeedLinksTest); an outgoing connection is never given such a port as its
	 * own, so none can connect to itself on it and hold it from the restarted stand-in.
	 */
	private static int[] freePorts(int count) throws IOException {
		int ephemeral;
		try (Scanner range = new Scanner(new File("/proc/sys/net/ipv4/ip_local_port_range"))) {
			ephemeral = range.nextInt();
		}
		Random random = new Random();
		List<ServerSocket> probes = new ArrayList<ServerSocket>();
		try {
			while (probes.size() < count) {
				try {
					probes.add(new ServerSocket(ephemeral / 2 + random.nextInt(ephemeral / 2), 1, InetAddress.getLoopbackAddress()));
				} catch (IOException taken) {
					// another port
				}
			}
			return probes.stream().mapToInt(ServerSocket::getLocalPort).toArray();
		} finally {
			for (ServerSocket probe : probes) {
				probe.close();
			}
		}
	}

	/** The repository's security of this id, or null. */
	public static Security security(String id) {
		return FeedMonitor.find(id);
	}

	/**
	 * The repository's first order of this order id, or null. The collector changes the list while
	 * the tests read it, so its copy may hold a null where it just took an order out.
	 */
	public static Order order(String id) {
		for (Object o : CorePlugin.getRepository().allOrders().toArray()) {
			if (o != null && id.equals(((Order) o).getOrderId())) {
				return (Order) o;
			}
		}
		return null;
	}

	/** The text of a status line slot. */
	public static String status(String slot) {
		return ((StatusLineContributionItem) statusLine.find(slot)).getText();
	}

	/** Opens the login dialog on the stand-in. */
	public static LoginDialog openLogin() throws Exception {
		LoginDialog dialog = new LoginDialog(null, "Login", new String[] { "Local:localhost:" + start().getPort() });
		dialog.setBlockOnOpen(false);
		dialog.open();
		return dialog;
	}

	/** Fills the dialog's user name and password, and presses OK. */
	public static void submit(LoginDialog dialog, String user, String password) {
		List<Text> fields = Widgets.all(dialog.getShell(), Text.class);
		fields.get(0).setText(user);
		fields.get(1).setText(password);
		Widgets.press(Widgets.button(dialog.getShell(), IDialogConstants.OK_ID));
	}

	/** Closes every link, and waits for the trade link to end. */
	public static void logout() throws Exception {
		CorePlugin.closeSockets();
		Widgets.await(() -> !Resources.tcpLink);
		Resources.loginStatus = false;
	}

	/** Logs in through the login dialog, after logging out, and waits for the reference data. */
	public static void login(String user, String password) throws Exception {
		logout();
		LoginDialog dialog = openLogin();
		submit(dialog, user, password);
		Widgets.await(() -> dialog.getShell() == null && Resources.loginStatus && MessageCollector.getTempLoaded());
	}
}
