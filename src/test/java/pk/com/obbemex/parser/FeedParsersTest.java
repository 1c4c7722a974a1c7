/*
 * Runs each feed parser over hand-written records in its format and checks the values it extracts,
 * how one record holding several entries is split, and what happens to short or unknown records.
 * Each test builds its own parser and calls init with a logger before parsing. parseAllFeed gives
 * an array of FeedData or null, and parseFeed gives one FeedData whose symbol or exchange part may
 * be null. Some parsers throw on a short record and others return null, and the tests pin down
 * which does what.
 */
package pk.com.obbemex.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.logging.Logger;

import org.junit.Test;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.SymbolFeedData;

/**
 * Each feed parser on records written in its format, and on a malformed one.
 */
public class FeedParsersTest {
	private static final Logger LOG = Logger.getLogger("feed");

	/**
	 * Every parser gets a logger through init before its first parse; the helper returns it as the
	 * type passed in.
	 */
	private static <P extends FeedParser> P init(P parser) {
		parser.init(LOG);
		return parser;
	}

	private static void assertQuote(SymbolFeedData data, String symbol, String market, float bid, float ask, float last) {
		assertEquals(symbol, data.getSymbol());
		assertEquals(market, data.getMarket());
		assertEquals(bid, data.getBuyPrice(), 0.001);
		assertEquals(ask, data.getSellPrice(), 0.001);
		assertEquals(last, data.getLastTradePrice(), 0.001);
	}

	@Test
	public void kseGatewayRecords() {
		KSEGWFeedParser parser = init(new KSEGWFeedParser());
		// In this 20-token payload the fifth token is the buy volume, the nineteenth the trade
		// count and the twentieth the open.
		SymbolFeedData feed = parser.parseAllFeed(
				"FEED|ABC;REG;O;N;500;10.40;10.60;700;10.50;100;14:05:30;10.00;+;10.20;11.00;9.50;0.50;5000;42;10.10|*")[0]
						.getSymbolData();
		assertQuote(feed, "ABC", "REG", 10.4f, 10.6f, 10.5f);
		assertEquals(500, feed.getBuyVolume());
		assertEquals(42, feed.getTotalTrades());
		assertEquals(10.1f, feed.getOpen(), 0.001);
		// 18-token payloads shift the fields after the trade price down by one.
		feed = parser.parseAllFeed("FEED|ABC;ODL;O;N;5;9.9;10.1;7;10;10:00:00;9.8;+;9.9;10.2;9.7;0.2;50;3|*")[0]
				.getSymbolData();
		assertEquals("ODL", feed.getMarket());
		assertEquals(50, feed.getTotalTurnover());

		// Index entries are split at the dollar sign, giving one ExchangeData per index; the four
		// counts at the head land in the first entry, as its up count of 200 shows.
		FeedData[] stats = parser.parseAllFeed(
				"EXG-STAT|200;150;50;400;KSE100;45000.5;1200000;123456789;45100;44800;120.5$ALLSHR;30000;800000;3000000;30100;29900;50|*");
		assertEquals(2, stats.length);
		ExchangeData index = stats[0].getExchangeData();
		assertEquals(45000.5f, index.getCurrentIndex(), 0.01);
		// The last index is the current index less the final token: 45000.5 less 120.5 gives
		// 44880.0.
		assertEquals(44880.0f, index.getLastIndex(), 0.01);
		assertEquals(200, index.getUp());
		assertEquals(123456789L, index.getMonitoryVolume());
		assertEquals(30000f, stats[1].getExchangeData().getCurrentIndex(), 0.01);

		// A CLP record carries only a closing price; the fields it lacks, such as the bid, come
		// back as -1.
		feed = parser.parseAllFeed("CLP|XYZ;ODL;12.75|*")[0].getSymbolData();
		assertEquals(12.75f, feed.getLastTradePrice(), 0.001);
		assertEquals(-1f, feed.getBuyPrice(), 0.001);

		// Depth entries are split at dollar signs, and a trailing dollar adds no empty entry, so
		// two buy entries are read; the volume is each entry's second comma-separated field.
		FeedData depth = parser.parseAllFeed("MBO|ABC;REG;BUY;10.5,100,N,1$10.4,200,Y,2$;SELL;10.6,300,N,3$;|*")[0];
		assertEquals("ABC", depth.getMBO().getSymbol());
		assertEquals(2, depth.getMBO().getBuyQueue().length);
		assertEquals(300, depth.getMBO().getSellQueue()[0].getVolume());
		depth = parser.parseAllFeed("MBP|ABC;REG;BUY;3,500,10.5$;SELL;2,400,10.6$;|*")[0];
		assertEquals(400, depth.getMBP().getSellQueue()[0].getVolume());

		// A record type the parser does not handle gives null, not an empty array.
		assertNull(parser.parseAllFeed("NEWS|something|*"));
		try {
			// This parser throws on a FEED record too short for its fields, while the LSE gateway
			// parser below returns null for the same input.
			parser.parseAllFeed("FEED|ABC;REG;O|*");
			fail("a short FEED record is refused");
		} catch (RuntimeException expected) {
			// the caller drops the record
		}
	}

