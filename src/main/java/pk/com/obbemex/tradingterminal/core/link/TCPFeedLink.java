/*
 * Maintains a plain TCP socket to a feed server and reads delimited frames on its own thread. Each
 * frame is passed through Zipper.unzip and split into messages that are added to a shared
 * FIFOQueue. The constructor connects once and then starts the reader; if that first attempt
 * failed, run() retries every RECONNECT_INTERVAL until connected or until reconnection is turned
 * off. Each successful connect builds new streams and starts a fresh PingThread, which writes a
 * keep-alive every PING_INTERVAL and closes the socket when a write fails. The linkType chooses
 * the status-bar key and whether a new connection sends a login or, with profiling on,
 * resubscribes the profiling symbols.
 */
package pk.com.obbemex.tradingterminal.core.link;

import java.io.IOException;
import java.net.Socket;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.Utility;
import pk.com.obbemex.tradingterminal.core.io.DelimitedInputStream;
import pk.com.obbemex.tradingterminal.core.io.DelimitedOutputStream;
import pk.com.obbemex.tradingterminal.core.io.MessageOutputStream;
import pk.com.obbemex.tradingterminal.core.io.OutStream;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;
import pk.com.obbemex.util.Zipper;

public class TCPFeedLink implements Runnable, LinkInterface{

	/**
	 * Milliseconds keepConnecting sleeps before each new round of connect attempts.
	 */
	private static final long RECONNECT_INTERVAL = 7000;
	/**
	 * Size of the buffer given to each read; only the bytes actually read are passed on to unzip.
	 */
	private static final int MAX_FEED_MSG_SIZE = 65536;
	private static final int PING_INTERVAL = 10000;
	/**
	 * Frame delimiter set on both delimited streams; DELIMITER holds the same text and is appended
	 * to outgoing request strings.
	 */
	private static final String STREAM_DELIMITER = "<END>";

	/**
	 * Separates the individual feed messages inside one unzipped frame.
	 */
	private static final String FEED_MSG_DELIMITER = "END_MESSEGE,";

	/**
	 * Link types passed to the constructor; updateStatus uses them to pick the status-bar key (FS
	 * or SFS) and the work done after a connect.
	 */
	public static final int LINK_FEED = 0;
	public static final int LINK_LEVEL2 = 1;

	public static final String FEED_LOGIN_IDENTIFIER	= "FLGN";
	public static final String MBO_FEED_IDENTIFIER		= "MBO";
	public static final String MBP_FEED_IDENTIFIER		= "MBP";

	public static final char BAR	= '|';
	public static final char COMMA	= ',';

	public static final String DELIMITER = "<END>";
	/**
	 * Created only when profiling is enabled at connect time; writeData needs it to send whole
	 * objects over the feed socket.
	 */
	private OutStream outObjectStream = null;

	public static final String SPLITTER_COLON_IDENTIFIER = ":";
	public static final String SYMBOL_SUBSCRIBE_IDENTIFIER = "SUB";
	public static final String SYMBOL_UNSUBSCRIBE_IDENTIFIER = "UNSUB";

	private Socket feedSocket=null;
	private int linkType=LINK_FEED;
	private FIFOQueue queue = null;
	private DelimitedInputStream inStream = null;
	private DelimitedOutputStream outStream = null;
	private String host = null;
	private String port = null;
	/**
	 * Host and port of the most recent attempt, kept only for the status log lines.
	 */
	private String cHost = "";
	private int cPort = 0;
	/**
	 * bConnected keeps the read loop running and gates all sends; reconnect tells run and
	 * keepConnecting whether to try again after a failure.
	 */
	private boolean bConnected = false;
	private boolean reconnect = true;
	private PingThread pingThread = null;
	private Log log = LogFactory.getLog(getClass());

	/**
	 * Connects synchronously before starting the reader thread, so the link may already be
	 * connected on return; a failed connect is not thrown but left for run() to retry.
	 */
	public TCPFeedLink(FIFOQueue q, String h, String p,int linkType)
	{
		queue = q;
		host = h;
		port = p;
		this.linkType=linkType;
		connect();
		new Thread(this).start();
	}

