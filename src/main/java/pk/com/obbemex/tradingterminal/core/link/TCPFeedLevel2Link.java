/*
 * Keeps a TCP connection to a level 2 or plain feed server and turns its compressed, delimited
 * data into message strings on a shared queue. The constructor makes one connection attempt across
 * the configured hosts and ports, then starts a thread that retries every seven seconds until
 * connected. Each successful connect starts a PingThread that pings every few seconds and launches
 * a single feedParseThread once data arrives. That thread unzips each read, splits it into
 * messages for the queue, and on a read failure closes the socket and reconnects. The flags
 * bConnected, parseThread, pingConnect, isSendMBOMBPRequest and isSocketEstablished are shared
 * across these threads and steer each step.
 */
package pk.com.obbemex.tradingterminal.core.link;

import java.io.IOException;
import java.net.Socket;
import java.util.Random;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.Utility;
import pk.com.obbemex.tradingterminal.core.io.DelimitedInputStream;
import pk.com.obbemex.tradingterminal.core.io.DelimitedOutputStream;
import pk.com.obbemex.tradingterminal.core.io.OutStream;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;
import pk.com.obbemex.util.Zipper;

public class TCPFeedLevel2Link implements Runnable, LinkInterface {

	/**
	 * Wait between reconnect attempts, used by keepConnecting and ConnectEstablishThread.
	 */
	private static final long RECONNECT_INTERVAL = 7000L;
	/**
	 * Size of the buffer for each read from the input stream; each feed read is unzipped from at
	 * most this many bytes.
	 */
	private static final int MAX_FEED_MSG_SIZE = 64 * 1024;
	private static final int PING_INTERVAL = 5 * 1000;
	private static final String STREAM_DELIMITER = "<END>";
	private static final String FEED_MSG_DELIMITER = "END_MESSEGE,";
	public static final int LINK_FEED = 0;
	public static final int LINK_LEVEL2 = 1;
	public static final String FEED_LOGIN_IDENTIFIER = "FLGN";
	public static final String MBO_FEED_IDENTIFIER = "MBO";
	public static final String MBP_FEED_IDENTIFIER = "MBP";
	public static final char BAR = '|';
	public static final char COMMA = ',';
	public static final String DELIMITER = "<END>";
	private OutStream outObjectStream = null;

	public static final String SPLITTER_COLON_IDENTIFIER = ":";

	public static final String SYMBOL_SUBSCRIBE_IDENTIFIER = "SUB";

    public static final String SYMBOL_UNSUBSCRIBE_IDENTIFIER = "UNSUB";

	/**
	 * Replaced by each initFeedLink call; closeTCPSocket shuts down whichever socket is current.
	 */
	private Socket feedSocket = null;
	private int linkType = LINK_FEED;
	private FIFOQueue queue = null;
	private DelimitedInputStream inStream = null;
	private DelimitedOutputStream outStream = null;
	private String host = null;
	private String port = null;
	/**
	 * Host and port of the latest attempt, set before the socket opens, so after a failure they
	 * name the failed target; used only in status log lines.
	 */
	private String cHost = "";
	private int cPort = 0;

	/**
	 * Set by the MBO and MBP request methods; the next parsed feed clears it and sets
	 * isSocketEstablished.
	 */
	public boolean isSendMBOMBPRequest = false;
	public boolean isSocketEstablished = false;
	private volatile boolean bConnected = false;
	private boolean reconnect = true;
	/**
	 * True means no parse thread is running and PingThread may start one; PingThread clears it
	 * when it does, and closeTCPSocket sets it again so the next connection can start a fresh one.
	 */
	private volatile boolean parseThread = true;
	private Thread feedParseThread = null;
	private volatile PingThread pingThread = null;

	private Log log = LogFactory.getLog(getClass());

	public TCPFeedLevel2Link(FIFOQueue q, String h, String p, int linkType) {

		this.queue = q;
		this.host = h;
		this.port = p;
		this.linkType = linkType;
		// connect only tries sockets when Resources.tcpLink is true; otherwise the link stays
		// disconnected and the started thread keeps retrying.
		this.connect();
		new Thread(this).start();
	}

