/*
 * Returns portfolio rows as PortfolioData entries, together with the clearing type and check flag
 * of the request they answer, a client code and a free-text response message. Rows come from a
 * sized constructor followed by addPortfolioData, or from the array-copy constructor. toXML writes
 * the count, the flag, the clearing type and each occupied row, but not the client code or the
 * response message.
 */
package pk.com.obbemex.messages;

public class PortfolioResponse extends Message {

	private static final long serialVersionUID = 100065L;
	
	PortfolioData[] rows;
	
	/**
	 * The number of rows added so far; toXML stops here, so unused slots at the end of a sized
	 * array are skipped.
	 */
	int filled;
    
	private boolean checkClearingType;
	
	private String clearingType;
	
	private String clientCode;
	
	private String responseMessage;
	
	public final static String TAG_filled = "FLD";
	
	public final static String TAG_checkClearingType = "CCT";
	
	public final static String TAG_clearingType = "CLT";
	
	public final static String TAG_rows = "ROW";

	/**
	 * 
	 * @param clientCode
	 * @param clearingType
	 * @param checkClearingType
	 * @param size
	 */
	public PortfolioResponse(String clientCode, String clearingType, boolean checkClearingType, int size) {
		super(411);
		rows = new PortfolioData[size];
		filled = 0;
		setClientCode(clientCode);
		setCheckClearingType(checkClearingType);
		setClearingType(clearingType);
	}
	
	public PortfolioResponse(int size) {
		super(411);
		rows = new PortfolioData[size];
		filled = 0;
	}
	
	/**
	 * 
	 * @param clearingType
	 * @param checkClearingType
	 * @param rws
	 */
	public PortfolioResponse(String clearingType, boolean checkClearingType, PortfolioData[] rws) {
		super(411);
		filled = 0;
		// With a null array, rows stays null and filled stays 0: serialization still succeeds, but
		// addPortfolioData would throw NullPointerException. This constructor also leaves
		// clientCode null.
		if(rws != null) {
			rows = new PortfolioData[rws.length];
			System.arraycopy(rws, 0, rows, 0, rws.length);
			filled = rws.length;
		}
		setCheckClearingType(checkClearingType);
		setClearingType (clearingType);
		
	}
	/**
	 * 
	 * @param row
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public void addPortfolioData(PortfolioData row)
	throws ArrayIndexOutOfBoundsException {
		
		// Writes at filled and then increments it, so a response created with size 5 accepts five
		// rows and the sixth throws ArrayIndexOutOfBoundsException.
		rows[filled++] = row;
	}

	public PortfolioData[] getrows() {
		
		return rows;
	}

	public boolean getCheckClearingType() {
		
		return checkClearingType;
	}
	public String getClearingType(){
		return clearingType;
	}
	
	public void setCheckClearingType(boolean checkClearingType){
		this.checkClearingType = checkClearingType;
	}
	public void setClearingType (String clearingType){
		this.clearingType = clearingType;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	
	public String getClientCode() {
		return clientCode;
	}
	
	public void setResponseMessage(String responseMessage) {
			this.responseMessage = responseMessage;
	}
	
	public String getResponseMessage() {
		return responseMessage;
	}

    public String toXML() {
    	StringBuffer xml = new StringBuffer("<Class name=\"PortfolioResponse\"><" + TAG_filled + ">" + filled + "</" + TAG_filled + ">" +
    			"<"+TAG_checkClearingType+">" + checkClearingType + "</" + TAG_checkClearingType + ">");  
    	if(clearingType != null && !clearingType.equals(""))
			xml.append("<"+TAG_clearingType+"><![CDATA[" + clearingType + "]]>" + "</" + TAG_clearingType + ">");
		for (int i = 0; i < filled; i++) {
            // Null entries inside the counted range are skipped, so there can be fewer ROW
            // elements than the FLD value states.
            if(rows[i] != null) {
            	xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");	
            }
        }
		xml.append("</Class>");
		return xml.toString();
    }
}
