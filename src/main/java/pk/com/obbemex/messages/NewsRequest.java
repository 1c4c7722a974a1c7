package pk.com.obbemex.messages;

/**
 * A mobile client's request for the news of an exchange, answered by a NewsResponse.
 */
public class NewsRequest extends Message
{
	private static final long serialVersionUID = 100322L;

	protected String userName;
	protected String exchangeCode;

	public NewsRequest(String userName, String exchangeCode)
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
