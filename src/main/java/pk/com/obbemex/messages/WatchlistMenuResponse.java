/*
 * Response holding a fixed-capacity array of WatchlistData, with filled counting the slots in use.
 * It is built either empty with a capacity and then appended to via addSectorInfo, or by copying a
 * whole array. toXML writes the count and each non-null row's summary inside ROW elements.
 */
package pk.com.obbemex.messages;

public class WatchlistMenuResponse extends Message {
	
	private static final long serialVersionUID = 100215L;
	public static final int FULL = 0;
	public static final int SINGLE = 1;
	
	private String watchId ;
	private int requestType = FULL;
	
	WatchlistData[] rows;
	int filled;
	
	public static final String TAG_rows = "ROW";
	public static final String TAG_filled = "FLD";
	
	/**
	 * Capacity is fixed here and never grows. A size of 0 gives an array that accepts no
	 * additions.
	 */
	public WatchlistMenuResponse(int size) 
	{
		super(454);
		this.rows = new WatchlistData[size];
		filled = 0;
	}
	
	public WatchlistMenuResponse(WatchlistData[] rows) 
	{
		// Copies the slots into a fresh array, so later changes to the caller's array do not show
		// here, though the WatchlistData objects themselves are shared. A null argument throws
		// NullPointerException on rows.length.
		this(rows.length);
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
		this.filled = rows.length;
	}
	
	/**
	 * Stores at index filled and advances it. Once filled reaches the capacity, the next call
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public void addSectorInfo(WatchlistData data) throws ArrayIndexOutOfBoundsException
	{
		rows[filled++] = data;
	}
	
	/**
	 * Returns the internal array itself, including any null slots beyond filled.
	 */
	public WatchlistData[] getrows()
	{
		return rows;
	}
	
	public void setWatchId(String watchId) 
	{
		this.watchId = watchId;
	}

	public String getWatchId() 
	{
		return watchId;
	}
	public void setRequestType(int requestType) 
	{
		this.requestType = requestType;
	}
	public int getRequestType() 
	{
		return requestType;
	}

	@Override
	public String toXML() 
	{
		// The name attribute is a fixed literal rather than the class's simple name, so renaming
		// the class does not change it.
		final StringBuffer xml = new StringBuffer("<Class name=\"WachlistMenuResponse\">");
		xml.append("<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");

		for (int i = 0; i < filled; i++)
		{			
			if( rows[i] != null)
				xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
		}
		xml.append("</Class>");
		return xml.toString();
	}
}
