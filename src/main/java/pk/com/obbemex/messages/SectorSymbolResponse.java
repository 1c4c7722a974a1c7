/*
 * Response with code 434 that fills a fixed-size array of SectorSymbolData, either from a copied
 * array or one addSectorInfo call at a time, and serialises the first filled entries.
 */
package pk.com.obbemex.messages;

public class SectorSymbolResponse extends Message {
	
	
	private static final long serialVersionUID = 100161L;
	SectorSymbolData[] rows;
	int filled;
	
	public final static String TAG_rows = "ROW";
	public final static String TAG_filled = "FLD";
	
	public SectorSymbolResponse(int size) {
		super(434);
		this.rows = new SectorSymbolData[size];
		this.filled = 0;
	}
	public SectorSymbolResponse(SectorSymbolData[] rows){
		this( rows.length );
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
		this.filled = rows.length;
	}
	
	public void addSectorInfo(SectorSymbolData data) throws ArrayIndexOutOfBoundsException {
		// filled serves as both the count and the next index, so the array takes exactly size
		// rows, and one more throws ArrayIndexOutOfBoundsException.
		this.rows[ filled++ ] = data;
	}
	
	public SectorSymbolData[] getrows (){
		return rows;
	}
	
	/**
	 * Converts the object to XML
	 */
	public String toXML() {
		
		StringBuffer xml = new StringBuffer("<Class name=\"SectorSymbolResponse\">") ;
		
		xml.append("<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">") ;
		
		// Null slots below filled are skipped but still counted in the FLD value written above.
		for (int i = 0; i < filled; i++) {
			if(rows[i] != null)
				xml.append("<" + TAG_rows + ">" + rows[i].toXML( ) + "</" + TAG_rows + ">" ) ;
		}
		
		
		xml.append( "</Class>");		
		return xml.toString();
	}
	
	
}
