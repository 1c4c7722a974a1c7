/*
 * Response carrying UserRemarksData rows. The rows constructor sets filled to the array length.
 * toXML writes the count under FLD and then each non-null row's XML in a ROW element.
 */
package pk.com.obbemex.messages;

public class UserRemarksResponse extends Message {

	private static final long	serialVersionUID	= 100239L;

	public static final String	TAG_filled			= "FLD";
	public static final String	TAG_requestType		= "RTY";
	
	public static final String 	TAG_rows = "ROW";

	UserRemarksData[]			rows;
	
	int							filled;
	
	public UserRemarksResponse(UserRemarksData[] rows)
	{
		super(464);
		set(rows);
		filled = rows.length;
	}
	
	/**
	 * With this constructor, filled stays 0 and rows stays null until set() is called. toXML then
	 * emits only FLD 0.
	 */
	public UserRemarksResponse()
	{
		super(464);
	}
	
	public void set(UserRemarksData[] rows)
	{
		this.rows = rows;
		filled = (rows == null) ? 0 : rows.length;
	}

	public UserRemarksData[] getRows()
	{
		return rows;
	}
	
	public String toXML()
	{
		setCompress(true);

		StringBuffer xml = new StringBuffer("<Class name=\"" + UserRemarksResponse.class.getSimpleName() + "\">");
		
		xml.append("<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");

		for (int i = 0; i < filled; i++)
		{			
			// Null entries are skipped but still counted in FLD.
			if( rows[i] != null)
				xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
		}
		xml.append("</Class>");
		return xml.toString();
	}
}
