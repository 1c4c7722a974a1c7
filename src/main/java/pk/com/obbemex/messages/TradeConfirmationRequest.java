package pk.com.obbemex.messages;

/**
 * Has no fields of its own, so the XML is always a fixed empty Class element.
 */
public class TradeConfirmationRequest extends Message {

    private static final long serialVersionUID = 100095L;

    /**
     * Creates a new <code>TradeConfirmationRequest</code> request message.
     * 
     */
    public TradeConfirmationRequest() {
	super(0);
    }

    /**
     * Returns the XML representation of Message.
     * 
     * @return String representation
     */
	@Override
	public String toXML() {
		// Nothing varies per instance, so this string is constant.
		return "<Class name=\"" + "TradeConfirmationRequest" + "\"></Class>";
	} 
}
