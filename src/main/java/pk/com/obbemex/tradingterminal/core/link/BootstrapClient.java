/*
 * Connects to one host and port through Netty and hands the inbound strings to
 * BootstrapClientHandler. A separate thread drains the buffered text into the shared FIFOQueue.
 * initialize must run first: it builds the bootstrap, starts connection() and starts that parse
 * thread. connection() retries every second until it succeeds, and on success it resends the last
 * MBO/MBP request and updates the status bar. Every request funnels through sendMessage, whose
 * line framing depends on linkType. stopTCPFeedThread ends the parse loop and shuts the event loop
 * group; closeTCPFeedLink only shuts the group.
 */
package pk.com.obbemex.tradingterminal.core.link;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoop;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.compression.ZlibCodecFactory;
import io.netty.handler.codec.compression.ZlibWrapper;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;

import java.net.InetSocketAddress;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.Utility;
import pk.com.obbemex.tradingterminal.core.netty.BootstrapClientHandler;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;

/**
 * Netty client for one feed link; linkType picks the feed (LINK_FEED) or level-2 (LINK_LEVEL2)
 * behaviour. Incoming text is added to this link's feedStr, and run() splits it into the queue.
 */
public class BootstrapClient implements Runnable, LinkInterface {

	/**
	 * In this class BAR and DELIMITER appear only in unsubscribe requests, while COMMA ends every
	 * subscribed symbol.
	 */
	public static final char BAR = '|';
	public static final char COMMA = ',';
	public static final String DELIMITER = "<END>";

	/**
	 * Set true by either level-2 request; nothing in this class resets it.
	 */
	public boolean isSendMBOMBPRequest = false;

	public static final String MBP_FEED_IDENTIFIER = "MBP";
	public static final String MBO_FEED_IDENTIFIER = "MBO";

	public static final String SYMBOL_SUBSCRIBE_IDENTIFIER = "SUB";
	public static final String SYMBOL_UNSUBSCRIBE_IDENTIFIER = "UNSUB";
	public static final String SPLITTER_COLON_IDENTIFIER = ":";
	public static final String FEED_LOGIN_IDENTIFIER = "FLGN";
	public static final int LINK_FEED = 0;
	public static final int LINK_LEVEL2 = 1;
	/**
	 * parseFeedMessage cuts the buffer at each occurrence, which is 12 characters long; text after
	 * the last occurrence is not queued or carried into the next pass.
	 */
	private static final String FEED_MSG_DELIMITER = "END_MESSEGE,";
	private int linkType;
	private boolean isServerConnected = false;
	private boolean parseFeed = true;
	/** Text received and not yet parsed; guarded by this link. */
	public String feedStr;

	private Bootstrap bootstrap;

	private EventLoopGroup clientGroup;

	private FIFOQueue queue = null;

	private Channel channel;

	/**
	 * Counts sendMessage calls on the feed link; each new value goes out as the login line ahead
	 * of that call's sub line.
	 */
	private Integer id = 0;

	private int cPort;
	private String cHost;
	public static Preferences prefsBootstrapClient;
	private static final Logger logger = Logger.getLogger(BootstrapClient.class.getName());

	private boolean pingConnect = true;
	private boolean parseThread = true;
	private boolean firstMessageLevel2isSent = true;

	private Log log = LogFactory.getLog(getClass());

	private Random random = new Random();

