/*
 * Message that pairs a session owner with a session type, NEW_SESSION (1) or DISCARD_SESSION (2).
 * The type is stored as given without being checked against those constants, and the constructor
 * relies on Message's no-argument constructor.
 */
package pk.com.obbemex.messages;

public class SessionMessage extends Message
{
	
	private String sessionOwner;
	private int sessionType;
	
	public static final int NEW_SESSION = 0x01;
	public static final int DISCARD_SESSION = 0x02;
	
	public SessionMessage(String sessionOwner, int sessionType)
	{
		this.setSessionOwner(sessionOwner);
		this.setSessionType(sessionType);
	}
	
	public String
	getSessionOwner( )
	{
		return this.sessionOwner;
	}
	
	public int
	getSessionType( )
	{
		return this.sessionType;
	}
	public void
	setSessionOwner(String sessionOwner)
	{
		this.sessionOwner = sessionOwner;
	}
	public void setSessionType(int sessionType)
	{
		this.sessionType = sessionType;
	}
}