	/**
	 * Keeps trying to connect while not connected, unless reconnect is
	 * disabled.
	 */
	public void run() {
		// Runs once: if the constructor's attempt failed and reconnecting is allowed, the thread
		// loops in keepConnecting until a connect succeeds.
		if (!isConnected()) {
			if (doReconnect()) {
				keepConnecting();
			}
		}
	}

	private void parseFeedMessage(String feedStr) {
		int offset = 0;
		int index = feedStr.indexOf(FEED_MSG_DELIMITER, offset);

		// The first feed after an MBO or MBP request marks the link established; for a level 2
		// link that is still connected, updateStatus also sends the login message.
		if (isSendMBOMBPRequest && !isSocketEstablished)
		{
		  isSocketEstablished = true;
		  isSendMBOMBPRequest = false;
		  log.info("Terminate Socket Recreate");
		  this.updateStatus();
		}

		// Queues the text before each "END_MESSEGE," marker; text after the last marker is
		// dropped. Example: "A END_MESSEGE,B END_MESSEGE,C" queues "A" and "B" and discards "C".
		while (index >= 0) {
			queue.add(feedStr.substring(offset, index));

			log.info("TCPFEEDLEVEL2 Feed" + feedStr);

			offset = index + FEED_MSG_DELIMITER.length();

			index = feedStr.indexOf(FEED_MSG_DELIMITER, offset);
		}


	}

	/**
	 * Synchronized so only one caller loops at a time; it swallows every exception and retries
	 * every seven seconds until bConnected is set or reconnecting is turned off.
	 */
	private synchronized void keepConnecting() {
		while (!isConnected() && doReconnect()) {
			try {
				Thread.sleep(RECONNECT_INTERVAL);

				connect();
			} catch (Exception ex) {
			}
		}

	}

	private void connect() {
	  if (Resources.tcpLink)
        {
			String[] hosts = Utility.getTokens(this.host, ",");
			String[] ports = Utility.getTokens(this.port, ",");

			boolean connectStatus = false;

			// Per host, start at a random port and try all ports in turn
			Random random = new Random();
			// Hosts are tried in listed order, stopping at the first success. For each host the
			// ports are tried starting at a random index and wrapping: with three ports and a
			// start of 2, the order is 2, 0, 1.
			for (int i = 0; i < hosts.length; i++) {
				int portIndex = random.nextInt(ports.length);

				for (int j = 0; j < ports.length; j++) {
					// Throws NumberFormatException on a non-numeric port, which escapes connect.
					int port = Integer.parseInt(ports[portIndex]);
					log.info("Level II Trying Port: " + port);

					connectStatus = initFeedLink(hosts[i], port);

					if (connectStatus) {
						log.info("Level II Establish On Port: "
								+ port);
						break;
					}

					portIndex++;
					if (portIndex == ports.length)
						portIndex = 0;
				}

				if (connectStatus)
					break;
			}
        }
	}

	protected boolean initFeedLink(String host, int port) {

		try {
			cHost = host;
			cPort = port;
			// Any failure from here on, including the socket open, is caught below, logged, and
			// reported as false so connect moves to the next port.
			feedSocket = new Socket(host, port);

			inStream = new DelimitedInputStream();
			inStream.setInputStream(feedSocket.getInputStream());
			inStream.setDelimiter(STREAM_DELIMITER);

			outStream = new DelimitedOutputStream();
			outStream.setOutputStream(feedSocket.getOutputStream());
			outStream.setDelimiter(STREAM_DELIMITER);

			// Re-arms the ping loop that closeTCPSocket switched off; each connect starts a new
			// PingThread.
			pingConnect = true;
			pingThread = new PingThread();
			pingThread.start();

			setConnected(true);

			// Resends the last MBO or MBP request stored in Resources so the subscription is
			// restored after a reconnect.
			log.info("Send Message : " + Resources.curMboMbpMsg);

			if (Resources.curMboMbpMsg != null && Resources.curMboMbpMsg.length() > 0) {
				this.sendMessage(Resources.curMboMbpMsg);
			}

			return true;
		} catch (Exception ex) {
			log.error("Exception : " + ex.getMessage());

			return false;
		}
	}

	private void reEstablishFeedLink() {

		try {
			connect();
		} catch (Exception ex) {
			log.error("ReEstablish Exception :  "
					+ ex.getMessage());

		}
	}

