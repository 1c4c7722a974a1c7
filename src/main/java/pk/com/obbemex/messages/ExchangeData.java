/*
 * Holds one exchange-wide statistics record: index levels, daily totals and the up, down and equal
 * counts. It converts the record between comma-separated feed text, typed fields and an XML
 * fragment. Each parsing constructor reads tokens in a fixed order, and each formatString variant
 * writes the order its partner reads: formatString() pairs with the one-argument constructor, and
 * formatString(String) with the two-argument one. Country, exchange, timeStamp and identifier live
 * in Feed and are shared with other feed types. update merges a newer record into this one,
 * keeping the older value wherever the newer one reports zero.
 */
package pk.com.obbemex.messages;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 *   ExchangeData represents any kind of update on a stock exchange. It can be
 *   KSE Indices (KSE100, KSE30, Islamic) or can be any other exchange data (eg: PSE Indices). <BR><BR>
 *
 */
public class ExchangeData extends Feed{

	/**
	 * Fixed so that serialized instances stay readable as long as the field layout is kept.
	 */
	private static final long serialVersionUID = 100018L;

	/**
	 * Index levels are floats, which hold roughly seven significant digits, so large levels with
	 * several decimals lose their last digits.
	 */
	protected float currentIndex;
	protected float highIndex;
	protected float lowIndex;
	protected float lastIndex;
	/**
	 * The three daily totals are copied by update only when the newer value is above zero.
	 */
	protected long totalTrades;
	protected long totalTurnover;
	protected long monitoryVolume;
	/**
	 * up, down and equal are always overwritten by update, even with zero, unlike the totals
	 * above.
	 */
	protected long up;
	protected long down;
	protected long equal;
	/**
	 * Stored exactly as supplied; nothing in this class derives it from currentIndex and
	 * lastIndex.
	 */
	protected float change;
	/**
	 * Trimmed and upper-cased by setSymbol. It stays null until a parsing constructor or setSymbol
	 * sets it, and formatString then writes the text null.
	 */
	protected String symbol;
	/**
	 * Filled only by the two-argument parser or by their setters, and written only by
	 * formatString(String) and toXML; otherwise they stay 0.
	 */
	protected long denominator;
	protected long multiplier;

	/**
	 * Element names used by toXML; each value is placed between an opening and a closing tag of
	 * its name.
	 */
	public static final String TAG_country = "CNT";
	public static final String TAG_exchange = "EXG";
	public static final String TAG_timeStamp = "TST";
	public static final String TAG_currentIndex = "CIN";
	public static final String TAG_highIndex = "HIN";
	public static final String TAG_lowIndex = "LIN";
	public static final String TAG_lastIndex = "LTI";
	public static final String TAG_totalTrades = "TLT";
	public static final String TAG_totalTurnover = "TTO";
	public static final String TAG_monitoryVolume = "MNV";
	public static final String TAG_up = "TUP";
	public static final String TAG_down = "DWN";
	public static final String TAG_equal = "EQU";
	public static final String TAG_change = "CHG";
	public static final String TAG_multiplier = "MUL";
	public static final String TAG_denominator = "DMT";


	public static final String KSE100 = "KSE100";
	public static final String LSE25 = "LSE-25";
	/**
	 *   Constructs an ExchangeData object with required values.<BR><BR>
	 *   @param country      Country Code (eg PK, US, UK etc)
	 *   @param exchange     Exchange Code (eg. KSE, NASDAQ etc.)
	 *   @param timeStamp    the date/time when messege was generated
	 *   @param currentIndex the current index (KSE) of symbol
	 *   @param highIndex    the highest (KSE) so far for this symbol
	 *   @param lowIndex     the lowest (KSE) so far for this symbol
	 *   @param lastIndex    the closing (KSE) of last day
	 *   @param totalTrades  the total number of trades on this symbol so far for today
	 *   @param totalTurnover
	 *   @param monitoryVolume   the value that tells the monetary value of all trades so far
	 *   @param up           total number of stocks that are upper then previous value
	 *   @param down         total number of stocks that are down then previous value
	 *   @param equal        total number of stocks that are equal then previous value
	 *   @param change       the difference between lastIndex and currentIndex
	 */
	public ExchangeData( 	
		String country,
		String exchange,
		Date timeStamp,
		float currentIndex,
		float highIndex,
		float lowIndex,
		float lastIndex,
		long totalTrades,
		long totalTurnover,
		long monitoryVolume,
		long up,
		long down,
		long equal,
		float change
		){
		
		// The identifier is fixed to EXCHANGE_STATS here, while the parsing constructors take it
		// from the third token. Symbol, denominator and multiplier are left unset.
		setIdentifier(Feed.EXCHANGE_STATS);
		setCountry(country);
		setExchange(exchange);
		setTimeStamp(timeStamp);
		setCurrentIndex(currentIndex);
		setHighIndex(highIndex);
		setLowIndex(lowIndex);
		setLastIndex(lastIndex);

		setTotalTrades(totalTrades);
		setTotalTurnover(totalTurnover);
		setMonitoryVolume(monitoryVolume);

		setUp(up);
		setDown(down);
		setEqual(equal);
		setChange(change);
	}

