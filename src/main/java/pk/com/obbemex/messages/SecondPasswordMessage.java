/*
 * Message with code 1 whose fields, constructors and output match the second-level login message:
 * user id, password, key, feed port, invalid-try count, update flag, terminal type and an eclipse
 * version string. All convenience constructors pass an invalid-try count of 0 to the
 * seven-argument constructor. formatString and toXML give pipe-delimited and element forms, and
 * neither includes updateFlag or eclipseVersion.
 */
package pk.com.obbemex.messages;

public class SecondPasswordMessage extends Message {
	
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
	 * Defaults to OTHERS (2), so the no-argument constructor yields terminal type 2 until
	 * setTerminalType changes it.
	 */
	private int terminalType = OTHERS;
	
	/**
	 * Non-final static ints naming the terminal type values; setTerminalType stores any int
	 * without comparing it to them.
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
	
	public SecondPasswordMessage(String userId, String password, String key, int feedPort, boolean updateFlag, int terminalType) {
		this(userId, password, key, feedPort, 0, updateFlag,terminalType);
	}
	public SecondPasswordMessage(String userId, String password, String key, int feedPort, boolean updateFlag) {
		// When no terminal type is supplied, OTHERS is used.
		this(userId, password, key, feedPort, 0, updateFlag,OTHERS);
	}
    public SecondPasswordMessage(String userId, String password, String key, int feedPort, boolean updateFlag, int terminalType, String eclipseVersion) {
		this(userId, password, key, feedPort, 0, updateFlag,terminalType);
		// The version is set only after the chained constructor finishes; the setter is the only
		// other path that assigns eclipseVersion.
		setEclipseVersion(eclipseVersion);
	}
	
	public SecondPasswordMessage(String userId, String password, String key, int feedPort, int invLoginTries, boolean updateFlag, int terminalType) {
		super(1);
		this.setUserId(userId);
		this.setPassword(password);
		this.setPort(feedPort);
		this.setKey(key);
		this.setInvLoginTries(invLoginTries);
		this.setUpdateFlag(updateFlag);
		this.setTerminalType(terminalType);
	}
	
	public SecondPasswordMessage( ) {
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
		// The output starts with "LI" and then the fields separated by "|". For example, user "a",
		// password "b", port 7000, key "c" and 2 tries give "LI|a|b|7000|c|2", and null strings
		// print as "null".
		return "LI|" + getUserId( ) + "|"  + getPassword( ) + "|" + getPort( ) + "|" + getKey( ) + "|" + getInvLoginTries(  );
	}
	
	/**
	 * Converts the object to XML
	 */
	public String toXML() {
		// The Class element is named "LoginMessage", the same name the login message writes.
		StringBuffer xml = new StringBuffer( "<Class name=\"LoginMessage\">") ;
		
		// Each string field is skipped when null or empty, but port, try count and terminal type
		// are always appended, so an empty instance still yields
		// "<FPR>0</FPR><ILT>0</ILT><TTP>2</TTP>".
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
