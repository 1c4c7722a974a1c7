/*
 * Collects BBOrderMessage rows into a fixed-size array, with filled counting the slots used so
 * far, and writes them as XML. Rows are either appended one at a time after a sized constructor or
 * copied in bulk from an array, which sets filled to that array's length.
 */
package pk.com.obbemex.messages;

public class BBPendingOrderResponse extends Message
{
	private static final long serialVersionUID = 100061L;

	BBOrderMessage[] rows = null;
	int filled;
	int responseType;

	// Tags for XML
	public static final String TAG_filled = "FLD";
	public static final String TAG_rows = "ROW";
	public static final String TAG_responseType = "RTY";
		
	public BBPendingOrderResponse(int size)
	{
		super(3001);
		rows = new BBOrderMessage[size];
		filled = 0;
	}

	public BBPendingOrderResponse(int size, int responseType)
	{
		super(3001);
		rows = new BBOrderMessage[size];
		filled = 0;
		setResponseType(responseType);
	}

	public BBPendingOrderResponse(BBOrderMessage[] rows, int responseType)
	{
		super(3001);
		
		filled = 0;
		// A null array leaves rows null and filled at 0.
		if (rows != null)
		{
			this.rows = new BBOrderMessage[rows.length];
			System.arraycopy(rows, 0, this.rows, 0, rows.length);
			filled = rows.length;
		}
		setResponseType(responseType);
	}
	
	public void addPendingOrder(BBOrderMessage data)
		throws ArrayIndexOutOfBoundsException
	{
		// filled is incremented before the bounds check fails, so appending past capacity throws
		// and also leaves filled one above the array length.
		this.rows[filled++] = data;
	}

	public BBOrderMessage[] getrows()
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
		StringBuffer xml= new StringBuffer("<Class name=\"PendingOrderResponse\">" + "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");
		// Only the first filled slots are written, and null ones are skipped. With capacity 3 and
		// two rows added, FLD holds 2 and two ROW elements follow.
		for (int i=0; i<filled; i++)
			if(rows[i] != null)
			{
				xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
			}
		xml.append("<" + TAG_responseType + ">" + responseType + "</" + TAG_responseType + ">" + "</Class>");
		return xml.toString();
	}
}
