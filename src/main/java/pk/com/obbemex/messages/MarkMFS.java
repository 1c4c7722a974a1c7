package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * One entry of a MarkMFSRequest or MarkMFSResponse: a client's symbol. Entries with the same
 * client and symbol are equal, as MarkMFSResponse keys its validation texts by entry.
 */
public class MarkMFS implements Serializable
{
	private static final long serialVersionUID = 100316L;

	private String client;
	private String symbol;

	public MarkMFS(String client, String symbol)
	{
		this.client = client;
		this.symbol = symbol;
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof MarkMFS))
			return false;
		MarkMFS other = (MarkMFS) obj;
		return java.util.Objects.equals(client, other.client) && java.util.Objects.equals(symbol, other.symbol);
	}

	public int hashCode()
	{
		return java.util.Objects.hash(client, symbol);
	}
}
