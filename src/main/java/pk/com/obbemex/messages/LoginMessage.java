/*
 * Holds the credentials and connection settings a trader sends to log in, and renders them either
 * as a pipe-separated line through formatString or as an XML element through toXML. The three
 * shorter constructors supply an invalid-login count of 0 and, where none is given, a terminal
 * type of OTHERS, then delegate to the full constructor, which stores every value through its
 * setter. The eclipse-version constructor sets that one field after the delegation. The
 * no-argument constructor leaves fields at their defaults so they can be filled in through the
 * setters. updateFlag and eclipseVersion travel only with the object; neither output method writes
 * them.
 */
package pk.com.obbemex.messages;

/**
 * This class represents a message containing information about
 * a login request.
 *
 */
public class LoginMessage extends Message
{
    private static final long serialVersionUID = 100027L;

    //user id of the trader loggin in
    protected String userId;
    //password of the trader
    protected String password;
    //key for secure communication
    protected String key;
    //port used for feed
    protected int feedPort;
    //count of invalid logins
    protected int invLoginTries;
    
    private boolean updateFlag;
    /**
     * Only the seven-argument constructor and setEclipseVersion assign this, so it stays null for
     * objects built any other way.
     */
    private String eclipseVersion;
    
    //field defining the type of terminal
    private int terminalType = OTHERS;
       
    
    //terminal type enumerations
    public static int ECLIPSE_TERMINAL = 0;
    /**
     * setTerminalType stores any int without checking it against these values. The field starts at
     * OTHERS (2), so both the no-argument and the five-argument constructors leave it there.
     */
    public static int OLD_TERMINAL = 1;
    public static int OTHERS = 2 ;
    public static int MOBILE = 3;
    
    //tags for various fields in this message
    public static final String TAG_userId = "UID";
    /**
     * Each tag names the XML element that toXML wraps around the matching field, so a reader on
     * the other side must use the same short codes.
     */
    public static final String TAG_password = "PWD";
    public static final String TAG_key = "KEY";
    public static final String TAG_feedPort = "FPR";
    public static final String TAG_invLoginTries = "ILT";
    public static final String TAG_terminalType = "TTP";

    public LoginMessage(String userId, String password, String key, int port, boolean updateFlag,int terminalType)
    {
    	// Delegates with an invalid-login count of 0 and keeps the caller's terminal type.
    	this(userId, password, key, port, 0, updateFlag,terminalType);
    }
    
    public LoginMessage(String userId, String password, String key, int port, boolean updateFlag)
    {
    	// Passes OTHERS as the terminal type, which is the same value the field starts with.
    	this(userId, password, key, port, 0, updateFlag,OTHERS);
    }
    
    public LoginMessage(String userId, String password, String key, int port, boolean updateFlag,int terminalType,String eclipseVersion)
    {
    	this(userId, password, key, port, 0, updateFlag,terminalType);
    	// Runs after the delegated constructor, so the version is the only field set on top of the
    	// full initialisation.
    	setEclipseVersion(eclipseVersion);
    }
    
    /**
     * Constructor: creates a new LoginMessage with the
     * given values.
     *
     * @param userId -- String identifying a user
     * @param password -- String to validate the user
     * @param key -- encryption key
     * @param port -- local feed port
     * @param invLogTries -- invalid login tries
     */
    public LoginMessage(String userId, String password, String key, int port, int invLogTries, boolean updateFlag,int terminalType)
    {
        // Passes the same value 1 to Message as the no-argument constructor, so both ways of
        // building this message reach the base class with the same argument.
        super(1);

        // Each value goes through its setter. None of the setters checks its input, so nulls and
        // negative numbers are stored unchanged.
        setUserId(userId);
        setPassword(password);
        setPort(port);
        setKey(key);
        setInvLoginTries(invLogTries);
        setUpdateFlag(updateFlag);
        setTerminalType(terminalType);
    }

    /**
     * Empty constructor. Required for dynamic instantiations.
     *
     */
    public LoginMessage()
    {
        super(1);
    }
    
    /**
     * Set the user id.
     *
     * @param userId -- String identifying the user.
     */
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    /**
     * Set the password.
     *
     * @param password -- String to verify the user
     */
    public void setPassword(String password)
    {
        this.password = password;
    }

