/*
 * Holds a list of COTData rows with a fill count and an optional user id. The XML writes the
 * count, the user id when one is set, and each non-null filled row's own XML inside a ROW element.
 */
package pk.com.obbemex.messages;

/**
 * 
 * <P>Title: COTPositionResponse</P>
 * <P>Description: </P>
 */
public class COTPositionResponse extends Message {

	private static final long serialVersionUID=100015L;
	
	String userId;
	COTData[] rows;
	int filled;
	
	public static final String TAG_userId = "UID";	
	public static final String TAG_rows = "ROW";
	public static final String TAG_filled = "FLD";
	
	public COTPositionResponse(int size) {
		super(415);
		rows = new COTData[size];
		filled = 0;
		// Both constructors start with no user id; it is set only through setUserId.
		userId = null;
	}
	
	public COTPositionResponse(COTData[] rws) {
		
		super(415);
		filled = 0;
		
		// A null array leaves rows null and filled at 0, and toXML then writes only the count
		// because the loop runs zero times.
		if (rws != null) {
			rows = new COTData[rws.length];
			filled = rws.length;
			System.arraycopy(rws,0,rows,0,rws.length);
		}
		
		userId = null;		
	}
	
	/**
	 * 
	 * @param data
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public void addCOT(COTData data) throws ArrayIndexOutOfBoundsException {
		// Stores at the current count and then increments it; once filled equals the capacity, the
		// next call throws ArrayIndexOutOfBoundsException.
		rows[filled++] = data;
	}
	
	public void setUserId(String uid) {
		userId = uid;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public COTData[] getRows() {
		return rows;
	}
	
	public int getFilled() {
		return filled;
	}  	
	
	public String formatString() {
		return "";
	}
	
	public String toXML() {
		
		StringBuffer xml = new StringBuffer();		
		xml.append("<Class name=\"COTPositionResponse\">")
		   .append("<").append(TAG_filled).append(">").append(filled).append("</").append(TAG_filled).append(">");   
	    // The user id is written in CDATA only when non-null and non-empty.
	    if (userId != null && !userId.equals("")) {
	        xml.append("<").append(TAG_userId).append(">");
            xml.append("<![CDATA[").append(userId).append("]]>");
            xml.append("</").append(TAG_userId).append(">");
	    }	    

		for (int i=0; i < filled; i++) {

			// Null slots are skipped; every non-null row needs its settlement date set, because
			// COTData.toXML formats that date.
			if (rows[i] != null) {
				xml.append("<").append(TAG_rows).append(">").append(rows[i].toXML()).append("</").append(TAG_rows).append(">");
			}
		}
	    xml.append("</Class>");
	    return xml.toString();
	}



}
