/*
 * Response with code 433 that fills a fixed-size array of SectorInfoData, either copied in at
 * construction or added one at a time, and lists the filled rows in toXML.
 */
package pk.com.obbemex.messages;

public class SectorInfoResponse extends Message {
	
	
	private static final long serialVersionUID = 100164L;
	SectorInfoData[] rows;
	int filled;
	
	public final static String TAG_rows = "ROW";
	public final static String TAG_filled = "FLD";
	
	public SectorInfoResponse(int size) {
		super(433);
		this.rows = new SectorInfoData[size];
		this.filled = 0;
	}
	public SectorInfoResponse(SectorInfoData[] rows){
		this( rows.length );
		// The rows are copied into a fresh array, so later changes to the caller's array do not
		// show up here.
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
		this.filled = rows.length;
	}
	
	public void addSectorInfo(SectorInfoData data) throws ArrayIndexOutOfBoundsException {
		// filled is both the row count and the next free index. With size 2, two calls fill slots
		// 0 and 1, and a third throws ArrayIndexOutOfBoundsException.
		this.rows[ filled++ ] = data;
	}
	
	public SectorInfoData[] getrows (){
		return rows;
	}
	
	/**
	 * Converts the object to XML
	 */
	public String toXML() {
		
		StringBuffer xml = new StringBuffer("<Class name=\"SectorInfoResponse\">") ;
		
		xml.append("<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">") ;
		
		for (int i = 0; i < filled; i++) {
			if(rows[i] != null)
				xml.append("<" + TAG_rows + ">" + rows[i].toXML( ) + "</" + TAG_rows + ">" ) ;
		}

				
		xml.append( "</Class>");		
		return xml.toString();
	}
	
	
}
