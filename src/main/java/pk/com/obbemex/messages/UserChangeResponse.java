/*
 * Answers a user change request with a flag saying whether the data was inserted, plus an optional
 * error message, and writes both as XML.
 */
package pk.com.obbemex.messages;

/**
 * Response to a UserChangeRequest.
 */
public class UserChangeResponse extends Message {
	
	private static final long serialVersionUID = 100194L;
	
    public static final String TAG_dataInserted = "DTIN";
    public static final String TAG_errorMessage = "ERRM";
    
    protected boolean dataInserted = false;
    protected String errorMessage = null;
    
    public UserChangeResponse(boolean dataInserted, String errorMessage) {
        super(448);
        setDataInserted(dataInserted);
        setErrorMessage(errorMessage);
    }

    public boolean isDataInserted() {
        return dataInserted;
    }
    
    public void setDataInserted(boolean dataInserted) {
        this.dataInserted = dataInserted;
    }
    
    public String getErrorMessage() {
        return errorMessage;
    }
    
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    
    public String toXML() {
    	// Every call to toXML has a side effect: it sets the inherited compress flag to true
    	// before any XML is built.
    	setCompress(true);
        StringBuffer xml = new StringBuffer( "<Class name=\"UserListingResponse\">" );                
        xml.append("<" + TAG_dataInserted + ">" + dataInserted + "</"+ TAG_dataInserted +">");
        // Written raw with no null check or CDATA, so a null message appears as the text null; the
        // flag appears as true or false.
        xml.append("<" + TAG_errorMessage + ">" + errorMessage + "</"+ TAG_errorMessage +">");
		xml.append( "</Class>" );

		return xml.toString();
    }
    
}
