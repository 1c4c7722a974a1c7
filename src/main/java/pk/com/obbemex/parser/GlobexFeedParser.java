/*
 * Turns one pipe-delimited Globex FEED record into a one-element FeedData array. The record is cut
 * at its "|*" terminator, split on "|", and checked for a FEED header. Its fields are then read by
 * the fixed index constants and packed into a SymbolFeedData for the regular market under
 * Feed.NCEL, stamped with the current time. The last trade time comes from the base class
 * generateLastTradeTimeStamp. Malformed records give null or throw a RuntimeException, which is
 * not caught here.
 */
package pk.com.obbemex.parser;

import java.util.Date;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.Feed;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.MBO;
import pk.com.obbemex.messages.MBP;
import pk.com.obbemex.messages.MarketData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.util.Utility;

public class GlobexFeedParser extends FeedParser {
	
	private static final String REGULAR_MARKET_CODE = "REG";
	private static final String FUTURE_MARKET_CODE = "FUT";
	private static final String PROVISIONAL_MARKET_CODE = "IPO";
	private static final String CASH_FUTURE_MARKET_CODE = "CSF";
	private static final String STOCK_INDEX_FUTURE_MARKET_CODE = "SIF";
	private static final String ODD_LOT_MARKET_CODE = "ODL";
	
	/**
	 * Positions within the "|"-split record. Index 0 holds the FEED header, and the highest index
	 * used is 15.
	 */
	private static final int RECORD_IDENTIFIER_INDEX = 0;
	private static final int MARKET_FEED_SYMBOL_CODE_INDEX = 1;
	private static final int MARKET_FEED_LAST_TRADE_PRICE_INDEX = 2;
	private static final int MARKET_FEED_LAST_TRADE_VOLUME_INDEX = 3;
	private static final int MARKET_FEED_NET_CHANGE_INDEX = 4;
	private static final int MARKET_FEED_NET_CHANGE_PER_INDEX = 5;
	private static final int MARKET_FEED_HIGH_PRICE_INDEX = 6;
	private static final int MARKET_FEED_LOW_PRICE_INDEX = 7;
	private static final int MARKET_FEED_BID_PRICE_INDEX = 8;
	private static final int MARKET_FEED_ASK_PRICE_INDEX = 9;
	private static final int MARKET_FEED_BID_VOLUME_INDEX = 10;
	private static final int MARKET_FEED_ASK_VOLUME_INDEX = 11;
	
	private static final int MARKET_FEED_LAST_TRADE_TIME_INDEX = 12;
	private static final int MARKET_FEED_OPEN_PRICE_INDEX = 13;
	private static final int MARKET_FEED_TOTAL_TRADED_VOLUME_INDEX = 14;
	private static final int MARKET_FEED_OPEN_INTREST_INDEX = 15;

	
	private static final String MARKET_FEED="FEED";
	private static final String MARKET_FEED2="\"FEED";
	
	private static final String DEFAULT_ZERO ="0";
	private static final String SEMI_COLON_DELIMITER =";";
	private static final String DOLLAR_DELIMITER = "$";
	
