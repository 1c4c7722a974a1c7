/*
 * Request message for a user listing, carrying client, trader code, user id, user type and an
 * admin flag. Both constructors pass the same value, 347, to Message, so every instance carries it
 * whichever constructor is used. Only the client goes into the XML form; the other fields travel
 * through the accessors and serialization.
 */
package pk.com.obbemex.messages;

public class UserListingRequest extends Message
{
	private static final long	serialVersionUID	= 100191L;

	protected String			client;
	protected String			traderCode;
	protected String 			userId;
	protected String				userType;
	protected boolean			isAdmin;

	public static final String	TAG_client	= "CLI";

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}



	/**
	 * The clientCode argument is stored in the client field, and all values go through their
	 * setters.
	 */
	public UserListingRequest(String clientCode, String traderCode, String userId, String userType, boolean isAdmin)
	{
		super(347);
		setTraderCode(traderCode);
		setClient(clientCode);
		setUserId(userId);
		setUserType(userType);
		setAdmin(isAdmin);
		
	}
	public boolean isAdmin() {
		return isAdmin;
	}

	public void setAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}
	public String getTraderCode() {
		return traderCode;
	}

	public void setTraderCode(String traderCode) {
		this.traderCode = traderCode;
	}

	public UserListingRequest()
	{
		super(347);
	}

	public void setClient(String clientCode)
	{
		client = clientCode;
	}

	public String getClient()
	{
		return client;
	}

	public String toXML()
	{
		StringBuffer xml = new StringBuffer("<Class name=\"" + UserListingRequest.class.getSimpleName() + "\">");
		// When client is null or empty the element is left out, and the result is just the empty
		// Class element.
		if( (client != null) && !client.equals(""))
			xml.append("<" + TAG_client + "><![CDATA[" + client + "]]>" + "</" + TAG_client + ">");

		xml.append("</Class>");
		return xml.toString();
	}
}
