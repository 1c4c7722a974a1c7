/*
 * Answers a second-level password request with an action code, the user id, the generated password
 * and optional remarks. The three-argument constructor sets the action, user id and password
 * through setters. The no-argument one leaves the action at -1, so an unset response matches
 * neither ACCEPT nor REJECT. toXML writes only the user id; the action, password and remarks stay
 * out of the XML.
 */
package pk.com.obbemex.messages;

public class GenerateSecondLevelPasswordResponse extends Message {
	private static final long serialVersionUID = 100267L;

	protected String userId, secondLevelPwd;
	protected String remarks;
	protected int action = -1;

	/**
	 * setAction accepts any int; unlike GlobalCancelResponse.setResult, nothing here limits the
	 * value to these two constants.
	 */
	public static final int ACCEPT = 0, REJECT = 1;

	public static final String

	TAG_userId = "UID";

	public GenerateSecondLevelPasswordResponse(int action, String _userId, String secondPw) {
		super(473);
		setAction(action);
		setUserId(_userId);
		setSecondLevelPwd(secondPw);
	}

	public int getAction() {
		return action;
	}

	public void setAction(int _action) {
		this.action = _action;
	}

	public GenerateSecondLevelPasswordResponse() {
		super(473);
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return this.userId;
	}

	
	public String getSecondLevelPwd() {
		return secondLevelPwd;
	}

	public void setSecondLevelPwd(String secondLevelPwd) {
		this.secondLevelPwd = secondLevelPwd;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String _remarks) {
		this.remarks = _remarks;
	}

	public String toXML() {

		StringBuffer xml = new StringBuffer(
				"<Class name=\"GenerateSecondLevelPasswordResponse\">");
		if ((this.userId != null) && (!this.userId.equals(""))) {
			xml.append("<" + TAG_userId + "><![CDATA[" + this.userId + "]]>"
					+ "</" + TAG_userId + ">");
		}
		xml.append("</Class>");
		return xml.toString();
	}

}
