/*
 * Carries a client identifier for a basket action and passes 340 to Message. The SAVE to CANCEL
 * codes label the actions.
 */
package pk.com.obbemex.messages;

public class BasketActionRequest extends Message
{
	private static final long serialVersionUID = 100154L;
	
	public static int SAVE = 0;
	public static int SUSPEND = 1;
	public static int ACTIVATE = 2;
	public static int CANCEL = 3;

	protected int action;
	protected Basket basket;
	protected String client;

	public BasketActionRequest(String client)
	{
		super(340);
		setClient(client);
	}

	public void setClient(String client)
	{
		this.client = client;
	}
	
	public String getClient()
	{
		return this.client;
	}
	
	@Override
	public String toXML()
	{
		// Writes only an empty Class element; the client value is not included.
		return "<Class name=\"BasketActionRequest\">" + "</Class>";		
	}
}
