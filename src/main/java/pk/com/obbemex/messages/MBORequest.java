/*
 * Carries a symbol, market and exchange as a Message and renders them as an XML Class element
 * named MBORequest, with one CDATA-wrapped child for each value that is non-empty.
 */
package pk.com.obbemex.messages;

public class MBORequest extends Message
{
	public static final String TAG_symbol = "SYM";
	public static final String TAG_market = "MKT";
	public static final String TAG_exchange = "EXC";

	
	/**
	 * Fields start as empty strings, so a request built with the no-argument constructor
	 * serialises to just the opening and closing Class tags.
	 */
	private String symbol = "";
	private String market = "";
    private String exchange = "";
	
	public MBORequest()
	{
	}
	
	/**
	 * Values pass through the setters unchanged; a null is stored as null and later skipped by
	 * toXML just like an empty string.
	 */
	public MBORequest(String symbol, String market, String exchange)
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
    
    public void setExchange(String exchange)
    {
        this.exchange = exchange;
    }
    
    public String getExchange()
    {
        return exchange;
    }

	@Override
	public String toXML()
	{
		StringBuffer xml = new StringBuffer("<Class name=\"MBORequest\">");
		
		// Child order is fixed as SYM, MKT, EXC; for example symbol "ABC" with empty market and
		// exchange yields <Class name="MBORequest"><SYM><![CDATA[ABC]]></SYM></Class>.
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
