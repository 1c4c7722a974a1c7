/*
 * Keeps a plain TCP connection to a support server that exchanges serialized objects. A reader
 * thread adds each received object to a FIFOQueue, and every successful connect first sends a
 * LoginMessage that carries only the user id. The constructor tries once, and the reader retries
 * every minute while reconnect is set, though only after Resources.tcpLink is true. Each connect
 * starts a PingThread that writes a PingMessage every ten seconds while bConnected stays true. On
 * a read failure with reconnect set, the link closes, queues a CALL_TERMINATION SupportServerData
 * for local consumers, and reconnects only while Resources.loginStatus is true.
 */
package pk.com.obbemex.tradingterminal.core.link;

import java.net.Socket;
import java.util.Random;

import pk.com.obbemex.messages.LoginMessage;
import pk.com.obbemex.messages.PingMessage;
import pk.com.obbemex.messages.SupportServerData;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.io.InStream;
import pk.com.obbemex.tradingterminal.core.io.MessageInputStream;
import pk.com.obbemex.tradingterminal.core.io.MessageOutputStream;
import pk.com.obbemex.tradingterminal.core.io.OutStream;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;
import pk.com.obbemex.util.Utility;

public class TCPSupportLink implements Runnable{

	/**
	 * One minute between reconnection rounds.
	 */
	private static final long RECONNECT_INTERVAL = 60000;
	private static final int MAX_FEED_MSG_SIZE = 65536;
	private static final int PING_INTERVAL = 10000;
	private static final String STREAM_DELIMITER = "<END>";
	
	private static final String FEED_MSG_DELIMITER = "END_MESSEGE,";
	
	private Socket clientSocket = null; 
	private FIFOQueue queue = null;
	private InStream inStream = null;
	private OutStream outStream = null;
	private String linkName = null;
	private String host = null;
	private String port = null;
	/**
	 * Volatile because the reader thread, the pingers and outside callers read and change these
	 * flags from different threads.
	 */
	private volatile boolean bConnected = false;
	private volatile boolean reconnect = true;
	
	/**
	 * Set by initSupportLink when an attempt times out, which makes connect abandon the current
	 * host.
	 */
	private boolean changeIP = false;
	
	/**
	 * @param linkName
	 * @param q
	 * @param h
	 * @param p
	 */
	public TCPSupportLink(String linkName, FIFOQueue q, String h, String p)
	{
		this.linkName = linkName;
		queue = q;
		host = h;
		port = p;
		connect();
		new Thread(this).start();
	}
	
	@Override
	public void run()
	{		
		// Handles a failed first attempt made by the constructor.
		if(!isConnected() && doReconnect())
		{			
			keepConnecting();
		}	
		
		while(isConnected())
		{
			try{
				Object obj = inStream.readObject();
				queue.add(obj);
			}catch(Exception ex){
				System.out.println(linkName +" disconnected "+ex.getMessage());
				if(doReconnect()){
				 stopTCPFeedThread();
				 closeTCPFeedLink(true);
				 // The termination notice goes into the local queue, not to the server, so that
				 // consumers of the queue learn the session ended.
				 sendLogoffMessage();				
				 if(Resources.loginStatus) {
					 // If loginStatus is false, the loop ends because bConnected was cleared
					 // above, and the reader thread exits.
					 keepConnecting();
				 }
				}else{
				 // With reconnect off, clearing bConnected ends both this loop and the PingThread.
				 stopTCPFeedThread();
				}
			}
		}
	}

	

	private synchronized void keepConnecting()
	{		
		while(!isConnected() && doReconnect())
		{
			try{
				Thread.sleep(RECONNECT_INTERVAL);
				connect();
			}catch(Exception e){}
		}			
	}
	
	/**
	 * Tries each host in turn, starting at a random port; a timed-out host is skipped.
	 */
	private void connect()
	{
		// Makes no attempt until TCPLink has set Resources.tcpLink.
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
				// A fresh random start is chosen for each host, and changeIP is reset per host so
				// that one timeout skips only that host.
				portIndex = random.nextInt(ports.length);					
				changeIP = false;
				for(j = 0; j < ports.length; j++)
				{					
					connectStatus = initSupportLink(hosts[i],Integer.parseInt(ports[portIndex]));
					if(connectStatus)
					sendLoginMessage();				
					
					if(connectStatus || changeIP)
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
					System.out.println("Support Link connected.");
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
	protected boolean initSupportLink(String host,int port)
	{
		try
		{			
			clientSocket = new Socket(host, port);			
			outStream = new MessageOutputStream(clientSocket.getOutputStream());
			inStream = new MessageInputStream(clientSocket.getInputStream());
			// Set before the pinger starts, because PingThread loops only while bConnected is
			// true.
			setConnected(true);			
			(new PingThread()).start();
			System.out.println(linkName + " Established with host "+host+" and at port "+port );			
			return true;
		}
		catch(Exception ex)
		{			
			closeTCPSocket();
			System.out.println(linkName + " not established with host "+host+" and at port "+port);
			System.out.println("Exception : "+ex.getMessage());
			
			// A timed-out attempt sets changeIP so that connect stops trying the remaining ports
			// of this host.
			if(ex.getMessage().indexOf("Connection timed out") != -1)
			{
				changeIP = true;
			}
			
			return false;
		}
	}
	
	/**
	 * @param rec
	 */
	public void closeTCPFeedLink(boolean rec)
	{		
		// Does not change bConnected; run clears it first with stopTCPFeedThread. rec=false stops
		// further reconnection.
		try{
			setReconnect(rec);			
			inStream.close();
			outStream.close();
			clientSocket.close();
			System.out.println(linkName + " Closed");			
		}catch(Exception e){}
	}
	
	public void closeTCPSocket(){
		try{
			clientSocket.close();
		}catch(Exception e){}
	}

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
		return this.bConnected; 		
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
	private void ping() throws Exception{
		outStream.write("ping".getBytes(), 0, 4);
	}	

	public class PingThread extends Thread
	{
		@Override
		public void run()
		{
			// Stops once bConnected is false; write failures inside writeData only make it return
			// false, so the loop keeps going.
			while(isConnected())
			{
				try
				{					
					sleepPing();
					writeData(new PingMessage());	
				}
				catch(Exception e)
				{
					
				}
			}
		}
	}

	/**
	 * Interruption is swallowed, so an interrupted pinger simply pings early.
	 */
	public void sleepPing(){
		try{		
			Thread.sleep(PING_INTERVAL);
		}catch(Exception e){}
	}	
	
	public void sendLogoffMessage() {
		SupportServerData data = new SupportServerData(SupportServerData.CALL_TERMINATION,"","","");
		queue.add(data);
	}

	public void sendLoginMessage() {		
		// The login carries the user id with an empty password.
		LoginMessage login = new LoginMessage(Resources.userId,"","",-1,true,LoginMessage.ECLIPSE_TERMINAL);
		login.setEclipseVersion(Resources.eclipseVersion);
		writeData(login);
	}
		
	/**
	 * @param obj
	 * @return true if the object was written
	 */
	public boolean writeData(Object obj){
		// Returns true only when connected and when both the write and the flush succeed; failures
		// are printed, not thrown.
		boolean bValue=false;
		
		if(this.bConnected){
			try{				
				
				outStream.writeObject(obj);
				outStream.flush();
				bValue = true;				
			}
			catch(Exception ex){
				ex.printStackTrace();
				bValue=false;
			}
		}
		return bValue;
	}
}
