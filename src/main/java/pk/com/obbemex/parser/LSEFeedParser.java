/*
 * Turns one comma-separated feed record into a FeedData that holds symbol data and, now and then,
 * exchange index data. parseFeed splits the record and requires exactly 27 fields. It classifies
 * the record by its first field through the overridable identifier getters, maps the market field
 * and builds a SymbolFeedData. The instance counter msgCount persists across calls and decides
 * when an ExchangeData is also built. parseAllFeed just wraps the single result in a one-element
 * array.
 */
package pk.com.obbemex.parser;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.MarketData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.util.Utility;

public class LSEFeedParser extends FeedParser{
	protected String TRADE_MSG = "LLT";
	protected String MARKET_MSG = "LLM";
	protected String REG_MKT = "REG";
	protected String COT_MKT = "CO";
	protected String COMMA = ",";
	/**
	 * Minimum value msgCount must reach before a record may also carry ExchangeData; with 15, the
	 * first 14 counted records never do.
	 */
	protected int COUNT_BEFORE_EXCHANGE_MSG = 15;
	
	protected int LSE_IDX_IDENTIFIER = 0;
	protected int LSE_IDX_TIMESTAMP = 1;
	protected int LSE_IDX_SYMBOL = 2;
	protected int LSE_IDX_LAST_TRADE_PRICE = 3;
	protected int LSE_IDX_LAST_TRADE_VOLUME = 4;
	protected int LSE_IDX_MARKET = 5;
	protected int LSE_IDX_BUY_PRICE = 6;
	protected int LSE_IDX_SELL_PRICE = 7;
	protected int LSE_IDX_BUY_VOLUME = 8;
	protected int LSE_IDX_SELL_VOLUME = 9;
	protected int LSE_IDX_OPEN_PRICE = 10;
	protected int LSE_IDX_TURNOVER_IN_SYMBOL = 11;
	protected int LSE_IDX_HIGH_PRICE = 12;
	protected int LSE_IDX_LOW_PRICE = 13;
	protected int LSE_IDX_AVERAGE_PRICE = 14;
	protected int LSE_IDX_TOTAL_TRADES_IN_SYMBOL = 15;
	protected int LSE_IDX_CHANGE_IN_PRICE = 16;
	protected int LSE_IDX_CURRENT_INDEX = 17;
	protected int LSE_IDX_HIGH_INDEX = 18;
	protected int LSE_IDX_LOW_INDEX = 19;
	protected int LSE_IDX_LAST_INDEX = 20;
	protected int LSE_IDX_TOTAL_TRADES_IN_EXCHANGE = 21;
	protected int LSE_IDX_TURNOVER_IN_EXCHANGE = 22;
	protected int LSE_IDX_MONITORY_VOLUME = 23;
	protected int LSE_IDX_UP = 24;
	protected int LSE_IDX_DOWN = 25;
	protected int LSE_IDX_EQUAL = 26;		
	/**
	 * Grows by one for every 27-field record, even one later rejected for its identifier or market
	 * code, and is reset to 0 only when ExchangeData is built.
	 */
	protected int msgCount;
	
	/**
	 * Subclasses override both getters to match identifiers carrying a prefix in the first field.
	 */
	protected String getTradeIdentifier(){
		return TRADE_MSG;
	}
	protected String getMarketIdentifier(){
		return MARKET_MSG;
	}
	
	public FeedData[] parseAllFeed(String data) {
		FeedData [] feedDataArray = new FeedData [1];
		feedDataArray[0] = parseFeed(data);
		return feedDataArray;
	}

