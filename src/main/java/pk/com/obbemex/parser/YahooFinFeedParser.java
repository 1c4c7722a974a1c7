/*
 * Turns a bar-delimited text batch into an array of FeedData. The first token chooses the kind:
 * FEED records become SymbolFeedData, EXG-STAT records become ExchangeData. The second token holds
 * records separated by "$". Each record splits into fields on commas, or on semicolons when it has
 * any. Fields are taken by fixed position, "N/A" becomes "0", quotes are stripped from text
 * fields, and a date and time pair becomes one Date. Each record yields one FeedData in the array.
 */
package pk.com.obbemex.parser;

import java.text.SimpleDateFormat;
import java.util.Date;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.MBO;
import pk.com.obbemex.messages.MBP;
import pk.com.obbemex.messages.MarketData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.util.Utility;

/**
 * this class parses incoming Yahoo Finance feed
 * data into feed data objects before passing on
 * to further processing
 * 
 *
 */
public class YahooFinFeedParser extends FeedParser
{
	// other message tags
	public static final String FEED_TIME_FORMAT = "MM/dd/yyyy h:mma";
	/**
	 * First token of a batch; any other value makes parseAllFeed return null.
	 */
	public static final String FEED_IDENTIFIER = "FEED";
	public static final String EXCHANGE_IDENTIFIER = "EXG-STAT";

    // local message tags
	private static final String FEED_DELIMITER = ",";
	private static final String SEMI_COLON_DELIMITER = ";";
	private static final String QUOTE_DELIMITER = "\"";
    public static final String DOLLAR_DELIMITER = "$";
	public static final String BAR_DELIMITER = "|";
	
	private static final String NOT_APPLICABLE_TAG = "N/A";
	private static final String DEFAULT_ZERO = "0";
	private static final String DEFAULT_EMPTY = "";

	/**
	 * Parses the date field and the time field joined by one space, using the "MM/dd/yyyy h:mma"
	 * pattern.
	 */
	private SimpleDateFormat simpleDateFormat;
	
	public YahooFinFeedParser()
	{
		super();
		simpleDateFormat = new SimpleDateFormat(FEED_TIME_FORMAT);
	}
	
    /**
     * gets the feedData from the given feed msg
     *
     * @param message The message data in string form
     * @return The parsed feed data object
     */
    @Override
    public FeedData parseFeed(String message)
    {
    	return null;
    }

