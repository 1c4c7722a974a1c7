/*
 * Carries a changed user record together with flags, a trader code, a user id and a user type. The
 * constructor sets all five through plain setters without checks. Only the user record reaches the
 * XML.
 */
package pk.com.obbemex.messages;

public class UserChangeRequest extends Message {
    	
    private static final long serialVersionUID = 100193L;		

	/**
	 * Unlike the tags in the other message classes, this one is an instance field rather than
	 * static.
	 */
	protected final String TAG_userRecord = "USRRC";
    
    protected UserListingData userRecord;
    
    protected String traderCode;
    protected String userId;
    protected String userType;

    /**
     * The array reference is stored and returned as is, so later changes a caller makes to the
     * array are seen by this message.
     */
    protected String[] flags;
    
    public UserChangeRequest(UserListingData userRecord, String[] flags, String traderCode, String userId, String userType) {
        super(348);
        setUserRecord(userRecord);
        setFlags(flags);
        setTraderCode(traderCode);
        setUserId(userId);
        setUserType(userType);
    }
    
    public String[] getFlags() {
        return flags;
    }
    
    public void setFlags(String[] flags) {
        this.flags = flags;
    }
    
    public UserListingData getUserRecord() {
        return userRecord;
    }

    public void setUserRecord(UserListingData userRecord) {
        this.userRecord = userRecord;
    }

    public String getTraderCode() {
        return traderCode;
    }
    
    public void setTraderCode(String traderCode) {
        this.traderCode = traderCode;
    }
    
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
    
    public String toXML(){

		StringBuffer xml = new StringBuffer( "<Class name=\"UserListingRequest\">" );

		// userRecord must be non-null here, or toXML throws NullPointerException. Its own XML is
		// embedded as CDATA text, so it travels as character data rather than as nested elements,
		// and the wrapper is named UserListingRequest.
		xml.append(   "<" + TAG_userRecord + "><![CDATA[" + userRecord.toXML() + "]]></"+ TAG_userRecord+">" );
		xml.append( "</Class>" );

		return xml.toString();
	}
}
