/*
 * Carries no data beyond its Message base; toXML always yields an empty element named for the
 * class.
 */
package pk.com.obbemex.messages;

public class MarginNotificationsRequest extends Message
{
	private static final long serialVersionUID = 100031L;

	public MarginNotificationsRequest()
	{
		super(0);
	}

	@Override
	public String toXML()
	{
		StringBuffer tmp = new StringBuffer("<Class name=\"MarginNotificationsRequest\">");
		tmp.append("</Class>");
		return tmp.toString();
	}
}
