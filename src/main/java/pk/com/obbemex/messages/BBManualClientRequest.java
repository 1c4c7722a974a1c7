/*
 * Carries a manual response to a client order: the OrderMessage it concerns, an action code from
 * NEW_ACCEPT to FUILL_ACK, and free-text remarks. The action is checked on every set, including
 * from the constructors, so an unknown code throws IllegalArgumentException. The remarks become
 * the body of the pipe-prefixed string from formatString. toXML nests the order's own XML with the
 * action and remarks.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class BBManualClientRequest extends Message
{
	private static final long serialVersionUID = 100050L;
	
	public static final int NEW_ACCEPT     = 0;
	public static final int NEW_REJECT     = 1;
	public static final int MODIFY_ACCEPT  = 2;
	public static final int MODIFY_REJECT  = 3;
	public static final int CANCEL_ACCEPT  = 4;
	public static final int CANCEL_REJECT  = 5;
	public static final int PARTIAL_FILL_ACK  = 6;
	public static final int FUILL_ACK  = 7;
	
	/**
	 * Indexed by action code, so statusNames[PARTIAL_FILL_ACK] is "PARTIAL FILL ACK".
	 */
	public static final String[] statusNames =
	{"NEW_ACCEPT", "NEW_REJECT", "MODIFY_ACCEPT", "MODIFY_REJECT", "CANCEL_ACCEPT", "CANCEL_REJECT", "PARTIAL FILL ACK", "FILL ACK"};
	
	protected OrderMessage order;
	protected int action;
	protected String remarks;
	/**
	 * Not written by toXML or toString; only its accessor pair reads or writes it.
	 */
	protected String manual_action;
	
	// Tags for XML
	public static final String TAG_order = "ORD";
	public static final String TAG_action = "ACT";
	public static final String TAG_remarks = "REM";
	
	public BBManualClientRequest(OrderMessage order, int action,String remarks)
	{
		super(2003);
		setOrder(order);
		setAction(action);
		setRemarks(remarks);
	}

	/**
	 * Calls the three-argument constructor first, so an invalid action throws before the timestamp
	 * is set.
	 */
	public BBManualClientRequest(OrderMessage order, int action,String remarks, Date timeStamp)
	{
		this(order, action,remarks);
		this.setTimeStamp(timeStamp);
	}

	public BBManualClientRequest()
	{
		super(2003);
	}

	public void setOrder(OrderMessage order)
	{
		this.order = order;
	}

	public OrderMessage getOrder()
	{
		return order;
	}
	
	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}
	
	public String getRemarks()
	{
		return remarks;
	}
	
	public String getManual_action() {
		return manual_action;
	}

	public void setManual_action(String manual_action) {
		this.manual_action = manual_action;
	}
	
	public void setAction(int action)
	{
		if(action != NEW_ACCEPT && action != NEW_REJECT && action != MODIFY_ACCEPT
			&& action != MODIFY_REJECT && action != CANCEL_ACCEPT && action != CANCEL_REJECT
			&& action != PARTIAL_FILL_ACK && action != FUILL_ACK
				)
			throw new IllegalArgumentException();
		
		this.action = action;
	}

	public int getAction()
	{
		return action;
	}
	
	public String buildMessage()
	{
		String message = getRemarks();		
		return message;		
	}
	
	public String formatString()
	{
		// Prefixes the remarks with "OC|". Remarks "late fill" give "OC|late fill", and null
		// remarks give "OC|null" because StringBuilder appends the text null.
		return (new StringBuilder("OC|")).append(buildMessage()).toString();
	}
	
	 @Override
	 public String toString() {
		 return "BBManualClientRequest [order=" + order + ", action=" + action
				 + ", remarks=" + remarks + "]";
	 }
	 
		@Override
		public String toXML()
		{
			StringBuffer xml= new StringBuffer("<Class name=\"OrderConfirmation\">");
			if(order != null)
				xml.append("<" + TAG_order + ">" + order.toXML() + "</" + TAG_order + ">");
			
			xml.append("<" + TAG_action + ">" + action + "</" + TAG_action + ">");			
			// Remarks go in a CDATA section so markup characters in them are not parsed. Null or
			// empty remarks drop the element entirely, just as a null order drops ORD.
			if(remarks!=null && !remarks.equals("")){
				xml.append("<" + TAG_remarks + "><![CDATA[" + remarks + "]]>" + "</" + TAG_remarks + ">");
			}			
			xml.append("</Class>");
			return xml.toString();
		}
}
