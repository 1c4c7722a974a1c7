/*
 * Asks for a client's portfolio, optionally narrowed by a clearing-type string, with a flag saying
 * whether that type should be checked. Both constructors pass 311 to Message. toXML writes the
 * clearing type and the flag but not the client code.
 */
package pk.com.obbemex.messages;

public class PortfolioRequest extends Message {
	
    /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 100064L;
    private String clientCode = null;
    
    private String clearingType = null;
    
    /**
     * Defaults to false, so the no-arg constructor yields a request with no clearing-type check.
     */
    private boolean checkClearingType;
	/**
	 * Static Fields 
	 */
	public final static String TAG_clearingType = "CLT";
	public final static String TAG_checkClearingType = "CCT";

	/**
	 * @param clientCode
	 * @param clearingType
	 * @param checkClearingType
	 */
    public PortfolioRequest(String clientCode, String clearingType, boolean checkClearingType) {
        super(311);
        setClientCode(clientCode);
        setClearingType(clearingType);
        setCheckClearingType(checkClearingType);
    }

    public PortfolioRequest() {
        super(311);
    }


    /**
     * @param clearingType
     */
    public void setClearingType(String clearingType){
        this.clearingType = clearingType;
    }
    /**
     * @param checkClearingType
     */
    public void setCheckClearingType(boolean checkClearingType){
        this.checkClearingType = checkClearingType;
    }

    public String getClearingType(){
        return clearingType;
    }

    public boolean getCheckClearingType(){
        return checkClearingType;
    }
    /**
     * 
     * @param clientCode
     */
    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String toXML() {
    	StringBuffer xml = new StringBuffer("<Class name=\"PortfolioRequest\">");
		// The clearing type is wrapped in CDATA and dropped when null or empty, while the flag is
		// always written as true or false; a default request serializes to <Class
		// name="PortfolioRequest"><CCT>false</CCT></Class>.
		if(clearingType != null && !clearingType.equals(""))
			xml.append("<"+TAG_clearingType+"><![CDATA[" + clearingType + "]]>" + "</" + TAG_clearingType + ">");
		xml.append("<"+TAG_checkClearingType+">" + checkClearingType + "</" + TAG_checkClearingType + ">");
		xml.append("</Class>");
		return xml.toString();
    }
}
