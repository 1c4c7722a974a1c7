/*
 * Carries a request about pending child orders: the client, symbol, internal and exchange order
 * numbers and a status code, each in a plain field with a getter and setter. All three
 * constructors pass 306 to the Message constructor. Only the seven-argument one fills fields, and
 * it does so through the setters.
 */
package pk.com.obbemex.messages;

public class BBChildPendingOrderRequest extends Message
{
	private static final long serialVersionUID = 100060L;
	
	public static final int SUMMARY = 1;
	public static final int DETAIL  = 2;
	
	/**
	 * These fields stay null, and status stays 0, when the no-argument or int constructor is used,
	 * until the setters are called.
	 */
	protected String client;
	protected String symbol;
	protected String orderNumber;
	protected String exchOrderNumber;
	/**
	 * Numeric status code; nothing here checks its range.
	 */
	protected int status;	

	public static final String TAG_client = "CLI";
	public static final String TAG_symbol = "SYM";
	public static final String TAG_requestType = "RTY";
	public static final String TAG_referanceType = "REF";
	
	public BBChildPendingOrderRequest()
	{
		super(306);
	}
	
	public BBChildPendingOrderRequest(int requestType)
	{
		super(306);
	}
	public BBChildPendingOrderRequest(String client, String symbol, String exchange, String orderNumber, String exchOrderNumber, int requestType, int status)
	{
		super(306);
		this.setClient(client);
		this.setSymbol(symbol);
		this.setOrderNumber(orderNumber);
		this.setExchOrderNumber(exchOrderNumber);
		this.setStatus(status);
	}
	public String getClient() {
		return client;
	}
	public void setClient(String client) {
		this.client = client;
	}
	public String getSymbol() {
		return symbol;
	}
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	public String getOrderNumber() {
		return orderNumber;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	public String getExchOrderNumber() {
		return exchOrderNumber;
	}
	public void setExchOrderNumber(String exchOrderNumber) {
		this.exchOrderNumber = exchOrderNumber;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
