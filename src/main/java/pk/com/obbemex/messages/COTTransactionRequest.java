/*
 * Carries one of two request types, PLACE_COT_ORDER (1) or DISTRIBUTE_COT (2), checked on
 * assignment, and writes it as a single XML element.
 */
package pk.com.obbemex.messages;

/**
 * <p>Title: COTTransactionRequest</p>
 * <p>Description: </p>
 */
public class COTTransactionRequest extends Message {
    private static final long serialVersionUID = 100016L;
    
    public final static int PLACE_COT_ORDER = 1;
    public final static int DISTRIBUTE_COT  = 2;

    /**
     * Holds the checked request type, read through getCOTRequestType; the no-argument constructor
     * leaves it at 0.
     */
    protected int cotRequestNo;

	public static final String TAG_cotRequestNo = "CRN";

    public COTTransactionRequest(int cotRequestType) {
        super(0);
        setCOTRequestType(cotRequestType);
    }
    
    public COTTransactionRequest(){
        super(0);
    }

    public int getCOTRequestType() {
        return cotRequestNo;
    }

    public void setCOTRequestType(int cotRequestType) {
        
        // Cases 1 and 2 fall through to the same assignment; any other value, such as 3, throws
        // IllegalArgumentException.
        switch (cotRequestType) {
            case PLACE_COT_ORDER:
            case DISTRIBUTE_COT:
                this.cotRequestNo = cotRequestType;
                break;
            default:
                throw new IllegalArgumentException("Invalid cot transaction request type.");
        }
    }

	/* (non-Javadoc)
	 * @see pk.com.obbemex.messages.Message#toXML()
	 */
	public String toXML() {
		
		// For DISTRIBUTE_COT the result is the Class element wrapping <CRN>2</CRN>; 128 is only
		// the builder's starting capacity.
		return new StringBuilder(128).append("<Class name=\"COTTransactionRequest\">").append("<")
		        .append(TAG_cotRequestNo).append(">").append(cotRequestNo).append("</").append(TAG_cotRequestNo)
		        .append(">").append("</Class>").toString();

	}

}
