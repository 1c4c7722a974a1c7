/*
 * Requests a portfolio summary for the client set through setClient, passing 369 to Message.
 */
package pk.com.obbemex.messages;

public class PortfolioSummaryRequest extends Message {

	private static final long serialVersionUID = 100256L;

	String client;

	public PortfolioSummaryRequest() {
		super(369);
	}

	public String getClient() {

		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}
	
    
}
