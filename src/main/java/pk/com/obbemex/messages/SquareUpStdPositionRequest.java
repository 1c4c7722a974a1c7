/*
 * Carries a user id and a program id, set through the two-argument constructor or setters. The
 * other two constructors leave both fields null. toXML writes only the user id.
 */
package pk.com.obbemex.messages;

public class SquareUpStdPositionRequest extends Message{

	private static final long serialVersionUID = 100081L;
	protected String userId;
	protected String programId;
	/**
	 * Tag for the user id element in toXML; the program id has no tag and never appears in the
	 * XML.
	 */
	public final static String TAG_client="USD";

	public SquareUpStdPositionRequest() {
		super(381);
	}

	public SquareUpStdPositionRequest(int requestType) {
		super(381);
	}

	public SquareUpStdPositionRequest(String pClient, String pProgram) {
		super(381);
		setUserId (pClient);
		setProgramId (pProgram);
	}

	public String getUserId() {
		return userId;
	}
	public void setUserId(String client) {
		this.userId = client;
	}

	public String getProgramId() {
		return programId;
	}

	public void setProgramId(String program) {
		this.programId = program;
	}
	
	public String formatString(){
		return "";
	}
	public String toXML() {
		StringBuffer xml = new StringBuffer ("<Class name=\"SquareUpStdPositionRequest\">");
		// The user id element is written in CDATA only when the id is non-null and non-empty.
		// Otherwise the output is the bare Class element.
		if (userId != null && !userId.equals("")) {
			xml.append(new StringBuilder("<").append(TAG_client).append("><![CDATA[").append(userId).append("]]>").append("</").append(TAG_client).append(">").toString());
		}
		xml.append("</Class>");
		return xml.toString();
	}

}
