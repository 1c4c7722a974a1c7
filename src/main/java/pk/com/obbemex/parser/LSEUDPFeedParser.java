/*
 * Parses the same records as LSEFeedParser, but the identifier field must start with UDP_HEADER.
 */
package pk.com.obbemex.parser;

public class LSEUDPFeedParser extends LSEFeedParser {
	public String UDP_HEADER = "@@PLAIN_UDP@@MARKET.LIVE.FEED;";	
	protected String getTradeIdentifier(){
		return UDP_HEADER+TRADE_MSG;
	}
	protected String getMarketIdentifier(){
		return UDP_HEADER+MARKET_MSG;
	}
}
