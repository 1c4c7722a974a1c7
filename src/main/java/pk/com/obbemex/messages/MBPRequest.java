package pk.com.obbemex.messages;

public class MBPRequest extends Message
{
	
	public static final String TAG_symbol = "SYM";
	public static final String TAG_market = "MKT";
	public static final String TAG_exchange = "EXC";

	/**
	 * Fields default to "", so an unset symbol, market or exchange produces no element in toXML.
	 */
	private String symbol = "";
	private String market = "";
    private String exchange = "";
	
	public MBPRequest()
	{
	}
	
	/**
	 * Arguments are taken in the order symbol, market, exchange.
	 */
	public MBPRequest(String symbol, String market, String exchange)
	{
		setSymbol(symbol);
		setMarket(market);
        setExchange(exchange);
	}
	
	/**
	 * @param symbol the symbol to set
	 */
	public void setSymbol(String symbol) 
	{
		this.symbol = symbol;
	}

	/**
	 * @return the symbol
	 */
	public String getSymbol() 
	{
		return symbol;
	}

	/**
	 * @param market the market to set
	 */
	public void setMarket(String market) 
	{
		this.market = market;
	}

	/**
	 * @return the market
	 */
	public String getMarket() 
	{
		return market;
	}
    
    public String getExchange()
    {
        return exchange;
    }
    
    public void setExchange(String exchange)
    {
        this.exchange = exchange;
    }

	@Override
	public String toXML()
	{
		StringBuffer xml = new StringBuffer("<Class name=\"MBPRequest\">");
		
		// Symbol, market and exchange are written, each omitted when null or empty.
		if(symbol != null && !symbol.equals(""))
			xml.append("<"+TAG_symbol+ "><![CDATA["+symbol+ "]]>" + "</"+TAG_symbol+ ">");
		
		if(market != null && !market.equals(""))
			xml.append("<"+TAG_market+ "><![CDATA["+market+ "]]>" + "</"+TAG_market+ ">");
		
		if(exchange != null && !exchange.equals(""))
			xml.append("<"+TAG_exchange+ "><![CDATA["+exchange+ "]]>" + "</"+TAG_exchange+ ">");
		
		xml.append("</Class>");
		
		return xml.toString();
	}
	
	
	



}
