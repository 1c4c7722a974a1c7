package pk.com.obbemex.messages;

/**
 * A mobile client's request for a symbol's graph as an image of the given size, answered by a
 * MobileGraphResponse.
 */
public class MobileGraphRequest extends Message
{
	private static final long serialVersionUID = 100324L;

	protected String symbol;
	protected int height;
	protected int width;

	public MobileGraphRequest(String symbol, int height, int width)
	{
		super(0);
		this.symbol = symbol;
		this.height = height;
		this.width = width;
	}

	public String getSymbol()
	{
		return symbol;
	}

	public int getHeight()
	{
		return height;
	}

	public int getWidth()
	{
		return width;
	}
}