	@Test
	public void lseGatewayRecords() {
		LSEGWFeedParser parser = init(new LSEGWFeedParser());
		SymbolFeedData feed = parser.parseAllFeed(
				"@@PLAIN_UDP@@FEED|ABC;ODD;O;N;500;10.4;10.6;700;10.5;100;14:05:30;10.0;+;10.2;11.0;9.5;0.5;5000;42|*32663")[0]
						.getSymbolData();
		// The record's ODD market is reported as ODL.
		assertQuote(feed, "ABC", "ODL", 10.4f, 10.6f, 10.5f);
		// The open is the last trade price less the net change.
		assertEquals(10.0f, feed.getLastDayClose(), 0.001);
		FeedData[] stats = parser.parseAllFeed(
				"@@PLAIN_UDP@@EXG-STAT|20;15;5;40;LSE25;4500;1000;2000;4510;4490;25.5$LSE50;3000;500;900;3010;2990;10|*");
		assertEquals("LSE50", stats[1].getExchangeData().getSymbol());
		// As with the KSE gateway, the last index is the current less the final token: 4500 less
		// 25.5 gives 4474.5.
		assertEquals(4474.5f, stats[0].getExchangeData().getLastIndex(), 0.01);
		assertNotNull(parser.parseAllFeed("@@PLAIN_UDP@@MBO|ABC;REG;BUY;10.5,100,N,1$;SELL;|*")[0].getMBO());
		assertNull(parser.parseAllFeed("@@PLAIN_UDP@@FEED|ABC;REG;O|*"));
	}

	/**
	 * Builds a comma-separated LSE record with every field fixed except the leading identifier and
	 * the index, so tests vary only the record type and index.
	 */
	private static String lseRecord(String identifier, String index) {
		return identifier + ",20240102103000,ABC,10.5,100,REG,10.4,10.6,500,700,10.0,5000,11.0,9.5,10.2,42,0.5," + index
				+ ",4510,4490,4480,1200,3000000,5000000,200,150,50";
	}

