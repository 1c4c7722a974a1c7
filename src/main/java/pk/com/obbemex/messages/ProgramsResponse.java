/*
 * Response message carrying an array of ProgramsData rows; toXML writes the count and then each
 * row's own XML wrapped in a ROW element.
 */
package pk.com.obbemex.messages;

public class ProgramsResponse extends Message{

	private static final long serialVersionUID = 100197L;

	public static final String TAG_rows = "ROW";
	public static final String TAG_filled = "FLD";
	private ProgramsData[] rows;
	/**
	 * Bound for the toXML loop; set() updates it to the length of the array it is given.
	 */
	int filled;


	public ProgramsResponse(ProgramsData[] data)
	{
		super(449);
		set(data);
		filled=data.length;
	}
	public ProgramsResponse()
	{
		super(449);
	}

	public void set(ProgramsData[] data)
	{
		this.rows = data;
		filled = (data != null) ? data.length : 0;
	}

	public ProgramsData[] getRows() {
		return rows;
	}


	public String toXML()
	{
		setCompress(true);
		StringBuffer xml = new StringBuffer((new StringBuilder("<Class name=\"UserListingResponse\"><")).append(TAG_filled).append(">").append(filled).append("</").append(TAG_filled).append(">").toString());

		// Null entries are skipped but FLD still reports filled: three rows with the middle one
		// null give FLD 3 and two ROW elements.
		for(int i=0; i<filled; i++)
		{
			if(rows[i] != null)
				xml.append((new StringBuilder("<")).append(TAG_rows).append(">").append(rows[i].toXML()).append("</").append(TAG_rows).append(">").toString());
		}

		xml.append("</Class>");
		return xml.toString();
	}

}
