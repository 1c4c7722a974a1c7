/*
 * Collects MarginNotificationsData rows and an optional remarks string, and serializes them as
 * nested XML. Rows come either as a whole array copied in the constructor or one at a time into a
 * fixed-size array; filled counts the used slots.
 */
package pk.com.obbemex.messages;

public class MarginNotificationsResponse extends Message
{
	private static final long serialVersionUID = 100032L;
	protected MarginNotificationsData[] rows = null;
	protected int filled;
	protected String remarks = "";

	public static final String
		TAG_rows 		= "ROW",
		TAG_filled		= "FLD",
		TAG_remarks		= "RMK";

	/**
	 * Copies the array's references, so later slot changes in the caller's array do not reach this
	 * response; a null array leaves rows null and filled 0.
	 */
	public MarginNotificationsResponse (MarginNotificationsData[] rws, String rem)
	{
		super(0);
		filled = 0;
		if (rws != null)
		{
			filled = rws.length;
			rows = new MarginNotificationsData[rws.length];
			System.arraycopy(rws, 0, rows, 0, rws.length);
		}
		remarks = rem;
	}

	public MarginNotificationsResponse (int size)
	{
		super(0);
		rows = new MarginNotificationsData[size];
		filled = 0;
	}

	/**
	 * Writes at index filled and then advances it; a response built with size 3 accepts three rows
	 * and throws on the fourth.
	 */
	public void addMarginNotification (MarginNotificationsData rw) throws ArrayIndexOutOfBoundsException
	{
		//Add the row to the end.
		this.rows[filled++] = rw;
	}

	public void setRemarks(String rem)
	{
		remarks = rem;
	}

	public MarginNotificationsData[] getRows()
	{
		return rows;
	}

	public String getRemarks()
	{
		return remarks;
	}

	@Override
	public String toXML()
	{
		// Null slots below filled are skipped, but they still count in the FLD value.
		StringBuffer tmp = new StringBuffer("<Class name=\"MarginNotificationsResponse\">" + "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");
		if (remarks != null && !remarks.equals(""))
		{
			tmp.append("<" + TAG_remarks + "><![CDATA[" + remarks + "]]>" + "</" + TAG_remarks + ">");
		}
		for (int i=0;i<filled;i++)
		{
			if (rows[i] != null)
			{
				tmp.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
			}
		}
		tmp.append("</Class>");
		return tmp.toString();
	}
}
