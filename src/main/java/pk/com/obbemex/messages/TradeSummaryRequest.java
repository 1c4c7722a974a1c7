/*
 * Carries the filters for a trade summary query: client, symbol, sub-code, reference number, two
 * admin flags and a from/to range held as strings. All fields are plain properties with no checks,
 * and the full constructor just passes each argument to its setter. Only client and symbol reach
 * the XML form.
 */
package pk.com.obbemex.messages;

public class TradeSummaryRequest extends Message
{
	private static final long serialVersionUID = 100060L;
	protected	String	client;
	protected	String 	symbol;
	protected	String 	subCode;
	protected	boolean	adminCFS;
	protected	String 	referanceNo;
	protected	boolean adminSquareup;
	protected	String 	tradeTo;
	protected	String 	tradeFrom;

	public static final String		TAG_client				= "CLI";
	public static final String		TAG_symbol				= "SYM";

	public TradeSummaryRequest()
	{
		super(317);
	}

	/**
	 * The argument order differs from the field order: referanceNo comes third, before the two
	 * flags, and code is stored as subCode.
	 */
	public TradeSummaryRequest(String client,String symbol,String referanceNo,boolean adminCFS , boolean adminSquareup ,String code , String tradeFrom , String tradeTo)
	{
		super(317);
		setClient(client);
		setSymbol(symbol);
		setSubCode(code);
		setAdminCFS(adminCFS);
		setReferanceNo(referanceNo);
		setAdminSquareup(adminSquareup);
		setTradeFrom(tradeFrom);
		setTradeTo(tradeTo);
	}

	public String getClient(){return client;}
	public String getSymbol(){return symbol;}
	public boolean getAdminCFS(){return adminCFS;}
	public String getReferanceNo(){return referanceNo;}
	public boolean getAdminSquareup(){return adminSquareup;}
	public String getSubCode(){return subCode;}
	public void setClient(String client){this.client = client;}
	public void setSymbol(String symbol){this.symbol = symbol;}
	public void setAdminCFS(boolean adminCFS){this.adminCFS = adminCFS;}
	public void setReferanceNo(String referanceNo){this.referanceNo = referanceNo;}
	public void setAdminSquareup(boolean adminSquareup){this.adminSquareup = adminSquareup;}
	public void setSubCode(String code){this.subCode = code;}

	public String getTradeFrom() {
		return tradeFrom;
	}

	public void setTradeFrom(String tradeFrom) {
		this.tradeFrom = tradeFrom;
	}

	public String getTradeTo() {
		return tradeTo;
	}

	public void setTradeTo(String tradeTo) {
		this.tradeTo = tradeTo;
	}

	/**
	 * Builds nothing from the fields and always returns an empty string.
	 */
	public String formatString() {		
		StringBuffer request = new StringBuffer("");
		return request.toString();
	}

	/**
	 * Returns Trade summary request in xml format
	 * @return xml as string
	 */
	public String toXML(){
		// Each element is written only when its value is non-null and non-empty, so a request with
		// neither value yields just the Class wrapper.
		StringBuffer xml = new StringBuffer( "<Class name=\"TradeSummaryRequest\">" );
		if( client != null && !client.equals("") )
			xml.append("<"+TAG_client+"><![CDATA[" + client + "]]></"+ TAG_client +">" );

		if( symbol != null && !symbol.equals("") ) {
			// The split "]" + "]>" still produces the usual ]]> CDATA terminator, the same as for
			// client.
			xml.append("<"+TAG_symbol+"><![CDATA[" + symbol + "]" +"]></"+ TAG_symbol +">" );
        }
		xml.append( "</Class>" );

		return xml.toString();
	}
}
