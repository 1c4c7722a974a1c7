/*
 * Reports a payment outcome as an action code, which setAction limits to SUCCESSFUL (1) or FAILED
 * (2), plus optional free-text remarks, and serializes both to XML.
 */
package pk.com.obbemex.messages;

public class PaymentResponse extends Message{

	private static final long serialVersionUID = 100090L;
	
	public final static int 	SUCCESSFUL		= 1;
	public final static int		FAILED			= 2;
	
	protected int action;
	protected String remarks;
	
	public final static String TAG_action = "ACT";
	public final static String TAG_remarks = "REM";
	
	public PaymentResponse (int action, String remarks) {
		super(0);
		setAction(action);
		setRemarks(remarks);
	}

	public PaymentResponse() {
		super(0);
	}

	public void setAction (int f_action) {
		// SUCCESSFUL falls through to the FAILED assignment; any other value, such as 0 or 3,
		// throws IllegalArgumentException and leaves action unchanged.
		switch (f_action) {
		case PaymentResponse.SUCCESSFUL :
		case PaymentResponse.FAILED :
			this.action = f_action;
			break;
		default :
			throw new IllegalArgumentException("Invalid payment response action.");
		}
	}
	
	public int getAction () {
		return action;
	}
	
	public void setRemarks (String value) {
		this.remarks = value;
	}
	
	public String getRemarks () {
		return remarks;
	}
	
	public String toXML () {
		StringBuffer xml = new StringBuffer("<Class name=\"PaymentResponse\"><" + TAG_action + ">" + this.action + "</" + TAG_action + ">");
		// Remarks go inside CDATA, and the REM element is skipped for null or empty text.
		if(remarks != null && !remarks.equals(""))
			xml.append("<"+TAG_remarks+"><![CDATA[" + remarks + "]]>" + "</" + TAG_remarks + ">");
		xml.append("</Class>");
		return xml.toString();
    }
}
