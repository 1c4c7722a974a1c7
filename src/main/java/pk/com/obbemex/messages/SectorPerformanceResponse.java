/*
 * Response with code 472 that holds SectorPerformanceData rows by reference. toXML sets the
 * inherited compress flag, writes the count fixed at construction, then each non-null row inside a
 * ROW element.
 */
package pk.com.obbemex.messages;

public class SectorPerformanceResponse extends Message {
	
	
	private static final long serialVersionUID = 100265L;
	public static final String TAG_rows = "ROW";
	public static final String TAG_filled = "FLD";
	SectorPerformanceData[] rows;
	/**
	 * Assigned by set() from the length of the given array; it stays 0 until set() is called, so
	 * such a message serialises with FLD 0 and no rows.
	 */
	int filled;
	
	
	public SectorPerformanceResponse( ){
		super(472);
	}
	public SectorPerformanceResponse(SectorPerformanceData[] rows) {
	super(472);
	this.set(rows);
	this.filled = rows.length;
	}
	

	public void set(SectorPerformanceData[] rows){
		this.rows = rows;
		this.filled = rows == null ? 0 : rows.length;
	}
	
	public SectorPerformanceData[] getRows( ) {
		return this.rows;
	}
	
	public String toXML() {
		

		
		// Calling toXML changes the message's compress state as well as producing text.
		this.setCompress(true);
		
		StringBuffer xml = new StringBuffer("<Class name=\"SectorPerformanceResponse\">") ;
		
		xml.append("<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">") ;
		
		for (int i = 0; i < filled; i++) {
			if(rows[i] != null)
				xml.append("<" + TAG_rows + ">" + rows[i].toXML( ) + "</" + TAG_rows + ">" ) ;
		}
				
		xml.append( "</Class>");		
		return xml.toString();
	}

}