	public static final String DATE_FORMAT = "yyyyMMddHHmmss";

	
	@Override
	public FeedData parseFeed(String message) {
		// Globex records are only handled through parseAllFeed, so callers using parseFeed always
		// get null.
		return null;
	}

	
	@Override
	public FeedData[] parseAllFeed(String sData) {
		SymbolFeedData symbolData = null;
		ExchangeData exchangeData = null;
		MBO mbo = null;
		MBP mbp = null;
		
	
		
		try
		{
			// If "|*" is absent, indexOf returns -1 and substring throws, so the message is
			// printed and rejected with null.
			sData = sData.trim().substring(0, sData.trim().indexOf("|*"));
		} catch (StringIndexOutOfBoundsException e) {
			System.out.println(("Unparse able Message: " + sData.toString()));
			return null;
		}
		String[] innerMessageTokens = Utility.getTokens(sData, "|");
		
		// The header may arrive with a leading double quote, so both forms are accepted. Any other
		// record type yields null.
		if(!innerMessageTokens[0].equals(MARKET_FEED) && !innerMessageTokens[0].equals(MARKET_FEED2)){
			return null;
		}
		

		String symbol_Code = "";
		String market;
		String rate="0";
		String quantity="0";
		getTimeStamp();
		String bid_Price="0";
		String offer_Price="0";
		String buy_Volume="0";
		String sell_Volume="0";
		String turnOver="0";
		String high="0";
		String low="0";
		String average="0";
		String open="0";
		String change="0";
		String tradeTimeStamp = null;
		String trades="0";
		
		
		symbol_Code =innerMessageTokens[MARKET_FEED_SYMBOL_CODE_INDEX];
		

		rate=innerMessageTokens[MARKET_FEED_LAST_TRADE_PRICE_INDEX];
		quantity=innerMessageTokens[MARKET_FEED_LAST_TRADE_VOLUME_INDEX];

		//treating them all as regular for the time being for Globex
		market = MarketData.getName(MarketData.REGULAR);
		

		bid_Price=innerMessageTokens[MARKET_FEED_BID_PRICE_INDEX];
		offer_Price=innerMessageTokens[MARKET_FEED_ASK_PRICE_INDEX];


		// An empty volume field keeps the "0" default instead of being parsed as blank.
		if(!innerMessageTokens[MARKET_FEED_BID_VOLUME_INDEX].equals("")){
			buy_Volume=innerMessageTokens[MARKET_FEED_BID_VOLUME_INDEX];
		}
		if(!innerMessageTokens[MARKET_FEED_ASK_VOLUME_INDEX].equals("")){
			sell_Volume=innerMessageTokens[MARKET_FEED_ASK_VOLUME_INDEX];
		}

		// Exactly 16 tokens are required, and longer records are rejected too. Tokens up to index
		// 11 are already read, so a shorter record can fail earlier with an index exception.
		if(innerMessageTokens.length!=16){
			throw new RuntimeException("Too few tokens.");
		}

		tradeTimeStamp=innerMessageTokens[MARKET_FEED_LAST_TRADE_TIME_INDEX];
		open =innerMessageTokens[MARKET_FEED_OPEN_PRICE_INDEX];
		// The turnover argument is taken from the total traded volume field.
		turnOver=innerMessageTokens[MARKET_FEED_TOTAL_TRADED_VOLUME_INDEX];
		high=innerMessageTokens[MARKET_FEED_HIGH_PRICE_INDEX];
		low=innerMessageTokens[MARKET_FEED_LOW_PRICE_INDEX];
		change=innerMessageTokens[MARKET_FEED_NET_CHANGE_INDEX];

		if(market!=null)
		{
				// average and trades are never read from the record, so they are passed as 0. Each
				// Utility parse call passes 0 as its fallback, and the time string such as
				// "09:30:15" becomes today's date at that time.
				symbolData = new SymbolFeedData(2,"PK",Feed.NCEL,new Date(),market,symbol_Code,Utility.parseFloat(bid_Price,0),
				  		Utility.parseInt(buy_Volume, 0),
				  		Utility.parseFloat(offer_Price,0),
				  		Utility.parseInt(sell_Volume, 0),
				  		Utility.parseFloat(rate,0),
				  		Utility.parseInt(quantity, 0),
				  		Utility.parseInt(turnOver,0),
				  		Utility.parseFloat(open,0),
				  		Utility.parseFloat(high,0),
				  		Utility.parseFloat(low,0),
				  		Utility.parseFloat(average,0),
				  		Utility.parseFloat(change,0),
				  		generateLastTradeTimeStamp(tradeTimeStamp),
				  		Utility.parseInt(trades,0));
				
				// exchangeData, mbo and mbp are always null, so the array carries only symbol
				// data.
				FeedData[] feedDataArray = new FeedData[1];
				feedDataArray[0] = new FeedData(exchangeData,symbolData,mbo,mbp);
			
			return feedDataArray;
			
		}
		return null;
		
	}

}
