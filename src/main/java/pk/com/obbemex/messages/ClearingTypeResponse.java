/*
 * Collects ClearingTypeData rows into a fixed-capacity array and renders them as XML: an FLD
 * count, then each row's own XML inside a ROW element. Rows arrive either all at once through the
 * array constructor or one by one through addClearingType.
 */
package pk.com.obbemex.messages;

public class ClearingTypeResponse extends Message
{
	private static final long serialVersionUID = 100005L;

	ClearingTypeData[] rows;
	int filled;

	public static final String TAG_rows = "ROW";
	public static final String TAG_filled = "FLD";

	public ClearingTypeResponse(int size)
	{
		super(410);
		rows = new ClearingTypeData[size];
		filled = 0;
	}

	public ClearingTypeResponse(ClearingTypeData[] rows)
	{
		this(rows.length);
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
		filled = rows.length;
	}

	public void addClearingType(ClearingTypeData data) throws ArrayIndexOutOfBoundsException
	{
		// Slots fill from index 0 upward; once filled reaches the size given to the constructor,
		// the next call throws.
		rows[filled++] = data;
	}

	public ClearingTypeData[] getrows()
	{
		return rows;
	}

	public String toXML()
	{
		StringBuffer xml;
		xml = new StringBuffer("<Class name=\"ClearingTypeResponse\">"	
								+ "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");

		for (int i = 0; i < filled; i++)
		{
			if ( rows[i] != null )
			{
				xml.append("<" + TAG_rows + ">" 
				+ rows[i].toXML() 
				+ "</" + TAG_rows + ">");
			}
		}
		xml.append("</Class>");

		return xml.toString();
	}
}
