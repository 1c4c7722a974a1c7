/*
 * Request to change a user's second-level password, carrying the user id, old password and new
 * password as strings. Setters store values unchecked. toXML writes UID, OPW and NPW in that
 * order, each only when non-null and non-empty and each wrapped in CDATA. A field left empty is
 * therefore missing from the XML rather than present as an empty element.
 */
package pk.com.obbemex.messages;

/**
 * Purpose: This class is responsible for capturing change second level password requests
 * 
 */

public class ChangeSecondLevelPasswordRequest extends Message {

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
	public ChangeSecondLevelPasswordRequest(String userId, String oldPassword,
			String newPassword) {
		// Both constructors pass 374 to the Message constructor; this one then stores the three
		// strings through the setters.
		super(374);
		setUserId(userId);
		setOldPassword(oldPassword);
		setNewPassword(newPassword);
	}
	
	public ChangeSecondLevelPasswordRequest() {
		super(374);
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
		// Opens the Class element; the optional fields follow in the fixed order UID, OPW, NPW.
		StringBuffer xml = new StringBuffer("<Class name=\"ChangeSecondPasswordRequest\">");
		// A null or empty user id is omitted; userId "" with both passwords set yields only OPW
		// and NPW.
		if (userId != null && !userId.equals("")) {
			xml.append("<").append(TAG_userId).append("><![CDATA[");
			xml.append(userId).append("]]>").append("</").append(TAG_userId)
					.append(">");
		}
		
		// The old password follows the same omit-if-empty rule, inside CDATA.
		if (oldPassword != null && !oldPassword.equals("")) {
			xml.append("<").append(TAG_oldPassword).append("><![CDATA[");
			xml.append(oldPassword).append("]]>").append("</").append(TAG_oldPassword)
					.append(">");
		}
		
		// The new password is written last, under the same rule.
		if (newPassword != null && !newPassword.equals("")) {
			xml.append("<").append(TAG_newPassword).append("><![CDATA[");
			xml.append(newPassword).append("]]>").append("</").append(TAG_newPassword)
					.append(">");
		}
		
		xml.append("</Class>");

		return xml.toString();
	}
	
}
