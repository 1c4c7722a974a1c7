/*
 * Reports whether feedback was accepted through a status flag and holds a message string. toXML
 * turns compression on, then writes a fixed ERR element and the status under the UCM tag. The
 * message is kept for callers through getMessage but is not written to the XML.
 */
package pk.com.obbemex.messages;

public class FeedbackResponse extends Message {
	private static final long serialVersionUID = 100236L;
	boolean status;
	private String message;

	public static final String

	TAG_error = "ERR", TAG_userComments = "UCM";

	public FeedbackResponse(String message, boolean _status) {
		super(463);
		setMessage(message);
		setStatus(_status);

	}

	public FeedbackResponse() {
		super(463);
	}

	public boolean isSubmit() {
		return status;
	}

	public void setStatus(boolean _status) {
		this.status = _status;
	}

	public String toXML() {

		// Runs on every serialization, so any response that has been rendered has compression on.
		setCompress(true);

		StringBuffer xml = new StringBuffer("<Class name=\"FeedbackResponse\">");

		xml.append("<" + TAG_error + ">" + TAG_error + "</" + TAG_error + ">");
		
		// Boolean concatenation writes the status as true or false.
		xml.append("<" + TAG_userComments + ">" + this.status + "</"
				+ TAG_userComments + ">");

		xml.append("</Class>");

		return xml.toString();
	}

	/**
	 * @return Returns the message.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            The message to set.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

}
