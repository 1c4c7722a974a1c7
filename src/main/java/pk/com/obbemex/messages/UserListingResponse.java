/*
 * Response carrying an array of UserListingData rows plus a trader code. The constructor fixes
 * filled at the array length. toXML writes that count under FLD, then the trader code if present,
 * then each row's own XML nested inside a ROW element.
 */
package pk.com.obbemex.messages;

public class UserListingResponse extends Message
{
	private static final long	serialVersionUID	= 100192L;

	public static final String	TAG_filled			= "FLD";
	public static final String	TAG_requestType		= "RTY";
	
	public static final String 	TAG_rows = "ROW";
	public static final String 	TAG_traderCode = "TRD";

	private String			traderCode;

	UserListingData[]			rows;
	
	int							filled;
	
	/**
	 * rows must not be null, since its length is read here. filled is set only in this
	 * constructor, so set() does not change the count that toXML walks.
	 */
	public UserListingResponse(UserListingData[] rows, String traderCode)
	{
		super();
		set(rows);
		setTraderCode(traderCode);
		filled = rows.length;
	}

	public void set(UserListingData[] rows)
	{
		this.rows = rows;
	}

	public UserListingData[] getRows()
	{
		return rows;
	}

	public String getTraderCode() {
		return traderCode;
	}

	public void setTraderCode(String traderCode) {
		this.traderCode = traderCode;
	}

	public String toXML()
	{
		// setCompress(true) is called on every serialization, before any element is built.
		setCompress(true);

		StringBuffer xml = new StringBuffer("<Class name=\"" + UserListingResponse.class.getSimpleName() + "\">");

		xml.append("<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");

		if( traderCode != null)
			xml.append(	"<" + TAG_traderCode + ">" + traderCode + "</" + TAG_traderCode + ">");
		for (int i = 0; i < filled; i++)
		{			
			// Null rows are skipped but still counted. For example, the array [a, null, b] yields
			// FLD 3 with two ROW elements.
			if( rows[i] != null)
				xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
		}
		xml.append("</Class>");
		return xml.toString();
	}
}
