package pk.com.obbemex.messages;

/**
 * The graph image of a symbol for a mobile client, its bytes carried as text.
 */
public class MobileGraphResponse extends Message
{
	private static final long serialVersionUID = 100325L;

	protected String symbol;
	protected String bytes;

	public MobileGraphResponse(String symbol, String bytes)
	{
		super(0);
		this.symbol = symbol;
		this.bytes = bytes;
	}

	public String getSymbol()
	{
		return symbol;
	}

	public String getBytes()
	{
		return bytes;
	}
}
