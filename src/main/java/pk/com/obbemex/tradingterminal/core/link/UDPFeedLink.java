package pk.com.obbemex.tradingterminal.core.link;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.parser.FeedParser;
import pk.com.obbemex.parser.Parser;
import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;

/**
 * UDPFeedLink receives feed messages over UDP on a local port, parses them
 * and puts the parsed feed into a queue.
 */
public class UDPFeedLink implements Runnable {

	/**
	 * RECONNECT_INTERVAL defines the interval between reconnect attempts
	 */
	private static final long RECONNECT_INTERVAL = 60000L;

	/**
	 * The receive buffer size. Bytes of a longer datagram beyond this are dropped by the socket.
	 */
	private static final int MAX_FEED_MSG_SIZE = 9999;

	private Log  log = LogFactory.getLog(getClass());
	
	/**
	 * feedSocket defines the DatagramSocket used for the feed
	 */
	private DatagramSocket feedSocket = null;

	/**
	 * queue of FIFOQueue type used for creating the feed queue. Local feed from
	 * the local network arrives to this queue
	 */
	private FIFOQueue queue = null;

	/**
	 * port on which the local feed is running
	 */
	private String port = null;

	private volatile boolean bConnected = false;

	private volatile boolean reconnect = true;

	/**
	 * the feed parser used for parsing the feed
	 */
	private Parser parser = null;

	/**
	 * Constructor for the UDP link to receive the local feed. This constructor
	 * takes three arguments, <br>
	 * the queue to which the parsed feed is added as it arrives, <br>
	 * the port on which the UDP link is established <br>
	 * and the parser used for the feed.
	 * <br></br>
	 * 
	 * @param q
	 *            the queue to which the feed is handled
	 * @param p
	 *            the port on which connection is established
	 * @param pr
	 *            the parser used for parsing the feed
	 */
	public UDPFeedLink(FIFOQueue q, String p, Parser pr) {
		queue = q;
		port = p;
		parser = pr;
		// Binds on the caller's thread before the receiver starts, so run only retries if this
		// first attempt failed.
		connect();
		new Thread(this).start();
	}

	/**
	 * The UDPFeedLink run code. This code is executed on the UDPFeedLink thread.
	 * This method receives the packet and stores it to the queue.
	 */
	@Override
	public void run() {
		// Blocks until a bind succeeds, sleeping RECONNECT_INTERVAL before every attempt.
		if (!isConnected() && doReconnect())
			keepConnecting();
		DatagramPacket packet = null;

		while (isConnected()) {
			// A fresh zero-filled buffer for each packet, so no bytes from an earlier message
			// remain.
			byte[] msg = new byte[MAX_FEED_MSG_SIZE];
			packet = new DatagramPacket(msg, msg.length);
			try {
				if (feedSocket != null) {
					feedSocket.receive(packet);
					// This decodes the whole buffer, not just getLength() bytes. trim removes the
					// unused zero tail, since NUL is below a space.
					String msgStr = new String(packet.getData());
					msgStr = msgStr.trim();
					// The parser must be a FeedParser. Any other Parser throws ClassCastException
					// here, which takes the reconnect path below.
					FeedData[] feedData = ((FeedParser) parser).parseAllFeed(msgStr);
					
					if (feedData != null) {
						log.trace("Local feed rec : " + msgStr);
						for (int i=0; i<feedData.length; i++)
							queue.add(feedData[i]);
					}
					msgStr = null;
					packet.setData(msg, 0, MAX_FEED_MSG_SIZE);
				}
			} catch (Exception ex) {
				log.error("", ex);
				ex.printStackTrace();
				// On any receive or parse error, this marks the link down, closes the socket with
				// reconnect kept on, and blocks until the port binds again.
				if (doReconnect()) {
					stopUDPFeedThread();
					closeUDPFeedLink(true);
					keepConnecting();
				}
			}
		}

		// Once the loop ends, a backlog of more than 1024 items is dropped rather than delivered
		// late.
		if (queue != null) {
			if (queue.size() > 1024) {
				queue.clear();
				log.info("Discarding unsent feed from local ports");
			}
		}
	}

	/**
	 * This method keeps trying to connect
	 */
	private synchronized void keepConnecting() {
		// Exceptions are swallowed, so this returns only after a successful bind.
		while (!isConnected()) {
			try {
				Thread.sleep(RECONNECT_INTERVAL);
				connect();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Opens the feed link on the configured port if the TCP link is enabled
	 */
	private void connect() {
		// Binds only when Resources.tcpLink is set. Otherwise keepConnecting keeps waiting. A
		// non-numeric port throws NumberFormatException.
		if (Resources.tcpLink)
			initFeedLink(Integer.parseInt(port));
	}

	/**
	 * Initializes the UDPLink on the the specified port
	 * 
	 * @param port
	 *            the port on which the UDP link will run
	 */
	protected boolean initFeedLink(int port) {
		try {
			// Binds the port on all local addresses. It fails if the port is already bound.
			feedSocket = new DatagramSocket(port);
			setConnected(true);
			Resources.udpLinkConnected = true;
			updateStatus(true);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			updateStatus(false);
			return false;
		}
	}


	/**
	 * rec decides whether a failure in run, such as the one caused by closing the socket, leads to
	 * reconnecting.
	 */
	public void closeUDPFeedLink(boolean rec) {
		try {
			setReconnect(rec);
			setConnected(false);
			Resources.udpLinkConnected = false;
			closeUDPSocket();
			updateStatus(false);
		} catch (Exception ex) {
		}
	}

	private void closeUDPSocket() {
		try {
			feedSocket.close();
			feedSocket = null;
		} catch (Exception ex) {
		}
	}

	/**
	 * Stops the UDPFeedLink thread from receiving the messages by marking the
	 * link as not connected.
	 */
	public void stopUDPFeedThread() {
		// Only ends the loop at its next check. A receive that is already blocked keeps waiting
		// until a packet arrives or the socket is closed.
		setConnected(false);
	}

	private void updateStatus(boolean connected) {
		if (connected) {
			log.info("UDP Feed Link Established at port " + port);
			CorePlugin.updateStausBar("FS", "Local Feed Connected");
		} else {
			log.info("UDP Feed Link NOT Established at port " + port);
			CorePlugin.updateStausBar("FS", "Local Feed Not Connected");
		}
	}

	private void setConnected(boolean connected) {
		bConnected = connected;
	}

	public boolean isConnected() {
		return bConnected;
	}

	private void setReconnect(boolean rec) {
		reconnect = rec;
	}

	private boolean doReconnect() {
		return reconnect;
	}
}
