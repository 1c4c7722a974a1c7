package pk.com.obbemex.messages;

/**
 * A mobile client's request for a symbol's price points; delay is the interval in minutes, and a
 * negative one asks for daily points. Answered by a MobileSymbolGraphResponse.
 */
public class MobileSymbolGraphRequest extends Message
{
	private static final long serialVersionUID = 100326L;

	protected String symbol;
	protected String exchange;
	protected int delay;

	public MobileSymbolGraphRequest(String symbol, String exchange, int delay)
	{
		super(SYMBOL_GRAPH_REQUEST);
		this.symbol = symbol;
		this.exchange = exchange;
		this.delay = delay;
	}

	public String getSymbol()
	{
		return symbol;
	}

	public String getExchange()
	{
		return exchange;
	}

	public int getDelay()
	{
		return delay;
	}
}
