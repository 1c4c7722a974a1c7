/*
 * Wraps a parent OrderMessage with its child OrderData rows, an action code, a hold flag, a
 * strategy and client details. The action code indexes statusNames, so getStatusString and
 * setStatusString convert between the int and its display text. setId and setStatusString store
 * the action without checks, while setAction accepts only the listed constants. Child orders come
 * in either as a copy through setChildOrder or by reference through setOrders.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Arrays;

import pk.com.obbemex.util.TradingStregy;

public class BBOrderMessage extends Message implements Serializable
{
	private static final long serialVersionUID = 100150L;
	
	public static final int ACCEPT  = 0;
	public static final int AUTO_ROUTE  = 1;
	public static final int REJECT  = 2;
	public static final int SAVED = 3;
	public static final int NEW           = 4;
	public static final int MODIFY        = 5;
	public static final int CANCEL        = 6;
	public static final int AMMEND        = 7;
	public static final int CANCELMIXFS        = 8;
	
	public static final int DFDReq   = 9;
	
	/**
	 * Index 3 (SAVED) reads "ACTIVATE", and "CANCEL" appears at both 6 and 8, so
	 * setStatusString("CANCEL") always yields 6.
	 */
	public static final String[] statusNames =
	{"ACCEPT","AUTO_ROUTE", "REJECT", "ACTIVATE", "NEW", "MODIFY", "CANCEL", "Ammend","CANCEL","DFD"};
	
	String clientCode;
	protected int orderNumber;
	protected int action;
	protected TradingStregy strategy;
	protected boolean onHold;
	
	protected String client;
	protected String orderStatus;

	protected OrderMessage parentOrder;
	protected OrderData[] childOrders;
	
	/**
	 * @return the onHold
	 */
	public boolean isOnHold() {
		return onHold;
	}

	/**
	 * @param onHold the onHold to set
	 */
	public void setOnHold(boolean onHold) {
		this.onHold = onHold;
	}

	
	/**
	 * Passes 0 to Message and stores status as the action through setId, with no check.
	 */
	public BBOrderMessage(int status, OrderMessage pendingOrder)
	{
		super(0);
		setId(status);
		setParentOrder(pendingOrder);
	}

	public void setId(int status)
	{
		this.action = status;
	}
	
	public void setChildOrder(OrderData[] order)
	{
		// Shallow copy: later changes to the caller's array do not reach childOrders, but the
		// OrderData objects are shared. A null argument throws NullPointerException.
		childOrders = new OrderData[order.length];
		System.arraycopy(order, 0, childOrders, 0, order.length);
	}
	public void setAction(int status)
	{
		// Every listed constant is accepted; any other value throws IllegalArgumentException.
		if(status != ACCEPT && status != REJECT && status != AUTO_ROUTE && status != SAVED && 
				status != NEW && status != MODIFY && status != CANCEL && status != AMMEND &&
				
				status != CANCELMIXFS && status != DFDReq)
			throw new IllegalArgumentException();
		
		this.action = status;
	}
	
	public void setStrategy(TradingStregy strategy)
	{
		this.strategy = strategy;
	}
	
	public int getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

	
	
	 public String getClient() {
			return client;
		}

		public void setClient(String client) {
			this.client = client;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

	public OrderMessage getParentOrder()
	{
		return parentOrder;
	}
	
	public void setParentOrder(OrderMessage order)
	{
		this.parentOrder = order;
	}

	public OrderData[] getChildOrders()
	{
		return this.childOrders;
	}

	public void setOrders(OrderData[] orders)
	{
		this.childOrders = orders;
	}
	
	public int getAction()
	{
		return action;
	}
	
	
	public void setStatusString(String statusString){
		// indexOf returns -1 for a name not in statusNames, and a later getStatusString then
		// throws ArrayIndexOutOfBoundsException.
		action= (Arrays.asList(statusNames).indexOf(statusString));
	}
	
	public String getStatusString()
	{
		return statusNames[action];
	}

	public TradingStregy getStrategy()
	{
		return this.strategy;
	} 
	
	@Override
	public String toString() {
		return "BBOrderMessage [orderNumber=" + orderNumber + ", action="
				+ action + ", strategy=" + strategy 
				+ ", onHold=" + onHold +
				 ", client=" + client
				+ ", orderStatus=" + orderStatus + ", parentOrder="
				+ parentOrder + ", childOrders=" + Arrays.toString(childOrders)
				+ "]";
	}

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	
}