	/**
	 * Reads the layout written by formatString(): country, exchange, message id, timestamp, four
	 * index levels, three totals, up, down, equal, then symbol as the fifteenth token. Tokens
	 * after the symbol, such as the terminator, are ignored. Only a bad timestamp becomes
	 * IllegalArgumentException; too few tokens throw NoSuchElementException and a non-numeric
	 * field throws NumberFormatException, both passing through unchanged. change keeps its default
	 * of 0.
	 */
	public ExchangeData(String feed){
		try{
			// A fresh formatter is created on each call because SimpleDateFormat is not
			// thread-safe. The pattern makes the timestamp a 14-digit token, year down to second.
			SimpleDateFormat formatter = new SimpleDateFormat(Feed.DATE_FORMAT);
			// With leniency off, a month of 13 raises ParseException instead of rolling over into
			// the next year.
			formatter.setLenient(false);//avoids any kind of auto-recovery of date
			// StringTokenizer merges consecutive commas, so an empty field does not yield an empty
			// token; it shifts every later value one position left.
			StringTokenizer st = new StringTokenizer(feed,Feed.COMMA);
			setCountry(st.nextToken());//country
			setExchange(st.nextToken());//exchange
			// Must be one of the three ids that Feed.setIdentifier(String) accepts, otherwise
			// IllegalArgumentException is thrown; text from either formatString carries
			// EXCH_MSG_ID in this slot.
			setIdentifier(st.nextToken());//identifier
			setTimeStamp(formatter.parse(st.nextToken()));//timeStamp
			setCurrentIndex(Float.parseFloat(st.nextToken()));//currentIndex
			setHighIndex(Float.parseFloat(st.nextToken()));
			setLowIndex(Float.parseFloat(st.nextToken()));
			setLastIndex(Float.parseFloat(st.nextToken()));
			setTotalTrades(Long.parseLong(st.nextToken()));
			setTotalTurnover(Long.parseLong(st.nextToken()));
			setMonitoryVolume(Long.parseLong(st.nextToken()));
			setUp(Long.parseLong(st.nextToken()));
			setDown(Long.parseLong(st.nextToken()));
			setEqual(Long.parseLong(st.nextToken()));
			setSymbol(st.nextToken().trim().toUpperCase());
		}catch(ParseException pe){
			throw new IllegalArgumentException(pe.getMessage());
		}
	}	
	
