/*
 * Holds COTInvestorData rows with a fill count, free-text remarks, and a separate limit flag and
 * price. Its XML carries only the fill count and the remarks; the row contents are not written.
 */
package pk.com.obbemex.messages;

/**
 * 
 * <P>Title: COTInvestorResponse</P>
 * <P>Description:</P>
 */
public class COTInvestorResponse extends Message {

	protected COTInvestorData[] rows = null;
	protected int filled;
	protected String remarks = "";
	
	public static final String TAG_filled = "FLD";		
	public static final String TAG_remarks = "REM";
	public static final String TAG_rows = "ROW";
	/**
	 * Set only through setLimit and setPrice, independently of the rows' own limit flags.
	 */
	private boolean limit = false;
	private float price;

	public COTInvestorResponse(COTInvestorData[] rws, String rem) {
		super(0);
		
		filled = 0;
		
		// A null array leaves rows null and filled at 0; otherwise the elements are copied into a
		// new array and counted as fully filled.
		if (rws != null) {
			
			rows = new COTInvestorData[rws.length];
			System.arraycopy(rws,0,rows,0,rws.length);
			filled = rws.length;				
		}
		
		remarks = rem;
	}
	
	public COTInvestorResponse(int size) {
		super(0);
		
		rows = new COTInvestorData[size];
		filled = 0;
	}
	
	public void setRemarks(String rem) {
		remarks = rem;
	}	
	
	public void addCOTOrder(COTInvestorData data) throws ArrayIndexOutOfBoundsException {
		// Stores at the current count and then increments it; once filled equals the capacity, the
		// next call throws ArrayIndexOutOfBoundsException.
		rows[filled++] = data;
	}
	
	public COTInvestorData[] getRows() {
		return rows;
	}

	public boolean isLimit() {
		return limit;
	}

	public void setLimit(boolean limit) {
		this.limit = limit;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public String getRemarks() {
	    return remarks;
	}

	public String toXML() {
		
		StringBuffer xml = new StringBuffer();
		
		xml.append("<Class name=\"COTInvestorResponse\">")
		   .append("<").append(TAG_filled).append(">").append(filled).append("</").append(TAG_filled).append(">");   
		
		// Remarks are written in CDATA only when non-null and non-empty; FLD is always written.
		if (remarks != null && !remarks.equals("")) {
			xml.append("<").append(TAG_remarks).append(">");
		    xml.append("<![CDATA[").append(remarks).append("]]>");
		    xml.append("</").append(TAG_remarks).append(">");		
		}	    
	    	
		xml.append("</Class>");
	    return xml.toString();
	}	
}
