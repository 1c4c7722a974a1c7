package pk.com.obbemex.messages;

import java.util.ArrayList;

/**
 * A mobile client's request for its transaction (TRN) codes, and the server's answer carrying
 * them in the live list getTrnCodes returns.
 */
public class TRNCodeList extends Message
{
	private static final long serialVersionUID = 100318L;

	private ArrayList trnCodes = new ArrayList();

	public TRNCodeList()
	{
		super(0);
	}

	public ArrayList getTrnCodes()
	{
		return trnCodes;
	}
}
