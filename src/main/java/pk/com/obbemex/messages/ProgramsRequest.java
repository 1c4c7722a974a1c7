/*
 * Request message asking for program listings, holding a trader code and a user id and serializing
 * them as CDATA-wrapped elements named by the TAG_ constants.
 */
package pk.com.obbemex.messages;

public class ProgramsRequest extends Message {

	private static final long serialVersionUID = 100196L;
	protected String traderCode;
	protected String userId;
	public static final String TAG_userId = "UID";
	public static final String TAG_traderCode = "TDC";

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public ProgramsRequest(String _traderCode, String _userId) {
		super(349);
		setTraderCode(_traderCode);
		setUserId(_userId);
	}

	public String getTraderCode() {
		return traderCode;
	}

	public void setTraderCode(String traderCode) {
		this.traderCode = traderCode;
	}

	/**
	 * Both fields are written only when userId is non-null and non-empty, so with userId "" the
	 * result is just the Class element with no children, even if traderCode is set; when userId is
	 * present but traderCode is null, the TDC element holds the text null.
	 */
	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"UserListingRequest\">");
		if(!(userId==null || userId.equals(""))){
        xml.append((new StringBuilder("<")).append(TAG_userId).append("><![CDATA[").append(userId).append("]]>").append("</").append(TAG_userId).append(">").toString());
        xml.append((new StringBuilder("<")).append(TAG_traderCode).append("><![CDATA[").append(traderCode).append("]]>").append("</").append(TAG_traderCode).append(">").toString());
		}
		xml.append("</Class>");

		return xml.toString();
	}

	public ProgramsRequest()
	{
		super(349);
	}
}
