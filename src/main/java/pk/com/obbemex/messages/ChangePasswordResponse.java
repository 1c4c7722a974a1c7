/*
 * Response to a change password request, holding an action code and remarks and serialising both
 * to XML. action starts at -1 and remarks at the empty string, so a response built with the
 * no-argument constructor emits ACT -1 and no REM element. setAction takes any int, not only
 * ACCEPT or REJECT.
 */
package pk.com.obbemex.messages;

/**
 * Purpose: This class is responsible for capturing response for change password requests
 * 
 */

public class ChangePasswordResponse extends Message {

	private static final long serialVersionUID = 100002L;

	/**
	 * ACCEPT is 0 and REJECT is 1; setAction does not check that action is one of them.
	 */
	public static final int ACCEPT = 0;

	public static final int REJECT = 1;

	/**
	 * client response action
	 */
	protected int action = -1;

	/**
	 * Remarks
	 */
	protected String remarks = "";

	/*
	 * XML Tags
	 */
	public static final String TAG_action = "ACT";
	public static final String TAG_remarks = "REM";

	/**
	 * Constructor
	 * 
	 */
	public ChangePasswordResponse(int action, String remarks) {
		super(414);
		setAction(action);
		setRemarks(remarks);
	}

	/**
	 * Constructor
	 * 
	 */
	public ChangePasswordResponse() {
		super(414);
	}

	/**
	 * sets action
	 * 
	 * @param action
	 */
	public void setAction(int action) {
		this.action = action;
	}

	/**
	 * sets remarks
	 * 
	 * @param remarks
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * retrieves action
	 * 
	 * @return action
	 */
	public int getAction() {
		return action;
	}

	/**
	 * builds the message
	 * 
	 * @return message
	 */
	public String buildMessage() {
		// Returns the remarks text unchanged as the message body, which is "" by default.
		return remarks;
	}

	/**
	 * @see Message#toXML()
	 */
	@Override
	public String toXML() {
		StringBuffer xml = new StringBuffer(new StringBuilder(
				"<Class name=\"ChangePasswordResponse\">").append("<").append(TAG_action).append(">")
				.append(action).append("</").append(TAG_action).append(">").toString());
		// Null or empty remarks drop the REM element; ACT is always written.
		if (remarks != null && !remarks.equals("")) {
			xml.append("<").append(TAG_remarks).append("><![CDATA[");
			xml.append(remarks).append("]]>").append("</").append(TAG_remarks)
					.append(">");
		}
		xml.append("</Class>");

		return xml.toString();
	}
}