	@Override
	public void run()
	{		
		// Handles a failed first connect from the constructor; keepConnecting blocks until
		// connected or until reconnect is switched off.
		if(!isConnected() && doReconnect())
		{
			keepConnecting();
		}
		int actualSize = -1;
		while(isConnected())
		{
			// A new buffer is allocated for every frame because feedBuffer is replaced by the
			// unzipped result.
			byte[] feedBuffer = new byte[MAX_FEED_MSG_SIZE];
			try{
				actualSize = inStream.read(feedBuffer,0,MAX_FEED_MSG_SIZE);
				feedBuffer = Zipper.unzip(feedBuffer,0,actualSize);
				CorePlugin.updateStausBar("FS", "Feed Connected");
				parseFeedMessage(new String(feedBuffer));
				// Caps the backlog: once more than 1024 messages are waiting, all of them are
				// discarded, so 1025 queued entries drop to 0.
				if(queue != null && queue.size() > 1024)
				{
					queue.clear();
					log.debug("Discarding unsent " + (linkType == LINK_FEED ? " Feed": "Level 2 Feed"));
				}
			}catch(Exception e){
				// Any read, unzip or parse failure leads here; clearing bConnected, then closing
				// with rec=true keeps reconnect set, so keepConnecting retries until a connect
				// succeeds and the loop resumes on the new streams.
				if(doReconnect())
				{
					stopTCPFeedThread();
					closeTCPFeedLink(true);
					keepConnecting();
				}
			}
		}
	}

	/**
	 * Splits the feed text on the message delimiter and queues every complete message.
	 * @param feedStr
	 */
	private void parseFeedMessage(String feedStr)
	{
		// Example: the text "AEND_MESSEGE,BEND_MESSEGE,C" queues "A" and then "B"; "C" has no
		// trailing delimiter and is not queued.
		int offset = 0;
		int index = feedStr.indexOf(FEED_MSG_DELIMITER, offset);
		while(index >= 0)
		{
			queue.add(feedStr.substring(offset,index));
			offset = index + FEED_MSG_DELIMITER.length();
			index = feedStr.indexOf(FEED_MSG_DELIMITER, offset);
		}
	}

	/**
	 * Synchronized, so only one thread at a time runs the retry loop; each round sleeps first, so
	 * the first retry comes RECONNECT_INTERVAL after the failure.
	 */
	private synchronized void keepConnecting()
	{
		while(!isConnected() && doReconnect())
		{
			try
			{
				Thread.sleep(RECONNECT_INTERVAL);
				connect();
			}
			catch(Exception e)
			{
				log.error("Keep Connecting Exception");
			}
		}
	}

	/**
	 * Tries each host in turn, starting at a random port and cycling through the remaining ports.
	 */
	private void connect()
	{
		// Makes no attempt unless Resources.tcpLink is true; TCPLink sets that flag when its own
		// link comes up and clears it on close.
		if(Resources.tcpLink)
		{
			String[] hosts = Utility.getTokens(host, ",");
			String[] ports = Utility.getTokens(port, ",");
			int i;
			int j;
			boolean connectStatus = false;
			Random random = new Random();
			int portIndex;
			for(i = 0; i < hosts.length; i++)
			{
				// Each host starts at a random port and wraps around: with ports "7001,7002,7003"
				// and a start index of 1, the order is 7002, 7003, 7001. Every port of a host is
				// tried before moving on to the next host.
				portIndex = random.nextInt(ports.length);
				for(j = 0; j < ports.length; j++)
				{
					connectStatus = initFeedLink(hosts[i],Integer.parseInt(ports[portIndex]));
					// Reports status after every attempt, so a success also triggers the login or
					// the subscription inside updateStatus.
					updateStatus();
					if(connectStatus)
					{
						break;
					}
					portIndex++;
					if(portIndex == ports.length)
					{
						portIndex = 0;
					}
				}

				if(connectStatus)
				{
					return;
				}
			}
		}
	}

	/**
	 * @param host
	 * @param port
	 * @return true if the link was established
	 */
	protected boolean initFeedLink(String host,int port)
	{
		try
		{
			// Recorded before the socket is opened, so the failure message in updateStatus names
			// the address that was tried.
			this.cHost = host;
			this.cPort = port;
			{
				feedSocket = new Socket(host, port);
				this.inStream = new DelimitedInputStream();
				this.inStream.setInputStream(feedSocket.getInputStream());
				this.inStream.setDelimiter(STREAM_DELIMITER);
				this.outStream = new DelimitedOutputStream();
				this.outStream.setOutputStream(feedSocket.getOutputStream());
				this.outStream.setDelimiter(STREAM_DELIMITER);
			}

			// This object stream writes to the same socket output as outStream and is only built
			// for profiling.
			if(Resources.isProfilingEnabled)
			{
				outObjectStream = new MessageOutputStream(feedSocket.getOutputStream());
			}
			// Stops the previous pinger before starting a new one, so each connection has one
			// active pinger; the old thread exits after its current sleep.
			if(pingThread != null)
			{
				pingThread.pingConnect = false;
			}
			pingThread = new PingThread();
			pingThread.start();
			// Set only after every step above succeeded; any exception returns false without
			// marking the link connected.
			setConnected(true);


			return true;
		}
		catch(Exception ex)
		{
			log.error("Exception : "+ex.getMessage());
			return false;
		}
	}

