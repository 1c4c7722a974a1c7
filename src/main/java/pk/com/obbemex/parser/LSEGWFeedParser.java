package pk.com.obbemex.parser;

import java.util.Date;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.MBO;
import pk.com.obbemex.messages.MBP;
import pk.com.obbemex.messages.MarketData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.util.Utility;

/**
 * Parses gateway packets split on '|'. The first token is UDP_HEADER plus the message type. Only
 * parseAllFeed yields data.
 */
public class LSEGWFeedParser extends FeedParser {
	/**
	 * Common header for a packet from LSE
	 */
	private static final String UDP_HEADER = "@@PLAIN_UDP@@";

	private static final String REGULAR_MARKET_CODE = "REG";
	private static final String ODD_LOT_MARKET_CODE = "ODD";
	private static final String FUTURE_MARKET_CODE = "FUT";
	private static final String PROVISIONAL_MARKET_CODE = "IPO";
	/**
	 * Index of the record identifier in a packet.
	 */
	private static final int RECORD_IDENTIFIER_INDEX = 0;

	/*
	 * Market Feed messages Indexes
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

	/**
	 * Indexes of the common stats in an exchange stat message.
	 */
	private static final int EXCHG_STATS_SYMBOLS_ADVANCE_INDEX = 0;
	private static final int EXCHG_STATS_SYMBOLS_DECLINE_INDEX = 1;
	private static final int EXCHG_STATS_SYMBOLS_UNCHANGED_INDEX = 2;
	private static final int EXCHG_STATS_TOTAL_SYMBOLS_INDEX = 3;

	private static final int EXCHG_STATS_INDEX_CODE_INDEX = 0;
	private static final int EXCHG_STATS_CURRENT_INDEX_INDEX = 1;
	private static final int EXCHG_STATS_VOLUME_TRADED_INDEX = 2;
	private static final int EXCHG_STATS_VALUE_TRADED_INDEX = 3;
	private static final int EXCHG_STATS_HIGHT_INDEX_INDEX = 4;
	private static final int EXCHG_STATS_LOW_INDEX_INDEX = 5;
	private static final int EXCHG_STATS_NET_CHANGE_INDEX = 6;

	/**
	 * Message identifier for the market data
	 */
	private static final String MARKET_FEED = "FEED";

	/**
	 * Message identifier for the exchange data
	 */
	private static final String EXCHG_STATS = "EXG-STAT";

	/**
	 * Replaces non-existing values with '0'
	 */
	private static final String DEFAULT_ZERO = "0";

	/**
	 * Tokenizes a message into desired fields
	 */
	private static final String SEMI_COLON_DELIMITER = ";";

	/**
	 * Tokenizes various indices messages received in an Exchange message.
	 */
	private static final String DOLLAR_DELIMITER = "$";

	/**
	 * Delimits an LSEGateway feed message in two parts: Header and Data.
	 */
	private static final String BAR_DELIMITER = "|";

	/**
	 * Index of MBO header
	 */
	private static final int MBO_HEADER_INDEX = 0;
	
	
	/**
	 * Market by Order, label used in packets
	 */
	private static final String MARKET_BY_ORDER = "MBO";

