/*
 * Request that carries a client code and an stExCode to the Message superclass protocol. Both
 * constructors pass the same value to the superclass. The no-argument form leaves both fields null
 * until the setters run.
 */
package pk.com.obbemex.messages;

public class ConsolidateWatchRequest extends Message
{
	private static final long serialVersionUID = 100276L;

	private String clientCode = null;
	private String stExCode = null;
	
	public static final String TAG_clearingType="CLT";
	
	public ConsolidateWatchRequest(String client,String stExCode)
	{
		super(2007);
		setClientCode(client);
		setStExCode(stExCode);
	}
	
	public ConsolidateWatchRequest()
	{
		super(2007);
	}

	public void setClientCode(String code)
	{
		clientCode = code;
	}

	public String getClientCode()
	{
		return clientCode;
	}

	/**
	 * Overrides the Message accessor, so callers that use the Message type read this class's own
	 * field.
	 */
	@Override
	public String getStExCode() {
		return stExCode;
	}

	@Override
	public void setStExCode(String stExCode) {
		this.stExCode = stExCode;
	}
}
