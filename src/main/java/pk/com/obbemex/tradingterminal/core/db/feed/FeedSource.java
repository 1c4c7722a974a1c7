package pk.com.obbemex.tradingterminal.core.db.feed;

/**
 * Names the feed plug-in (id) and the symbol and exchange under which it serves a security.
 */
public class FeedSource {
	private String id;
	private String symbol;
	private String exchange;

	public void setId(String id) {
		this.id = id;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}
}
