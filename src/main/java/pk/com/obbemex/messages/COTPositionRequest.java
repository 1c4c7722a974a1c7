/*
 * Requests either COT_POSITION (1) or COT_CLEAR (2), with an optional client, and passes 315 to
 * Message. The XML always carries the request type and adds the client only when one is set.
 */
package pk.com.obbemex.messages;

/**
 * 
 * <P>Title: COTPositionRequest</P>
 * <P>Description:</P>
 */
public class COTPositionRequest extends Message {

	private static final long serialVersionUID=100014L;
	
	public static final int COT_POSITION = 1;
	public static final int COT_CLEAR	 = 2;
	
	protected int requestType;
	protected String client;
	
	public static final String TAG_requestType = "RTY";
	public static final String TAG_client = "CLT";
	
	public COTPositionRequest(int reqType, String cl) {
		
		super(315);
		setRequestType(reqType);
		setClient(cl);
	}
	
	/**
	 * Leaves requestType at 0, which matches neither constant; toXML then writes 0.
	 */
	public COTPositionRequest() {
		super(315);
	}

	/**
	 * 
	 * @param reqType
	 */
	public void setRequestType(int reqType) {
		
		// Values other than 1 or 2 throw IllegalArgumentException with a message naming the
		// invalid type.
		if(reqType == COT_POSITION || reqType == COT_CLEAR)
			requestType = reqType;
		else
			throw new IllegalArgumentException("Invalid COT Position Request Type");
	}
	
	/**
	 * 
	 * @param cl
	 */
	public void setClient(String cl) {
		client = cl;
	}
	
	public int getRequestType() {
		return requestType;
	}
	
	public String getClient() {
		return client;
	}
	
	public String formatString() {
		return "";
	}
	
	public String toXML() {

		StringBuffer xml = new StringBuffer("<Class name=\"COTPositionRequest\">");
		xml.append("<").append(TAG_requestType).append(">");
		xml.append(requestType).append("</").append(TAG_requestType).append(">");
		
		// The client is written in CDATA only when non-null and non-empty; RTY always comes first.
		if (client != null && !client.equals("")) {
		    xml.append("<").append(TAG_client).append(">");
		    xml.append("<![CDATA[").append(client).append("]]>");
		    xml.append("</").append(TAG_client).append(">");
		}
		
		xml.append("</Class>");
	    return xml.toString();
	}	
}
