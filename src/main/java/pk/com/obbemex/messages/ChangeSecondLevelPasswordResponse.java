/*
 * Response to a change second-level password request, holding an action code and remarks and
 * serialising both to XML. action starts at -1 and remarks at "", so a default-built response
 * emits ACT -1 and no REM element. setAction stores any int unchecked.
 */
package pk.com.obbemex.messages;

/**
 * Purpose: This class is responsible for capturing response for change second level password requests
 * 
 */

public class ChangeSecondLevelPasswordResponse extends Message {

	private static final long serialVersionUID = 100002L;

	/**
	 * ACCEPT is 0 and REJECT is 1; setAction does not restrict action to these.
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
	public ChangeSecondLevelPasswordResponse(int action, String remarks) {
		// Passes 474 to the Message constructor, as the no-argument constructor does.
		super(474);
		setAction(action);
		setRemarks(remarks);
	}

	/**
	 * Constructor
	 * 
	 */
	public ChangeSecondLevelPasswordResponse() {
		super(474);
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
				"<Class name=\"ChangePasswordResponse\">").append("<").append(TAG_action).append(">")
				.append(action).append("</").append(TAG_action).append(">").toString());
		// Null or empty remarks drop REM; ACT is always written.
		if (remarks != null && !remarks.equals("")) {
			xml.append("<").append(TAG_remarks).append("><![CDATA[");
			xml.append(remarks).append("]]>").append("</").append(TAG_remarks)
					.append(">");
		}
		xml.append("</Class>");

		return xml.toString();
	}
	
}
