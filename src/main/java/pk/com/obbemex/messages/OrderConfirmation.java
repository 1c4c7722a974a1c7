/*
 * Confirms an order with one of six action codes and remarks, can carry the order itself, and
 * renders the result both as a pipe-prefixed string and as nested XML. Construction passes 111 to
 * the Message constructor. The four-argument form also passes a timestamp to the inherited
 * setTimeStamp after the checks in setAction.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class OrderConfirmation extends Message {

	private static final long serialVersionUID = 100050L;

	public static int ACCEPT = 0;
	public static int QUEUE = 1;
	public static int REJECT = 2;
	public static int ACTIVATE = 3;
	public static int RECEIVED = 4;
	public static int SAVED = 5;

	protected OrderMessage order;
	protected int action;
	protected String remarks;

	public static final String TAG_order = "ORD";
	public static final String TAG_action = "ACT";
	public static final String TAG_remarks = "REM";

	/**
	 * An action code outside the six constants throws from setAction before the remarks are set.
	 */
	public OrderConfirmation(OrderMessage order, int action, String remarks) {
		super(111);
		setOrder(order);
		setAction(action);
		setRemarks(remarks);
	}
  
  public OrderConfirmation(OrderMessage oms, int action, String rem, Date ts) {
    this(oms, action, rem);
    setTimeStamp(ts);
  }

	public OrderConfirmation() {
		super(111);
	}
		
	public void setOrder(OrderMessage order) {
		this.order = order;
	}

	public OrderMessage getOrder() {
		return this.order;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getRemarks() {
		return this.remarks;
	}

	/**
	 * Each call compares against the current values of the six code fields. An unknown code throws
	 * IllegalArgumentException with no message.
	 */
	public void setAction(int action) {
		
		if (! (action == ACCEPT || action == REJECT || action == ACTIVATE || action == RECEIVED || action == QUEUE || action == SAVED))
			throw new IllegalArgumentException();
		this.action = action;
	}

	public int getAction() {
		return this.action;
	}

	public String buildMessage() {
		return getRemarks();
	}
	
	/**
	 * With remarks "done" this returns "OC|done". Null remarks give "OC|null" through string
	 * concatenation.
	 */
	public String formatString(){
		return "OC|" + buildMessage();
	}
		
	/**
	 * The order's own XML is embedded inside ORD when an order is present. ACT is always written,
	 * and REM only when the remarks are non-empty. With no order, action 2 and remarks "x", the
	 * result is <Class name="OrderConfirmation"><ACT>2</ACT><REM><![CDATA[x]]></REM></Class>.
	 */
	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"OrderConfirmation\">");
		if(order != null) {
			xml.append("<" + TAG_order + ">" + order.toXML() + "</" + TAG_order + ">");
		}
		xml.append("<" + TAG_action + ">" + action + "</" + TAG_action + ">");
		if(remarks != null && ! remarks.equals("")) {
			xml.append("<" + TAG_remarks + "><![CDATA[" + remarks + "]]>" + "</" + TAG_remarks + ">");
		}		
		xml.append("</Class>");
		return xml.toString();
	}
}
