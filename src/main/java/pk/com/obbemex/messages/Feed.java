/*
 * Base class of the market-feed records. It holds the fields every feed shares, a numeric
 * identifier, country, exchange and timestamp, plus constants for record kinds, separators, date
 * patterns and message ids. Subclasses read the protected fields directly when formatting. Parsing
 * code turns a message-id token into a record kind through setIdentifier(String). As the class is
 * Serializable, subclass fields go into the serialized form as well.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

/**
 *   Feed defines constants that are used by all feed classes (ExchangeData, SymbolFeedData, MBO, MBP etc) to represent market data
 *
 */
public class Feed implements Serializable {

	private static final long serialVersionUID = 100021L;

	/**
	 * Record kinds stored in identifier; setIdentifier(String) can produce only TRADE, BEST_MARKET
	 * and EXCHANGE_STATS.
	 */
	public static final int COMPREHENSIVE = 0;
	public static final int BEST_MARKET = 1;
	public static final int TRADE = 2;
	public static final int SYMBOL_STATS = 3;
	public static final int EXCHANGE_STATS = 4;
	public static final int INAV_STATS = 5;

	//Exchanges supported
	public static final String PK = "PK";
	public static final String GH = "GH";
	public static final String KSE = "KSE";
	public static final String LSE = "LSE";
	public static final String ISE = "ISE";
	public static final String BCX = "BCX";
	public static final String NYSE = "NYSE";
	public static final String NASDAQNM = "NasdaqNM";
	public static final String PMEX = "PMEX";
	public static final String GSE = "GSE";

	//separators
	public static final String COMMA = ",";
	public static final String SEMI_COLON = ";";

	//Terminator
	public static final String TERMINATOR = "END_MESSEGE";

	//	Date Formats
	public static final String DATE_FORMAT = "yyyyMMddHHmmss";
	public static final String TIME_FORMAT = "HH:mm:ss";

	//message identification
	public static final String TRADE_MSG_ID = "LLT";
	public static final String MARKET_MSG_ID = "LLM";
	public static final String BOND_MSG_ID = "LLB";

	/**
	 * ETF_MSG_ID and INAV_MSG_ID hold the same text, so comparing a token against either one gives
	 * the same result.
	 */
	public static final String ETF_MSG_ID = "INAV";
	public static final String EXCH_MSG_ID = "LLS";
	public static final String INAV_MSG_ID = "INAV";

	public static final String NCEL = null;


	/**
	 * Defaults to 0, which equals COMPREHENSIVE, until one of the setIdentifier methods runs.
	 */
	protected int identifier;
	protected String country;
	protected String exchange;
	protected Date timeStamp;

	public void setTimeStamp(Date timeStamp){
		this.timeStamp = timeStamp;
	}

	protected void setIdentifier(int identifier){
		this.identifier = identifier;
	}

	/**
	 * Maps TRADE_MSG_ID to TRADE, MARKET_MSG_ID to BEST_MARKET and EXCH_MSG_ID to EXCHANGE_STATS.
	 * Any other token, including the INAV id, throws IllegalArgumentException, and a null token
	 * throws NullPointerException from equals.
	 */
	protected void setIdentifier(String ident){
		if(ident.equals(TRADE_MSG_ID))
			setIdentifier(Feed.TRADE);
		else if(ident.equals(MARKET_MSG_ID))
			setIdentifier(Feed.BEST_MARKET);
		else if(ident.equals(EXCH_MSG_ID))
			setIdentifier(Feed.EXCHANGE_STATS);
		else
			throw new IllegalArgumentException("Invalid Message Type.");
	}

	public void setCountry(String country){
		this.country = country;
	}
	public void setExchange(String exchange){
		this.exchange = exchange;
	}
	public int getIdentifier(){
		return identifier;
	}
	public String getCountry(){
		return country;
	}
	public String getExchange(){
		return exchange;
	}
	public Date getTimeStamp(){
		return timeStamp;
	}
}
