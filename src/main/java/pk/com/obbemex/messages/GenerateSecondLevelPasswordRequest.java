/*
 * Requests a second-level password for one user id. Both constructors pass 373 to Message, and
 * toXML writes the id in CDATA only when it is non-null and non-empty.
 */
package pk.com.obbemex.messages;

public class GenerateSecondLevelPasswordRequest extends Message {
	private static final long serialVersionUID = 100266L;

	protected String userId;

	public static final String

	TAG_userId = "UID";

	public GenerateSecondLevelPasswordRequest(String _userId) {
		super(373);
		setUserId(_userId);
	}

	public GenerateSecondLevelPasswordRequest() {
		super(373);
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return this.userId;
	}

	public String toXML() {

		StringBuffer xml = new StringBuffer(
				"<Class name=\"GenerateSecondLevelPasswordRequest\">");
		// A null or empty user id leaves the UID element out entirely.
		if ((this.userId != null) && (!this.userId.equals(""))) {
			xml.append("<" + TAG_userId + "><![CDATA[" + this.userId + "]]>"
					+ "</" + TAG_userId + ">");
		}
		xml.append("</Class>");
		return xml.toString();
	}

}
