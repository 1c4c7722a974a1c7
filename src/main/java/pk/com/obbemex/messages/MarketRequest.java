package pk.com.obbemex.messages;

/**
 * A mobile client's request for the markets, answered by a MarketResponse.
 */
public class MarketRequest extends Message
{
	private static final long serialVersionUID = 100320L;

	public MarketRequest()
	{
		super(MARKET_REQUEST);
	}
}
