/*
 * Requests a client's margin report. It carries the client code, a report style that must be
 * ORIGINAL or FRIENDLY, and a request type that is not checked. toXML writes only the client and
 * the margin type, so requestType travels only through Java serialization.
 */
package pk.com.obbemex.messages;

public class MarginRequest extends Message
{
	private static final long serialVersionUID = 100033L;

	public static final int ORIGINAL = 0;
	public static final int FRIENDLY = 1;

	public static final int CASH_BASE = 0;
	public static final int DETAILED = 1;

	protected String client;
	protected int marginType;
	protected int requestType;

	/* Finals for the tags. */
	public static final String
		TAG_client 			= "CLI",
		TAG_marginType 		= "MTY";

	/**
	 * An invalid type makes this constructor throw IllegalArgumentException, so no request object
	 * results.
	 */
	public MarginRequest (int type, String req, int requestType)
	{
		super(316);
		//The type of report to display.
		this.setMarginType(type);
		//The client whose margin is required.
		this.setClient(req);
		//The request type.
		this.setRequestType(requestType);
	}

	/**
	 * Leaves marginType 0, which equals ORIGINAL, with client null and requestType 0.
	 */
	public MarginRequest ()
	{
		super(316);
	}

	public void setClient(String req)
	{
		client = req;
	}

	public String getClient()
	{
		return client;
	}

	public void setMarginType(int type)
	{
		// Only 0 and 1 are accepted; 2, for example, throws and leaves the earlier value in place.
		switch (type)
		{
			case ORIGINAL:
			case FRIENDLY:
				this.marginType = type;
				break;
			default:
				throw new IllegalArgumentException ("Invalid Margin report type.");
		}
	}

	public int getMarginType()
	{
		return marginType;
	}

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	@Override
	public String toXML()
	{
		StringBuffer tmp = new StringBuffer("<Class name=\"MarginRequest\">");
		if (client != null && !client.equals(""))
		{
			tmp.append("<" + TAG_client + "><![CDATA[" + client + "]]>" + "</" + TAG_client + ">");
		}
		tmp.append("<" + TAG_marginType + ">" + marginType + "</" + TAG_marginType + ">" + "</Class>");
		return tmp.toString();
	}
}
