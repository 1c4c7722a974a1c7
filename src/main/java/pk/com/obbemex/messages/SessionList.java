/*
 * Message that lists connection names for a server and is tagged REQUEST (0) or RESPONSE (1). No
 * constructor calls super explicitly, so each relies on Message's no-argument constructor, and the
 * class defines no toXML of its own.
 */
package pk.com.obbemex.messages;

public class SessionList extends Message
{
	public static final int REQUEST = 0;
	public static final int RESPONSE = 1;
	
	private String serverName;
	private int messageType;
	private String[] connectionsList;
	
	/**
	 * Leaves every field unset, so messageType is 0, which equals REQUEST.
	 */
	protected SessionList( )
	{}
	
	public SessionList(int messageType)
	{
		this.setMessageType(messageType);
	}
	
	public SessionList(String[] connectionsList, int messageType)
	{
		// The server name defaults to the empty string rather than null.
		this(connectionsList, messageType, "");
	}
	public SessionList(String[] connectionsList, int messageType, String serverName)
	{
		this.setConnectionsList(connectionsList);
		this.setMessageType(messageType);
		this.setServerName(serverName);
	}
	
	public String[]
	getConnectionsList( )
	{
		return this.connectionsList;
	}
	
	public String
	getServerName( )
	{
		return this.serverName;
	}
	
	public int
	getMessageType( )
	{
		return this.messageType;
	}
	
	public void
	setConnectionsList(String[] connectionsList)
	{
		this.connectionsList = connectionsList;
	}
	
	public void
	setServerName(String serverName)
	{
		this.serverName = serverName;
	}
	
	public void
	setMessageType(int messageType)
	{
		this.messageType = messageType;
	}
	
	
}
