/*
 * Turns messages from the KSE gateway into arrays of FeedData. parseAllFeed cuts the message at
 * its "|*" terminator, splits it on '|' and picks a branch by the header token. FEED yields one
 * symbol quote, EXG-STAT yields one ExchangeData per index through parseExchangeFeedMessage and
 * getExchangeData, CLP yields a closing price, and MBO or MBP wrap the whole message. Field
 * positions inside each ';' separated body are fixed by the index constants, and market codes are
 * mapped to MarketData names. Unknown headers give null, and the single-message parseFeed always
 * returns null.
 */
package pk.com.obbemex.parser;

import java.util.Date;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.MBO;
import pk.com.obbemex.messages.MBP;
import pk.com.obbemex.messages.MarketData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.util.Utility;

/**This class is responsible for parsing KSE feed. 
 * It handles various kinds of feed messages coming on KSE GateWay
 * and transform them into generic FeedData object
 */
public class KSEGWFeedParser extends FeedParser {

	/**
	 * Market codes as they appear in the second field of FEED and CLP bodies. The two branches map
	 * them differently: CSF and SIF count as regular in FEED but get their own mapping in CLP.
	 */
	private static final String REGULAR_MARKET_CODE = "REG";
	private static final String FUTURE_MARKET_CODE = "FUT";
	private static final String PROVISIONAL_MARKET_CODE = "IPO";
	private static final String CASH_FUTURE_MARKET_CODE = "CSF";
	private static final String STOCK_INDEX_FUTURE_MARKET_CODE = "SIF";
	private static final String ODD_LOT_MARKET_CODE = "ODL";
	private static final int RECORD_IDENTIFIER_INDEX = 0;	
	/**
	 * Positions within the ';' split body of a FEED message. Positions 10 to 18 are read only when
	 * the body has at least 18 tokens, and the open price only when it has more than 19.
	 */
	private static final int MARKET_FEED_SYMBOL_CODE_INDEX = 0;
	private static final int MARKET_FEED_MARKET_CODE_INDEX = 1;
	private static final int MARKET_FEED_SYMBOL_STATE_INDEX = 2;
	private static final int MARKET_FEED_SYMBOL_FLAG_INDEX = 3;
	
	private static final int MARKET_FEED_BID_VOLUME_INDEX = 4;
	private static final int MARKET_FEED_BID_PRICE_INDEX = 5;
	private static final int MARKET_FEED_ASK_PRICE_INDEX = 6;
	private static final int MARKET_FEED_ASK_VOLUME_INDEX = 7;
	private static final int MARKET_FEED_LAST_TRADE_PRICE_INDEX = 8;
	private static final int MARKET_FEED_LAST_TRADE_VOLUME_INDEX = 9;
	
	private static final int MARKET_FEED_LAST_TRADE_TIME_INDEX = 10;
	private static final int MARKET_FEED_LAST_DAY_CLOSE_PRICE_INDEX = 11;
	private static final int MARKET_FEED_SYMBOL_DIRECTION_INDEX = 12;
	private static final int MARKET_FEED_AVERAGE_PRICE_INDEX = 13; 
	
	private static final int MARKET_FEED_HIGH_PRICE_INDEX = 14;
	private static final int MARKET_FEED_LOW_PRICE_INDEX = 15;
	private static final int MARKET_FEED_NET_CHANGE_INDEX = 16;
	private static final int MARKET_FEED_TOTAL_TRADED_VOLUME_INDEX = 17;
	private static final int MARKET_FEED_TOTAL_TRADES_INDEX = 18;
	private static final int MARKET_FEED_OPEN_PRICE_INDEX = 19;
	
	
	/**
	 * Positions within the four common stats that open the first '$' block of an EXG-STAT body;
	 * every index in the message shares these.
	 */
	private static final int EXCHG_STATS_SYMBOLS_ADVANCE_INDEX = 0;
	private static final int EXCHG_STATS_SYMBOLS_DECLINE_INDEX = 1;
	private static final int EXCHG_STATS_SYMBOLS_UNCHANGED_INDEX = 2;
	
