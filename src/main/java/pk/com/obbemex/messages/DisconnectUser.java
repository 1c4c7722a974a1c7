/*
 * Message that names a user, stored in userId, and renders it as a small XML fragment. Both the
 * constructor and setClientCode write userId.
 */
package pk.com.obbemex.messages;

public class DisconnectUser extends Message
{
	private static final long serialVersionUID = 100121L;
	
	public static final String TAG_UserId="UCT";
	
	protected String userId;
	
	public DisconnectUser()
	{
		super(906);
	}
	
	public DisconnectUser(String userId)
	{
		super(906);
		setClientCode(userId);
	}
	
	

	/**
	 * Always returns an empty string, whatever userId holds.
	 */
	public String formatString()
	{
		return "";
	}
	
	public String getUserId()
	{
		return userId;
	}
	
	public void setClientCode(String userId)
	{
		this.userId = userId;
	}
	
	/**
	 * Output has the form <Class name="DisconnectUser"><UCT>id</UCT></Class>. userId is inserted
	 * without escaping, and a null userId appears as the text null.
	 */
	@Override
	public String toXML()
	{
		StringBuilder strBuilder=new StringBuilder();
		strBuilder.append("<Class name=\"DisconnectUser\">");
		strBuilder.append("<").append(TAG_UserId).append(">");
		strBuilder.append(userId);
		strBuilder.append("</").append(TAG_UserId).append(">");
		strBuilder.append("</Class>");
		
		return strBuilder.toString();
	}
}
