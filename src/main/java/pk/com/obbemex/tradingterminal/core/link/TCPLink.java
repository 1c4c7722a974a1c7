/*
 * Maintains the SSL connection that carries serialized message objects. A reader thread adds each
 * object it reads to a FIFOQueue, and writeData sends objects. The constructor points the JVM-wide
 * SSL trust and key store properties at a keystore under the platform location and takes the
 * default socket factory; initTcpLink then connects and, only on success, starts the reader and a
 * PingThread. A successful connect sets Resources.tcpLink, which the other links check before
 * connecting. When a read fails, the link closes and clears the shared flags; if loginStatus and
 * logoutStatus are both false, it reconnects and sends a new LoginMessage through
 * Resources.tradeLink.
 */
package pk.com.obbemex.tradingterminal.core.link;

import java.util.Random;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.IPreferenceStore;

import pk.com.obbemex.messages.LoginMessage;
import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.Utility;
import pk.com.obbemex.tradingterminal.core.io.InStream;
import pk.com.obbemex.tradingterminal.core.io.MessageInputStream;
import pk.com.obbemex.tradingterminal.core.io.MessageOutputStream;
import pk.com.obbemex.tradingterminal.core.io.OutStream;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;

public class TCPLink implements java.lang.Runnable
{
	/**
	 * Constant
	 **/
	private static final long RECONNECT_INTERVAL = 7500;
	private static final String STREAM_DELIMITER = "<END>";
	private static final String[] ENABLED_CIPHER_SUITES = {"SSL_DH_anon_WITH_RC4_128_MD5"};
	
	private InStream inStream = null;
	private OutStream outStream = null;
	private SSLSocket clientSocket = null;
	private SSLSocketFactory socketFactory = null;
	private FIFOQueue queue = null;
	private String host = null;
	private String port = null;
	private boolean objectStream = false;
	private boolean bConnected = false;
	private boolean changeIP = false;
 
	/**
	 * Static and shared by all instances: while true, connect returns before making any attempt;
	 * closeTCPLink resets it.
	 */
	public static boolean alredyConnected = false; 
	
	private String name = "MS Link";


	/**
	 * @param q 
	 */
	public TCPLink(FIFOQueue q)
	{
		queue = q;
		// These are process-wide properties and must be set before the first call to
		// SSLSocketFactory.getDefault, because the default factory reads them at that point.
		System.setProperty("javax.net.ssl.trustStore",Platform.getLocation().toPortableString()+"/config/client.keystore");
		System.setProperty("javax.net.ssl.keyStore",Platform.getLocation().toPortableString()+"/config/client.keystore");
		System.setProperty("javax.net.ssl.keyStorePassword","KEYSTORE_PASSWORD");
		socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
	}

	/**
	 * @param host
	 * @param port
	 * @return true if the link is connected
	 */
	public boolean initTcpLink(String host,String port)
	{
		this.host = host;
		this.port = port;
		connect();
		if(bConnected)
		{
			new Thread(this).start();
			new PingThread(this).start();
		}
		return bConnected;
	}

	/**
	 * @param host
	 * @param port
	 * @return true if the link was established
	 */
	private boolean initLink(String host,int port)
	{
		try
		{
			clientSocket = (SSLSocket) socketFactory.createSocket(host,port);
			outStream = new MessageOutputStream(clientSocket.getOutputStream());
			inStream = new MessageInputStream(clientSocket.getInputStream());
			bConnected = true;
			System.out.println("MS Link Established with host "+host+" and at Port "+port);
			// Setting tcpLink allows TCPFeedLink and TCPSupportLink to connect; closeTCPLink
			// clears it again.
			Resources.tcpLink=true;
			objectStream=true;
			return true;
		}
		catch(Exception ex)
		{
			try {if(clientSocket != null) clientSocket.close();} catch (Exception e) {}
			System.out.println("MS Link not established with host "+host+" and at Port "+port);
			System.out.println("Exception : "+ex.getMessage());
			// A message containing "Connection timed out" sets changeIP, which makes connect give
			// up on this host and try the next one.
			if(ex.getMessage().indexOf("Connection timed out") != -1)
			{
				changeIP = true;
			}
			return false;
		}
	}

