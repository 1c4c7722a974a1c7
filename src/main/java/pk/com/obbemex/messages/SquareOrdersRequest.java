/*
 * Requests squaring of orders for a client and symbol, with a request type drawn from the three
 * position constants and a clearing type string. Values come through the four-argument constructor
 * or setters. toXML emits only the Class wrapper.
 */
package pk.com.obbemex.messages;

public class SquareOrdersRequest extends Message{

	private static final long serialVersionUID = 0l;

	/**
	 * Request type codes; 0, 1 and 2 are the only values setRequestType keeps.
	 */
	public static final int LONG_POSITION = 0;
	public static final int SHORT_POSITION = 1;
	public static final int ALL_POSITION = 2;
	
	protected String client, symbol;
	protected int requestType;
	protected String clearingType;
	
	/**
	 * Leaves requestType at 0, which equals LONG_POSITION, until setRequestType runs.
	 */
	public SquareOrdersRequest() {
		super(0);
	}
	
	public SquareOrdersRequest(String client, String symbol, int requestType, String clearingType) {
		super(0);
		setClient(client);
		setSymbol(symbol);
		setRequestType(requestType);
		setClearingType(clearingType);
	}
	
	public void setClient(String client) {
		this.client = client;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	/**
	 * Any value other than 0, 1 or 2 is replaced by ALL_POSITION. For example, setRequestType(7)
	 * stores 2, and getRequsetType then returns 2.
	 */
	public void setRequestType(int requestType) {
		if(requestType == 0 || requestType == 1 || requestType == 2){
			this.requestType = requestType;
		}
		else{
			this.requestType = ALL_POSITION;
		}
	}
	public void setClearingType(String clearingType) {
		this.clearingType = clearingType;
	}
	
	public String getClient() {
		return client;
	}

	public String getSymbol() {
		return symbol;
	}

	public int getRequsetType() {
		return this.requestType;
	}
	public String getClearingType() {
		return this.clearingType;
	}
	
	public String toXML(){
		return (new StringBuilder("<Class name=\"SquareOrdersRequest\">").append("</Class>").toString());
	}
}