	/**
	 * Reads the layout written by formatString(String). The first eleven tokens match the
	 * one-argument form, followed by denominator, multiplier and change in place of up, down and
	 * equal, then the symbol. up, down and equal stay 0, and the same exception rules apply.
	 */
	public ExchangeData(String msg, String feed){
		try{
			SimpleDateFormat formatter = new SimpleDateFormat(Feed.DATE_FORMAT);
			formatter.setLenient(false);//avoids any kind of auto-recovery of date
			StringTokenizer st = new StringTokenizer(feed,Feed.COMMA);
			setCountry(st.nextToken());//country
			setExchange(st.nextToken());//exchange
			setIdentifier(st.nextToken());//identifier
			setTimeStamp(formatter.parse(st.nextToken()));//timeStamp
			setCurrentIndex(Float.parseFloat(st.nextToken()));//currentIndex
			setHighIndex(Float.parseFloat(st.nextToken()));
			setLowIndex(Float.parseFloat(st.nextToken()));
			setLastIndex(Float.parseFloat(st.nextToken()));
			setTotalTrades(Long.parseLong(st.nextToken()));
			setTotalTurnover(Long.parseLong(st.nextToken()));
			setMonitoryVolume(Long.parseLong(st.nextToken()));
			setDenominator(Long.parseLong(st.nextToken()));
			setMultiplier(Long.parseLong(st.nextToken()));
			setChange(Float.parseFloat(st.nextToken()));
			setSymbol(st.nextToken().trim().toUpperCase());

		}catch(ParseException pe){
			throw new IllegalArgumentException(pe.getMessage());
		}
	}

	/**
	 * Only the identifier is set. timeStamp stays null, so setTimeStamp must be called before
	 * formatString or toXML, which format it.
	 */
	public ExchangeData(){
		setIdentifier(Feed.EXCHANGE_STATS);
	}

	/**
	 * country, exchange, timeStamp, up, down, equal and change are always taken from newFeed. The
	 * index levels and the three totals are copied only when newFeed's value is above zero.
	 * Example: a current level of 45000.5 merged with a newFeed whose current is 0 and high is
	 * 45210.0 keeps current at 45000.5 and sets high to 45210.0. Symbol, denominator and
	 * multiplier are never touched, and newFeed must be non-null.
	 */
	public void update(ExchangeData newFeed){
		setCountry(newFeed.getCountry());
		setExchange(newFeed.getExchange());
		setTimeStamp(newFeed.getTimeStamp());
		// A zero or negative value is treated as absent, so a negative level is never copied
		// either.
		if(newFeed.getCurrentIndex() > 0)
			setCurrentIndex(newFeed.getCurrentIndex());
		if(newFeed.getHighIndex() > 0)
			setHighIndex(newFeed.getHighIndex());
		if(newFeed.getLowIndex() > 0)
			setLowIndex(newFeed.getLowIndex());
		if(newFeed.getLastIndex() > 0)
			setLastIndex(newFeed.getLastIndex());

		if(newFeed.getTotalTrades() > 0)
			setTotalTrades(newFeed.getTotalTrades());
		if(newFeed.getTotalTurnover() > 0)
			setTotalTurnover(newFeed.getTotalTurnover());
		if(newFeed.getMonitoryVolume() > 0)
			setMonitoryVolume(newFeed.getMonitoryVolume());

		// These are copied even when zero, so a newer record without counts resets them to 0.
		setUp(newFeed.getUp());
		setDown(newFeed.getDown());
		setEqual(newFeed.getEqual());
		setChange(newFeed.getChange());
	}
	/**
	 *      set the latest price (KSE index of symbol)
	 */
	public void setCurrentIndex(float currentIndex){
		this.currentIndex = currentIndex;
	}
	/**
	 *      set the highest price (KSE index of symbol) so far today
	 */
	public void setHighIndex(float highIndex){
		this.highIndex = highIndex;
	}
	/**
	 *      set the lowest price (KSE index of symbol) so far today
	 */
	public void setLowIndex(float lowIndex){
		this.lowIndex = lowIndex;
	}
	/**
	 *      set the closing price (KSE index of symbol) of last day
	 */
	public void setLastIndex(float lastIndex){
		this.lastIndex = lastIndex;
	}
	/**
	 *      set the total trades so far today
	 */
	public void setTotalTrades(long totalTrades){
		this.totalTrades = totalTrades;
	}
	/**
	 *      set the total turnover so far today
	 */
	public void setTotalTurnover(long totalTurnover){
		this.totalTurnover = totalTurnover;
	}
	/**
	 *      set the total monitory volume traded so far today in RS
	 */
	public void setMonitoryVolume(long monitoryVolume){
		this.monitoryVolume = monitoryVolume;
	}
	/**
	 *      set the total number of stocks that are upper then previous value
	 */
	public void setUp(long up){
		this.up = up;
	}
	/**
	 *      set the total number of stocks that are down then previous value
	 */
	public void setDown(long down){
		this.down = down;
	}
	/**
	 *      set the total number of stocks that are equal then previous value
	 */
	public void setEqual(long equal){
		this.equal = equal;
	}
	/**
	 *      set the change in KSE index value as currentIndex - lastIndex
	 */
	public void setChange(float change){
		this.change = change;
	}
	/**
	 *      get the latest price (KSE index of symbol)
	 */
	public float getCurrentIndex(){
		return this.currentIndex;
	}
	/**
	 *      get the highest price (KSE index of symbol) till today
	 */
	public float getHighIndex(){
		return this.highIndex;
	}
	/**
	 *      get the lowest price (KSE index of symbol) till today
	 */
	public float getLowIndex(){
		return this.lowIndex;
	}
	/**
	 *      get the closing price (KSE index of symbol) of last day
	 */
	public float getLastIndex(){
		return this.lastIndex;
	}
	/**
	 *      get the total number of trades so far today
	 */
	public long getTotalTrades(){
		return this.totalTrades;
	}
	/**
	 *      get the total turnover so far today
	 */
	public long getTotalTurnover(){
		return this.totalTurnover;
	}
	/**
	 *      get the total monitory volume traded so far today (in Rs.)
	 */
	public long getMonitoryVolume(){
		return this.monitoryVolume;
	}
	/**
	 *      get the total number of stocks that are upper then previous value
	 */
	public long getUp(){
		return this.up;
	}
	/**
	 *      get the total number of stocks that are down then previous value
	 */
	public long getDown(){
		return this.down;
	}
	/**
	 *      get the total number of stocks that are equal then previous value
	 */
	public long getEqual(){
		return this.equal;
	}
	/**
	 *      get the change in index value
	 */
	public float getChange(){

		return this.change;
	}