    /**
     * gets the feedData from the given feed
     *
     * @param sData The message data in string form
     * @return The parsed feed data objects
     */
    @Override
    public FeedData[] parseAllFeed(String sData)
    {
    	// Declared outside both loops. In the FEED branch exchangeData stays null, and in the
    	// EXG-STAT branch symbolData stays null; mbo and mbp are never assigned.
    	SymbolFeedData symbolData = null;
        ExchangeData exchangeData = null;
        FeedData feedDataArray[] = null;
        MBO mbo = null;
        MBP mbp = null;
    	// The batch needs an identifier and a record section; a batch without the second token
    	// throws, since nothing here catches it.
    	String feedMsg[] = Utility.getTokens(sData,BAR_DELIMITER);
    	
    	if(feedMsg[0].equals(FEED_IDENTIFIER))
    	{
    		// One array slot per "$" record.
    		String symbolMsg[] = Utility.getTokens(feedMsg[1],DOLLAR_DELIMITER);
    		feedDataArray = new FeedData[symbolMsg.length];
    		for(int i=0;i<symbolMsg.length;i++)
            {
    			Date date=null;
    	        
    	        String symbol_Code = DEFAULT_EMPTY;
    	        String exchange = DEFAULT_EMPTY;
    	        String rate=DEFAULT_ZERO;
    	        String quantity=DEFAULT_ZERO;
    	        String market=null;
    	        String bid_Price=DEFAULT_ZERO;
    	        String offer_Price=DEFAULT_ZERO;
    	        String buy_Volume=DEFAULT_ZERO;
    	        String sell_Volume=DEFAULT_ZERO;
    	        String open=DEFAULT_ZERO;
    	        String turnOver=DEFAULT_ZERO;
    	        String high=DEFAULT_ZERO;
    	        String low=DEFAULT_ZERO;
    	        String average=DEFAULT_ZERO;
    	        String change=DEFAULT_ZERO;
    	        
                // When a record contains a semicolon, it is split again on ";" and that result
                // replaces the comma tokens, so semicolons take precedence.
                String item[] = Utility.getTokens(symbolMsg[i],FEED_DELIMITER);
                if(symbolMsg[i].indexOf(SEMI_COLON_DELIMITER)!=-1)
                	item = symbolMsg[i].split(SEMI_COLON_DELIMITER);
                
                try
                {
                	// Date and time arrive quoted in fields 2 and 3. If parsing fails, the record
                	// is printed and the current time is used.
                	String d = stripQuotes(item[2]);
                	String t = stripQuotes(item[3]);
                    date = simpleDateFormat.parse(new StringBuilder().append(d).append(" ").append(t).toString());
                }
                catch(Exception e)
                {
                	System.out.println(new StringBuilder().append("@@@").append(symbolMsg[i].toString()).toString());
                	System.err.println(e.getMessage());
                    date = new Date();
                }
				// Every FEED record is tagged with the regular market.
				market = MarketData.getName(MarketData.REGULAR);

                
                symbol_Code = stripQuotes(item[0]);
                
                // Buy volume, sell volume and average have no field in the record and stay "0".
                buy_Volume = DEFAULT_ZERO;
                // FEED layout: 0 symbol, 1 rate, 4 change, 5 open, 6 high, 7 low, 8 turnover, 9
                // bid, 10 offer, 12 exchange, 13 quantity. A record with fewer than 14 fields
                // throws.
                if(item[9].equals(NOT_APPLICABLE_TAG))
                {
                	bid_Price = DEFAULT_ZERO;
                }
                else
                {
					bid_Price = item[9];
                }
                if(item[10].equals(NOT_APPLICABLE_TAG))
				{
                	offer_Price = DEFAULT_ZERO;
                }
                else
				{
					offer_Price = item[10];
                }
                sell_Volume = DEFAULT_ZERO;

                if(item[1].equals(NOT_APPLICABLE_TAG))
				{
                	rate = DEFAULT_ZERO;
				}
                else
                {
                	rate = item[1];
                }

                if(item[13].equals(NOT_APPLICABLE_TAG))
				{
                	quantity = DEFAULT_ZERO;
				}
                else
				{
					quantity = item[13];
                }

                average = DEFAULT_ZERO;
                if(item[6].equals(NOT_APPLICABLE_TAG))
                {
                	high = DEFAULT_ZERO;
                }
                else
                {
                  high = item[6];
                }
                if(item[8].equals(NOT_APPLICABLE_TAG))
				{
                	turnOver = DEFAULT_ZERO;
				}
                else
				{
					turnOver = item[8];
                }
                if(item[7].equals(NOT_APPLICABLE_TAG))
				{
		            low = DEFAULT_ZERO;
		        }
                else
				{
					low = item[7];
                }
                if(item[4].equals(NOT_APPLICABLE_TAG))
				{
		             change = DEFAULT_ZERO;
				}
                else
				{
					change = item[4];
                }
                if(item[5].equals(NOT_APPLICABLE_TAG))
				{
		            open = DEFAULT_ZERO;
		        }
                else
				{
					open = item[5];
                    }
                // Exchange name is quoted like the symbol and date fields.
                exchange = stripQuotes(item[12]);
                // market was set just above, so every record builds a new SymbolFeedData.
                if(market!=null)
                {
                    // Each numeric string is parsed by Utility with 0 as the fallback argument, so
                    // "N/A" fields, already replaced by "0", parse to zero.
                    symbolData = new SymbolFeedData(2,"PK",exchange,date,market,symbol_Code,Utility.parseFloat(bid_Price,0),Utility.parseInt(buy_Volume,0),Utility.parseFloat(offer_Price,0),Utility.parseInt(sell_Volume,0),Utility.parseFloat(rate,0),Utility.parseInt(quantity,0),Utility.parseInt(turnOver,0),Utility.parseFloat(open,0),Utility.parseFloat(high,0),Utility.parseFloat(low,0),Utility.parseFloat(average,0),Utility.parseFloat(change,0));
                }

                // Carries only the symbol data; exchangeData, mbo and mbp are null in this branch.
                feedDataArray[i] = new FeedData(exchangeData,symbolData,mbo,mbp);
            }
    	}
    	else if(feedMsg[0].equals(EXCHANGE_IDENTIFIER))
    	{
    		// EXG-STAT layout: 0 index symbol, 1 current index, 4 net change, 6 high, 7 low, 8
    		// turnover, 11 last index, 12 exchange. Total trades, monetary volume, up, down and
    		// equal have no field and stay "0".
    		String exchangeMsg[] = Utility.getTokens(feedMsg[1],DOLLAR_DELIMITER);
    		feedDataArray = new FeedData[exchangeMsg.length];
    		for(int i=0;i<exchangeMsg.length;i++)
            {
    			Date date=null;
    	        
    	        String symbol_Code = DEFAULT_EMPTY;
    	        String exchange = DEFAULT_EMPTY;
    	        String current_Index=DEFAULT_ZERO;
    	        String high_Index=DEFAULT_ZERO;
    	        String low_Index=DEFAULT_ZERO;
    	        String last_Index=DEFAULT_ZERO;
    	        String total_Trades=DEFAULT_ZERO;
    	        String total_Turnover=DEFAULT_ZERO;
    	        String monitory_Volume=DEFAULT_ZERO;
    	        String up=DEFAULT_ZERO;
    	        String down=DEFAULT_ZERO;
    	        String equal=DEFAULT_ZERO;
    	        String net_Change=DEFAULT_ZERO;
    	        

                String item[] = Utility.getTokens(exchangeMsg[i],FEED_DELIMITER);
                if(exchangeMsg[i].indexOf(SEMI_COLON_DELIMITER)!=-1)
                	item = exchangeMsg[i].split(SEMI_COLON_DELIMITER);

                
                try
                {
                	String d = stripQuotes(item[2]);
                	String t = stripQuotes(item[3]);
                    date = simpleDateFormat.parse(new StringBuilder().append(d).append(" ").append(t).toString());
                }
                catch(Exception e)
                {
                	System.out.println(new StringBuilder().append("@@@").append(exchangeMsg[i].toString()).toString());
                	System.err.println(e.getMessage());
                    date = new Date();
                }
                
                symbol_Code = stripQuotes(item[0]);
                
                if(item[1].equals(NOT_APPLICABLE_TAG))
				{
                	current_Index = DEFAULT_ZERO;
				}
                else
				{
					current_Index = item[1];
                    }
                if(item[4].equals(NOT_APPLICABLE_TAG))
				{
                	net_Change = DEFAULT_ZERO;
				}
                else
				{
					net_Change = item[4];
                    }
                
                if(item[6].equals(NOT_APPLICABLE_TAG))
				{
                	high_Index = DEFAULT_ZERO;
				}
                else
				{
					high_Index = item[6];
                    }
                if(item[7].equals(NOT_APPLICABLE_TAG))
				{
		            low_Index = DEFAULT_ZERO;
		        }
                else
				{
					low_Index = item[7];
                    }
                if(item[8].equals(NOT_APPLICABLE_TAG))
				{
		             total_Turnover = DEFAULT_ZERO;
				}
                else
				{
					total_Turnover = item[8];
                    }
                if(item[11].equals(NOT_APPLICABLE_TAG))
				{
                	last_Index = DEFAULT_ZERO;
				}
                else
				{
					last_Index = item[11];
                    }
                float curIndex = Utility.parseFloat(current_Index,0);
                float lastIndex = Utility.parseFloat(last_Index,0);
                exchange = stripQuotes(item[12]);
                // The symbol is set after construction; Strangle keys ExchangeData by exchange +
                // INDEX_KEY + symbol, so this must not be left out.
                exchangeData = new ExchangeData("PK",exchange,date,curIndex,Utility.parseFloat(high_Index,0),Utility.parseFloat(low_Index,0),lastIndex,Utility.parseLong(total_Trades,0),Utility.parseLong(total_Turnover,0),(long)Utility.parseDouble(monitory_Volume,0),Utility.parseLong(up,0),Utility.parseLong(down,0),Utility.parseLong(equal,0),Utility.parseFloat(net_Change,0));
                exchangeData.setSymbol(symbol_Code);
                // Only the exchange data is set here, since symbolData is never assigned in this
                // branch.
                feedDataArray[i] = new FeedData(exchangeData,symbolData,mbo,mbp);
            }
    	}
    	// Null when the first token matches neither identifier.
    	return feedDataArray;
    }
    
    /**
     * Removes at most one leading and one trailing double quote: "\"ABC\"" becomes ABC. A lone
     * quote becomes empty after the first strip and the second check then finds nothing.
     */
    private String stripQuotes(String s)
    {
    	if(s.startsWith(QUOTE_DELIMITER))
    		s = s.substring(1);
    	
    	if(s.endsWith(QUOTE_DELIMITER))
    		s = s.substring(0,s.length()-1);
    	
    	return s;
    }
    
}
