package pk.com.obbemex.messages;

/**
 * Request carrying one category code; the constructor passes 322 to Message.
 */
public class TopSymbolsRequest extends Message {

    private static final long serialVersionUID = 100117L;
    /**
     * These values must match TopSymbolsResponse and TopSymbolData, since the same codes travel
     * between request, response and rows.
     */
    public static final int GAINERS = 1;
    public static final int LOSERS = 2;
    public static final int VOLUME_LEADERS = 3;
    public static final int MARKET_MOVERS = 4;
    public static final int MARKET_SHAKERS = 5;
    public static final String INVALID_TYPE =
	    "Invalid TopSymbols request type.";
    protected int requestType;
    public static final String TAG_requestType = "RTY";

    /**
     * Creates a new <code>TopSymbolsRequest</code>.
     * 
     **/
    public TopSymbolsRequest() {
	// The no-arg constructor leaves requestType at 0, a value setRequestType would reject, and
	// toXML then writes RTY 0.
	super(322);
    }

    /**
     * Creates a new <code>TopSymbolsRequest</code>.
     * @param requestType int
     * @exception IllegalArgumentException
     *                if requestType is not one of GAINERS, LOSERS,
     *                VOLUME_LEADERS, MARKET_MOVERS or MARKET_SHAKERS
     **/
    public TopSymbolsRequest(int requestType) {
	super(322);
	setRequestType(requestType);
    }

    /**
     * Sets the request type.
     * @param requestType int
     */
    public void setRequestType(int requestType) {
	// Only 1 to 5 are accepted. Any other value throws and leaves the previous requestType
	// unchanged.
	if (requestType != GAINERS && requestType != LOSERS
		&& requestType != VOLUME_LEADERS
		&& requestType != MARKET_MOVERS
		&& requestType != MARKET_SHAKERS) {
	    throw new IllegalArgumentException(INVALID_TYPE);
	}
	this.requestType = requestType;
    }

    /**
     * Returns the request type.
     * @return int
     */
    public int getRequestType() {
	return requestType;
    }

    /**
         * Returns the formatted string of the request; always empty.
         * 
         * @return String
         */
    public String formatString() {
	// The pipe-delimited form is always empty for this message; only the XML form carries data.
	return "";
    }


    /**
     * Returns the XML representation of TopSymbolsRequest.
     * 
     * @return XMLString
     */
	@Override
    public String toXML() {
	StringBuffer xml = new StringBuffer("<Class name=\""
		+ "TopSymbolsRequest" + "\">");
	// The numeric code is written, not its name, e.g. LOSERS gives <RTY>2</RTY>.
	xml.append("<" + TAG_requestType + ">" + requestType + "</"
		+ TAG_requestType + ">");
	xml.append("</Class>");
	return xml.toString();
    }
}
