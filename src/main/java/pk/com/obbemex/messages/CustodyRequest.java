/*
 * Request naming one client. The no-argument constructor leaves client null until setClient is
 * called. The field is protected, so subclasses can read it directly.
 */
package pk.com.obbemex.messages;

public class CustodyRequest extends Message
{
	private static final long serialVersionUID = 100179L;
	
	protected String client; 

	public CustodyRequest(String client)
	{
		super(342);
		this.client = client;
	}

	public CustodyRequest()
	{
		super(342);
	}

	public String getClient()
	{
		return client;
	}
	
	public void setClient(String client)
	{
		this.client = client;
	}
}
