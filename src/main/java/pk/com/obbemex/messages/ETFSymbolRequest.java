/*
 * Request with no fields. Its XML form is therefore just an empty Class element naming the type.
 */
package pk.com.obbemex.messages;

/**
 * Request from the client for all symbols in the ETF category.
 */
public class ETFSymbolRequest extends Message
{

	private static final long serialVersionUID = 100297L;
	
	public ETFSymbolRequest()
	{
		super(398);
	}

	/**
	 * Nothing is placed between the tags, because the request carries no data.
	 */
	@Override
	public String toXML()
	{
		StringBuilder strBuilder=new StringBuilder();
		strBuilder.append("<Class name=\"ETFSymbolRequest\">");
		strBuilder.append("</Class>");
		return strBuilder.toString();
	}
}
