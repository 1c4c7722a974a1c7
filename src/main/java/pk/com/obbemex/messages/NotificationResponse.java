/*
 * Reports whether a notification request succeeded, with optional remarks, and serializes both to
 * XML.
 */
package pk.com.obbemex.messages;

public class NotificationResponse extends Message {
	private static final long serialVersionUID = 100049L;

	public static final int SUCCESSFUL = 1;
	public static final int FAILED = 2;

	protected int action;
	protected String remarks;

	public static final String TAG_action = "ACT";
	public static final String TAG_remarks = "REM";

	public NotificationResponse(int act, String rem) {
		super(0);
		setAction(act);
		setRemarks(rem);
	}

	/**
	 * Leaves action at 0, which setAction would reject but toXML still writes as <ACT>0</ACT>.
	 */
	public NotificationResponse() {
		super(0);
	}
	
	/**
	 * Accepts only 1 or 2. Other values throw and leave the stored action as it was.
	 */
	public void setAction(int act) {
		switch(act) {
			case SUCCESSFUL:
			case FAILED:
				this.action = act;
				break;
			default:
				throw new IllegalArgumentException("Invalid notification response action.");
		}
	}

	public int getAction() {
		return action;
	}

	public void setRemarks(String rem) {
		this.remarks = rem;
	}
	
	public String getRemarks() {
		return this.remarks;
	}

	/**
	 * REM is omitted for null or empty remarks. For example, (2, "") gives <Class
	 * name="NotificationResponse"><ACT>2</ACT></Class>.
	 */
	public String toXML() {
		StringBuffer xml = new StringBuffer(
			"<Class name=\"NotificationResponse\"><" + TAG_action + ">").append(action).append("</" + TAG_action + ">");
		if(remarks != null && ! remarks.equals(""))
			xml.append("<" + TAG_remarks + "><![CDATA[" + remarks + "]]>" + "</" + TAG_remarks + ">");
		xml.append("</Class>");
		return xml.toString();
	}
}