    /**
     * Set the local port to be used for feed.
     *
     * @param port -- local feed port
     *
     */
    public void setPort(int port)
    {
        this.feedPort = port;
    }

    /**
     * Set the encryption key.
     *
     * @param key -- String encryption key
     *
     */
    public void setKey(String key)
    {
        this.key = key;
    }

   /**
    * Set the invalid login count.
    *
    * @param invLogTries -- invalid login tries.
    */
    public void setInvLoginTries(int invLogTries)
    {
        this.invLoginTries = invLogTries;
    }

    /**
     *
     * Get the value of userId property for of this message.
     *
     * @return value of userId property
     *
     * @uml.property name="userId" readOnly="true"
     */
    public String getUserId()
    {
        return userId;
    }

    /**
    *
    * Get the value password property for this message.
    *
    * @return value of password property
    *
    * @uml.property name="password" readOnly="true"
    */
	public String getPassword()
    {
        return password;
    }

	/**
    *
    * Get the value port property for this message.
    *
    * @return value of port property
    *
    * @uml.property name="port" readOnly="true"
    */
	public int getPort()
    {
        return feedPort;
    }

	/**
    *
    * Get the value key property for this message.
    *
    * @return value of key property
    *
    * @uml.property name="key" readOnly="true"
    */
	public String getKey()
    {
        return key;
    }

    /**
     *
     * Get the value of invalid login tries property of this message.
     *
     * @return value of invalid login tries property
     */
    public int getInvLoginTries()
    {
        return invLoginTries;
    }
    
    /**
    *
    * Set the update flag of this message.
    *
    * @param UpdateFlag -- value of update flag
    */
   public void setUpdateFlag(boolean UpdateFlag)
   {
	   this.updateFlag=UpdateFlag;
   }
   
	/**
	    *
	    * Get the update flag of this message.
	    *
	    * @return value of update flag
	    */
	   public boolean isUpdateFlag()
	   {
	        return updateFlag;
	   }
	
	   
	   
	   public void setTerminalType(int terminalType)
	   {
		   this.terminalType=terminalType;
	   }
   
	   public int getTerminalType()
	   {
	        return terminalType;
	   }
	   
	   public void setEclipseVersion(String eclipseVersion)
	   {
		   this.eclipseVersion=eclipseVersion;
	   }
   
	   public String getEclipseVersion()
	   {
	        return eclipseVersion;
	   }
    /**
     * Returns a string representationn of this message in the format
     * LI|<user id>|<password>|<port number>|<key>|<invalid logins>
     *
     * @return String the formated string representation of this message
     *
     */
   public String formatString()
   {
       // String concatenation renders a null field as the text null. For example, user u1,
       // password p, port 5000, key k and 0 tries give LI|u1|p|5000|k|0.
       return "LI|" + getUserId() + "|" +
       getPassword() + "|" + getPort() + "|" + getKey() + "|" + getInvLoginTries();
   }

    /**
     * Used internally to convert this object to the suitable string
     * to be sent over the network, xml format.
     *
     * @return String The xml representation of this message.
     *
     */
   public String toXML()
   {
       StringBuffer xml = new StringBuffer("<Class name=\"LoginMessage\">");

       // Text fields are written inside CDATA and are skipped entirely when null or empty. A
       // reader must therefore treat a missing UID, PWD or KEY element as an absent value.
       if(userId != null && !userId.equals(""))    xml.append("<" + TAG_userId + "><![CDATA[" + userId + "]]>" + "</" + TAG_userId + ">");
       if(password != null && !password.equals("")) xml.append("<" + TAG_password + "><![CDATA[" + password + "]]>" + "</" + TAG_password + ">");
       if(key != null && !key.equals(""))     xml.append("<" + TAG_key + "><![CDATA[" + key + "]]>" + "</" + TAG_key + ">");

       // The three numbers are always written, even when 0. An object from the five-argument
       // constructor with port 8080 ends with FPR holding 8080, ILT holding 0 and TTP holding 2.
       xml.append("<" + TAG_feedPort + ">" + feedPort + "</" + TAG_feedPort + ">" +
                  "<" + TAG_invLoginTries + ">" + invLoginTries + "</" + TAG_invLoginTries + ">"+
                  "<" + TAG_terminalType + ">" + terminalType + "</" + TAG_terminalType + ">"+
          "</Class>");

       return xml.toString();
   }
}
