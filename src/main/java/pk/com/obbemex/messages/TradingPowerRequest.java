/*
 * Asks for a client's trading power, optionally narrowed by symbol and exchange, with a risk flag
 * and an order nature code. The only constructor passes all five values through the setters, so
 * every instance starts fully set. toXML writes only client, symbol and exchange; the risk flag
 * and order nature travel only as fields.
 */
package pk.com.obbemex.messages;

/**
 * Request for the Trading Power of a client.
 */
public class TradingPowerRequest extends Message{

    private static final long serialVersionUID = 100173L;

    public static final String TAG_client = "CLI";
    public static final String TAG_symbol = "SYM";
    public static final String TAG_exchange = "EXC";

    protected String client = null;
    protected String symbol = null;
    protected String exchange = null;
    protected boolean riskClient = false;
    /**
     * Stored as given, with no range check.
     */
    protected int orderNature;

    public TradingPowerRequest(String client, String symbol, String exchange, boolean flag, int orderNature) {
        super(307);
        setClient(client);
        setSymbol(symbol);
        setExchange(exchange);
        setRiskClient(flag);
        setOrderNature(orderNature);
    }

    /**
     * Sets the value of Client property.
     *
     * @param clientCode Client Code.
     */
    public void setClient(String clientCode){
    	this.client = clientCode;
    }

    public String getClient(){
    	return this.client;
    }
    
    /**
     * Sets the value of Symbol property.
     *
     * @param symbol Symbol identifier.
     */
    public void setSymbol(String symbol){
    	this.symbol = symbol;
    }

    /**
     * Retrieves the value of Symbol property.
     *
     * @return Symbol identifier.
     */
    public String getSymbol(){
    	return this.symbol;
    }
    
    public void setExchange(String exchange){
    	this.exchange = exchange;
    }
    
    public String getExchange(){
    	return this.exchange;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws
     * NullPointerException; the constructor's primitive flag is boxed automatically.
     */
    public void setRiskClient(Boolean risk){
        this.riskClient = risk;
    }
    
    /**
     * Never returns null, since it boxes the primitive field.
     */
    public Boolean getRiskClient(){
        return this.riskClient;
    }

    public int getOrderNature() {
        return orderNature;
    }

    public void setOrderNature(int orderNature) {
        this.orderNature = orderNature;
    }

    public String toXML(){
		StringBuffer xml = new StringBuffer( "<Class name=\"TradingPowerRequest\">" );

		// Each of the three values is written in CDATA only when non-null and non-empty; for
		// example, client "C1" with no symbol or exchange gives a single CLI element inside the
		// Class wrapper.
		if( client != null && !client.equals("") ){
			xml.append("<"+ TAG_client+"><![CDATA[" + client + "]]></"+ TAG_client +">" );
		}
		if( symbol != null && !symbol.equals("") ){
			xml.append("<"+ TAG_symbol+"><![CDATA[" + symbol +"]]></"+ TAG_symbol +">"	);
		}
		if( exchange != null && !exchange.equals("") ){
			xml.append("<"+ TAG_exchange+"><![CDATA[" + exchange +"]]></"+ TAG_exchange +">"	);
		}
		xml.append("</Class>");
		return xml.toString();
	}

}