	public void initialize(String host, String port, int linkType, FIFOQueue feedQueue) {
		// pick one of the comma-separated ports at random
		String[] ports = Utility.getTokens(port, ",");
		// The port argument may list several ports: "5000,5001" yields cPort 5000 or 5001 with
		// equal chance, chosen once per initialize.
		int portIndex = random.nextInt(ports.length);
		cPort = Integer.parseInt(ports[portIndex]);

		cHost = host;

		this.linkType = linkType;
		queue = feedQueue;

		clientGroup = new NioEventLoopGroup();
		try {
			this.bootstrap = new Bootstrap();
			this.bootstrap.group(clientGroup);
			this.bootstrap.channel(NioSocketChannel.class);
			this.bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
			// Outbound strings are encoded and then gzip-deflated. Inbound bytes are inflated,
			// split into lines of at most 80 KiB (a longer line fails decoding), and decoded
			// before they reach the handler.
			this.bootstrap.handler(new ChannelInitializer<SocketChannel>() {

				@Override
				public void initChannel(SocketChannel ch) throws Exception {
					ch.pipeline().addLast("deflater", ZlibCodecFactory.newZlibEncoder(ZlibWrapper.GZIP));
					ch.pipeline().addLast("inflater", ZlibCodecFactory.newZlibDecoder(ZlibWrapper.GZIP));
					ch.pipeline().addLast("framer", new LineBasedFrameDecoder(80 * 1024));
					ch.pipeline().addLast("decoder", new StringDecoder());
					ch.pipeline().addLast("encoder", new StringEncoder());
					ch.pipeline().addLast("handler", new BootstrapClientHandler(BootstrapClient.this));
				}
			});

			// Static, so every instance shares this node; the MBO/MBP request methods write to it
			// and need it set first.
			prefsBootstrapClient = Preferences.userNodeForPackage(BootstrapClient.class);

			// The connect is asynchronous, so the channel exists here but may not be active yet;
			// the listener in connection() reacts when it completes.
			ChannelFuture f = connection();
			channel = f.channel();

			isServerConnected = true;

			// The parse thread starts before the connection is confirmed, and the caller is then
			// held for 1.5 s.
			new Thread(this).start();
			Thread.sleep(1500);

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception: " + e);
		}
	}

	/**
	 * Returns only this attempt's future; a retry creates a new future that no caller sees, though
	 * channel is updated to each attempt's channel.
	 */
	public ChannelFuture connection() {
		ChannelFuture channelFuture = null;
		try {
			channelFuture = bootstrap.connect(new InetSocketAddress(cHost, cPort));
			channel = channelFuture.channel();
			channelFuture.addListener(new ChannelFutureListener() {
				@Override
				public void operationComplete(final ChannelFuture future) {
					if (future.isSuccess()) {
						logger.log(Level.INFO,
								"start netty client success, host=" + cHost + " port=" + cPort);
						// Resends the last MBO/MBP request kept in Resources, so a restarted link
						// resumes the same book. Sent once connected: a write before that is lost,
						// and the start of the gzip stream with it.
						sendMessage(Resources.curMboMbpMsg);
						isServerConnected = true;
						updateStatus();
					} else {
						// retry the connection after one second
						final EventLoop loop = future.channel().eventLoop();
						// The retry runs on the failed channel's event loop, so it stays within
						// clientGroup and stops once that group is shut down.
						loop.schedule(new Runnable() {
							@Override
							public void run() {
								isServerConnected = false;
								updateStatus();
								logger.log(Level.INFO, "Netty Reconnect, host=" + cHost + " port=" + cPort);
								connection();
							}
						}, 1, TimeUnit.SECONDS);
					}
				}
			});
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception: " + e);
		}
		return channelFuture;
	}

