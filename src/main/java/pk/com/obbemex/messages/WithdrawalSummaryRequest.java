/*
 * Request for a client's withdrawal summary, carrying a client code and a boxed risk flag. Both
 * constructors pass 371 to Message. toXML writes only the client code, without CDATA, and writes a
 * null code as the text null. The risk flag travels through the accessors and serialization only.
 */
package pk.com.obbemex.messages;

public class WithdrawalSummaryRequest extends Message 
{
	private static final long serialVersionUID = 100261L;
	
	public static final String	TAG_clientCode	= "CLT";
	
	protected String clientCode;
	/**
	 * Boxed, so it is null after the no-arg constructor, and unboxing it into a boolean would then
	 * throw NullPointerException.
	 */
	protected Boolean riskClient;
	
	public WithdrawalSummaryRequest (String code, Boolean flag)
	{
		super(371);
		setClientCode(code);
		setRiskClient(flag);
	}
	
	public WithdrawalSummaryRequest ()
	{
		super(371);
	}
	
	public String getClientCode()
	{
		return this.clientCode;
	}
	
	public void setClientCode(String code)
	{
		this.clientCode = code;
	}
	
	public void setRiskClient (Boolean risk)
	{
		this.riskClient = risk;
	}
	
	public Boolean getRiskClient ()
	{
		return this.riskClient;
	}
	
	public String toXML ()
	{
		final StringBuffer xml = new StringBuffer ("<Class name=\"" + WithdrawalSummaryRequest.class.getSimpleName() + "\">");
		xml.append("<" + TAG_clientCode + ">" + clientCode + "</" + TAG_clientCode + ">");
		xml.append("</Class>");
		return xml.toString();
	}
	

}
