package pk.com.obbemex.messages;

/**
 * A mobile client's request for a quote, answered by a QuoteResponse.
 */
public class QuoteRequest extends Message
{
	private static final long serialVersionUID = 100321L;

	protected String userName;
	protected String exchangeCode;

	public QuoteRequest(String userName, String exchangeCode)
	{
		super(0);
		this.userName = userName;
		this.exchangeCode = exchangeCode;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getExchangeCode()
	{
		return exchangeCode;
	}
}
