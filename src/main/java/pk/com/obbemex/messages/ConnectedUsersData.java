/*
 * Describes one connected user: type, id, terminal address and name, client or trader name,
 * application type, terminal version and server name. The shorter constructors chain to or mirror
 * the full one, with defaults of -1 and empty strings. Equality and hashing use userId alone, so
 * records for the same id collapse together in hash-based collections. toXML writes a tagged
 * fragment that ConnectedUsersResponse nests per row.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * Keeps the data record of a single connected user.
 */
public class ConnectedUsersData implements Serializable
{
    private static final long serialVersionUID = 100088L;
	/**
	 * type of user (trader, client etc)
	 */
	protected int userType = -1;
	/**
	 * id of the connected user (trading account no/ user ID etc)
	 */
	protected String userId = null;
	/**
	 * IP address of the terminal to which the user is connected
	 */
	protected String terminalIP = null;
	/**
	 * Name of the terminal to which the user is connected
	 */
	protected String terminalName = null;
	/**
	 * Client name if the user is client
	 */
	protected String client = null;
	/**
	 * Trader name if the user is trader
	 */
	protected String trader = null;
	/**
	 * Application type to which the user is connected
	 */	
	protected int applicationType = -1;
	/**
	 * Version of the user's terminal
	 */
	protected String terminalVersion = "";
	/**
	 * Name of the server the user is connected through
	 */
	private String serverName = "";
	/*
	 * Constructors...
	 */
	public ConnectedUsersData(int ut, String id, String tIP, String tName,
			String cln, String tdr)
	{
		// Delegates with applicationType -1 and empty terminalVersion and serverName, the same
		// values the field initializers give.
		this(ut, id, tIP, tName, cln, tdr, -1,"","");
	}
	/**
	 * Sets the same fields as the full constructor except the last two, which keep their
	 * initializer value "".
	 */
	public ConnectedUsersData(int ut, String id, String tIP, String tName,
			String cln, String tdr, int applicationType)
	{
		this.setUserType(ut);
		this.setUserId(id);
		this.setTerminalIP(tIP);
		this.setTerminalName(tName);
		this.setClient(cln);
		this.setTrader(tdr);
		this.setApplicationType(applicationType);
	}
	
	public ConnectedUsersData(int ut, String id, String tIP, String tName,
			String cln, String tdr, int applicationType,String terminalVersion,String serverName)
	{
		this.setUserType(ut);
		this.setUserId(id);
		this.setTerminalIP(tIP);
		this.setTerminalName(tName);
		this.setClient(cln);
		this.setTrader(tdr);
		this.setApplicationType(applicationType);
		this.setTerminalVersion(terminalVersion);
		this.setServerName(serverName);
	}
	
	/**
	 * Keeps every initializer default: -1 for both ints, null for the id, terminal, client and
	 * trader fields, and "" for version and server name.
	 */
	public ConnectedUsersData()
	{
	}
	/* setters... */
	public void setUserType(int ut)
	{
		this.userType = ut;
	}
	public void setUserId(String id)
	{
		this.userId = id;
	}
	public void setTerminalIP(String ip)
	{
		this.terminalIP = ip;
	}
	public void setTerminalName(String name)
	{
		this.terminalName = name;
	}
	public void setClient(String cln)
	{
		this.client = cln;
	}
	public void setTrader(String agent)
	{
		this.trader = agent;
	}
	public void setApplicationType(int type)
	{
		this.applicationType = type;
	}
	/* getters... */
	public int getUserType()
	{
		return this.userType;
	}
	public String getUserId()
	{
		return this.userId;
	}
	public String getTerminalIP()
	{
		return this.terminalIP;
	}
	public String getTerminalName()
	{
		return this.terminalName;
	}
	public String getClient()
	{
		return this.client;
	}
	public String getTrader()
	{
		return this.trader;
	}
	public int getApplicationType()
	{
		return this.applicationType;
	}
	public void setTerminalVersion(String terminalVersion) 
	{
		this.terminalVersion = terminalVersion;
	}
	public String getTerminalVersion() 
	{
		return this.terminalVersion;
	}
	public void setServerName(String serverName) 
	{
		this.serverName = serverName;
	}
	public String getServerName() 
	{
		return this.serverName;
	}
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() 
	{
		// Hashes only userId, to match equals. For example, a null userId gives 31 * 1 + 0 = 31,
		// and two records with the same id but different terminals hash alike.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((this.userId == null) ? 0 : this.userId.hashCode());
		return result;
	}
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final ConnectedUsersData other = (ConnectedUsersData) obj;
		if (this.userId == null) {
			if (other.userId != null)
				return false;
		} else if (!this.userId.equals(other.userId))
			return false;
		return true;
	}
    /*
     * tags for XML values...
     */
	public static final String  TAG_userType = "UTY";
    public static final String  TAG_userId = "UID";
    public static final String  TAG_terminalIP = "TIP";
    public static final String  TAG_terminalName = "TRN";
    public static final String  TAG_client = "CLN";
    public static final String  TAG_trader = "TRD";
    public static final String  TAG_appType = "ATY";

    /**
     * UTY and ATY are always written as numbers, including the default -1. The five string fields
     * appear only when non-empty, each wrapped in CDATA. terminalVersion and serverName are never
     * written.
     */
    public String toXML()
    {
        StringBuffer xml = new StringBuffer();
        xml.append("<Class name=\"ConnectedUsersData\">");
        xml.append("<").append(ConnectedUsersData.TAG_userType).append(">");
        xml.append(this.userType);
        xml.append("</").append(ConnectedUsersData.TAG_userType).append(">");
        
        if (this.userId != null && !this.userId.equals(""))
        {
            xml.append("<").append(ConnectedUsersData.TAG_userId).append(">");
            xml.append("<![CDATA[").append(this.userId).append("]]>");
            xml.append("</").append(ConnectedUsersData.TAG_userId).append(">");
        }
        if (this.terminalIP != null && !this.terminalIP.equals(""))
        {
            xml.append("<").append(ConnectedUsersData.TAG_terminalIP).append(">");
            xml.append("<![CDATA[").append(this.terminalIP).append("]]>");
            xml.append("</").append(ConnectedUsersData.TAG_terminalIP).append(">");
        }
        if (this.terminalName != null && !this.terminalName.equals(""))
        {
            xml.append("<").append(ConnectedUsersData.TAG_terminalName).append(">");
            xml.append("<![CDATA[").append(this.terminalName).append("]]>");
            xml.append("</").append(ConnectedUsersData.TAG_terminalName).append(">");
        }
        if (this.client != null && !this.client.equals(""))
        {
            xml.append("<").append(ConnectedUsersData.TAG_client).append(">");
            xml.append("<![CDATA[").append(this.client).append("]]>");
            xml.append("</").append(ConnectedUsersData.TAG_client).append(">");
        }
        if (this.trader != null && !this.trader.equals(""))
        {
            xml.append("<").append(ConnectedUsersData.TAG_trader).append(">");
            xml.append("<![CDATA[").append(this.trader).append("]]>");
            xml.append("</").append(ConnectedUsersData.TAG_trader).append(">");
        }
        xml.append("<").append(ConnectedUsersData.TAG_appType).append(">");
		xml.append(this.applicationType);
		xml.append("</").append(ConnectedUsersData.TAG_appType).append(">");
        xml.append("</Class>");
        return xml.toString();
    }
}
