package pk.com.obbemex.tradingterminal.core.link;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;
import pk.com.obbemex.util.Utility;

/**
 * UDPLink defines the UDPLink who wants to receive feeds or info from other
 * applications installed on other computers connected on the same network.
 * There could be many UDPLink on one computer but each UDPLink must connect to
 * a different Host Port.
 */
public class UDPLink implements Runnable
{


	/**
	 * RECEIVE_MSG_SIZE defines the size of the receive buffer
	 */
	private static final int RECEIVE_MSG_SIZE = 300;

	/**
	 * This DatagramSocket sets up the UDPLink. The DatagramSocket is part of java.net.* package. 
	 */
	private DatagramSocket socket; 
	
	/**
	 * This DatagramPacket contains the information or feed received by computer on a particular UDPLink. 
	 * The DatagramPacket is part of java.net.* package. 
	 */
	private DatagramPacket packetReceived;
	
	/**
	 * This Thread runs the UDP Link
	 */
	private Thread thrd; 
	
	/**
	 * Flag which tells the UDP Link thread to keep reading messages. 
	 */
	private volatile boolean readFlag=true;
	
	/**
	 * This queue is set to store the incoming feed
	 */
	private FIFOQueue queue;

	/**
	 * This variable stores the Hostname. 
	 */
	private String host = "";

	/**
	 * This variable stores the Host port number. 
	 */
	private int hostPort = -1;

	/**
	 * This variable stores the Client port number. 
	 */
	private int clientPort = Utility.clientPort;

	/**
	 * Constructor for UDPLink.
	 * This constructor takes three arguments, <br>  
	 *      the queue for the incoming feed, the remote host and the port of the host.<br></br>
	 * @param q			the queue to which the incoming feed is added
	 * @param host		the remote host to connect to
	 * @param port		the port of the remote host to connect to
	 */
	public UDPLink(FIFOQueue q, String host, int port){
		queue = q;
		this.host = host;
		this.hostPort = port;
		try{
			// Binds the fixed local port Utility.clientPort. A second UDPLink in the same process
			// cannot bind it while the first is open, and the link is then not made.
			socket=new DatagramSocket(clientPort);

		}catch(Exception e){
			System.err.println(e);
			throw new IllegalStateException("UDP client port " + clientPort + " unavailable", e);
		}		
		startFeed();
		thrd = new Thread(this);
		thrd.start();
	}


	/**
	 * This method is called to start receiving the messages. The host with which one wants to establish connect,
	 * must respond to the first connect call made by the user to host for a successful connection.
	 */
	public void startFeed(){
		// The payload is never read here. The send only gives the host this socket's address and
		// port so it can reply. Its length is the character count, which equals the byte count for
		// ASCII.
		String sendMsg = "ABC";
		DatagramPacket packetToSend;

		try{
			packetToSend = new DatagramPacket(sendMsg.getBytes(),sendMsg.length(), InetAddress.getByName(host),hostPort);
			socket.send(packetToSend);
			System.out.println("UDP - First Packet Sent");
		}catch(SocketException e){
			System.err.println(e);
		}catch(Exception e1){
			System.err.println(e1);
		}

	}

	/**
	 * This method runs the UDPLink Thread which stores all the messages when connection is successfully established.
	 * Every message is added to the queue.
	 */
	@Override
	public void run(){
		try{
			while(readFlag){
				// Datagrams longer than 300 bytes are cut off. Each queued String holds only the
				// bytes actually received.
				packetReceived=new DatagramPacket(new byte[RECEIVE_MSG_SIZE],RECEIVE_MSG_SIZE);
				socket.receive(packetReceived);
				queue.add(new String (packetReceived.getData(), 0, packetReceived.getLength()));
			}
		}catch(Exception e){
			stopUDPThread();
			closeUDPLink(); 
		}
	}

	/**
	 * This is the method for closing the UDP link. Here any incoming message will not be accepted nor transmission of
	 * any message is allowed. 
	 */
	public void closeUDPLink(){
		try { 
			socket.close();
			System.out.println("UDP Feed Link Closed");
		}catch (Exception ex) { 
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * This method is called when we have to stop the UDP Link Thread. This is done by changing the readFlag 
	 * value to false.
	 */
	public void stopUDPThread() { 
		// Checked only between receives. closeUDPLink makes a blocked receive throw, which ends
		// the thread.
		readFlag = false; 
	} 
}