	/**
	 * @param rec
	 */
	@Override
	public void closeTCPFeedLink(boolean rec)
	{
		// rec=true keeps reconnection enabled and leaves bConnected unchanged; rec=false disables
		// reconnection and marks the link disconnected, which lets the read loop end.
		try
		{
			closeTCPSocket();
			setReconnect(rec);
			if(!rec)
			{
				setConnected(false);
			}
			updateStatus();
		}
		catch(Exception e)
		{
		}
	}

	private void closeTCPSocket()
	{
		// Each close is wrapped on its own so that one failure does not skip the rest; outStream
		// is flushed first so that buffered bytes are sent.
		try{if(outStream != null){outStream.flush(); outStream.close();}}catch(Exception e) {}
		try{inStream.close();}catch(Exception e) {}
		try{outStream.close();}catch(Exception e) {}
		try{feedSocket.shutdownOutput();}catch(Exception e) {}
		try{feedSocket.close();}catch(Exception e) {}
	}

	private void updateStatus()
	{
		// On success, a feed link resubscribes profiling symbols and a Level 2 link sends its
		// login, so both run again after every reconnect.
		if(bConnected)
		{
			if(linkType == LINK_FEED)
			{
				log.info("Feed Link Established with host "+this.cHost+" and at port "+this.cPort);
				CorePlugin.updateStausBar("FS", "Feed Connected");
				if(Resources.isProfilingEnabled)
				{
					this.subscribeAll();
				}
			}
			else if(linkType == LINK_LEVEL2)
			{
				log.info("Level2Feed Link Established with host "+this.cHost+" and at port "+this.cPort);
				CorePlugin.updateStausBar("SFS", "Level2Feed Connected");
				this.sendLoginMessage();
			}
		}
		else
		{
			if(linkType == LINK_FEED)
			{
				log.info("Feed Link not established with host "+this.cHost+" and at port "+this.cPort);
				CorePlugin.updateStausBar("FS", "Connecting Feed ...");
			}
			else if(linkType == LINK_LEVEL2)
			{
				CorePlugin.updateStausBar("SFS", "Connecting Level2Feed...");
			}
		}
	}

	
	@Override
	public void stopTCPFeedThread()
	{
		setConnected(false);
	}

	/**
	 * @param connected
	 */
	private void setConnected(boolean connected)
	{
		this.bConnected = connected;
	}

	public boolean isConnected()
	{
		return bConnected;
	}

	/**
	 * Stricter than isConnected: it also requires the socket to exist and to report itself as both
	 * connected and bound.
	 */
	public boolean isFeedConnected() {
		if( bConnected && feedSocket!=null && feedSocket.isConnected() && feedSocket.isBound() ) 
			return bConnected;
		else return false; 
	}


	/**
	 * @param rec
	 */
	private void setReconnect(boolean rec)
	{
		this.reconnect = rec;
	}

	private boolean doReconnect()
	{
		return this.reconnect;
	}

	/**
	 * @throws Exception
	 */
	private void ping() throws Exception
	{
		// Writes the four bytes of "ping"; an exception here is what PingThread treats as a dead
		// link.
		outStream.write("ping".getBytes(), 0, 4);
	}


	/**
	 * Each instance serves one connection; pingConnect is volatile so that initFeedLink can stop
	 * an old instance from another thread. After a failed write it closes the socket and stops,
	 * leaving reconnection to the reader.
	 */
	public class PingThread extends Thread
	{
		private volatile boolean pingConnect = true;
		@Override
		public void run()
		{
			while(pingConnect)
			{
				try
				{
					sleep(PING_INTERVAL);
					// Checked again after the sleep so that a pinger replaced during its sleep
					// does not write to the new connection's stream.
					if(pingConnect)
					{
						ping();
					}
				}
				catch(Exception e)
				{
					closeTCPSocket();
					pingConnect = false;
				}
			}
		}
	}

	
	/**
	 * @param profilingSet
	 */
	@Override
	public void subscribeSymbol(Set<String> profilingSet)
	{
		if(bConnected)
		{
			// Builds SUB: followed by each symbol and a bar, then DELIMITER; the set {X, Y} gives
			// SUB:X|Y|<END>, in the set's iteration order. Nothing is sent while disconnected.
			StringBuffer req = new StringBuffer(SYMBOL_SUBSCRIBE_IDENTIFIER+SPLITTER_COLON_IDENTIFIER);
			for(String symbols : profilingSet)
			{
				req.append(symbols + BAR);
			}
			req.append(DELIMITER);
			sendMessage(req.toString());
			log.info("Feed Subscribed for "+req.toString());
		}
	}
	