	private static final int EXCHG_STATS_TOTAL_SYMBOLS_INDEX = 3;
	
	/**
	 * Positions within one index's own block of seven fields.
	 */
	private static final int EXCHG_STATS_INDEX_CODE_INDEX = 0;
	private static final int EXCHG_STATS_CURRENT_INDEX_INDEX = 1;
	private static final int EXCHG_STATS_VOLUME_TRADED_INDEX = 2;
	private static final int EXCHG_STATS_VALUE_TRADED_INDEX = 3;
	private static final int EXCHG_STATS_HIGHT_INDEX_INDEX = 4;
	private static final int EXCHG_STATS_LOW_INDEX_INDEX = 5;
	private static final int EXCHG_STATS_NET_CHANGE_INDEX = 6;
	
	/**
	 * Positions within a CLP body: symbol, market code and closing price.
	 */
	private static final int SYMBOL_CLOSE_PRICE_SYMBOL_INDEX = 0;
	private static final int SYMBOL_CLOSE_PRICE_MARKET_INDEX = 1;
	private static final int SYMBOL_CLOSE_PRICE_CLOSE_PRICE_INDEX = 2;
	
	// constants
	private static final String MARKET_FEED = "FEED";
	private static final String EXCHG_STATS = "EXG-STAT";
	private static final String SYMBOL_CLOSE_PRICE = "CLP";
	private static final String DEFAULT_ZERO = "0";	
	private static final String SEMI_COLON_DELIMITER = ";";
	private static final String DOLLAR_DELIMITER = "$";	
	
	private static final int MBO_HEADER_INDEX = 0;
	private static final String MARKET_BY_ORDER = "MBO";	
	
	private static final int MBP_HEADER_INDEX = 0;
	private static final String MARKET_BY_PRICE = "MBP";

	/**
	 * SimpleDateFormat pattern running from a four-digit year down to seconds, with no separators.
	 */
	public static final String DATE_FORMAT = "yyyyMMddHHmmss";
	
	/**@see FeedParser#parseFeed(String)
	 * 
	 *@return null
	 */
	public FeedData parseFeed(String message) {		
		// Single messages are not handled here. Callers use parseAllFeed, which can return several
		// results.
		return null;			
	}	

