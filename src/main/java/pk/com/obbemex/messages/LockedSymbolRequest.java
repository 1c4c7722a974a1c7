/*
 * Request for the list of locked symbols; it carries no fields, so its XML is an empty class
 * element.
 */
package pk.com.obbemex.messages;

public class LockedSymbolRequest extends Message {

	private static final long serialVersionUID = 100182L;


	public LockedSymbolRequest() {
		super(343);
	}

	
	@Override
	public String toXML() {
		return "<Class name=\"LockedSymbolRequest\">" + "</Class>";


	}
}