	public void closeTCPFeedLink(boolean rec) {

		try {
			// bConnected is left as it is here, so the status update reflects the caller's prior
			// state; feedParseThread calls stopTCPFeedThread first so the bar shows connecting.
			closeTCPSocket();
			setReconnect(rec);
			updateStatus();

		} catch (Exception ignored) {
		}

	}

	private void closeTCPSocket() {

		// Re-arms parse-thread creation for the next connection and interrupts the current parse
		// thread.
		parseThread = true;
		if (feedParseThread != null) {
			feedParseThread.interrupt();

		}

		// Ends the PingThread loop after its current pass.
		pingConnect = false;

		// Each close step has its own try so one failure does not skip the rest of the teardown.
		try {
			if (outStream != null) {
				outStream.flush();
				outStream.close();
			}
		} catch (Exception ex) {
			log.error("Exception: " + ex.getMessage());
		}

		try {
			inStream.close();
		} catch (Exception ex) {
			log.error("Exception: " + ex.getMessage());
		}

		try {
			outStream.close();
		} catch (Exception ex) {
			log.error("Exception: " + ex.getMessage());
		}

		try {
			feedSocket.shutdownOutput();
		} catch (Exception ex) {
			log.error("Exception: " + ex.getMessage());
		}

		try {
			feedSocket.close();
		} catch (Exception ex) {
			log.error("Exception: " + ex.getMessage());
		}
	}

	/**
	 * Sets the status bar slot for the link type; a connected level 2 link also sends the login
	 * message on every call.
	 */
	private void updateStatus() {

		if (bConnected) {
			if (linkType == LINK_FEED) {
				log.info("Feed Link Established with host "
						+ cHost + " and at port " + cPort);
				CorePlugin.updateStausBar("FS", "Feed Connected");
			} else if (linkType == LINK_LEVEL2) {
				log.info("Level2Feed Link Established with host "
						+ cHost + " and at port " + cPort);

				CorePlugin.updateStausBar("SFS", "Level2Feed Connected");

				sendLoginMessage();
			}
		} else {
			if (linkType == LINK_FEED) {
				log.info("Feed Link not established with host "
						+ cHost + " and at port " + cPort);
				CorePlugin.updateStausBar("FS", "Connecting Feed ...");
			} else if (linkType == LINK_LEVEL2) {
				CorePlugin.updateStausBar("SFS", "Connecting Level2Feed...");
			}
		}
	}

	public void stopTCPFeedThread() {
		setConnected(false);
	}

	private void setConnected(boolean connected) {
		bConnected = connected;
	}

	public boolean isConnected() {
		return bConnected;
	}

	/**
	 * Stricter than isConnected: also requires a socket that reports connected and bound.
	 */
	public boolean isFeedConnected() {
		if (bConnected && feedSocket!=null && feedSocket.isConnected() && feedSocket.isBound()) {
			return bConnected;
		} else
			return false;
	}

	/**
	 * set reconnect
	 */
	private void setReconnect(boolean rec) {
		this.reconnect = rec;
	}

	/**
	 * get reconnect
	 */
	private boolean doReconnect() {

		return this.reconnect;
	}

	private void ping() throws Exception {

		// Writes the four bytes of "ping" through the delimited stream.
		outStream.write("ping".getBytes(), 0, 4);

	}

	private volatile boolean pingConnect = true;

	/**
	 * Pings the server and starts the parse thread once data arrives.
	 */
	public class PingThread extends Thread {

		/**
		 * Every pass sleeps two seconds, pings, sleeps two seconds, and while no parse thread runs
		 * reads once; the first positive read is parsed into the queue and starts the parse thread.
		 * A ping or sleep failure closes the socket, which also ends this loop.
		 */
		public void run() {
			while (pingConnect && pingThread == this) {

				try {

					log.info("PingThread");

					sleep(2000);
					ping();
					sleep(2000);

					if (parseThread) {
						int actualSize = -1;
						byte[] feedBuffer = new byte[MAX_FEED_MSG_SIZE];

						try {
							actualSize = inStream.read(
									feedBuffer, 0,
									MAX_FEED_MSG_SIZE);

							if ((actualSize > 0)
									&& parseThread) {
								parseThread = false;
								parseFeedMessage(new String(Zipper.unzip(feedBuffer, 0, actualSize)));
								feedParseThread = new feedParseThread();
								feedParseThread.start();
							}
						} catch (IOException ioEx) {
							log.error("Exception Buffer Still Empty");
						}
					}
				} catch (Exception ex) {
					closeTCPSocket();
					log.error("Exception Ping: " + ex.getMessage());

				}
			}
			interrupt();
		}
	}