	/**This method is responsible for parsing the feed coming on KSE GateWay
	 * @param sData contains the actual feed message coming from the KSE Exchange
	 * 
	 * @return array of FeedData objects
	 * @see ExchangeData
	 */
	public FeedData[] parseAllFeed(String sData){

		SymbolFeedData symbolData = null;
		ExchangeData exchangeData = null;
		MBO mbo = null;
		MBP mbp = null;
		// Everything from the first "|*" onward is dropped. A message without it makes indexOf
		// return -1, so substring throws StringIndexOutOfBoundsException, which this method does
		// not catch.
		sData = sData.trim().substring(0,sData.trim().indexOf("|*"));
		String messageTokens[] = Utility.getTokens(sData,"|");
		
		// all request to see MARKET Feed
		if ( messageTokens[MBO_HEADER_INDEX].equals(MARKET_FEED) ){			
			getTimeStamp();
			String symbol_Code = "";
			String spot = "";	
			String dir = "";
			// Fields default to "0" so that values the body omits still parse as zero when the
			// SymbolFeedData is built.
			String rate = DEFAULT_ZERO;
			String quantity= DEFAULT_ZERO;
			String market = null;
			String bid_Price = DEFAULT_ZERO;
			String offer_Price = DEFAULT_ZERO;
			String buy_Volume = DEFAULT_ZERO;
			String sell_Volume = DEFAULT_ZERO;

			String prevDayClosing = DEFAULT_ZERO;
			String tradeTimeStamp= null;
			
			String turnOver = DEFAULT_ZERO;
			String high = DEFAULT_ZERO;
			String low = DEFAULT_ZERO;
			String average = DEFAULT_ZERO;
			
			String trades = DEFAULT_ZERO;
			String change = DEFAULT_ZERO;
			String open = DEFAULT_ZERO;	
			
			// Only token 1 of the '|' split is read as the body.
			String innerMessageTokens[] = Utility.getTokens(messageTokens[1], SEMI_COLON_DELIMITER);	
			
			// These reads come before any length check, so a body of fewer than ten tokens throws
			// ArrayIndexOutOfBoundsException here.
			symbol_Code = innerMessageTokens[MARKET_FEED_SYMBOL_CODE_INDEX];
			rate = innerMessageTokens[MARKET_FEED_LAST_TRADE_PRICE_INDEX];	
			quantity = innerMessageTokens[MARKET_FEED_LAST_TRADE_VOLUME_INDEX];				
			spot = innerMessageTokens[MARKET_FEED_SYMBOL_FLAG_INDEX];
			
			// An unrecognised market code leaves market null. The branch then still returns one
			// FeedData, with all of its parts null.
			if ( (innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX]).equals(REGULAR_MARKET_CODE) || 		
			(innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX]).equals(CASH_FUTURE_MARKET_CODE) ||	
			(innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX]).equals(STOCK_INDEX_FUTURE_MARKET_CODE)){					
				market = MarketData.getName(MarketData.REGULAR);				
			}
			else if ( (innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX]).equals(ODD_LOT_MARKET_CODE) ){				
				market = MarketData.getName(MarketData.ODL);					
			}				
			else if ( innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX].equals(FUTURE_MARKET_CODE) ){
				
				market = MarketData.getName(MarketData.FUTURE);
			}
			else if ( (innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX]).equals(PROVISIONAL_MARKET_CODE) ){
				
				market = MarketData.getName(MarketData.PRV);
			}	
			bid_Price = innerMessageTokens[MARKET_FEED_BID_PRICE_INDEX];
			offer_Price = innerMessageTokens[MARKET_FEED_ASK_PRICE_INDEX];
			
			// An empty volume field keeps the "0" default instead of passing an empty string on.
			if ( !(innerMessageTokens[MARKET_FEED_BID_VOLUME_INDEX]).equals("") ){
				
				buy_Volume = innerMessageTokens[MARKET_FEED_BID_VOLUME_INDEX];
			}
			if ( !(innerMessageTokens[MARKET_FEED_ASK_VOLUME_INDEX]).equals("") ){
				
				sell_Volume = innerMessageTokens[MARKET_FEED_ASK_VOLUME_INDEX];
			}
			
			// Bodies of 19 tokens carry fields up to the trade count. Only bodies of 20 or more
			// also carry the open price, which otherwise stays "0".
			if(innerMessageTokens.length == 19 || innerMessageTokens.length > 19) {
				tradeTimeStamp = innerMessageTokens[MARKET_FEED_LAST_TRADE_TIME_INDEX];
				prevDayClosing = innerMessageTokens[MARKET_FEED_LAST_DAY_CLOSE_PRICE_INDEX];
				dir = innerMessageTokens[MARKET_FEED_SYMBOL_DIRECTION_INDEX]; 
				
				turnOver = innerMessageTokens[MARKET_FEED_TOTAL_TRADED_VOLUME_INDEX];
				
				high = innerMessageTokens[MARKET_FEED_HIGH_PRICE_INDEX];
				low = innerMessageTokens[MARKET_FEED_LOW_PRICE_INDEX];
				average = innerMessageTokens[MARKET_FEED_AVERAGE_PRICE_INDEX];
				
				change = innerMessageTokens[MARKET_FEED_NET_CHANGE_INDEX];
				trades = innerMessageTokens[MARKET_FEED_TOTAL_TRADES_INDEX];
				if(innerMessageTokens.length > 19) {
					open = innerMessageTokens[MARKET_FEED_OPEN_PRICE_INDEX];
				}
				
			}
			else if(innerMessageTokens.length == 18){
				// 18 token messages lack one field before the trade time, so every later field shifts by one
				tradeTimeStamp = innerMessageTokens[MARKET_FEED_LAST_TRADE_TIME_INDEX-1];
				prevDayClosing = innerMessageTokens[MARKET_FEED_LAST_DAY_CLOSE_PRICE_INDEX-1];
				dir = innerMessageTokens[MARKET_FEED_SYMBOL_DIRECTION_INDEX-1];
				
				turnOver = innerMessageTokens[MARKET_FEED_TOTAL_TRADED_VOLUME_INDEX-1];
				high = innerMessageTokens[MARKET_FEED_HIGH_PRICE_INDEX-1];
				low = innerMessageTokens[MARKET_FEED_LOW_PRICE_INDEX-1];
				average = innerMessageTokens[MARKET_FEED_AVERAGE_PRICE_INDEX-1];
				
				change = innerMessageTokens[MARKET_FEED_NET_CHANGE_INDEX-1];
				trades = innerMessageTokens[MARKET_FEED_TOTAL_TRADES_INDEX-1];
			}
			else {
				// Bodies of fewer than 18 tokens are rejected with an unchecked exception that
				// propagates to the caller.
				throw new RuntimeException("Too few tokens");
			}
			// No SymbolFeedData is built when market is null. Each string goes through a Utility
			// parse helper with 0 as the second argument, and turnOver comes from the total traded
			// volume position.
			if(market != null){
				symbolData = new SymbolFeedData(2, "PK", "KSE", new Date(),
	    		        market, symbol_Code, Utility.parseFloat(bid_Price,0),
	    		        Utility.parseInt(buy_Volume,0), Utility.parseFloat(offer_Price,0),
	    		        Utility.parseInt(sell_Volume,0), Utility.parseFloat(rate,0), Utility.parseInt(quantity,0),
			            Utility.parseInt(turnOver,0),
	    		        Utility.parseFloat(prevDayClosing,0), Utility.parseFloat(high,0), Utility.parseFloat(low,0), Utility.parseFloat(average,0), Utility.parseFloat(change,0),spot,null,null,generateLastTradeTimeStamp(tradeTimeStamp),
			            Utility.parseInt(trades, 0),Utility.parseFloat(open, 0));
				// The direction is set only when the field is non-empty; in every other case the
				// SymbolFeedData keeps whatever it holds from construction.
				if(!dir.equals(""))
					symbolData.setDir(dir);
			}				
			// The FEED branch always returns a one-element array, even when no symbol was built.
			FeedData[] feedDataArray = new FeedData[1];
			feedDataArray[0] = new FeedData(exchangeData,symbolData,mbo,mbp);
			return feedDataArray;
		}
		
		// all response to see Market data messages containing index	
		else if (messageTokens[MBO_HEADER_INDEX].equals(EXCHG_STATS)){
			
			// Each parsed index becomes its own FeedData with no symbol, MBO or MBP part, in the
			// order of the '$' blocks.
			ExchangeData[] exchangeDataArray = parseExchangeFeedMessage(messageTokens[1]);
			FeedData[] feedDataArray = new FeedData[exchangeDataArray.length];
			for(int i = 0;i<feedDataArray.length;i++)
			{
				feedDataArray[i] = new FeedData(exchangeDataArray[i],symbolData,mbo,mbp); 
			}
			return feedDataArray;
		}
		// all response to see Indicates the Symbol Closing Price
		else if (messageTokens[MBO_HEADER_INDEX].equals(SYMBOL_CLOSE_PRICE)){
			String symbol_Code = "";	
			String rate = DEFAULT_ZERO;
			String market = null;
			
			String innerMessageTokens[] = Utility.getTokens(messageTokens[1], SEMI_COLON_DELIMITER);
			symbol_Code = innerMessageTokens[SYMBOL_CLOSE_PRICE_SYMBOL_INDEX];
			// The closing price goes into the trade rate slot of the SymbolFeedData.
			rate = innerMessageTokens[SYMBOL_CLOSE_PRICE_CLOSE_PRICE_INDEX];
			
			if ( (innerMessageTokens[SYMBOL_CLOSE_PRICE_MARKET_INDEX]).equals(REGULAR_MARKET_CODE) ){					
				market = MarketData.getName(MarketData.REGULAR);
			}
			else if ( (innerMessageTokens[SYMBOL_CLOSE_PRICE_MARKET_INDEX]).equals(ODD_LOT_MARKET_CODE) ){				
				market = MarketData.getName(MarketData.ODL);					
			}				
			else if ( innerMessageTokens[SYMBOL_CLOSE_PRICE_MARKET_INDEX].equals(FUTURE_MARKET_CODE) ){					
				market = MarketData.getName(MarketData.FUTURE);
			}
			else if ( (innerMessageTokens[SYMBOL_CLOSE_PRICE_MARKET_INDEX]).equals(PROVISIONAL_MARKET_CODE) ){					
				market = MarketData.getName(MarketData.PRV);
			}	
			else if ( (innerMessageTokens[SYMBOL_CLOSE_PRICE_MARKET_INDEX]).equals(CASH_FUTURE_MARKET_CODE) ){					
				market = MarketData.getName(MarketData.CSF);
			}	
			else if ( (innerMessageTokens[SYMBOL_CLOSE_PRICE_MARKET_INDEX]).equals(STOCK_INDEX_FUTURE_MARKET_CODE) ){					
				market = MarketData.getName(MarketData.PRV);
			}	
			if(market != null){
				// Bid, ask and their volumes are passed as -1 and the last argument as -99999.
				// Only the rate is taken from the message.
				symbolData = new SymbolFeedData(2, "PK", "KSE", new Date(),
	    		        market, symbol_Code, -1,
	    		        -1, -1,
	    		        -1, Utility.parseFloat(rate,0), 0,
			            0,
	    		        0, 0, 0, 0, -99999);				
			}				
			FeedData[] feedDataArray = new FeedData[1];
			feedDataArray[0] = new FeedData(exchangeData,symbolData,mbo,mbp);
			return feedDataArray;
		}
		// MBO
		else if ( messageTokens[MBO_HEADER_INDEX].equals(MARKET_BY_ORDER) ){
			
			// The book message is handed over whole, header and body together, minus the part from
			// "|*" on.
			mbo = new MBO("KSE",sData);
			
			FeedData[] feedDataArray = new FeedData[1];
			feedDataArray[0] = new FeedData(exchangeData,symbolData,mbo,mbp);
			return feedDataArray;
		}	
		// MBP
		else if ( messageTokens[MBP_HEADER_INDEX].equals(MARKET_BY_PRICE) ){
			
			mbp = new MBP("KSE",sData);
			
			FeedData[] feedDataArray = new FeedData[1];
			feedDataArray[0] = new FeedData(exchangeData,symbolData,mbo,mbp);
			return feedDataArray;
		}				
		// Any other header returns null rather than an empty array, so callers must check for
		// null.
		return null;
	}

	/**This method parses the exchange feed message conining the index
	 * of all stocks
	 * @param message is feed message containing stock index info
	 * 
	 * @return array of ExchangeData objects 
	 */
	public ExchangeData[] parseExchangeFeedMessage(String message){

		// Rows 0 and 1 stay null so that row i lines up with '$' block i.
		String[][] TradableIndexTokens = null;

		String innerMessageTokens[] = Utility.getTokens(message, DOLLAR_DELIMITER);
		
		
		// create a new exchange data array to store the retrieved ExchangeData
		ExchangeData[] exchangeDataArray = new ExchangeData[innerMessageTokens.length];
		
		// Needs at least two '$' blocks and a first block of at least 11 tokens. With fewer, the
		// read of block 1 or the arraycopy calls throw an index exception.
		String commonTokens[] = Utility.getTokens(innerMessageTokens[0], SEMI_COLON_DELIMITER);
		String ALLSHRTokens[] = Utility.getTokens(innerMessageTokens[1], SEMI_COLON_DELIMITER);
		TradableIndexTokens = new String[innerMessageTokens.length][];
		for(int i = 2; i< innerMessageTokens.length ;i++)
		{
			TradableIndexTokens[i] = Utility.getTokens(innerMessageTokens[i],SEMI_COLON_DELIMITER);
		}
		// the first block holds the 4 common stats followed by the 7 KSE100 index fields
		String KSE100Tokens[] = new String[7];
		
		String commonStats[] = new String[4];
		
		System.arraycopy(commonTokens,0,commonStats,0,4);
		System.arraycopy(commonTokens,4,KSE100Tokens,0,7);
		// Slots 0 and 1 always hold the first and second blocks. Every slot, including each later
		// one, gets the same common stats.
		exchangeDataArray[0] = getExchangeData(KSE100Tokens, commonStats);
		exchangeDataArray[1] = getExchangeData(ALLSHRTokens,commonStats);
		
		for(int i = 2; i< innerMessageTokens.length ;i++)
		{
			exchangeDataArray[i] = getExchangeData(TradableIndexTokens[i],commonStats);
		}

		return exchangeDataArray;

	}
	/**This method populates the exchange stats
	 * of KSE
	 * @param exchangeMessage is feed message containing stock index info
	 * 
	 * @return exchangeData containing the exchange statistics 
	 */
	public ExchangeData getExchangeData(String exchangeMessage[], String commonStats[]){
		ExchangeData exchangeData = null;
		getTimeStamp();
		String current_Index =DEFAULT_ZERO;
		String high_Index = DEFAULT_ZERO;
		String low_Index = DEFAULT_ZERO;
		String last_Index = DEFAULT_ZERO;
		String total_Trades = DEFAULT_ZERO;
		String total_Turnover = DEFAULT_ZERO;
		String monitory_Volume = DEFAULT_ZERO;
		
		String up = DEFAULT_ZERO;
		String down = DEFAULT_ZERO;
		String equal = DEFAULT_ZERO;
		
		
		String net_Change = DEFAULT_ZERO;
		// Advance, decline and unchanged counts come from the shared block; all other fields come
		// from this index's block.
		up = commonStats[EXCHG_STATS_SYMBOLS_ADVANCE_INDEX];
		down = commonStats[EXCHG_STATS_SYMBOLS_DECLINE_INDEX];
		equal = commonStats[EXCHG_STATS_SYMBOLS_UNCHANGED_INDEX];
		current_Index = exchangeMessage[EXCHG_STATS_CURRENT_INDEX_INDEX];
		net_Change = exchangeMessage[EXCHG_STATS_NET_CHANGE_INDEX];
		high_Index = exchangeMessage[EXCHG_STATS_HIGHT_INDEX_INDEX];
		low_Index = exchangeMessage[EXCHG_STATS_LOW_INDEX_INDEX];
		total_Turnover = exchangeMessage[EXCHG_STATS_VOLUME_TRADED_INDEX];
		monitory_Volume = exchangeMessage[EXCHG_STATS_VALUE_TRADED_INDEX];
		
		try{
			// The previous index is derived as current minus net change, so current 45000.50 with
			// change 150.25 gives 44850.25. If parsing throws NumberFormatException, the trace is
			// logged and the previous index falls back to "0".
			last_Index = (Utility.parseDouble(current_Index, 0.0) - Utility.parseDouble(net_Change, 0.0))+"";
		}catch(NumberFormatException e)
		{
			log.warning(Utility.captureStackTrace(e));
			last_Index = "0";
		}
		float curIndex = Utility.parseFloat(current_Index, 0.0F);
		float lastIndex = Utility.parseFloat(last_Index, 0.0F);
		// The change passed here is not rounded, so float error can show: it is close to, but not
		// exactly, the net change. Value traded is parsed as a double before truncation to long.
		exchangeData = new ExchangeData("PK","KSE",new Date(),
				curIndex,
				Utility.parseFloat(high_Index, 0.0F), 
				Utility.parseFloat(low_Index,0.0F),
				lastIndex,
				Utility.parseLong(total_Trades, 0),
				Utility.parseLong(total_Turnover,0),
				(long)Utility.parseDouble(monitory_Volume,0.0),
				Utility.parseLong(up,0),
				Utility.parseLong(down,0),
				Utility.parseLong(equal,0),
				curIndex - lastIndex);
		// The index code token, trimmed and upper-cased, becomes the symbol, so "abc " is stored
		// as "ABC".
		exchangeData.setSymbol(exchangeMessage[EXCHG_STATS_INDEX_CODE_INDEX].trim().toUpperCase());
		return exchangeData;

	}
	
public static void main(String[] arg){

}
}
