/*
 * Describes a connected client by id, network address and port, together with an action telling
 * whether it is being added, removed or pinged. A separate ping flag, guarded by the instance
 * lock, can be set and read from different threads. toXML writes the action, the id when present
 * and the port, but not the address, which appears only in toString.
 */
package pk.com.obbemex.messages;

import java.net.InetAddress;

public class ClientInfo extends Message {
  private static final long serialVersionUID = 100006L;

  public final static int ADD = 0;
  public final static int REMOVE = 1;
  public final static int PING = 2;

  protected int action;
  protected String id;
  protected InetAddress address;
  protected int port;

  public static final String TAG_action = "ACT";
  public static final String TAG_id = "ID";
  public static final String TAG_address = "ADR";
  public static final String TAG_port = "PRT";

  /**
   * Starts true; the synchronized accessors below make a change by one thread visible to another.
   */
  private boolean pingFlag = true;

  public ClientInfo(String id, InetAddress address, int port, int action) {
    super(116);
    setId(id);
    setAddress( address );
    setPort( port );
    setAction( action );
  }

  public ClientInfo() {
  }

  public void setId( String id ) {
    this.id = id;
  }

  public void setAddress( InetAddress address ) {
    this.address = address;
  }

  public void setPort( int port ) {
    this.port = port;
  }

  // Unknown actions are ignored
  public void setAction( int action ) {
    // Any other value keeps the current action, which is ADD (0) on a fresh object, so
    // constructing with action 7 yields an ADD client.
    if( action == ADD || action == REMOVE || action == PING )
       this.action = action;
  }

  public String getId() {
    return id;
  }

  public InetAddress getAddress() {
    return address;
  }

  public int getPort() {
    return port;
  }

  public int getAction() {
    return action;
  }

  public synchronized void setPingFlag(boolean bFlag)
  {
    pingFlag = bFlag;
  }

  public synchronized boolean getPingFlag()
  {
    return pingFlag;
  }

  public String toString() {
    return address.getHostAddress() + "/" + this.port + "/" + this.id;
  }

  public String toXML() {
    StringBuffer xml = new StringBuffer("<Class name=\"ClientInfo\">"
     + "<" + TAG_action + ">"
     + action
     + "</" + TAG_action + ">");

    if( id != null && !id.equals("")){
    	xml.append("<" + TAG_id + "><![CDATA["
    	+ id
    	+ "]]></" + TAG_id + ">");
    }
    xml.append("<" + TAG_port + ">"
    + port
    + "</" + TAG_port + ">"
    + "</Class>");				
    									
    return xml.toString();	    
  }
}
