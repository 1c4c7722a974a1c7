/*
 * Feed link over MQTT through PahoClient, with the same calls as the socket client. initialize
 * blocks in connection() until the broker reports a connection, then marks the link connected,
 * updates the status bar on the caller's thread and starts the parse thread. Each request ends as
 * a topic subscription through PahoClientSub under the name "eclipse", and unsubscribe mirrors
 * that. Parsing uses the static feedStr under the class lock, so every instance shares one buffer.
 */
package pk.com.obbemex.tradingterminal.core.link;

import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;

import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.link.MQTTPaho.PahoClient;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;

/**
 * Same request surface as BootstrapClient, but messages go through PahoClient: initialize connects
 * to the MQTT broker at host and port, requests subscribe to topics, and the payloads that arrive
 * land in feedStr, which run() splits into the queue.
 */
public class MosquitoFeedLink implements Runnable, LinkInterface {

	public static final char BAR = '|';
	public static final char COMMA = ',';
	public static final String DELIMITER = "<END>";

	public boolean isSendMBOMBPRequest = false;

	public static final String MBP_FEED_IDENTIFIER = "MBP";
	public static final String MBO_FEED_IDENTIFIER = "MBO";

	public static final String SYMBOL_SUBSCRIBE_IDENTIFIER = "SUB";
	public static final String SYMBOL_UNSUBSCRIBE_IDENTIFIER = "UNSUB";
	public static final String SPLITTER_COLON_IDENTIFIER = ":";
	public static final String FEED_LOGIN_IDENTIFIER = "FLGN";
	public static final int LINK_FEED = 0;
	public static final int LINK_LEVEL2 = 1;
	private static final String FEED_MSG_DELIMITER = "END_MESSEGE,";
	private int linkType;
	private boolean isServerConnected = false;
	private boolean parseFeed = true;
	/** Payloads received and not yet parsed; guarded by this class. */
	public static String feedStr;

	private PahoClient pahoClient;

	private EventLoopGroup clientGroup;

	private FIFOQueue queue = null;

	private Channel channel;

	private Integer id = 0;

	private int cPort;
	/**
	 * Static, so the host from the last initialize is the one every instance logs.
	 */
	private static String cHost;
	/**
	 * The MBO/MBP request methods write to this, so it needs a Preferences node before they run.
	 */
	public static Preferences prefsBootstrapClient;
	private static final Logger logger = Logger.getLogger(BootstrapClient.class.getName());

	private boolean pingConnect = true;
	private boolean parseThread = true;
	private boolean firstMessageLevel2isSent = true;

	private Log log = LogFactory.getLog(getClass());

	private Random random = new Random();

	public void initialize(String host, String port, int linkType, FIFOQueue feedQueue) {
		cHost = host;
		// Unlike the socket client, this takes a single port: "5000,5001" throws
		// NumberFormatException out of initialize.
		cPort = Integer.parseInt(port);
		this.linkType = linkType;
		queue = feedQueue;
		pahoClient = new PahoClient();
		// Blocks until connected. The status update that follows runs on the caller's thread, so a
		// level-2 link holds the caller a further 2 s in sendLoginMessage.
		connection();
		isServerConnected = true;
		updateStatus();
		new Thread(this).start();
	}

	/**
	 * Each attempt waits 1.5 s, then connects. Retries happen in a loop until "connected"
	 * comes back.
	 */
	public String connection() {
		String connectMQTT = "";
		// keep retrying until the broker reports a connection
		while (!"connected".equals(connectMQTT)) {
			try {

				logger.info("connecting....");

				Thread.sleep(1500);
				connectMQTT = pahoClient.connectMQTT("eclipse", cHost, cPort);

				logger.info("control out 1.0....");

			} catch (Exception e) {
				logger.log(Level.SEVERE, "connecting Exception: " + e);
			}
		}

		return connectMQTT;
	}

	private void updateStatus() {
		if (isServerConnected) {
			if (linkType == LINK_FEED) {
				logger.log(Level.INFO, "Feed Link Established with host " + cHost
						+ " and at port " + cPort);
				CorePlugin.updateStausBar("FS", "Feed Connected");
				if (Resources.isProfilingEnabled) {
					subscribeAll();
				}

			} else if (linkType == LINK_LEVEL2) {
				logger.log(Level.INFO, "Level2Feed Link Established with host " + cHost
						+ " and at port " + cPort);
				CorePlugin.updateStausBar("SFS", "Level2Feed Connected");
				sendLoginMessage();

			}
		} else {
			if (linkType == LINK_FEED) {
				logger.log(Level.INFO, "Feed Link not established with host " + cHost
						+ " and at port " + cPort);
				CorePlugin.updateStausBar("FS", "Connecting Feed ...");
			} else if (linkType == LINK_LEVEL2) {
				CorePlugin.updateStausBar("SFS", "Connecting Level2Feed...");
			}
		}
	}

	@Override
	public void sendSubLevel2FeedServerMBOReq(String exchange, String market, String symbol) {
		// The same format as the socket client, "MBO,XMABC" for "X", "M", "ABC", used here as a
		// topic name.
		String mboMsg = MBO_FEED_IDENTIFIER + COMMA + exchange + market + symbol;
		isSendMBOMBPRequest = true;
		Resources.curMboMbpMsg = mboMsg;
		prefsBootstrapClient.put("currentMBORequestMsg", Resources.curMboMbpMsg);

		logger.info("FEED MBO SEND FOR " + mboMsg);
		sendMessage(mboMsg);
	}

