/*
 * Requests order confirmations with no parameters. Its XML form is an empty Class element.
 */
package pk.com.obbemex.messages;

public class OrderConfirmationRequest extends Message {

	private static final long serialVersionUID = 100094L;

	public OrderConfirmationRequest() {
		super(0);
	}
	public String toXML() {
		return "<Class name=\"OrderConfirmationRequest\"></Class>";
	}
}
