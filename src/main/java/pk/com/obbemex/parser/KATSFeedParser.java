/*
 * Parses one KATS record into a FeedData for exchange "KSE". The line is cut at its "|~"
 * terminator and split on "|". The ninth field is then split on ";" into 23 sub-fields read by the
 * index constants. Symbol data is built only when the market code is 510, FUT or IPO, all mapped
 * to the regular market; other codes return a FeedData with null symbol data. Malformed input
 * throws runtime exceptions to the caller.
 */
package pk.com.obbemex.parser;

import java.util.Date;

import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.MarketData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.util.Utility;

public class KATSFeedParser extends FeedParser {

	/**
	 * The three accepted codes all map to the same regular market name.
	 */
	private static final String REGULAR_MARKET_CODE = "510";
	private static final String FUTURE_MARKET_CODE = "FUT";
	private static final String PROVISIONAL_MARKET_CODE = "IPO";
	/**
	 * This index selects the field within the "|"-split line, while the other indexes address the
	 * ";"-split sub-fields of that field.
	 */
	private static final int MARKET_FEED_INDEX = 8;
	private static final int MARKET_FEED_MARKET_CODE_INDEX = 0;
	private static final int MARKET_FEED_SYMBOL_CODE_INDEX = 1;
	private static final int MARKET_FEED_SYMBOL_STATE_INDEX = 2;
	private static final int MARKET_FEED_SYMBOL_FLAG_INDEX = 3;
	private static final int MARKET_FEED_BID_VOLUME_INDEX = 4;
	private static final int MARKET_FEED_BID_PRICE_INDEX = 5;
	private static final int MARKET_FEED_ASK_PRICE_INDEX = 6;
	private static final int MARKET_FEED_ASK_VOLUME_INDEX = 7;
	private static final int MARKET_FEED_LAST_TRADE_PRICE_INDEX = 8;
	private static final int MARKET_FEED_SYMBOL_DIRECTION_INDEX = 9;
	private static final int MARKET_FEED_TOTAL_TRADED_VOLUME_INDEX = 10;
	private static final int MARKET_FEED_AVERAGE_PRICE_INDEX = 11;
	private static final int MARKET_FEED_HIGH_PRICE_INDEX = 12;
	private static final int MARKET_FEED_LOW_PRICE_INDEX = 13;
	private static final int MARKET_FEED_NET_CHANGE_INDEX = 14;
	private static final int MARKET_FEED_MARKET_CAPITALIZATION_INDEX = 15;
	private static final int MARKET_FEED_YIELD_INDEX = 16;
	private static final int MARKET_FEED_PRICE_BOOK_RATIO_INDEX = 17;
	private static final int MARKET_FEED_PE_RATIO_INDEX = 18;
	private static final int MARKET_FEED_LAST_TRADE_TIME_INDEX = 19;
	private static final int MARKET_FEED_LAST_TRADE_VOLUME_INDEX = 20;
	private static final int MARKET_FEED_TOTAL_TRADES_INDEX = 21;
	private static final int MARKET_FEED_LAST_DAY_CLOSE_PRICE_INDEX = 22;
	private static final String DEFAULT_ZERO = "0";
	private static final String SEMI_COLON_DELIMITER = ";";
	private static final String DOLLAR_DELIMITER = "$";
	private static final String BAR_DELIMITER = "|";