	/**
	 * @param subscribe
	 */
	@Override
	public void subscribeSymbol(String subscribe)
	{
		// Does not check bConnected itself; sendMessage still drops the request while
		// disconnected, but the print and the log line happen either way.
		StringBuffer req = new StringBuffer(SYMBOL_SUBSCRIBE_IDENTIFIER+SPLITTER_COLON_IDENTIFIER);
			req.append(subscribe + BAR);
		req.append(DELIMITER);
		System.out.println("Subscription Request : " + req.toString());
		sendMessage(req.toString());
		log.info("Feed Subscribed for "+req.toString());
	}
	
	/**
	 * @param ubsubscribe
	 */
	@Override
	public void unSubscribeSymbol(String ubsubscribe)
	{
		// Same framing as a subscription with the UNSUB prefix, e.g. UNSUB:X|<END>.
		StringBuffer req = new StringBuffer(SYMBOL_UNSUBSCRIBE_IDENTIFIER+SPLITTER_COLON_IDENTIFIER);
			req.append(ubsubscribe + BAR);
		req.append(DELIMITER);
		System.out.println("UnSubscription Request : " + req.toString());
		sendMessage(req.toString());
		log.info("Feed Subscribed for "+req.toString());
	}


	@Override
	public void subscribeAll() {
		// Sends the whole profiling set once, one second later, on a new Timer thread that cancels
		// itself after the send; an empty set schedules nothing.
		if(!Resources.profilingSet.isEmpty()) {
			final Timer waitToSendSymbol = new Timer() ;
			waitToSendSymbol.schedule(new TimerTask(){
				@Override
				public void run() {
					subscribeSymbol(Resources.profilingSet);
					waitToSendSymbol.cancel();
				}
			},1000);
		}
	}

	/**
	 * @param obj
	 * @return true if the object was written
	 */
	public boolean writeData(Object obj)
	{
		// Returns true only when connected, when profiling created outObjectStream, and when both
		// the write and the flush succeed.
		boolean bValue=false;
		if(this.bConnected)
		{
			try
			{
				if(outObjectStream != null){
					outObjectStream.writeObject(obj);
					outObjectStream.flush();
					bValue = true;
				}
				else
				{
					log.info("May Be Profiling Not Enabled");
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				bValue=false;
			}
		}
		return bValue;
	}

	/**
	 * Empty: host, port, type and queue are taken by the constructor, which also connects.
	 */
	@Override
	public void initialize(String host, String port, int linkType,
			FIFOQueue feedQueue) {
	}



	@Override
	public void sendLoginMessage() {
		//FLGN|<UserId>|<END>
		String message = FEED_LOGIN_IDENTIFIER+BAR+Resources.userId+BAR+DELIMITER;
		// Sent from updateStatus on every Level 2 connect; for user id 42 the text is
		// FLGN|42|<END>.
		sendMessage(message);
	}

	
	@Override
	public void sendSubLevel2FeedServerMBOReq(String exchange, String market,String symbol) {
		//MBO|<Exchange>,<MarketId>,<Symbol>|<END>
		String mboMsg = MBO_FEED_IDENTIFIER+BAR+exchange+COMMA+market+COMMA+symbol+BAR+DELIMITER;
		// With exchange E, market M and symbol S the request is MBO|E,M,S|<END>.
		sendMessage(mboMsg);
	}

	@Override
	public void sendSubLevel2FeedServerMBPReq(String exchange, String market,String symbol) {
		//MBP|<Exchange>,<MarketId>,<Symbol>|<END>
		String mbpMsg = MBP_FEED_IDENTIFIER+BAR+exchange+COMMA+market+COMMA+symbol+BAR+DELIMITER;
		// With exchange E, market M and symbol S the request is MBP|E,M,S|<END>.
		sendMessage(mbpMsg);
	}


	@Override
	public void sendMessage(String message) {
		// Drops the message when disconnected; write errors are printed and not rethrown, so
		// callers cannot tell whether the request went out.
		if(bConnected)
		{
			try
			{
				byte[] msgBytes = message.getBytes();
				outStream.write(msgBytes, 0, msgBytes.length);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