	public FeedData parseFeed(String data) {
		// Expects a comma separated record of 27 fields.
		String market = null;
		SymbolFeedData symbolData = null;
		ExchangeData exchangeData = null;
		try{
			if(data!=null && !data.equals("")){
				String dataArray [] = Utility.getTokens(data, COMMA);
					// A record of any other length, or null or empty input, returns a FeedData
					// whose two parts are both null and leaves msgCount unchanged.
					if(dataArray.length == 27){
						msgCount++;
						int messageType;
						if (dataArray[LSE_IDX_IDENTIFIER].equals(getTradeIdentifier())) {
							// The message type is 2 for trade records and 1 for market records,
							// passed as the first SymbolFeedData argument.
							messageType = 2;
						} else if (dataArray[LSE_IDX_IDENTIFIER].equals(getMarketIdentifier())) {
							messageType = 1;
						} else {
							return new FeedData(exchangeData, symbolData);
						}
						if (dataArray[LSE_IDX_MARKET].equals(REG_MKT)) {
							market = MarketData.getName(MarketData.REGULAR);
						} else if(dataArray[LSE_IDX_MARKET].equals(COT_MKT)){
							market = MarketData.getName(MarketData.COT);
						} else {
							// An unknown market code returns an empty FeedData, although msgCount
							// was already incremented for this record.
							return new FeedData(exchangeData, symbolData);
						}
						
						symbolData = new SymbolFeedData(
							messageType,
							"PK",
							"LSE",
							dateFormat.parse(dataArray[LSE_IDX_TIMESTAMP]),
							market,
							dataArray[LSE_IDX_SYMBOL],
							Utility.parseFloat(dataArray[LSE_IDX_BUY_PRICE], 0.0f),
							Utility.parseInt(dataArray[LSE_IDX_BUY_VOLUME], 0),
							Utility.parseFloat(dataArray[LSE_IDX_SELL_PRICE], 0.0f),
							Utility.parseInt(dataArray[LSE_IDX_SELL_VOLUME], 0),
							Utility.parseFloat(dataArray[LSE_IDX_LAST_TRADE_PRICE], 0.0f),
							Utility.parseInt(dataArray[LSE_IDX_LAST_TRADE_VOLUME], 0),
							Utility.parseInt(dataArray[LSE_IDX_TURNOVER_IN_SYMBOL], 0),
							Utility.parseFloat(dataArray[LSE_IDX_OPEN_PRICE], 0.0f),
							Utility.parseFloat(dataArray[LSE_IDX_HIGH_PRICE], 0.0f),
							Utility.parseFloat(dataArray[LSE_IDX_LOW_PRICE], 0.0f),
							Utility.parseFloat(dataArray[LSE_IDX_AVERAGE_PRICE], 0.0f),
							Utility.parseFloat(dataArray[LSE_IDX_CHANGE_IN_PRICE], 0.0f)
							);
											
						// If the current index is 0, negative or unparsable, msgCount is not
						// reset, so the next record with a positive index triggers the build; for
						// example, a count of 17 with index "0" stays 17.
						if ((msgCount >= COUNT_BEFORE_EXCHANGE_MSG) && Utility.parseFloat(dataArray[LSE_IDX_CURRENT_INDEX], 0.0f) > 0) {
							msgCount = 0;
							float currIndex = Utility.parseFloat(dataArray[LSE_IDX_CURRENT_INDEX], 0.0f);
							float lastIndex = Utility.parseFloat(dataArray[LSE_IDX_LAST_INDEX], 0.0f);
							// The last argument is the index change, for example 1000.5 - 990.0 =
							// 10.5.
							exchangeData = new ExchangeData(
									"PK",
									"LSE",
									dateFormat.parse(dataArray[LSE_IDX_TIMESTAMP]),
									currIndex,
									Utility.parseFloat(dataArray[LSE_IDX_HIGH_INDEX], 0.0f),
									Utility.parseFloat(dataArray[LSE_IDX_LOW_INDEX], 0.0f),
									lastIndex,
									Utility.parseLong(dataArray[LSE_IDX_TOTAL_TRADES_IN_EXCHANGE], 0),
									Utility.parseLong(dataArray[LSE_IDX_TURNOVER_IN_EXCHANGE], 0),
									Utility.parseLong(dataArray[LSE_IDX_MONITORY_VOLUME], 0),
									Utility.parseLong(dataArray[LSE_IDX_UP], 0),
									Utility.parseLong(dataArray[LSE_IDX_DOWN], 0),
									Utility.parseLong(dataArray[LSE_IDX_EQUAL],0),
									currIndex - lastIndex);
						}   			
					}
			}					
		}catch(Exception e){
			// If dateFormat.parse fails while ExchangeData is built, msgCount is already 0 and
			// symbolData is still returned, without exchange data.
			log.warning(e.getMessage());
		}
		return new FeedData(exchangeData, symbolData);
	}
	
}
