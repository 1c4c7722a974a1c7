/*
 * Reports the result of a net-off margin operation as the operation code, an outcome code and
 * remarks, and serializes them to XML. Both codes are checked against their own constant sets,
 * which share the values 1 and 2, so the two codes must not be swapped.
 */
package pk.com.obbemex.messages;

public class NetOffMarginResponse extends Message {
	
	private static final long serialVersionUID = 100047L;

	public static final int CALCULATE_MARGIN = 1;
	public static final int NOTIFY_CLIENTS = 2;
	public static final int SQUAREUP_POSITIONS = 3;

	public static final int SUCCESSFUL = 1;
	public static final int FAILED = 2;

	protected int marginResponseNo;
	protected int action;
	protected String remarks;

	public static final String TAG_marginResponseNo = "MRN";
	public static final String TAG_action = "ACT";
	public static final String TAG_remarks = "REM";

	/**
	 * The constructor validates the operation type first and then the action. An invalid value
	 * throws before any later field is set, and the object is never returned to the caller.
	 */
	public NetOffMarginResponse(int marginResponseType, int act, String rem) {
		super(0);
		setMarginResponseType(marginResponseType);
		setAction(act);
		setRemarks(rem);
	}

	/**
	 * Leaves both codes at 0, which the setters would reject but toXML still writes.
	 */
	public NetOffMarginResponse() {
		super(0);
	}
			
	/**
	 * Accepts only SUCCESSFUL (1) or FAILED (2). Any other value throws IllegalArgumentException
	 * and leaves the previous action unchanged.
	 */
	public void setAction(int act) {
		switch(act) {
			case SUCCESSFUL :
			case FAILED:
				this.action = act;
				break;
			default:
				throw new IllegalArgumentException("Invalid net off margin response action.");
		}
	}
	
	public int getAction() {
		return this.action;
	}

	public void setRemarks(String rem) {
		this.remarks = rem;
	}

	public String getRemarks() {
		return this.remarks;
	}

	public void setMarginResponseType(int marginResponseType) {
		switch(marginResponseType) {
			case CALCULATE_MARGIN:
			case NOTIFY_CLIENTS:
			case SQUAREUP_POSITIONS:			
				this.marginResponseNo = marginResponseType;
				break;
			default:
				throw new IllegalArgumentException("Invalid margin response type.");
		}
	}

	public int getMarginResponseType() {
		return this.marginResponseNo;
	}

	/**
	 * MRN and ACT are always written, and REM only when the remarks are non-empty. For example,
	 * (3, 1, "ok") gives <MRN>3</MRN><ACT>1</ACT><REM><![CDATA[ok]]></REM> inside the Class
	 * element.
	 */
	public String toXML() {
		StringBuffer xml = new StringBuffer(
			"<Class name=\"NetOffMarginResponse\"><" + TAG_marginResponseNo + ">").append(marginResponseNo).append(
			"</" + TAG_marginResponseNo + ">")		
			.append("<" + TAG_action + ">").append(action).append("</" + TAG_action + ">");
		if(remarks != null && ! remarks.equals(""))
			xml.append("<" + TAG_remarks + "><![CDATA[" + remarks + "]]>" + "</" + TAG_remarks + ">");
		xml.append("</Class>");
		return xml.toString();
	}
}