	/**
	 * Tries each host in turn, cycling through the ports from a random start;
	 * a timed-out host is skipped.
	 */
	private void connect()
	{
		String[] hosts = Utility.getTokens(host, ",");
		String[] ports = Utility.getTokens(port, ",");
		int i;
		int j;
		Random random = new Random();
		// One random start is shared by all hosts and portIndex carries over: with two ports and a
		// start of 1, if every port fails, host one tries ports[1] then ports[0], and host two
		// starts again at ports[1].
		int portIndex = random.nextInt(ports.length);
		for(i = 0; i < hosts.length; i++)
		{
			for(j = 0; j < ports.length; j++) 
			{
				changeIP = false;
				try
				{
					// Checked before every attempt, so a connection marked elsewhere stops further
					// tries.
					if(alredyConnected) //already connected
					{
						return;
					}

					if(!initLink(hosts[i],Integer.parseInt(ports[portIndex])))
					{
						if(changeIP)
						{
							break;
						}
					}
					else
					{
						break;
					}
				}
				catch(NumberFormatException e)
				{
				}
				portIndex++;
				if(portIndex == ports.length)
				{
					portIndex = 0;
				}
			}
			if(bConnected)
			{
				return;
			}
		}
	}

	@Override
	public void run()
	{
		while(bConnected)
		{
			try
			{
				Object obj = inStream.readObject();
				queue.add(obj);
			}
			catch(Exception ex)
			{
				// Clearing bConnected ends this loop unless keepConnecting runs and sets it true
				// again, in which case the same thread resumes reading from the new streams.
				stopTCPThread();
				closeTCPLink();
				try{
					IPreferenceStore prefs = CorePlugin.getDefault().getPreferenceStore();
					prefs.setValue(CorePlugin.USER_STATUS, false);
				}catch(Exception e){}
				if(!Resources.loginStatus && !Resources.logoutStatus)
				{
					keepConnecting();
					// The stored user id and password are resent after the reconnect, and
					// Resources.isReconnecting is set to TRUE before the write.
					LoginMessage login = new LoginMessage(Resources.userId,Resources.password,"",-1,true,LoginMessage.ECLIPSE_TERMINAL);
					login.setEclipseVersion(Resources.eclipseVersion);
					Resources.isReconnecting=Boolean.TRUE;
					Resources.tradeLink.writeData(login);
				}
			}
		}
	}

	private void keepConnecting()
	{
		// Retries every RECONNECT_INTERVAL until a connect sets bConnected.
		while(!bConnected)
		{
			try
			{
				Thread.sleep(RECONNECT_INTERVAL);
				connect();
			}
			catch(Exception e)
			{
			}
		}
	}

	/**
	 * @param obj
	 * @return true if the object was written
	 */
	public boolean writeData(Object obj)
	{
		// Returns true only when connected and when both the write and the flush succeed; failures
		// are printed, not thrown.
		boolean bValue=false;
		if(this.bConnected)
		{
			try
			{
				outStream.writeObject(obj);
				outStream.flush();
				bValue = true;
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				bValue=false;
			}
		}
		return bValue;
	}

	public void closeTCPLink()
	{

		try {outStream.close();} catch (Exception e) {}
		try {inStream.close();} catch (Exception e) {}
		try {clientSocket.close();} catch (Exception e) {}
		// Resetting the shared flags means later connect calls in the other links make no attempt,
		// and loginStatus reads false.
		try {Resources.tcpLink=false; Resources.loginStatus=false; TCPLink.alredyConnected = false;} catch (Exception e) {}
	}

	


	/**
	 * 
	 * @return the String that represents this object
	 */
	@Override
	public String toString()
	{
		return "TCPLink : "+this.name;
	}

	public void stopTCPThread()
	{
		this.bConnected = false;
	}
	
	/**
     * @return Returns the bConnected.
     */
    public boolean isConnected() {
        return this.bConnected;
    }
	
	

	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return this.name;
	}

}
