/*
 * Message that pairs an OrderMessage with an action code and remarks, optionally with a timestamp.
 * setAction accepts only the seven constants below and rejects anything else, so all constructors
 * that take an action go through that check. formatString renders the message as the prefix OJ, a
 * pipe, then the remarks.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class DontKnowTradeMessage extends Message
{
	private static final long serialVersionUID = 100050L;

	/**
	 * setAction compares against these values when it runs, so the valid set is 0 to 6.
	 */
	public static int ACCEPT = 0;
	public static int QUEUE = 1;
	public static int REJECT = 2;
	public static int ACTIVATE = 3;
	public static int RECEIVED = 4;
	public static int SAVED = 5;
	public static int STATUS = 6;
	
	protected OrderMessage order;

	protected int action;

	protected String remarks;
	
	public static final String TAG_order="ORD";
	public static final String TAG_action="ACT";
	public static final String TAG_remarks="REM";
	
	public DontKnowTradeMessage(OrderMessage order, int action, String remarks)
	{
		super(2005);
		setOrder(order);
		setAction(action);
		setRemarks(remarks);
	}

	/**
	 * Delegates to the three-argument constructor first, so the action is validated before the
	 * inherited timestamp setter runs.
	 */
	public DontKnowTradeMessage(OrderMessage order, int action, String remarks, Date timeStamp)
	{
		this(order, action, remarks);
		setTimeStamp(timeStamp);
	}

	/**
	 * Leaves action at 0, which equals ACCEPT, and order and remarks null.
	 */
	public DontKnowTradeMessage()
	{
		super(2005);
	}
	
	public void setOrder(OrderMessage order)
	{
		this.order = order;
	}

	public  OrderMessage getOrder()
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

	/**
	 * Any value outside the seven constants, such as 7, throws IllegalArgumentException and leaves
	 * the previous action unchanged.
	 */
	public void setAction(int action)
	{
		if (action != ACCEPT &&
			action != REJECT &&
			action != ACTIVATE &&
			action != RECEIVED &&
			action != QUEUE &&
			action != STATUS &&
			action != SAVED)
			{
			throw new IllegalArgumentException();
		}
		this.action = action;
	}

	public int getAction()
	{
		return action;
	}
	
	public String buildMessage()
	{
		return getRemarks();
	}

	/**
	 * With remarks "x" this returns OJ|x. With null remarks, string concatenation yields OJ|null.
	 */
	public String formatString()
	{
		return "OJ" + "|" + buildMessage();
	}
}
