/*
 * A request Message with no fields of its own, identified only by the fixed value passed to
 * Message; its XML form is an empty Class element.
 */
package pk.com.obbemex.messages;

public class OrderRemarkRequest extends Message
{
	private final static long serialVersionUID = 100166L;

    public OrderRemarkRequest()
    {
        super (335);
    }

    /**
	 * Print the complex message in XML format.
	 */
	@Override
	public String toXML ()
	{	
		StringBuffer xml = new StringBuffer ("<Class name=\"OrderRemarkRequest\">");

		xml.append ("</Class>");

		return xml.toString ();
	}
}
