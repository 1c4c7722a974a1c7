/*
 * Confirms a request with either ACCEPT (1) or REJECT (2) plus remarks, and renders that choice as
 * XML. buildMessage yields the remarks alone, and formatString always returns an empty string.
 */
package pk.com.obbemex.messages;

/**
 * 
 * <P>Title: COTConfirmation</P>
 * <P>Description:</P>
 */
public class COTConfirmation extends Message {

	private static final long serialVersionUID=100009L;
	
	public static int ACCEPT	= 1;
	public static int REJECT	= 2;
	
	protected String remarks;
	protected int action;
	
	public static final String TAG_remarks = "RMK";
	public static final String TAG_action = "ACT";
	
	public COTConfirmation(int act, String rem) {
		
		// setAction runs before setRemarks, so an invalid action throws before any remarks are
		// stored.
		super(117);
		setAction(act);
		setRemarks(rem);		
	}
	
	/**
	 * Leaves action at 0, which matches neither ACCEPT nor REJECT; toXML then writes 0.
	 */
	public COTConfirmation() {
		super(117);
	}
	
	public void setAction(int act) {
		
		// Any action other than 1 or 2 is rejected with IllegalArgumentException.
		if (act == ACCEPT || act == REJECT)
			action = act;
		else
			throw new IllegalArgumentException();
	}
	
	public void setRemarks(String rem) {
		remarks = rem;
	}
	
	public int getAction() {
		return action;
	}
	
	public String getRemarks() {
		return remarks;
	}

	public String buildMessage() {
		return getRemarks() ;
	}	
	public String formatString() {
		return "";
	}
	public String toXML() {
		
		StringBuffer xml = new StringBuffer("<Class name=\"COTConfirmation\">");
		
		// Remarks are written in CDATA only when non-null and non-empty; the ACT element always
		// follows them.
		if (remarks != null && !remarks.equals("")) {
		
			xml.append("<").append(TAG_remarks).append(">");
			xml.append("<![CDATA[").append(remarks).append("]]>");
			xml.append("</").append(TAG_remarks).append(">");
		}
		
		xml.append("<").append(TAG_action).append(">").append(action).append("</").append(TAG_action).append(">");
		xml.append("</Class>");
		
		return xml.toString();
	}

}