	@Test
	public void lseRecordsAndTheExchangeDataEveryFifteenRecords() {
		LSEFeedParser parser = init(new LSEFeedParser());
		// The parser counts records: the first gives symbol data but no exchange data, and so do
		// the thirteen that follow.
		FeedData first = parser.parseAllFeed(lseRecord("LLT", "4500"))[0];
		assertQuote(first.getSymbolData(), "ABC", "REG", 10.4f, 10.6f, 10.5f);
		assertNull(first.getExchangeData());
		for (int i = 2; i < 15; i++) {
			assertNull(parser.parseFeed(lseRecord("LLM", "4500")).getExchangeData());
		}
		// The fifteenth record brings exchange data; the change of 20 is the index 4500 less the
		// 4480 three fields after it.
		ExchangeData index = parser.parseFeed(lseRecord("LLM", "4500")).getExchangeData();
		assertEquals(4500f, index.getCurrentIndex(), 0.01);
		assertEquals(20f, index.getChange(), 0.01);
		assertNull(parser.parseFeed(lseRecord("LLM", "4500")).getExchangeData());

		// An unknown identifier, a record cut short and a timestamp with month 13 each leave the
		// symbol data null.
		assertNull(parser.parseFeed(lseRecord("XXX", "4500")).getSymbolData());
		assertNull(parser.parseFeed("LLT,20240102103000,ABC,10.5").getSymbolData());
		assertNull(parser.parseFeed(lseRecord("LLT", "4500").replace("20240102103000", "20241399103000")).getSymbolData());

		// The UDP parser wants the plain-UDP prefix and a semicolon-separated header ahead of the
		// identifier; a bare record gives no symbol data.
		LSEUDPFeedParser udp = init(new LSEUDPFeedParser());
		assertQuote(udp.parseAllFeed(lseRecord("@@PLAIN_UDP@@MARKET.LIVE.FEED;LLT", "4500"))[0].getSymbolData(), "ABC", "REG",
				10.4f, 10.6f, 10.5f);
		assertNull(udp.parseFeed(lseRecord("LLT", "4500")).getSymbolData());
	}

	@Test
	public void globexRecords() {
		GlobexFeedParser parser = init(new GlobexFeedParser());
		// The bid and ask are the eighth and ninth values after the type, 4500 and 4500.5, and the
		// thirteenth, 4495, is the last-day close.
		SymbolFeedData feed = parser.parseAllFeed(
				"FEED|ESZ4|4500.25|10|5.5|0.12|4510|4490|4500|4500.5|20|30|09:30:15|4495|120000|55000|*")[0].getSymbolData();
		assertQuote(feed, "ESZ4", "REG", 4500f, 4500.5f, 4500.25f);
		assertEquals(4495f, feed.getLastDayClose(), 0.01);
		// Two values or an unknown type give null, yet eleven values before the terminator make
		// the parser throw.
		assertNull(parser.parseAllFeed("FEED|ESZ4|4500.25"));
		assertNull(parser.parseAllFeed("QUOTE|ESZ4|*"));
		try {
			parser.parseAllFeed("FEED|ESZ4|4500.25|10|5.5|0.12|4510|4490|4500|4500.5|20|30|*");
			fail("a record without all sixteen fields is refused");
		} catch (RuntimeException expected) {
			// the caller drops the record
		}
	}

	@Test
	public void yahooFinanceRecords() {
		YahooFinFeedParser parser = init(new YahooFinFeedParser());
		// Two quotes split at the dollar sign; symbols lose their quotes, and N/A reads as zero,
		// as the first bid and the second volume show.
		FeedData[] feeds = parser.parseAllFeed("FEED|\"AAPL\",150.25,\"01/02/2024\",\"4:00PM\",1.25,149.0,151.0,148.5,1000000,N/A,150.3,0,\"NasdaqNM\",100"
				+ "$\"MSFT\",370.5,\"01/02/2024\",\"4:00PM\",-2.5,372.0,373.0,369.0,2000000,370.4,370.6,0,\"NasdaqNM\",N/A");
		assertEquals(2, feeds.length);
		assertQuote(feeds[0].getSymbolData(), "AAPL", "REG", 0f, 150.3f, 150.25f);
		assertEquals("NasdaqNM", feeds[0].getSymbolData().getExchange());
		assertEquals(0, feeds[1].getSymbolData().getLastTradeVolume());
		ExchangeData index = parser.parseAllFeed(
				"EXG-STAT|\"^DJI\",38000.5,\"01/02/2024\",\"4:00PM\",120.5,N/A,38100,37900,300000000,N/A,N/A,37880,\"DJI\"")[0]
						.getExchangeData();
		assertEquals("^DJI", index.getSymbol());
		// The last index is the twelfth value, 37880.
		assertEquals(37880f, index.getLastIndex(), 0.01);
		assertNull(parser.parseAllFeed("NEWS|x"));
	}

