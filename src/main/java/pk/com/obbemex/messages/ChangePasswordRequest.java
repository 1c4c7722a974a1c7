/*
 * Request to change a user's password, carrying the user id, old password and new password as
 * strings and serialising them to XML. The setters store values unchecked. toXML writes each field
 * only if it is non-null and non-empty, wrapping the text in CDATA. A request with a missing field
 * therefore produces XML without that element rather than an empty one.
 */
package pk.com.obbemex.messages;

/**
 * Purpose: This class is responsible for capturing change password requests
 * 
 */

public class ChangePasswordRequest extends Message {

	private static final long serialVersionUID = 100001L;

	/**
	 * User Id
	 */
	protected String userId;

	/**
	 * Old password
	 */
	protected String oldPassword;

	/**
	 * New password
	 */
	protected String newPassword;

	/*
	 * XML Tags
	 */
	public static final String TAG_userId = "UID";
	public static final String TAG_oldPassword = "OPW";
	public static final String TAG_newPassword = "NPW";

	/**
	 * Constructor with all fields
	 * 
	 * @param userId
	 * @param oldPassword
	 * @param newPassword
	 */
	public ChangePasswordRequest(String userId, String oldPassword,
			String newPassword) {
		// Both constructors pass 314 to the Message constructor; this one then stores the three
		// strings as given.
		super(314);
		setUserId(userId);
		setOldPassword(oldPassword);
		setNewPassword(newPassword);
	}
	
	public ChangePasswordRequest() {
		super(314);
	}

	/**
	 * sets userId
	 * 
	 * @param userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * sets oldPassword
	 * 
	 * @param oldPassword
	 */
	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	/**
	 * sets newPassword
	 * 
	 * @param newPassword
	 */
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	/**
	 * retrieves user id
	 * 
	 * @return user id
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * retrieves old Password
	 * 
	 * @return old password
	 */
	public String getOldPassword() {
		return oldPassword;
	}
	
	/**
	 * retrieves new Password
	 * 
	 * @return new password
	 */
	public String getNewPassword() {
		return newPassword;
	}

	
	/**
	 * @see Message#toXML()
	 */
	@Override
	public String toXML() {
		// Opens the Class element; the fields below are appended in the fixed order UID, OPW, NPW.
		StringBuffer xml = new StringBuffer("<Class name=\"ChangePasswordRequest\">");
		// A null or empty user id is omitted; userId "" with both passwords set yields only the
		// OPW and NPW elements.
		if (userId != null && !userId.equals("")) {
			xml.append("<").append(TAG_userId).append("><![CDATA[");
			xml.append(userId).append("]]>").append("</").append(TAG_userId)
					.append(">");
		}
		
		// Same rule for the old password: omitted when null or empty, otherwise wrapped in CDATA.
		if (oldPassword != null && !oldPassword.equals("")) {
			xml.append("<").append(TAG_oldPassword).append("><![CDATA[");
			xml.append(oldPassword).append("]]>").append("</").append(TAG_oldPassword)
					.append(">");
		}
		
		// Same rule for the new password, written last before the closing tag.
		if (newPassword != null && !newPassword.equals("")) {
			xml.append("<").append(TAG_newPassword).append("><![CDATA[");
			xml.append(newPassword).append("]]>").append("</").append(TAG_newPassword)
					.append(">");
		}
		
		xml.append("</Class>");

		return xml.toString();
	}
}
