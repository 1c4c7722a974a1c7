/*
 * Carries a single client code and writes it as the CLT element inside a ClientAccountRequest XML
 * wrapper; the no-arg constructor leaves the code unset until setClientCode is called.
 */
package pk.com.obbemex.messages;

/**
 * Requests the account and title of a client.
 */
public class ClientAccountRequest extends Message { 
	
	private static final long serialVersionUID = 100108L;

	public static final String TAG_clientCode = "CLT";

	protected String clientCode;
	
	public ClientAccountRequest( String clientCode ) {
		super(319);
		setClientCode( clientCode );
	}

	public ClientAccountRequest() {
		super(319);
	}

	public String getClientCode() {
		return clientCode;
	}
	
	public void setClientCode( String clientCode ) {
		this.clientCode = clientCode;
	}

	public String formatString() {		
		// Returns the same constant whatever the client code holds.
		return "AC";
	}
	
	public String toXML() {
		
		StringBuffer xml = new StringBuffer("<Class name=\"ClientAccountRequest\">");
										
		// The code goes in without CDATA, so an unset code is written as the text null.
		xml.append("<" + TAG_clientCode + ">"
								 +  clientCode 
								 + "</" + TAG_clientCode + ">" );
		
		xml.append("</Class>");				
										
		return xml.toString();		
	}
}