	/**
	 * trim is called on the argument, so a null symbol throws NullPointerException. Example: "
	 * kse100 " is stored as KSE100.
	 */
	public void setSymbol(String symbol){
		this.symbol = symbol.trim().toUpperCase();
	}
	public String getSymbol(){
		return symbol;
	}


	public void setMultiplier(long multiplier){
		this.multiplier = multiplier;
	}
	public long getMultiplier(){
		return multiplier;
	}


	public void setDenominator(long denominator){
		this.denominator = denominator;
	}
	public long getDenominator(){
		return denominator;
	}
	/**
	 * Builds the line that the two-argument constructor reads. The message id is always
	 * EXCH_MSG_ID whatever the identifier holds, and the line ends with TERMINATOR followed by one
	 * more comma. Floats print in Float.toString form, which switches to scientific notation from
	 * 10^7 upward, e.g. 1.2345678E7; Float.parseFloat reads that form back. timeStamp must be
	 * non-null.
	 */
	public String formatString(String msg){
		SimpleDateFormat formatter = new SimpleDateFormat(Feed.DATE_FORMAT);
		formatter.setLenient(false);

		StringBuilder sb = new StringBuilder().append(country).append(Feed.COMMA).append(exchange).append(Feed.COMMA)
																					  .append(Feed.EXCH_MSG_ID).append(Feed.COMMA)
																					  .append(formatter.format(timeStamp)).append(Feed.COMMA)
																					  .append(currentIndex).append(Feed.COMMA)
																					  .append(highIndex).append(Feed.COMMA)
																					  .append(lowIndex).append(Feed.COMMA)
																					  .append(lastIndex).append(Feed.COMMA)
																					  .append(totalTrades).append(Feed.COMMA)
																					  .append(totalTurnover).append(Feed.COMMA)
																					  .append(monitoryVolume).append(Feed.COMMA)
																					  .append(denominator).append(Feed.COMMA)
																					  .append(multiplier).append(Feed.COMMA)
																					  .append(change).append(Feed.COMMA)
																					  .append(symbol).append(Feed.COMMA)
																					  .append(Feed.TERMINATOR).append(Feed.COMMA);
		
		return sb.toString();
	}

