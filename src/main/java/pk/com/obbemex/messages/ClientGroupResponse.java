/*
 * Collects ClientGroupData rows in a fixed-capacity array and renders them either as a
 * pipe-separated string or as XML with an FLD count and ROW elements.
 */
package pk.com.obbemex.messages;

public class ClientGroupResponse extends Message
{
	private static final long serialVersionUID = 100107L;

	ClientGroupData[] rows;
	int filled;

	public static final String TAG_filled = "FLD";
	public static final String TAG_rows = "ROW";
	
	public ClientGroupResponse(int size)
	{
		super(418);
		rows = new ClientGroupData[size];
		filled = 0;
	}

	public ClientGroupResponse(ClientGroupData[] rows)
	{
		this(rows.length);
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
		filled = rows.length;
	}

	public void addClientGroup(ClientGroupData data) throws ArrayIndexOutOfBoundsException
	{
		rows[filled++] = data;
	}

	public ClientGroupData[] getrows()
	{
		return rows;
	}

	public String formatString()
	{
		String result = "CR|";
		// Loops to filled, so only the rows that were added are formatted; two rows A/B
		// and C/D give "CR|A;B;|C;D;|".
		for ( int x = 0; x < filled; x++ )
			result = result + rows[x].formatString(";") + "|";
		return result;
	}
	
	public String toXML()
	{
	
		StringBuffer xml;
		xml = new StringBuffer("<Class name=\"ClientGroupResponse\">"	
								+ "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");														
		
		// The XML, by contrast, stops at filled and skips null slots.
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
