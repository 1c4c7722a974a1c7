/*
 * The abstract base for feed parsers. It holds shared delimiters, a logger, and a strict date and
 * number format set up by init, which must run before any subclass parses. Static helpers format
 * timestamps in yyyyMMddHHmmss. generateLastTradeTimeStamp turns an H:M:S string into today's date
 * at that time. parseAllFeed returns null unless a subclass overrides it.
 */
package pk.com.obbemex.parser;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Logger;

import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.util.Utility;

/**
 * Feed Parser Base class 
 *  
 */
public abstract class FeedParser implements Parser {
	public static final String FEED_TIME_FORMAT = "yyyyMMddHHmmss";
	public final static String COMMA = ",";
	public final static String EMPTY = " ";
	public final static String COLON = ":";
	protected Logger log = null;
	protected NumberFormat numFormat;
	protected SimpleDateFormat dateFormat = null;

	@Override
	public boolean init(Logger log) {
		dateFormat = new SimpleDateFormat(FEED_TIME_FORMAT);
		// Non-lenient parsing rejects out-of-range fields, such as month 13 in "20121301000000",
		// with a ParseException instead of rolling over.
		dateFormat.setLenient(false);
		numFormat = NumberFormat.getInstance();
		// With at least two fraction digits, 5 formats as "5.00".
		numFormat.setMinimumFractionDigits(2);
		this.log = log;
		return true;
	} //end of init

	public static String getTimeStamp() {
		return getTimeStamp(new Date());
	} // end of getTimeStamp()

	public static String getTimeStamp(Date date) {
		String retValue = "";

		// The static method cannot reach the instance dateFormat, and SimpleDateFormat is not
		// thread-safe, so each call builds its own formatter.
		SimpleDateFormat dateFormat = new SimpleDateFormat(FeedParser.FEED_TIME_FORMAT);
		dateFormat.setLenient(false);

		retValue = dateFormat.format(date);
		return retValue;
	} // end of getTimeStamp()

	public Date generateLastTradeTimeStamp(String tradeTimeStamp) {
		try {
			// EMPTY is a single space, so both "" and " " give null.
			if (tradeTimeStamp.equals(FeedParser.EMPTY)
					|| tradeTimeStamp.equals("")) {
				return null;
			}
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setLenient(false);
			// Example: "14:05:30" gives today's date at 14:05:30, with milliseconds kept from the
			// current time. A part missing from the string, or an out-of-range value such as hour
			// 25 rejected by the non-lenient calendar, throws, and the method logs it and returns
			// null.
			String[] tokens = tradeTimeStamp.split(FeedParser.COLON);
			calendar.setTime(new java.util.Date());
			calendar.set(Calendar.HOUR_OF_DAY, Utility.parseInt(tokens[0], 0));
			calendar.set(Calendar.MINUTE, Utility.parseInt(tokens[1], 0));
			calendar.set(Calendar.SECOND, Utility.parseInt(tokens[2], 0));

			return calendar.getTime();

		} catch (Exception ex) {
			System.out.println("Unable to generate last trade time stamp: '" + tradeTimeStamp + "' " + ex.getMessage());
			return null;
		}

	}

	public FeedData[] parseAllFeed(String message) {
		// The default gives null, and single-record parsers override parseFeed instead.
		return null;
	}

	
} // End of Class
