/*
 * Request to change a user's PIN code, holding the user id, old PIN and new PIN as strings. The
 * setters store values unchecked. toXML writes UID, OPN and NPN in that order, each only when
 * non-null and non-empty and each wrapped in CDATA.
 */
package pk.com.obbemex.messages;

public class ChangePinCodeRequest extends Message {

	private static final long serialVersionUID = 100208L;

	/**
	 * User Id
	 */
	protected String userId;

	/**
	 * Old pin code
	 */
	protected String oldPinCode;
	
	/**
	 * New pin code 
	 */
	protected String newPinCode;

	/*
	 * XML Tags
	 */
	public static final String TAG_userId = "UID";
	public static final String TAG_oldPinCode = "OPN";
	public static final String TAG_newPinCode = "NPN";

	/**
	 * Constructor with all fields
	 * 
	 * @param userId
	 * @param oldPin
	 * @param newPin
	 */
	public ChangePinCodeRequest(String userId, String oldPin,
			String newPin) {
		// Both constructors pass 329 to the Message constructor; this one then stores the three
		// strings through the setters.
		super(329);
		setUserId(userId);
		setOldPinCode(oldPin);
		setNewPinCode(newPin);
	}
	
	public ChangePinCodeRequest() {
		super(329);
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
	 * sets old pin code
	 * 
	 * @param oldPinCode
	 */
	public void setOldPinCode(String oldPinCode) {
		this.oldPinCode = oldPinCode;
	}

	/**
	 * sets new pin code
	 * 
	 * @param newPinCode
	 */
	public void setNewPinCode(String newPinCode) {
		this.newPinCode = newPinCode;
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
	 * retrieves old pin code
	 * 
	 * @return old pin code
	 */
	public String getOldPinCode() {
		return oldPinCode;
	}
	
	/**
	 * retrieves new pin code
	 * 
	 * @return new pin code
	 */
	public String getNewPinCode() {
		return newPinCode;
	}

	
	/**
	 * @see Message#toXML()
	 */
	@Override
	public String toXML() {
		// Opens the Class element; each field below is appended only if present.
		StringBuffer xml = new StringBuffer("<Class name=\"ChangePinCodeRequest\">");
		// A null or empty user id is omitted; with userId null and both PINs set, the output holds
		// only OPN and NPN.
		if (userId != null && !userId.equals("")) {
			xml.append("<").append(TAG_userId).append("><![CDATA[");
			xml.append(userId).append("]]>").append("</").append(TAG_userId)
					.append(">");
		}
		
		// The old PIN follows the same omit-if-empty rule, inside CDATA.
		if (oldPinCode != null && !oldPinCode.equals("")) {
			xml.append("<").append(TAG_oldPinCode).append("><![CDATA[");
			xml.append(oldPinCode).append("]]>").append("</").append(TAG_oldPinCode)
					.append(">");
		}
		
		// The new PIN is written last before the closing tag, under the same rule.
		if (newPinCode != null && !newPinCode.equals("")) {
			xml.append("<").append(TAG_newPinCode).append("><![CDATA[");
			xml.append(newPinCode).append("]]>").append("</").append(TAG_newPinCode)
					.append(">");
		}
		
		xml.append("</Class>");

		return xml.toString();
	}
	
}