	/**
	 * Same layout as the variant above, except that up, down and equal fill the three slots after
	 * monitoryVolume; this matches the one-argument constructor, and change, denominator and
	 * multiplier are not written.
	 */
	public String formatString(){
		SimpleDateFormat formatter = new SimpleDateFormat(Feed.DATE_FORMAT);
		formatter.setLenient(false);

		StringBuilder sb = new StringBuilder().append(country).append(Feed.COMMA).append(exchange).append(Feed.COMMA)
																					  .append(Feed.EXCH_MSG_ID).append(Feed.COMMA)
																					  .append(formatter.format(timeStamp)).append(Feed.COMMA)
																					  .append(currentIndex).append(Feed.COMMA)
																					  .append(highIndex).append(Feed.COMMA)
																					  .append(lowIndex).append(Feed.COMMA)
																					  .append(lastIndex).append(Feed.COMMA)
																					  .append(totalTrades).append(Feed.COMMA)
																					  .append(totalTurnover).append(Feed.COMMA)
																					  .append(monitoryVolume).append(Feed.COMMA)
																					  .append(up).append(Feed.COMMA)
																					  .append(down).append(Feed.COMMA)
																					  .append(equal).append(Feed.COMMA)
																					  .append(symbol).append(Feed.COMMA)
																					  .append(Feed.TERMINATOR).append(Feed.COMMA);
		
		return sb.toString();
	}
	/**
	 * Produces a flat fragment under a Class element named ExchangeData. FeedData and
	 * ExchangeResponse nest this output inside their own tags. timeStamp is formatted with
	 * DATE_FORMAT, so it must be non-null.
	 */
	public String toXML(){
        StringBuffer xml = new StringBuffer("<Class name=\"ExchangeData\">");
        // CDATA lets text containing < or & through without escaping, provided it never contains
        // the sequence ]]>. The element is skipped entirely when the value is null or empty.
        if(country != null && !country.equals(""))
            xml.append("<").append(TAG_country).append("><![CDATA[").append(country).append("]]>").append("</").append(TAG_country).append(">");

        if(exchange != null  && !exchange.equals(""))
            xml.append("<").append(TAG_exchange).append("><![CDATA[").append(exchange).append("]]>").append("</").append(TAG_exchange).append(">");

        SimpleDateFormat formatter = new SimpleDateFormat(Feed.DATE_FORMAT);
		formatter.setLenient(false);
        xml.append("<").append(TAG_timeStamp).append(">").append(formatter.format(this.timeStamp)).append("</").append(TAG_timeStamp).append(">");

        // Numeric fields are always written and need no escaping, since their text contains only
        // digits, a sign, a point and possibly an exponent.
        xml.append("<").append(TAG_currentIndex).append(">").append(this.currentIndex).append("</").append(TAG_currentIndex).append(">");

        xml.append("<").append(TAG_highIndex).append(">").append(this.highIndex).append("</").append(TAG_highIndex).append(">");

        xml.append("<").append(TAG_lowIndex).append(">").append(this.lowIndex).append("</").append(TAG_lowIndex).append(">");

        xml.append("<").append(TAG_lastIndex).append(">").append(this.lastIndex).append("</").append(TAG_lastIndex).append(">");

        xml.append("<").append(TAG_totalTrades).append(">").append(this.totalTrades).append("</").append(TAG_totalTrades).append(">");

        xml.append("<").append(TAG_totalTurnover).append(">").append(this.totalTurnover).append("</").append(TAG_totalTurnover).append(">");

        xml.append("<").append(TAG_monitoryVolume).append(">").append(this.monitoryVolume).append("</").append(TAG_monitoryVolume).append(">");

        xml.append("<").append(TAG_up).append(">").append(this.up).append("</").append(TAG_up).append(">");

        xml.append("<").append(TAG_down).append(">").append(this.down).append("</").append(TAG_down).append(">");

        xml.append("<").append(TAG_equal).append(">").append(this.equal).append("</").append(TAG_equal).append(">");

        xml.append("<").append(TAG_change).append(">").append(this.change).append("</").append(TAG_change).append(">");

        xml.append("<").append(TAG_denominator).append(">").append(this.denominator).append("</").append(TAG_denominator).append(">");
        xml.append("<").append(TAG_multiplier).append(">").append(this.multiplier).append("</").append(TAG_multiplier).append(">");

        //close root tag
        xml.append("</Class>");
		return xml.toString();

    }
}
