/*
 * Requests one of three net-off margin operations, enforced by the setter, and serializes the
 * chosen code to XML.
 */
package pk.com.obbemex.messages;

public class NetOffMarginRequest extends Message {

	private static final long serialVersionUID = 100046L;

	public static final int CALCULATE_MARGIN = 1;
	public static final int NOTIFY_CLIENTS = 2;
	public static final int SQUAREUP_POSITIONS = 3;

	protected int marginRequestNo;

	public static final String TAG_marginRequestNo = "MRN";

	public NetOffMarginRequest(int marginRequestType) {
		super(0);
		setMarginRequestType(marginRequestType);
	}

	public NetOffMarginRequest() {
		super(0);
	}

	public int getMarginRequestType() {
		return marginRequestNo;
	}

	/**
	 * Only 1, 2 or 3 are accepted, and anything else throws. The no-arg constructor skips this
	 * check, leaving the code at 0.
	 */
	public void setMarginRequestType(int marginRequestType) {
		switch (marginRequestType) {
			case CALCULATE_MARGIN :
			case NOTIFY_CLIENTS:
			case SQUAREUP_POSITIONS:			
				this.marginRequestNo = marginRequestType;
				break;
			default:
				throw new IllegalArgumentException("Invalid margin request type.");
		}
	}

	/**
	 * Type 2 gives <Class name="NetOffMarginRequest"><MRN>2</MRN></Class>.
	 */
	public String toXML() {
		return new StringBuilder("<Class name=\"NetOffMarginRequest\"><" + 
			TAG_marginRequestNo + ">").append(marginRequestNo).append("</" + TAG_marginRequestNo + ">") 
			.append("</Class>").toString();		
	}
}
