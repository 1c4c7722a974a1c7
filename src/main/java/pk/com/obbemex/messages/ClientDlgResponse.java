/*
 * Holds ClientDlgInfo rows, either copied from a given array or added one at a time up to a fixed
 * size, and writes them as ROW elements after an FLD count.
 */
package pk.com.obbemex.messages;

public class ClientDlgResponse extends Message
{
	private static final long serialVersionUID = 100125L;

	public ClientDlgInfo[] rows;
	protected int filled;
	
	public static final String TAG_rows = "ROW";
	public static final String TAG_filled = "FLD";

	public ClientDlgResponse(ClientDlgInfo[] rws)
	{
		super(426);
		this.filled = 0;
		
		// A null array leaves rows null and filled at 0, so toXML still writes an empty list while
		// getRows returns null.
		if( rws != null ){
			this.filled=rws.length;
			rows = new ClientDlgInfo[rws.length];
			System.arraycopy(rws, 0, rows, 0, rws.length);			
		}
	}

	public ClientDlgResponse(int size)
	{
		super(426);
		rows = new ClientDlgInfo[size];
		filled = 0;
	}

	
	/**
	 * Fills the next free slot; only the int constructor leaves room, since the array constructor
	 * starts with filled equal to the length.
	 */
	public void addClientNotification(ClientDlgInfo data) throws ArrayIndexOutOfBoundsException
	{
		rows[filled++] = data;
	}

	
	public ClientDlgInfo[] getRows()
	{
		return rows;
	}

	public String toXML()
	{
		StringBuffer xml;
		xml = new StringBuffer("<Class name=\"ClientDlgResponse\">"	
								+ "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");															
	
		for (int i = 0; i < filled; i++)
		{
			if ( rows[i] != null )
			{
				xml.append( "<" + TAG_rows + ">" 
				+ rows[i].toXML() 
				+ "</" + TAG_rows + ">");
				
			}
		}
		xml.append("</Class>");				
										
		return xml.toString();	
	}
}
