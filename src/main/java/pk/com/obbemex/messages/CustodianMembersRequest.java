/*
 * Request with no fields of its own. It is told apart only by the value it passes to the Message
 * constructor.
 */
package pk.com.obbemex.messages;

public class CustodianMembersRequest extends Message
{
	private static final long serialVersionUID = 100220L;

	public CustodianMembersRequest()
	{
		super(383);
	}
}
