/*
 * Pairs a client's clearing type with its clearing code and renders the pair as an XML element. It
 * implements Serializable directly and does not extend Message. Both setters accept any string,
 * including null.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * Purpose: This class is responsible for capturing client available clearing types
 * 
 */

public class ClearingTypeData implements Serializable {

	private static final long serialVersionUID = 100003L;

	/**
	 * Clearing type
	 */
	protected String clearingType;

	/**
	 * Clearing code
	 */
	protected String clearingCode;

	/*
	 * XML Tags
	 */
	public static final String TAG_clearingType = "CLT";
	public static final String TAG_clearingCode = "CDC";

	/**
	 * Constructor
	 * 
	 */
	public ClearingTypeData(String clearingType, String clearingCode) {
		// Stores both strings through the setters without checks.
		setClearingType(clearingType);
		setClearingCode(clearingCode);
	}

	/**
	 * Default constructor
	 */
	public ClearingTypeData() {
	}

	/**
	 * retrieves clearing type
	 * 
	 * @return clearing type
	 */
	public String getClearingType() {
		return clearingType;
	}

	/**
	 * retrieves clearing code
	 * 
	 * @return clearing code
	 */
	public String getClearingCode() {
		return clearingCode;
	}

	/**
	 * sets clearing type
	 * 
	 * @param clearingType
	 */
	public void setClearingType(String clearingType) {
		this.clearingType = clearingType;
	}

	/**
	 * sets clearing code
	 * 
	 * @param clearingCode
	 */
	public void setClearingCode(String clearingCode) {
		this.clearingCode = clearingCode;
	}

	/**
	 * to xml
	 */
	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"ClearingTypeData\">");
		// Each field is written only when non-null and non-empty, inside CDATA; a pair with an
		// empty code produces a Class element containing only CLT.
		if (clearingType != null && !clearingType.equals("")) {
			xml.append("<").append(TAG_clearingType).append("><![CDATA[");
			xml.append(clearingType).append("]]>").append("</").append(
					TAG_clearingType).append(">");
		}
		// The clearing code is emitted under CDC, after the type, under the same rule.
		if (clearingCode != null && !clearingCode.equals("")) {
			xml.append("<").append(TAG_clearingCode).append("><![CDATA[");
			xml.append(clearingCode).append("]]>").append("</").append(
					TAG_clearingCode).append(">");
		}
		xml.append("</Class>");

		return xml.toString();
	}
}
