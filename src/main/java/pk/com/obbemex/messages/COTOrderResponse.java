/*
 * Holds COTOrderData rows with a fill count and remarks. The XML writes the count, then the
 * remarks, then each non-null filled row's own XML wrapped in a ROW element.
 */
package pk.com.obbemex.messages;

/**
 * 
 * <P>Title: COTOrderResponse</P>
 * <P>Description:</P>
 */
public class COTOrderResponse extends Message {

	private static final long serialVersionUID=100013L;
	
	protected COTOrderData[] rows = null;
	protected int filled;
	protected String remarks = "";
	
	public static final String TAG_filled = "FLD";		
	public static final String TAG_remarks = "REM";
	public static final String TAG_rows = "ROW";

	public COTOrderResponse(COTOrderData[] rws, String rem) {
		super(0);
		
		filled = 0;
		
		// A null array leaves rows null and filled at 0; otherwise the elements are copied into a
		// new array and counted as fully filled.
		if (rws != null) {
			
			rows = new COTOrderData[rws.length];
			System.arraycopy(rws,0,rows,0,rws.length);
			filled = rws.length;				
		}
		
		remarks = rem;
	}
	
	public COTOrderResponse(int size) {
		super(0);
		
		rows = new COTOrderData[size];
		filled = 0;
	}
	
	public void setRemarks(String rem) {
		remarks = rem;
	}	
	
	public void addCOTOrder(COTOrderData data) throws ArrayIndexOutOfBoundsException {
		// Stores at the current count and then increments it; once filled equals the capacity, the
		// next call throws ArrayIndexOutOfBoundsException.
		rows[filled++] = data;
	}
	
	public COTOrderData[] getRows() {
		return rows;
	}
	
	public String getRemarks() {
		return remarks;
	}
	
	public String toXML() {
		
		StringBuffer xml = new StringBuffer();
		
		xml.append("<Class name=\"ClearingTypeResponse\">")
		   .append("<").append(TAG_filled).append(">").append(filled).append("</").append(TAG_filled).append(">");   
		
		// Remarks are written in CDATA only when non-null and non-empty, after the always-present
		// FLD element.
		if (remarks != null && !remarks.equals("")) {
			xml.append("<").append(TAG_remarks).append(">");
	        xml.append("<![CDATA[").append(remarks).append("]]>");
	        xml.append("</").append(TAG_remarks).append(">");		
		}	    
		
		for(int i=0; i < filled; i++){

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
