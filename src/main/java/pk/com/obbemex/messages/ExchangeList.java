package pk.com.obbemex.messages;

import java.util.ArrayList;

/**
 * A mobile client's request for the exchanges open to it, and the server's answer carrying them
 * as "code,name" entries in the live list getExchanges returns.
 */
public class ExchangeList extends Message
{
	private static final long serialVersionUID = 100319L;

	private ArrayList exchanges = new ArrayList();

	public ExchangeList()
	{
		super(0);
	}

	public ArrayList getExchanges()
	{
		return exchanges;
	}
}