	/**
	 * Loops until the link is established: every seven seconds, if a request is pending and a
	 * stored request exists, tears down and reconnects, then waits five more seconds.
	 */
	public class ConnectEstablishThread extends Thread {
		public void run() {
			while (!isSocketEstablished) {
				try {
					sleep(RECONNECT_INTERVAL);

					if (!isSocketEstablished && isSendMBOMBPRequest) {
						if (!isSocketEstablished) {
							if (!"".equalsIgnoreCase(Resources.curMboMbpMsg)) {
								log.info("ConnectEstablish Thread Ping Connect: " + pingConnect);

								closeTCPSocket();
								reEstablishFeedLink();

								sleep(PING_INTERVAL);
							}
						}
					}

				} catch (Exception ex) {
					closeTCPSocket();
				}
			}
		}
	}

	public class feedParseThread extends Thread {

		/**
		 * Runs while bConnected is true: reads up to 64 KB, unzips exactly the bytes read, and
		 * parses the result into the queue.
		 */
		public void run() {
			int actualSize = -1;
			while (isConnected()) {
				byte[] feedBuffer = new byte[MAX_FEED_MSG_SIZE];
				try {

					actualSize = inStream.read(feedBuffer, 0,
							MAX_FEED_MSG_SIZE);

					feedBuffer = Zipper.unzip(feedBuffer, 0,
							actualSize);

					if (linkType == LINK_LEVEL2) {
						CorePlugin.updateStausBar("SFS", "Level2Feed Connected");
					} else {
						CorePlugin.updateStausBar("FS", "Feed Connected");
					}

					parseFeedMessage(new String(feedBuffer));

					log.info("FeedParse Thread");

					// Above 1024 pending entries the whole queue is discarded so it cannot grow
					// without bound while nothing drains it.
					if ((queue != null)
							&& (queue.size() > 1024)) {
						queue.clear();
						log.debug("Discarding unsent "
								+ (linkType == LINK_FEED ? " Feed"
										: "Level 2 Feed"));
					}

				} catch (Exception ex) {
					log.error("Exception in Feed Connection : "
							+ ex.getMessage());

					// Reconnects if reconnecting is allowed and then leaves this loop, since the new
					// connection starts its own parse thread; otherwise the error is logged and the
					// loop reads again.
					if (doReconnect()) {
						stopTCPFeedThread();
						closeTCPFeedLink(true);
						keepConnecting();
						break;
					}
				}
			}
		}
	}

	/**
	 * Sends nothing unless connected; builds "SUB:" plus each symbol followed by a bar, e.g. {X,
	 * Y} gives "SUB:X|Y|<END>" in set order.
	 */
	public void subscribeSymbol(Set<String> profilingSet) {
		if (bConnected) {
			StringBuffer req = new StringBuffer(SYMBOL_SUBSCRIBE_IDENTIFIER
					+ SPLITTER_COLON_IDENTIFIER);

			for (String symbols : profilingSet) {
				req.append(symbols + BAR);
			}
			req.append(STREAM_DELIMITER);

			sendMessage(req.toString());

			log.info("Feed Subscribed for " + req.toString());
		}
	}

	/**
	 * Has no connected check of its own; sendMessage drops the request when disconnected. Example:
	 * "X" gives "SUB:X|<END>".
	 */
	public void subscribeSymbol(String subscribe) {		
			StringBuffer req = new StringBuffer(SYMBOL_SUBSCRIBE_IDENTIFIER
					+ SPLITTER_COLON_IDENTIFIER);
			
			req.append(subscribe + BAR);			
			req.append(STREAM_DELIMITER);
			
			System.out.println("Subscription Request : " + req.toString());
			

			sendMessage(req.toString());

			log.info("Feed Subscribed for " + req.toString());		
	}
	
