/*
 * Returns a batch of SpotSymbolData rows in a fixed-size array with a fill count. Rows are either
 * copied in at construction or appended one at a time. toXML emits the count, then each filled
 * row's own XML inside a ROW element.
 */
package pk.com.obbemex.messages;

public class SpotSymbolResponse extends Message{

    private static final long serialVersionUID = 100186L;
    
    SpotSymbolData[] rows;
    /**
     * Number of leading slots in rows that have been assigned; toXML walks only indices below it.
     */
    int              filled;
    
    public final static String TAG_rows = "ROW";
    public final static String TAG_filled= "FLD";

    public SpotSymbolResponse(int size) {
        super(444);
        this.rows           = new SpotSymbolData[size];
        this.filled         = 0;
    }
    
    /**
     * Copies the caller's array into a new one of the same length, so later changes to the
     * caller's array are not seen here. A null array throws NullPointerException at rows.length.
     */
    public SpotSymbolResponse(SpotSymbolData[] rows){
    	this(rows.length);
    	System.arraycopy(rows, 0, this.rows, 0, rows.length);
    	this.filled = rows.length;
    }
    
    /**
     * Stores data at index filled and advances it. With size slots, the call after size adds
     * throws ArrayIndexOutOfBoundsException.
     */
    public void addSpotSymbol(SpotSymbolData data) throws ArrayIndexOutOfBoundsException {
        rows[filled++] = data;
    }
    
    public SpotSymbolData[] getrows() {
        return rows;
     }
    
    public String toXML() {
        StringBuffer xml = new StringBuffer(new StringBuilder("<Class name=\"SpotSymbolResponse\">").
        		append("<").append(TAG_filled).append(">").append(filled).append("</").append(TAG_filled).append(">").toString());
        
        // Null slots below filled are skipped, so the FLD count can exceed the number of ROW
        // elements written.
        for (int i = 0; i < filled; i++) {
           if (rows[i] != null)
              xml.append(new StringBuilder("<").append(TAG_rows).append(">").append(rows[i].toXML()).
                 append("</").append(TAG_rows).append(">").toString());
        }
        xml.append("</Class>");
        return xml.toString();
     }
}
