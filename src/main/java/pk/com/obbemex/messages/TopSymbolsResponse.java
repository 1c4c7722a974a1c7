package pk.com.obbemex.messages;

/*
<RTY>TAG_requestType
<FLD>TAG_filled
<ROW>
	TAG_rows
</ROW>

 */
public class TopSymbolsResponse extends Message {
	
	private static final long serialVersionUID = 100118L;
	/**
	 * filled counts the slots of rows taken from the front of the array; toXML reads only those.
	 */
	TopSymbolData[] rows;
	int filled;
	
    public static final int GAINERS = 1;  
    public static final int LOSERS = 2; 
    public static final int VOLUME_LEADERS = 3;
    public static final int MARKET_MOVERS = 4;
    public static final int MARKET_SHAKERS = 5;
    public static final String INVALID_TYPE = "Invalid TopSymbols response type.";
	    
	protected int responseType;
    
    /**
     * Tags to be used in the XML data format.
     */
    public static final String TAG_filled = "FLD";
    public static final String TAG_requestType = "RTY";
    public static final String TAG_rows = "ROW";

	/**
	 * Creates a new TopSymbolsResponse.
	 */
	public TopSymbolsResponse() {
		// The no-arg constructor leaves rows null and responseType 0, so addTopSymbolData throws
		// NullPointerException until a sizing constructor has been used.
		super(422);

	}

    /**
     * Creates a new TopSymbolsResponse.
     * @param int responseType, int size of rows
     */
    public TopSymbolsResponse(int responseType, int size) {
        // size fixes the capacity for good; a negative size throws NegativeArraySizeException.
        super(422);
        rows = new TopSymbolData[size];
        filled = 0;
        // Validated after the array is allocated, so an invalid type throws from the constructor.
        setResponseType(responseType);
    }

	/**
	 * Creates a new TopSymbolsResponse.
	 * 
	 * @param int responseType, rows TopSymbolData[] rows
	 */
	public TopSymbolsResponse(int responseType, TopSymbolData[] rows) {
		super(422);
		filled = 0;

		// With null rows, this.rows stays null and filled is 0; toXML then writes no ROW elements.
		if (rows != null) {
			this.rows = new TopSymbolData[rows.length];
            // Only the array is copied, so the caller may reuse its array, but the TopSymbolData
            // elements are shared.
            System.arraycopy(rows, 0, this.rows, 0, rows.length);
			this.filled = rows.length;
		}
		setResponseType(responseType);
	}
    /**
     * Adds TopSymbolData in rows
     * 
     * @param TopSymbolData data
     * @exception ArrayIndexOutOfBoundsException
     */
    public void addTopSymbolData(TopSymbolData data) throws ArrayIndexOutOfBoundsException {
        // Appends at position filled. With size 3, the fourth call throws
        // ArrayIndexOutOfBoundsException.
        rows[filled++] = data;
    }

    /**
     * Sets the response type.
     * @param responseType int
     */
    public void setResponseType(int responseType) {
        if (responseType != GAINERS && responseType != LOSERS
                && responseType != VOLUME_LEADERS
                && responseType != MARKET_MOVERS
                && responseType != MARKET_SHAKERS) {
            throw new IllegalArgumentException(INVALID_TYPE);
        }
        this.responseType = responseType;
    }

    /**
     * Returns the response type.
     * @return int
     */
    public int getResponseType() {
        return responseType;
    }

    /**
     * Returns rows.
     * @return TopSymbolData[]
     */
    public TopSymbolData[] getrows() {
        // Returns the internal array itself, including unused null slots past filled.
        return rows;
    }

    /**
         * Returns the XML representation of TopSymbolsResponse messages. Uses a
         * helper StringBuffer class for more efficient string concatenation.
         * 
         * @return String representation
         */
	@Override
    public String toXML() {
        // Every call to toXML sets the compress flag as a side effect.
        setCompress(true);
        // FLD carries filled even when some of those slots are null and skipped below. For
        // example, filled 3 with one null slot gives FLD 3 but only two ROW elements.
        StringBuffer xml = new StringBuffer("<Class name=\""
                + "TopSymbolsResponse" + "\"><" + TAG_requestType + ">"
                + responseType + "</" + TAG_requestType + ">" + "<"
                + TAG_filled + ">" + filled + "</" + TAG_filled + ">");
        // Bounded by filled rather than rows.length, so unused slots from the sizing constructor
        // are never visited.
        for (int i = 0; i < filled; i++) {
            if (rows[i] != null) {
                xml.append("<" + TAG_rows + ">");
                xml.append(rows[i].toXML());
                xml.append("</" + TAG_rows + ">");

            }
        }
        xml.append("</Class>");
        return xml.toString();
    }
}