	@Test
	public void bcxRecords() {
		BCXFeedParser parser = init(new BCXFeedParser());
		// The bid and ask are the ninth and tenth comma-separated fields; the same record marked
		// LLM instead of LLT leaves the last trade price at zero.
		SymbolFeedData feed = parser.parseFeed(
				"BCX,000001,LLT,20240102103000,MTS,1313.42,101,0,1313.0,1314.0,50,60,1300.0,925894,1320.0,1300.5,0,0,13.42")
				.getSymbolData();
		assertQuote(feed, "MTS", "REG", 1313f, 1314f, 1313.42f);
		assertEquals(101, feed.getLastTradeVolume());
		assertEquals(0f, parser.parseFeed(
				"BCX,000001,LLM,20240102103000,MTS,1313.42,101,0,1313.0,1314.0,50,60,1300.0,925894,1320.0,1300.5,0,0,13.42")
				.getSymbolData().getLastTradePrice(), 0.001);
		// A ten-digit timestamp, against the fourteen digits above, gives no symbol data.
		assertNull(parser.parseFeed("BCX,000001,LLT,2024010210,MTS,1313.42").getSymbolData());
	}

	@Test
	public void katsRecords() {
		KATSFeedParser parser = init(new KATSFeedParser());
		// The payload is the ninth pipe-separated field, and its final sub-field, 10.0, is the
		// last-day close; a leading code of 520 instead of 510 gives no symbol data.
		SymbolFeedData feed = parser.parseFeed(
				"a|b|c|d|e|f|g|h|510;XYZ;O;N;500;10.4;10.6;700;10.5;+;5000;10.2;11.0;9.5;0.5;1000000;2.5;1.2;8.5;14:05:30;100;42;10.0|~")
				.getSymbolData();
		assertQuote(feed, "XYZ", "REG", 10.4f, 10.6f, 10.5f);
		assertEquals(10.0f, feed.getLastDayClose(), 0.001);
		assertNull(parser.parseFeed("a|b|c|d|e|f|g|h|520;XYZ;O;N;500;10.4;10.6;700;10.5;+;5000;10.2;11.0;9.5;0.5;1;2;1;8;1;1;4;1|~")
				.getSymbolData());
		try {
			parser.parseFeed("a|b|c|d|e|f|g|h|510;XYZ;O;N;500;10.4;10.6;700;10.5|~");
			fail("a record without all sub-fields is refused");
		} catch (RuntimeException expected) {
			// the caller drops the record
		}
	}

	@Test
	public void kseFileRecords() {
		KSEFileFeedParser parser = init(new KSEFileFeedParser());
		// Prices come in hundredths: 4512345 reads as 45123.45, and the change of 123.45 is that
		// less 4500000 read as 45000.00.
		ExchangeData index = parser.parseFeed("S|x|5000000|4500000|4512345|200|150|50*").getExchangeData();
		assertEquals(45123.45f, index.getCurrentIndex(), 0.01);
		assertEquals(123.45f, index.getChange(), 0.001);
		// The trailing space of the symbol is trimmed, and a bid record leaves the last trade
		// price at zero.
		SymbolFeedData bid = parser.parseFeed("B|ABC |x|x|500|10.4|10.6|700*").getSymbolData();
		assertQuote(bid, "ABC", "REG", 10.4f, 10.6f, 0f);
		// 1050 hundredths give 10.5, and the change of 0.5 is that less 1000 read as 10.00.
		SymbolFeedData trade = parser.parseFeed("K|x|ABC|x|x|1000|5000|1050|100*").getSymbolData();
		assertEquals(10.5f, trade.getLastTradePrice(), 0.001);
		assertEquals(0.5f, trade.getChange(), 0.001);
		// A non-numeric volume gives a FeedData with neither part set, not an exception.
		FeedData bad = parser.parseFeed("B|ABC|x|x|many|10.4|10.6|700*");
		assertNull(bad.getSymbolData());
		assertNull(bad.getExchangeData());
	}
}