	/**
	 * Index of MBP header
	 */
	private static final int MBP_HEADER_INDEX = 0;

	
	/**
	 * Market by Price, label used in packets
	 */
	private static final String MARKET_BY_PRICE = "MBP";

	
	/**
	 * Single-message parsing is not supported; always returns null.
	 */
	public FeedData parseFeed(String message) {
		return null;
	}

	
	/**
	 * Parses a gateway packet into market feed, exchange stats, MBO or MBP
	 * data.
	 * 
	 * @param sData the raw packet
	 * @return the parsed feed data, or null for unknown or unparsable packets
	 */
	public FeedData[] parseAllFeed(String sData) {
		SymbolFeedData symbolData = null;
		ExchangeData exchangeData = null;
		MBO mbo = null;
		MBP mbp = null;
		
		try {
			/*
			 * Ignore trailer like |*32663 which is used for error checking.
			 */
			sData = sData.trim().substring(0, sData.trim().indexOf(BAR_DELIMITER + "*"));

			// Separates header from the data.
			String[] messageTokens = Utility.getTokens(sData, BAR_DELIMITER);

			// Checking which message is to be processed.
			if (messageTokens[RECORD_IDENTIFIER_INDEX].equals(getMarketFeedHeader())) {
				getTimeStamp();

				String symbol_Code = "";
				String rate = DEFAULT_ZERO;
				String quantity = DEFAULT_ZERO;
				String market = null;
				String bid_Price = DEFAULT_ZERO;
				String offer_Price = DEFAULT_ZERO;
				String buy_Volume = DEFAULT_ZERO;
				String sell_Volume = DEFAULT_ZERO;
				String tradeTimeStamp = null;
				String turnOver = DEFAULT_ZERO;
				String high = DEFAULT_ZERO;
				String low = DEFAULT_ZERO;
				String average = DEFAULT_ZERO;
				String trades = DEFAULT_ZERO;
				String change = DEFAULT_ZERO;

				// Tokenize the message on ';'
				String[] innerMessageTokens = Utility.getTokens(messageTokens[1], SEMI_COLON_DELIMITER);

				symbol_Code = innerMessageTokens[MARKET_FEED_SYMBOL_CODE_INDEX];
				rate = innerMessageTokens[MARKET_FEED_LAST_TRADE_PRICE_INDEX];
				quantity = innerMessageTokens[MARKET_FEED_LAST_TRADE_VOLUME_INDEX];
				tradeTimeStamp = innerMessageTokens[MARKET_FEED_LAST_TRADE_TIME_INDEX];
				
				// Fine grain market information
				if (innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX].equals(REGULAR_MARKET_CODE)) {
					market = MarketData.getName(MarketData.REGULAR);
				} else if (innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX].equals(ODD_LOT_MARKET_CODE)) {
					market = MarketData.getName(MarketData.ODL);
				} else if (innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX].equals(FUTURE_MARKET_CODE)) {
					market = MarketData.getName(MarketData.FUTURE);
				} else if (innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX].equals(PROVISIONAL_MARKET_CODE)) {
					market = MarketData.getName(MarketData.PRV);
				}

				/* Buy Sell prices and volumes */
				bid_Price = innerMessageTokens[MARKET_FEED_BID_PRICE_INDEX];
				offer_Price = innerMessageTokens[MARKET_FEED_ASK_PRICE_INDEX];
				// If no volume for any feed then make it '0'.
				if (!innerMessageTokens[MARKET_FEED_BID_VOLUME_INDEX].equals("")) {
					buy_Volume = innerMessageTokens[MARKET_FEED_BID_VOLUME_INDEX];
				}
				if (!innerMessageTokens[MARKET_FEED_ASK_VOLUME_INDEX].equals("")) {
					sell_Volume = innerMessageTokens[MARKET_FEED_ASK_VOLUME_INDEX];
				}

				/* last day close price */
				String s = innerMessageTokens[MARKET_FEED_LAST_DAY_CLOSE_PRICE_INDEX];

				// average, high, low and change.
				if (innerMessageTokens.length == 19) {
					turnOver = innerMessageTokens[MARKET_FEED_TOTAL_TRADED_VOLUME_INDEX];
					high = innerMessageTokens[MARKET_FEED_HIGH_PRICE_INDEX];
					low = innerMessageTokens[MARKET_FEED_LOW_PRICE_INDEX];
					average = innerMessageTokens[MARKET_FEED_AVERAGE_PRICE_INDEX];
					trades = innerMessageTokens[MARKET_FEED_TOTAL_TRADES_INDEX];
					change = innerMessageTokens[MARKET_FEED_NET_CHANGE_INDEX];
				} else if (innerMessageTokens.length == 18) {
					turnOver = innerMessageTokens[MARKET_FEED_TOTAL_TRADED_VOLUME_INDEX - 1];
					high = innerMessageTokens[MARKET_FEED_HIGH_PRICE_INDEX - 1];
					low = innerMessageTokens[MARKET_FEED_LOW_PRICE_INDEX - 1];
					average = innerMessageTokens[MARKET_FEED_AVERAGE_PRICE_INDEX - 1];
					trades = innerMessageTokens[MARKET_FEED_TOTAL_TRADES_INDEX - 1];
					change = innerMessageTokens[MARKET_FEED_NET_CHANGE_INDEX - 1];
				} else {
					// Caught below; the packet is logged and null is returned.
					throw new RuntimeException("Too few tokens");
				}

				// An unrecognised market code leaves symbolData null, but a FeedData is still
				// returned.
				if (market != null) {
					// Open is derived as last trade price minus net change, e.g. 105.5 - 2.5 =
					// 103.0.
					symbolData = new SymbolFeedData(
							2,
							"PK",
							"LSE", new Date(),
							market, 
							symbol_Code, 
							Utility.parseFloat(bid_Price, 0.0f),
							Utility.parseInt(buy_Volume, 0), 
							Utility.parseFloat(offer_Price, 0.0f),
							Utility.parseInt(sell_Volume, 0),
							Utility.parseFloat(rate, 0.0f), 
							Utility.parseInt(quantity, 0),
							Utility.parseInt(turnOver, 0),
							Utility.parseFloat(rate, 0.0f) - Utility.parseFloat(change, 0.0f), // open price is the last day close price
							Utility.parseFloat(high, 0.0f), 
							Utility.parseFloat(low, 0.0f),
							Utility.parseFloat(average, 0.0f), 
							Utility.parseFloat(change, 0.0f),
							generateLastTradeTimeStamp(tradeTimeStamp),
							Utility.parseInt(trades, 0));
				}

				FeedData [] feedDataArray  = new FeedData[1]; 
				feedDataArray[0] = new FeedData(exchangeData, symbolData, mbo, mbp);
				return feedDataArray;

			} else if (messageTokens[0].equals(getExchangeStatHeader())) {
				// parse exchange stats
				ExchangeData [] exchangeDataArray = parseExchangeFeedMessage(messageTokens[1]);
				FeedData [] feedDataArray  = new FeedData[exchangeDataArray.length]; 
				for(int i=0; i<feedDataArray.length;i++){
					feedDataArray[i] = new FeedData(exchangeDataArray[i], symbolData, mbo, mbp);
				}
				return feedDataArray;
			} else if(messageTokens[0].equals(getMBOFeedHeader())){
				// MBO and MBP receive the whole packet with the trailer removed, header included.
				mbo = new MBO("LSE", sData);
				FeedData [] feedDataArray  = new FeedData[1]; 
				feedDataArray[0] = new FeedData(exchangeData, symbolData, mbo, mbp);
				return feedDataArray;
				
			} else if(messageTokens[0].equals(getMBPFeedHeader())){
				mbp = new MBP("LSE", sData);
				FeedData [] feedDataArray  = new FeedData[1]; 
				feedDataArray[0] = new FeedData(exchangeData, symbolData, mbo, mbp);
				return feedDataArray;
			}
			else {
				// Unknown headers return null rather than an empty array, so callers must check
				// for null.
				return null;
			}
		} catch (Exception e) {
			// Every parse failure ends here and returns null. No partial result is returned.
			System.err.println("Unable to parse feed message \n" + sData + "\nHence ignoring. " + e.getMessage());
		}
		return null;
	}
	
	/**
	 * The message is split on '$'. The first part holds 4 common stats followed by 7 index fields,
	 * and a second part holds 7 index fields. A first part with fewer than 11 tokens makes
	 * arraycopy throw. Parts beyond the second leave null entries in the returned array.
	 */
	public ExchangeData [] parseExchangeFeedMessage(String message) {
		String [] firstIndexTokens = null;
		
		String [] secondIndexTokens = null;

		String[] innerMessageTokens = Utility.getTokens(message, DOLLAR_DELIMITER);
		
		ExchangeData [] exchangeDataArray = new ExchangeData[innerMessageTokens.length];
	
		// The first part holds the common stats followed by the first index, tokenized on ';'
		String [] innerMessage1Tokens = Utility.getTokens(innerMessageTokens[0], SEMI_COLON_DELIMITER);
		
		String commonStats[] = null;
		
		commonStats = new String[4];
		System.arraycopy(innerMessage1Tokens, 0, commonStats, 0, 4);
		
		firstIndexTokens = new String[7];
		System.arraycopy(innerMessage1Tokens, 4, firstIndexTokens, 0, 7);
		exchangeDataArray[0] = getExchangeData(firstIndexTokens, commonStats);

		// check if second index exists
		if (innerMessageTokens.length > 1) {
			secondIndexTokens = Utility.getTokens(innerMessageTokens[1],
					SEMI_COLON_DELIMITER);
			// The second index reuses the advance, decline and unchanged counts from the first
			// part.
			exchangeDataArray[1] = getExchangeData(secondIndexTokens, commonStats);
		}

		return exchangeDataArray;
	}
	
	
	
	/**
	 * Builds one ExchangeData from a 7-field index record plus the shared 4-field common stats.
	 */
	public ExchangeData getExchangeData(String[] exchangeMessage, String[] commonStats) {
		ExchangeData exchangeData = null;
		getTimeStamp();
		String current_Index = DEFAULT_ZERO;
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
		current_Index = exchangeMessage[EXCHG_STATS_CURRENT_INDEX_INDEX];
		net_Change = exchangeMessage[EXCHG_STATS_NET_CHANGE_INDEX];
		high_Index = exchangeMessage[EXCHG_STATS_HIGHT_INDEX_INDEX];
		low_Index = exchangeMessage[EXCHG_STATS_LOW_INDEX_INDEX];
		
		total_Turnover = exchangeMessage[EXCHG_STATS_VOLUME_TRADED_INDEX];
		monitory_Volume = exchangeMessage[EXCHG_STATS_VALUE_TRADED_INDEX];
		// Example: current 4500.0 with net change 25.5 gives last index 4474.5.
		try {
			// last close = current - net change
			last_Index = (Utility.parseDouble(current_Index, 0.0) - Utility.parseDouble(net_Change, 0.0)) + "";
		} catch (NumberFormatException nfe) {
			
			log.warning(Utility.captureStackTrace(nfe));
			last_Index = "0"; 
		}

		// Get the advance, declines and unchanged from common stats.
		up = commonStats[EXCHG_STATS_SYMBOLS_ADVANCE_INDEX];
		down = commonStats[EXCHG_STATS_SYMBOLS_DECLINE_INDEX];
		equal = commonStats[EXCHG_STATS_SYMBOLS_UNCHANGED_INDEX];
		
		float curIndex = Utility.parseFloat(current_Index, 0.0f);
		float lastIndex = Utility.parseFloat(last_Index, 0.0f);
		
		exchangeData = new ExchangeData(
				"PK",
				"LSE",
				new Date(),
				curIndex,
				Utility.parseFloat(high_Index, 0.0f),
				Utility.parseFloat(low_Index, 0.0f),
				lastIndex,
				Utility.parseLong(total_Trades, 0),
				Utility.parseLong(total_Turnover, 0),
				(long)Utility.parseDouble(monitory_Volume, 0.0),
				Utility.parseLong(up, 0),
				Utility.parseLong(down, 0),
				Utility.parseLong(equal,0),
				curIndex - lastIndex);
		
		// set the index symbol 
		exchangeData.setSymbol(exchangeMessage[EXCHG_STATS_INDEX_CODE_INDEX]);
		return exchangeData;
	}

	/**
	 * 
	 * @return the header of market feed message
	 */
	private String getMarketFeedHeader(){
		return UDP_HEADER + MARKET_FEED;
	}
	
	/**
	 * 
	 * @return the header of exchange stat message.
	 */
	private String getExchangeStatHeader(){
		return UDP_HEADER + EXCHG_STATS;
	}
	
	
	/**
	 * 
	 * @return the header of MBO message
	 */
	private String getMBOFeedHeader(){
		return UDP_HEADER + MARKET_BY_ORDER;
	}
	
	/**
	 * 
	 * @return the header of MBP message
	 */
	private String getMBPFeedHeader(){
		return UDP_HEADER + MARKET_BY_PRICE;
	}
}
