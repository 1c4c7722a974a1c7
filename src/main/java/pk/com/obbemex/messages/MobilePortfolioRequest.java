package pk.com.obbemex.messages;

/**
 * A mobile client's request for its portfolio, answered by a MobilePortfolioResponse.
 */
public class MobilePortfolioRequest extends Message
{
	private static final long serialVersionUID = 100323L;

	protected String client;

	public MobilePortfolioRequest(String client)
	{
		super(0);
		this.client = client;
	}

	public String getClient()
	{
		return client;
	}
}