	@Override
	public void sendSubLevel2FeedServerMBPReq(String exchange, String market, String symbol) {
		String mbpMsg = MBP_FEED_IDENTIFIER + COMMA + exchange + market + symbol;
		isSendMBOMBPRequest = true;
		Resources.curMboMbpMsg = mbpMsg;
		prefsBootstrapClient.put("currentMBPRequestMsg", Resources.curMboMbpMsg);
		logger.info("FEED MBP SEND FOR " + mbpMsg);
		sendMessage(mbpMsg);

	}

	public void unSubscribeSymbol(String ubsubscribe) {
		// "ABC" unsubscribes the topic "ABC," that subscribeSymbol subscribed.
		StringBuffer req = new StringBuffer();
		req.append(ubsubscribe + COMMA);
		// This goes straight to PahoClient rather than through sendMessage, so it works the same
		// for both link types.
		pahoClient.PahoClientUnsub("eclipse", req.toString());
		logger.log(Level.INFO, "Feed Unsubscribed for " + req.toString());
	}

	public void sendLoginMessage() {
		String message = Resources.userId;

		// The login line is written only when a channel is set; the MBO/MBP resend below runs
		// either way.
		if (channel != null) {
			channel.writeAndFlush("login:" + message + "\r\n");
		}

		try {
			// This sleeps on the calling thread instead of scheduling the resend.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		sendLastMboMbpMessage();

	}

	public void sendLastMboMbpMessage() {
		if ((Resources.curMboMbpMsg != null) && (!Resources.curMboMbpMsg.isEmpty())) {
			sendMessage(Resources.curMboMbpMsg);
		}
	}

	public void subscribeAll() {
		if (!Resources.profilingSet.isEmpty()) {
			final Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				public void run() {
					subscribeSymbol(Resources.profilingSet);
					timer.cancel();
				}

			}, 1000);
		}
	}

	public void subscribeSymbol(Set<String> profilingSet) {
		// All symbols go into one subscription: {"A","B"} subscribes the single topic "A,B,".
		if (isServerConnected) {
			StringBuffer req = new StringBuffer();
			for (String symbols : profilingSet) {
				req.append(symbols + COMMA);
			}
			sendMessage(req.toString());
			logger.log(Level.INFO, "Feed Subscribed for " + req.toString());
		}
	}

	public void subscribeSymbol(String subscribe) {
		StringBuffer req = new StringBuffer();
		req.append(subscribe + COMMA);
		System.out.println("Subscription Request : " + req.toString());
		sendMessage(req.toString());
		logger.log(Level.INFO, "Feed Subscribed for " + req.toString());
	}

	public void sendMessage(String message) {
		try {
			if (linkType == LINK_FEED) {
				// id is counted but not sent on this link. The feed link subscribes to any
				// message, while the level-2 link skips null or empty ones.
				id = id + 1;

				pahoClient.PahoClientSub("eclipse", message);

			} else if (linkType == LINK_LEVEL2) {
				if ((message != null) && (!message.isEmpty())) {

					pahoClient.PahoClientSub("eclipse", message);
				}

			}

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception: " + e);
		}
	}

	@Override
	public void run() {

		while (parseFeed) {
			try {
				if (linkType == LINK_LEVEL2) {
					Thread.sleep(1000);
				}
				String pending;
				// Locks on the class because feedStr is static; writers must take the same lock.
				synchronized (MosquitoFeedLink.class) {
					pending = feedStr;
					feedStr = null;
				}
				parseFeedMessage(pending);

				if (queue != null) {
					// More than 10 waiting messages are all discarded at once.
					if (queue.size() > 10) {
						queue.clear();
						log.debug("Discarding unsent "
								+ (linkType == LINK_FEED ? " Feed" : "Level 2 New Feed"));
					}
				}
			} catch (Exception ex) {
				logger.log(Level.SEVERE, ex + "");
				stopTCPFeedThread();
				closeTCPFeedLink(true);
			}
		}
	}

	// splits the buffered feed on the message delimiter and queues each message
	private void parseFeedMessage(String feedStr) {
		try {
			// With the 12-character delimiter, "A,END_MESSEGE,B" queues only "A,"; the "B" tail is
			// dropped.
			if ((feedStr != null) && (!feedStr.isEmpty())) {

				int offset = 0;

				int index = feedStr.indexOf(FEED_MSG_DELIMITER, offset);

				while (index >= 0) {
					queue.add(feedStr.substring(offset, index));
					System.out.println("Adding in Queue");

					offset = index + FEED_MSG_DELIMITER.length();
					index = feedStr.indexOf(FEED_MSG_DELIMITER, offset);
				}
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception" + e);
		}
	}

	/**
	 * parseFeed false lets run() exit after its current pass.
	 */
	public void stopTCPFeedThread() {
		isServerConnected = false;
		updateStatus();
		parseFeed = false;
		pahoClient.disconnect();

	}

	/**
	 * rec is not read, and the parse loop keeps running after the disconnect.
	 */
	public void closeTCPFeedLink(boolean rec) {
		isServerConnected = false;
		updateStatus();
		pahoClient.disconnect();

	}

}
