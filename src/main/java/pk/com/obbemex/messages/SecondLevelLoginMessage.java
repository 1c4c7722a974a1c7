/*
 * Login message with code 1 that carries a user id, password, key, feed port, invalid-try count,
 * update flag, terminal type and an eclipse version string. Every convenience constructor hands
 * off to the seven-argument one with an invalid-try count of 0. formatString gives a
 * pipe-delimited form and toXML an element form, and neither writes updateFlag or eclipseVersion,
 * which are reachable only through their getters.
 */
package pk.com.obbemex.messages;

public class SecondLevelLoginMessage extends Message {
	
	/**
	 * Contains information about User Login
	 */
	private static final long serialVersionUID = 100027L;
	
	protected String userId;
	protected String password;
	protected String key;
	protected int feedPort;
	protected int invLoginTries;
	private boolean updateFlag;
	private String  eclipseVersion ;
	/**
	 * Starts at OTHERS (2), so an instance from the no-argument constructor reports terminal type
	 * 2 until setTerminalType is called.
	 */
	private int terminalType = OTHERS;
	
	/**
	 * These are plain static ints, not final, naming the values used for terminalType; nothing in
	 * this class checks the value passed in.
	 */
	public static int ECLIPSE_TERMINAL = 0;
	public static int OLD_TERMINAL = 1;
	public static int OTHERS = 2;
	public static int MOBILE = 3;
	
	
	public final static String TAG_userId         = "UID";
	public final static String TAG_password         = "PWD";
	public final static String TAG_key            = "KEY";
	public final static String TAG_feedPort       = "FPR";
	public final static String TAG_invLoginTries  = "ILT";
	public final static String TAG_terminalType  = "TTP";
	
	public SecondLevelLoginMessage(String userId, String password, String key, int feedPort, boolean updateFlag, int terminalType) {
		this(userId, password, key, feedPort, 0, updateFlag,terminalType);
	}
	public SecondLevelLoginMessage(String userId, String password, String key, int feedPort, boolean updateFlag) {
		// Terminal type falls back to OTHERS when the caller gives none.
		this(userId, password, key, feedPort, 0, updateFlag,OTHERS);
	}
    public SecondLevelLoginMessage(String userId, String password, String key, int feedPort, boolean updateFlag, int terminalType, String eclipseVersion) {
		this(userId, password, key, feedPort, 0, updateFlag,terminalType);
		// The version is applied after the chained constructor returns; apart from the setter,
		// this is the only way eclipseVersion gets filled.
		setEclipseVersion(eclipseVersion);
	}
	
	public SecondLevelLoginMessage(String userId, String password, String key, int feedPort, int invLoginTries, boolean updateFlag, int terminalType) {
		super(1);
		this.setUserId(userId);
		this.setPassword(password);
		this.setPort(feedPort);
		this.setKey(key);
		this.setInvLoginTries(invLoginTries);
		this.setUpdateFlag(updateFlag);
		this.setTerminalType(terminalType);
	}
	
	public SecondLevelLoginMessage( ) {
		super(1);
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	public void setPort(int feedPort) {
		this.feedPort = feedPort;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public void setInvLoginTries(int invLoginTries) {
		this.invLoginTries = invLoginTries;
	}
	
	public String getUserId(){
		return this.userId;
	}
	
	public String getPassword(){
		return this.password;
	}
	
	public int  getPort(){
		return this.feedPort;
	}
	
	public String getKey(){
		return this.key;
	}
	
	public int  getInvLoginTries(){
		return this.invLoginTries;
	}
	public void	setUpdateFlag(boolean updateFlag){
		this.updateFlag = updateFlag;
	}
	
	public boolean	isUpdateFlag(){
		return this.updateFlag;
	}
	
	public void
	setTerminalType(int terminalType){
		this.terminalType = terminalType;
	}
	
	public int
	getTerminalType(){
		return this.terminalType;
	}
	
	public void
	setEclipseVersion(String eclipseVersion){
		this.eclipseVersion = eclipseVersion;
	}
	
	public String
	getEclipseVersion(){
		return this.eclipseVersion ;
	}
	
	public String formatString( ) {
		// Fields are joined with "|" after the "LI" prefix. For example, user "u1", password "p",
		// port 5000, key "k" and 0 tries give "LI|u1|p|5000|k|0", and a null string field appears
		// as the text "null".
		return "LI|" + getUserId( ) + "|"  + getPassword( ) + "|" + getPort( ) + "|" + getKey( ) + "|" + getInvLoginTries(  );
	}
	
	/**
	 * Converts the object to XML
	 */
	public String toXML() {
		// The name attribute written here is "LoginMessage", not the class's own name.
		StringBuffer xml = new StringBuffer( "<Class name=\"LoginMessage\">") ;
		
		// String fields are left out when null or empty, while the three int fields in the last
		// append are always written, e.g. "<FPR>0</FPR>" when the port was never set.
		if ( userId != null && !userId.equals("")){
			xml.append("<" + TAG_userId + ">" + "<![CDATA[" + userId + "]]>" + "</" + TAG_userId + ">");
		}
		
		if ( password != null && !password.equals("")){
			xml.append("<" + TAG_password + ">" + "<![CDATA[" + password + "]]>" + "</" + TAG_password + ">");
		}
		
		if ( key != null && !key.equals("")){
			xml.append("<" + TAG_key + ">" + "<![CDATA[" + key + "]]>" + "</" + TAG_key + ">");
		}
		
		xml.append("<" + TAG_feedPort + ">" + feedPort + "</" + TAG_feedPort + "><" +
				TAG_invLoginTries + ">" + invLoginTries + "</" + TAG_invLoginTries + ">" + "<" + TAG_terminalType + ">" + terminalType + "</" + TAG_terminalType + ">");
		
		xml.append("</Class>");
		return xml.toString();
	}
}