	@Override
	public FeedData parseFeed(String sData) {
		SymbolFeedData symbolData = null;
		// Unlike the Globex parser, a missing "|~" is not caught here: indexOf gives -1 and the
		// StringIndexOutOfBoundsException propagates.
		sData = sData.trim().substring(0, sData.trim().indexOf("|~"));
		String[] allTokens = Utility.getTokens(sData, BAR_DELIMITER);
		// Example: in "a|b|c|d|e|f|g|h|510;XYZ;...|~", allTokens[8] is "510;XYZ;...", and inner
		// token 0 is the market code "510".
		String[] innerMessageTokens = Utility.getTokens(allTokens[MARKET_FEED_INDEX], SEMI_COLON_DELIMITER);

		String symbol_Code = "";
		String market = null;
		String rate = DEFAULT_ZERO;
		String quantity = DEFAULT_ZERO;
		getTimeStamp();
		String bid_Price = DEFAULT_ZERO;
		String offer_Price = DEFAULT_ZERO;
		String buy_Volume = DEFAULT_ZERO;
		String sell_Volume = DEFAULT_ZERO;
		String turnOver = DEFAULT_ZERO;
		String high = DEFAULT_ZERO;
		String low = DEFAULT_ZERO;
		String average = DEFAULT_ZERO;
		String change = DEFAULT_ZERO;

		symbol_Code = innerMessageTokens[MARKET_FEED_SYMBOL_CODE_INDEX];

		rate = innerMessageTokens[MARKET_FEED_LAST_TRADE_PRICE_INDEX];

		// With any other market code, market stays null, and the record later yields no symbol
		// data.
		if (innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX].equals(REGULAR_MARKET_CODE)
				|| innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX].equals(FUTURE_MARKET_CODE)
				|| innerMessageTokens[MARKET_FEED_MARKET_CODE_INDEX].equals(PROVISIONAL_MARKET_CODE)) {
			market = MarketData.getName(MarketData.REGULAR);

		}

		bid_Price = innerMessageTokens[MARKET_FEED_BID_PRICE_INDEX];
		offer_Price = innerMessageTokens[MARKET_FEED_ASK_PRICE_INDEX];

		// An empty volume keeps DEFAULT_ZERO.
		if (!innerMessageTokens[MARKET_FEED_BID_VOLUME_INDEX].equals("")) {
			buy_Volume = innerMessageTokens[MARKET_FEED_BID_VOLUME_INDEX];
		}
		if (!innerMessageTokens[MARKET_FEED_ASK_VOLUME_INDEX].equals("")) {
			sell_Volume = innerMessageTokens[MARKET_FEED_ASK_VOLUME_INDEX];
		}

		// Exactly 23 sub-fields, indices 0 to 22, are required. Any other count throws, but
		// indexes up to 8 have already been read above.
		if (innerMessageTokens.length == 23) {
			turnOver = innerMessageTokens[MARKET_FEED_TOTAL_TRADED_VOLUME_INDEX];
			quantity = innerMessageTokens[MARKET_FEED_LAST_TRADE_VOLUME_INDEX];
			high = innerMessageTokens[MARKET_FEED_HIGH_PRICE_INDEX];
			low = innerMessageTokens[MARKET_FEED_LOW_PRICE_INDEX];
			average = innerMessageTokens[MARKET_FEED_AVERAGE_PRICE_INDEX];
			change = innerMessageTokens[MARKET_FEED_NET_CHANGE_INDEX];
		} else {
			throw new RuntimeException("Too few tokens");
		}

		if (market != null)
		// symbolData is only created if valid
		// market is present, other feed
		// will not be created
		{
			// One argument is derived as last price minus net change: rate "105.5" and change
			// "2.5" give 103.0. This call passes 18 arguments, omitting the last trade time and
			// trade count that the Globex parser supplies.
			symbolData = new SymbolFeedData(2, "PK", "KSE", new java.util.Date(), market, symbol_Code, Utility
					.parseFloat(bid_Price, 0), Utility.parseInt(buy_Volume, 0), Utility.parseFloat(offer_Price, 0),
					Utility.parseInt(sell_Volume, 0), Utility.parseFloat(rate, 0), Utility.parseInt(quantity, 0), Utility
							.parseInt(turnOver, 0), Utility.parseFloat(rate, 0) - Utility.parseFloat(change, 0), Utility
							.parseFloat(high, 0), Utility.parseFloat(low, 0), Utility.parseFloat(average, 0), Utility
							.parseFloat(change, 0));
		}
		// Always returns a FeedData, even when the market code was not recognized and symbolData
		// is null.
		return new FeedData(null, symbolData, null, null);
	}
}
