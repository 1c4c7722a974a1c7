/*
 * Response to a change PIN code request, holding an action code and remarks and serialising both
 * as XML. action defaults to -1 and remarks to "", so a default-built response emits ACT -1 with
 * no REM. setAction accepts any int.
 */
package pk.com.obbemex.messages;

public class ChangePinCodeResponse extends Message {

	private static final long serialVersionUID = 100207L;

	/**
	 * ACCEPT is 0 and REJECT is 1; these values are not enforced by setAction.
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
	public ChangePinCodeResponse(int action, String remarks) {
		super(429);
		setAction(action);
		setRemarks(remarks);
	}

	/**
	 * Constructor
	 * 
	 */
	public ChangePinCodeResponse() {
		super(429);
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
		// Returns the remarks text unchanged.
		return remarks;
	}

	/**
	 * @see Message#toXML()
	 */
	@Override
	public String toXML() {
		StringBuffer xml = new StringBuffer(new StringBuilder(
				"<Class name=\"ChangePinCodeResponse\">").append("<").append(TAG_action).append(">")
				.append(action).append("</").append(TAG_action).append(">").toString());
		// Null or empty remarks leave out REM; ACT is always present.
		if (remarks != null && !remarks.equals("")) {
			xml.append("<").append(TAG_remarks).append("><![CDATA[");
			xml.append(remarks).append("]]>").append("</").append(TAG_remarks)
					.append(">");
		}
		xml.append("</Class>");

		return xml.toString();
	}
}
