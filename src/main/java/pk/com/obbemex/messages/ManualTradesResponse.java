/*
 * Collects ManualTradesData rows for a response tagged with an int type code, using filled to
 * count the leading slots in use, and renders them as XML. Rows either arrive one at a time
 * through addManualTrades into a fixed-size array, or come as an array copied at construction.
 */
package pk.com.obbemex.messages;

public class ManualTradesResponse extends Message
{
	private static final long serialVersionUID = 100131L;

    /**
     * responseType is stored as given; it is not checked against these codes, and toXML does not
     * write it.
     */
    public static final int INSERT_TRADES_RESPONSE = 1;
    public static final int MANUAL_TRADES_RESPONSE = 2;
    public static final int DELETE_TRADES_RESPONSE = 3;
    public static final int NET_OFF_TRADES_RESPONSE = 4;
    
    public static final String TAG_rows = "ROW";
    public static final String TAG_filled = "FLD";

	private int responseType;
	ManualTradesData[] rows;
	int filled;
	
	/**
	 * This constructor leaves responseType at 0, which matches none of the type constants until
	 * setResponseType is called.
	 */
	public ManualTradesResponse(int size)
	{
		super(430);
		rows = new ManualTradesData[size];
		filled = 0;
	}
    /**
     * A null array leaves rows null and filled 0; otherwise the array itself is copied, while the
     * row objects are shared with the caller.
     */
    public ManualTradesResponse(int type,ManualTradesData[] rws)
	{
		super(430);
		filled=0;
        setResponseType(type);
		if(rws != null)
		{
			rows = new ManualTradesData[rws.length];
            filled = rws.length;
			System.arraycopy(rws, 0, rows, 0, rws.length);
		}
	}
	
	public void addManualTrades(ManualTradesData data) throws ArrayIndexOutOfBoundsException
	{
		// Stores at index filled; with a size of n, the (n+1)th call throws
		// ArrayIndexOutOfBoundsException.
		rows[filled++] =  data;
	}
	
	public ManualTradesData[] getRows()
	{
		return rows;
	}
	
	public int getFilled()
	{
		return filled;
	}
	
	public int getResponseType()
    {
        return responseType;
    }

    public void setResponseType(int responseType)
    {
        this.responseType = responseType;
    }
	
    public String formatString()
    {
        return "";
    }	
	
	@Override
	public String toXML()
	{
		// Only the first filled slots are visited and null slots are skipped, so FLD can exceed
		// the number of ROW elements written.
		StringBuffer xml = new StringBuffer("<Class name=\"ManualTradesResponse\">"+ "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");
		
		for ( int i = 0; i < filled; i++ )		
			if ( rows[i] != null )			
				xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");	   
			
		
		xml.append("</Class>");
		
		return xml.toString();
	}	


}
