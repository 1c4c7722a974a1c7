package pk.com.obbemex.messages;

/**
 * A symbol's price points for a mobile client with their maximum and minimum; delay is the
 * interval in minutes, negative for daily points.
 */
public class MobileSymbolGraphResponse extends Message
{
	private static final long serialVersionUID = 100327L;

	protected String symbol;
	protected String exchange;
	protected float max;
	protected float min;
	protected int delay;
	protected GraphData[] rows;

	public MobileSymbolGraphResponse(String symbol, String exchange, float max, float min, int delay, GraphData[] rows)
	{
		super(SYMBOL_GRAPH_RESPONSE);
		this.symbol = symbol;
		this.exchange = exchange;
		this.max = max;
		this.min = min;
		this.delay = delay;
		this.rows = rows;
	}

	public String getSymbol()
	{
		return symbol;
	}

	public String getExchange()
	{
		return exchange;
	}

	public float getMax()
	{
		return max;
	}

	public float getMin()
	{
		return min;
	}

	public int getDelay()
	{
		return delay;
	}

	public GraphData[] getrows()
	{
		return rows;
	}
}
