/*
 * Holds a raw FIX message text and an OrderConfirmation, set separately through plain accessors.
 * Both stay null until set, since the implicit constructor fills nothing.
 */
package pk.com.obbemex.messages;

public class BBManualFixRequest extends Message{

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
