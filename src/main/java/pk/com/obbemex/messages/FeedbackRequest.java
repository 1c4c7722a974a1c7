/*
 * Carries a user's feedback comments with trader id, user id and a date, plus an optional
 * attachment and file type, and serializes them to XML. Both constructors pass 363 to Message, and
 * the full one assigns each field through its setter. In toXML the comments act as a gate for the
 * other fields, and attachment and fileType never appear in the XML.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class FeedbackRequest extends Message {
	private static final long serialVersionUID = 100235L;

	protected String userComments;

	protected String traderId;

	protected String userId;

	protected Date currentDate;
	
	protected byte[] attachment;
	
	protected String fileType;

	public static final String

	TAG_userComments = "UCM", TAG_traderId = "TID", TAG_userId = "UID",
			TAG_currentDate = "CDT";

	public FeedbackRequest(String _traderId, String _userId, Date _currentDate,
			String _comments) {
		super(363);
		setUserComments(_comments);
		setUserId(_userId);
		setTraderId(_traderId);
		setDate(_currentDate);

	}

	public FeedbackRequest() {
		super(363);
	}

	public void setTraderId(String traderId) {
		this.traderId = traderId;
	}

	public String getTraderId() {
		return traderId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setDate(Date currentDate) {
		this.currentDate = currentDate;
	}

	public Date getDate() {
		return this.currentDate;
	}

	public void setUserComments(String comments) {
		this.userComments = comments;
	}

	public String getUserComments() {
		return this.userComments;
	}

	public byte[] getAttachment() {
		return attachment;
	}

	public void setAttachment(byte[] attachment) {
		this.attachment = attachment;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	public String toXML() {

		StringBuffer xml = new StringBuffer("<Class name=\"FeedbackRequest\">");
		// Null or empty comments give an empty Class element, even when trader, user and date are
		// set.
		if ((this.userComments != null) && (!this.userComments.equals(""))) {
			// CDATA lets the comments contain characters such as < and & without escaping.
			xml.append("<" + TAG_userComments + "><![CDATA["
					+ this.userComments + "]]>" + "</" + TAG_userComments
					+ ">");
			xml.append("<" + TAG_traderId + "><![CDATA["
					+ this.traderId + "]]>" + "</" + TAG_traderId
					+ ">");
			xml.append("<" + TAG_userId + "><![CDATA["
					+ this.userId + "]]>" + "</" + TAG_userId
					+ ">");
			// The date goes through Date.toString, unlike the fixed digit pattern in GraphData,
			// and a null trader id, user id or date appears as the text null.
			xml.append("<" + TAG_currentDate + "><![CDATA["
					+ this.currentDate + "]]>" + "</" + TAG_currentDate
					+ ">");
			

		}
		xml.append("</Class>");

		return xml.toString();
	}

}
