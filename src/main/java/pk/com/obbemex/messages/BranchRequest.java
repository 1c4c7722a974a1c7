/*
 * Request with no fields of its own: it passes 360 to Message, and its XML is always the same
 * empty Class element.
 */
package pk.com.obbemex.messages;

/**
 * <p>Title: BranchRequest</p>
 * <p>Description: </p>
 */
public class BranchRequest extends Message{
	private static final long serialVersionUID = 100226L;	

	public BranchRequest() {
		super(360);
	}	

	/*
	 * (non-Javadoc)
	 * @see pk.com.obbemex.messages.Message#toXML()
	 */
	public String toXML() {
		return "<Class name=\"BranchRequest\"></Class>";
	}    
}