	  /**
	   * Same form as the single subscribe with the "UNSUB" prefix, e.g. "X" gives "UNSUB:X|<END>".
	   */
	  public void unSubscribeSymbol(String ubsubscribe)
	    {         
	        StringBuffer req = new StringBuffer(SYMBOL_UNSUBSCRIBE_IDENTIFIER
	                + SPLITTER_COLON_IDENTIFIER);
	        
	        req.append(ubsubscribe + BAR);            
	        req.append(STREAM_DELIMITER);
	        
	        System.out.println("UnSubscription Request : " + req.toString());
	        

	        sendMessage(req.toString());

	        log.info("Feed Subscribed for " + req.toString());        
	    }

	/**
	 * Writes an object to the object output stream, if connected and the
	 * stream is available.
	 * 
	 * @param obj the object that is to be written
	 * @return true if the object was written
	 */
	public boolean writeData(Object obj) {
		// Stays false when disconnected, when outObjectStream is null, or when writing or flushing
		// throws.
		boolean bValue = false;
		if (bConnected) {
			try {

				if (outObjectStream != null) {
					outObjectStream.writeObject(obj);
					outObjectStream.flush();
					bValue = true;

				} else {
					log.info("May Be Profiling Not Enabled");
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				bValue = false;
			}
		}
		return bValue;
	}

	/**
	 * Sends the feed login message (FLGN|userId|) to the server.
	 */

	@Override
	public void sendLoginMessage() {
		// With userId "u1" this builds "FLGN|u1|<END>".
		StringBuffer msg = new StringBuffer();
		msg.append(FEED_LOGIN_IDENTIFIER + BAR);
		msg.append(Resources.userId + BAR);
		msg.append(DELIMITER);

		String message = msg.toString();

		sendMessage(message);
	}

	/**
	 * Sends an MBO request and keeps it for resending on reconnect.
	 */

	@Override
	public void sendSubLevel2FeedServerMBOReq(String exchange, String market,
			String symbol) {

		// Builds "MBO|exchange,market,symbol|<END>", e.g. "MBO|E,M,S|<END>".
		StringBuffer msg = new StringBuffer();
		msg.append(MBO_FEED_IDENTIFIER + BAR);
		msg.append(exchange + COMMA);
		msg.append(market + COMMA);
		msg.append(symbol + BAR);
		msg.append(DELIMITER);

		String mboMsg = msg.toString();
		// Marks a request as awaiting its first feed and stores it for resending by initFeedLink
		// on every connect.
		isSendMBOMBPRequest = true;
		Resources.curMboMbpMsg = mboMsg;
		log.info("FEED MBORDER SEND FOR " + mboMsg);
		sendMessage(mboMsg);
	}

	/**
	 * Sends an MBP request and keeps it for resending on reconnect.
	 * 
	 * @param exchange
	 * @param market
	 * @param symbol
	 */

	@Override
	public void sendSubLevel2FeedServerMBPReq(String exchange, String market,
			String symbol) {
		StringBuffer msg = new StringBuffer();
		msg.append(MBP_FEED_IDENTIFIER + BAR);
		msg.append(exchange + COMMA);
		msg.append(market + COMMA);
		msg.append(symbol + BAR);
		msg.append(DELIMITER);

		String mbpMsg = msg.toString();
		// Same bookkeeping as the MBO request, so the stored request is now the MBP one.
		isSendMBOMBPRequest = true;
		Resources.curMboMbpMsg = mbpMsg;
		log
				.info("FEED MBPRICE SEND FOR " + mbpMsg);
		sendMessage(mbpMsg);
	}

	@Override
	public void sendMessage(String message) {
		// Writes are silently dropped when not connected; an IOException is logged and not
		// rethrown.
		if (bConnected) {
			try {
				byte[] bytes = message.getBytes();
				outStream.write(bytes, 0, bytes.length);

			} catch (IOException ex) {
				log.error("Exception: " + ex.getMessage());
			}
		}
	}

	@Override
	public void initialize(String host, String port, int linkType,
			FIFOQueue feedQueue) {
	}

	@Override
	public void subscribeAll() {
	}
}
