/*
 * Parses one comma-separated BCX line into a FeedData holding a SymbolFeedData, choosing the field
 * mapping by the record type in token 2. Only LLT and LLM records produce symbol data, and
 * exchange data is never filled. Any failure is logged, and the method still returns a FeedData
 * with null symbol data.
 */
package pk.com.obbemex.parser;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.MarketData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.util.Utility;

public class BCXFeedParser extends FeedParser {


	//BCX,000001,LLM,20120130000000,MTS,1313.42,101,0,,0,1313.42,1,0,0,0,0,0,0,0,0,3,0,2,0,0,925894
	@Override
	public FeedData parseFeed(String sData) 
	{
		SymbolFeedData symbolData = null;
		ExchangeData exchangeData = null;
		
		try
		{
			// An empty line skips parsing, so the result is FeedData with both parts null.
			if(sData.compareTo("")!=0)
			{
				String[] tokens = Utility.getTokens(sData, FeedParser.COMMA);
				
				// LLT passes 2 as the first argument and takes tokens 5 and 6. The LLM branch
				// passes 1 and puts 0.0F and 0L in those positions. Both branches read tokens up
				// to index 18, so a line needs at least 19 fields.
				if(tokens[2].equals("LLT"))
				{
					symbolData = new SymbolFeedData(2, "PK", "BCX", dateFormat.parse(tokens[3]), MarketData.getName(MarketData.REGULAR), tokens[4],Float.parseFloat(tokens[8]),
							   Integer.parseInt(tokens[10]),Float.parseFloat(tokens[9]),Integer.parseInt(tokens[11]),Float.parseFloat(tokens[5]),
							   Integer.parseInt(tokens[6]),Integer.parseInt(tokens[13]),Float.parseFloat(tokens[12]),Float.parseFloat(tokens[14]),Float.parseFloat(tokens[15]),0,Float.parseFloat(tokens[18]));
				}
				else if(tokens[2].equals("LLM"))
				{
					//date, last, llsize, bid, bbsize, offer, basize, open, high, low, change, total volume, total turnover
					//time, price, volume, bid, bid vol, offer, offer vol, open, high, low, change, total vol, total trd 
					symbolData = new SymbolFeedData(1, "PK", "BCX", dateFormat.parse(tokens[3]), MarketData.getName(MarketData.REGULAR), tokens[4],Float.parseFloat(tokens[8]),
							   Integer.parseInt(tokens[10]),Float.parseFloat(tokens[9]),Integer.parseInt(tokens[11]),0.0F,
							   0L,Integer.parseInt(tokens[13]),Float.parseFloat(tokens[12]),Float.parseFloat(tokens[14]),Float.parseFloat(tokens[15]),0,Float.parseFloat(tokens[18]));
				
				}
				else
				{
					log.warning("Invalid feed Identifier.");
				}
			}
		}
		catch (Exception e) 
		{
			// Too few tokens, bad numbers, or a timestamp rejected by the strict dateFormat all
			// end here. dateFormat and log come from init, so init must run first.
			log.warning(Utility.captureStackTrace(e));
		
		}
		
		return new FeedData(exchangeData, symbolData);
	}//End of parseFeed
}