	/**
	 * Runs on the Netty event loop when called from the connect listener. A connected feed link
	 * may schedule subscribeAll, and a connected level-2 link sends the login line.
	 */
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
		// Parts are joined with no separator: exchange "X", market "M", symbol "ABC" gives
		// "MBO,XMABC".
		String mboMsg = MBO_FEED_IDENTIFIER + COMMA + exchange + market + symbol;
		isSendMBOMBPRequest = true;
		Resources.curMboMbpMsg = mboMsg;
		// MBO and MBP are stored under separate keys, while Resources.curMboMbpMsg keeps only the
		// latest of either.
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
		// "ABC" becomes "UNSUB:ABC|<END>", and sendMessage then prefixes it with "sub:".
		StringBuffer req = new StringBuffer(SYMBOL_UNSUBSCRIBE_IDENTIFIER + ":");
		req.append(ubsubscribe + BAR);
		req.append(DELIMITER);
		sendMessage(req.toString());
		logger.log(Level.INFO, "Feed Subscribed for " + req.toString());
	}

	public void sendLoginMessage() {
		String message = Resources.userId;

		// Sends the user id as the login line, and 2 s later resends the last MBO/MBP request.
		channel.writeAndFlush("login:" + message + "\r\n");

		// The delay runs on the event loop, so the caller is not blocked. On the level-2 link the
		// connect listener has already sent curMboMbpMsg, so it goes out twice.
		channel.eventLoop().schedule(new Runnable() {
			@Override
			public void run() {
				sendLastMboMbpMessage();
			}
		}, 2, TimeUnit.SECONDS);

	}

	public void sendLastMboMbpMessage() {
		if ((Resources.curMboMbpMsg != null) && (!Resources.curMboMbpMsg.isEmpty())) {
			sendMessage(Resources.curMboMbpMsg);
		}
	}

	/**
	 * Resources.profilingSet is read when the timer fires 1 s later, not when this is called.
	 */
	public void subscribeAll() {
		if (!Resources.profilingSet.isEmpty()) {
			// Each call creates a new Timer thread, which ends once the subscription goes out 1 s later.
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
		// Skipped entirely while the flag is false; initialize sets it true before the connect
		// completes. {"A","B"} is sent as one "A,B," message, in the set's iteration order.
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
		// Unlike the set overload, this sends whatever the connection flag says.
		StringBuffer req = new StringBuffer();
		req.append(subscribe + COMMA);
		System.out.println("Subscription Request : " + req.toString());
		sendMessage(req.toString());
		logger.log(Level.INFO, "Feed Subscribed for " + req.toString());
	}

	public void sendMessage(String message) {
		try {

			// On the feed link each call writes two lines: the third call with "ABC," writes
			// "login:3" and then "sub:ABC,". A null message goes out as "sub:null". Any other
			// linkType sends nothing, and exceptions are logged rather than rethrown.
			if (linkType == LINK_FEED) {
				id = id + 1;
				channel.writeAndFlush("login:" + id + "\r\n");
				channel.writeAndFlush("sub:" + message + "\r\n");

			} else if (linkType == LINK_LEVEL2) {
				if ((message != null) && (!message.isEmpty())) {
					channel.writeAndFlush("sub:" + message + "\r\n");
				}

			}

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception: " + e);
		}
	}

	@Override
	public void run() {

		// Takes the text feedStr holds. The level-2 link sleeps 1 s per pass; the feed link loops
		// without sleeping.
		while (parseFeed) {
			try {
				if (linkType == LINK_LEVEL2) {
					Thread.sleep(1000);
				}
				String pending;
				// The buffer is swapped out under the same lock its writers hold, so text appended
				// between the read and the reset cannot be lost.
				synchronized (this) {
					pending = feedStr;
					feedStr = null;
				}
				parseFeedMessage(pending);

				if (queue != null) {
					// With more than 10 messages waiting, the whole backlog is dropped: 11 entries
					// become 0.
					if (queue.size() > 10) {
						queue.clear();
						log.debug("Discarding unsent "
								+ (linkType == LINK_FEED ? " Feed" : "Level 2 New Feed"));
					}
				}
			} catch (Exception ex) {
				// Any failure ends the loop and shuts the group; closeTCPFeedLink then repeats the
				// status update and the shutdown.
				logger.log(Level.SEVERE, ex + "");
				stopTCPFeedThread();
				closeTCPFeedLink(true);
			}
		}
	}

	// splits the buffered feed on the message delimiter and queues each message
	private void parseFeedMessage(String feedStr) {
		// "A,END_MESSEGE,B,END_MESSEGE,C" queues "A," (cut at index 2, next offset 14) and then
		// "B,"; "C" is dropped. A null queue throws here and is only logged.
		try {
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
	 * The loop sees parseFeed false only after its current pass; the status bar switches to the
	 * "Connecting" text.
	 */
	public void stopTCPFeedThread() {
		isServerConnected = false;
		updateStatus();
		parseFeed = false;
		clientGroup.shutdownGracefully();

	}

	/**
	 * Closes the connection as stopTCPFeedThread does, but the parse loop goes on; rec is not
	 * read.
	 */
	public void closeTCPFeedLink(boolean rec) {
		isServerConnected = false;
		updateStatus();
		clientGroup.shutdownGracefully();

	}

}
