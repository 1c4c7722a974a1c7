/*
 * Pairs a raw FIX message string with an OrderConfirmation object. With no declared constructor it
 * uses Message's no-argument constructor, and both fields start null.
 */
package pk.com.obbemex.messages;

public class BBManualConfirmationsRequest extends Message{

	private static final long serialVersionUID = 100060L;	
	
	String fixMessage;
	OrderConfirmation confirmation;
	
	
	public String getFixMessage() {
		return fixMessage;
	}
	public void setFixMessage(String fixMessage) {
		this.fixMessage = fixMessage;
	}
	public OrderConfirmation getConfirmation() {
		return confirmation;
	}
	public void setConfirmation(OrderConfirmation confirmation) {
		this.confirmation = confirmation;
	}
	
	
}
