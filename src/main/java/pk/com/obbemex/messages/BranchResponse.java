/*
 * Collects BranchData rows in a fixed-size array with a fill count and writes the filled prefix as
 * XML. Rows come either from the capacity constructor followed by addBranch calls, or from an
 * array that is copied in and counted as fully filled.
 */
package pk.com.obbemex.messages;

/**
 * <p>Title: BranchResponse</p>
 * <p>Description: </p>
 */
public class BranchResponse extends Message {

    private static final long serialVersionUID = 100227L;
    BranchData[] rows;
	/**
	 * Number of leading slots in rows that hold added data; toXML reads only indices below it.
	 */
	int filled;

	public static final String TAG_filled = "FLD";
	public static final String TAG_rows = "ROW";	
    
	
    /**
     * 
     * @param size
     */
    public BranchResponse(int size) {
		super(460);
		rows = new BranchData[size];
		filled = 0;
    }
    
    public BranchResponse(BranchData[] rows){
        this(rows.length);
        // The elements are copied into a new array of the same length, so later slot replacements
        // in the caller's array do not show here.
        System.arraycopy(rows , 0 , this.rows , 0 , rows.length);
        filled = rows.length;
    }

    /**
     * 
     * @param data
     * @throws ArrayIndexOutOfBoundsException
     */
    public void addBranch(BranchData data) throws ArrayIndexOutOfBoundsException {
		// Stores at the current count and then increments it; once filled equals the capacity, the
		// next call throws ArrayIndexOutOfBoundsException.
		rows[filled++] = data;    	
    }

    public void setBranchData(BranchData[] data) {
		// Replaces the array and counts it as fully filled.
		rows = data;    	
		filled = (data == null) ? 0 : data.length;
    }


	public BranchData[] getRows() {
		return rows;
	}	


    /*
     * (non-Javadoc)
     * @see pk.com.obbemex.messages.Message#toXML()
     */
    public String toXML() {
		StringBuffer xml = new StringBuffer();

		xml.append("<Class name=\"BranchResponse\">")
		   .append("<").append(TAG_filled).append(">").append(filled).append("</").append(TAG_filled).append(">");   
		
			
		for (int i=0; i < filled; i++) {

		    // Null slots inside the filled range are skipped, so FLD can be larger than the number
		    // of ROW elements.
		    if (rows[i] != null) {
		        xml.append("<").append(TAG_rows).append(">").append(rows[i].toXML()).append("</").append(TAG_rows).append(">");
		    }			
		}		
	
		xml.append("</Class>");
	    return xml.toString();
    }    
    
    
}
