package pk.com.obbemex.messages;

import java.util.StringTokenizer;

/**
 * Market By Price snapshot with a buy queue and a sell queue of price levels. Each queue has a
 * filled count, and that count bounds every loop over the queue.
 */
public class MBP extends Message 
{
	/*
	 * - Test : For Xml String make an object of MBP class and then call its toXML() method 
	 */
	
	private static final long serialVersionUID = 100103L;

	protected String exchange;
	protected String symbol;

	protected String marketType;
	protected String mbpMessage;
	// Array to store the buy rows
	protected MBPData[] buyQueue;
	// Array to store the sell rows
	protected MBPData[] sellQueue;
	/**
	 * Slots 0 to buyFilled-1 are the rows in use. formatString reads each of them without a null
	 * check, so none of them may be null.
	 */
	protected int buyFilled;
	protected int sellFilled;

	private static final String REGULAR_MARKET_CODE = "REG";
	private static final String FUTURE_MARKET_CODE = "FUT";
	private static final String PROVISIONAL_MARKET_CODE = "IPO";
	private static final String STOCK_INDEX_FUTURE_MARKET_CODE = "SIF";

	public static final String TAG_buyQueue = "BQU";
	public static final String TAG_sellQueue = "SQU";
	public static final String TAG_mbpMessage = "MSG";

	public static final String TAG_exchange = "EXC";
	public static final String TAG_symbol = "SYM";
	public static final String TAG_marketType = "MTY";

	public static final String TAG_buyQueueLength = "BQL";
	public static final String TAG_sellQueueLength = "SQL";

	

	/**
	 * Both arrays are kept by reference, not copied, and their full lengths become the filled
	 * counts. A null array throws NullPointerException.
	 */
	public MBP(String exchange, String symbol, String marketType,
			MBPData[] buyQueue, MBPData[] sellQueue) 
	{
		super(0);
		setExchange(exchange);
		setSymbol(symbol);
		setMarketType(marketType);
		setBuyQueue(buyQueue);
		buyFilled = buyQueue.length;
		setSellQueue(sellQueue);
		sellFilled = sellQueue.length;
	}

	/**
	 * Constructor to create the MBP object from a message that does not
	 * carry the exchange; the exchange is given separately.
	 */
	public MBP(String exchange, String msg) 
	{
		super(0);
		
		setMBPMessage(msg);

		// Obtain the tokens from the message
		String[] allTokens = getTokens(msg, "|");

		/**
		 * The contents in buySellTokens are :
		 * [0] - Symbol
		 * [1] - Market Type
		 */
		String[] buySellTokens = getTokens(allTokens[1], ";");
		// Set exchange
		setExchange(exchange);		
		// Set the symbol
		setSymbol(buySellTokens[0]);
		// Set the maket type
		setMarketType(buySellTokens[1]);
		
		// Divide the string into BUY part and SELL part
		String[] buyTokens = null;
		String[] sellTokens = null;
		
		// StringTokenizer drops empty tokens. [2] holds BUY, so [3] holds the buy rows, or SELL
		// when the buy section is empty.
		if ( ! buySellTokens[3].equals("SELL") )
		{
			String buyMsg = buySellTokens[3];
			buyTokens = getTokens(buyMsg, "$");
			
			// When buy rows are present, [4] is SELL and [5] holds the sell rows. A missing sell
			// section leaves sellTokens null.
			if ( buySellTokens.length >= 6 )
			{
				String sellMsg = buySellTokens[5];
				sellTokens = getTokens(sellMsg, "$");
			}
		}
		else				
			if ( buySellTokens.length >= 5 )
			{
				String sellMsg = buySellTokens[4];
				sellTokens = getTokens(sellMsg, "$");
			}
		
		// Tokens for individual data i.e. Orders,Volume,Price
		String[] valueTokens = null;
		
		// A side with no section keeps a null queue and a filled count of 0. addBuyRow or
		// addSellRow on that side then throws NullPointerException.
		if ( buyTokens != null )
		{
			buyQueue = new MBPData[buyTokens.length];
			buyFilled = buyTokens.length;
			
			for ( int i=0; i<buyTokens.length; i++ )
			{
				// Each row is "orders,volume,price". For example, "3,500,10.5" gives 3 orders,
				// volume 500 and price 10.5. A non-numeric field throws NumberFormatException.
				valueTokens = getTokens(buyTokens[i], ",");
				buyQueue[i] = new MBPData(Integer.parseInt(valueTokens[0]), 
											Integer.parseInt(valueTokens[1]),
											Float.parseFloat(valueTokens[2]));											
			}
		}

		if ( sellTokens != null )
		{
			sellQueue = new MBPData[sellTokens.length];
			sellFilled = sellTokens.length;

			for ( int i=0; i<sellTokens.length; i++ )
			{
				valueTokens = getTokens(sellTokens[i], ",");
				sellQueue[i] = new MBPData(Integer.parseInt(valueTokens[0]), 
											Integer.parseInt(valueTokens[1]),
											Float.parseFloat(valueTokens[2]));											
			}
		}
	}
	/**
	 * Constructor to create the MBP object from the String message received.
	 * @param msg
	 */
	public MBP(String msg) 
	{
		super(0);
		
		// Expected layout is MBP|EXCHANGE;SYMBOL;MARKETTYPE;BUY;rows;SELL;rows;|, the same layout
		// formatString writes.
		setMBPMessage(msg);
		
		// Obtain the tokens from the overall message
		String allT[] = getTokens(msg, "|");

		/**
		 * The contents in buySellTokens are :
		 * [0] - Exchange
		 * [1] - Symbol
		 * [2] - Market Type
		 * [3] - BUY
		 */
		// List to save the tokens
		String[] buySellTokens = getTokens(allT[1], ";");
		// Set the exchange
		setExchange(buySellTokens[0]);
		// Set the symbol
		setSymbol(buySellTokens[1]);
		// Set the maket type
		setMarketType(buySellTokens[2]);				
		
		// Divide the string into BUY part and SELL part
		String[] buyTokens = null;
		String[] sellTokens = null;
		
		/**
		 *  In case both BUY and SELL contain data, we will get 7 tokens,
		 *	while only 6 tokens if only BUY or only SELL has data.
		 */
		
		if ( ! buySellTokens[4].equals("SELL") )
		{
			// Example: "MBP|EX;ABC;REG;BUY;2,100,9.5$;SELL;;|" splits into EX, ABC, REG, BUY,
			// 2,100,9.5$ and SELL. That is six tokens, so [4] holds the buy rows and no sell rows
			// are read.
			String buyMsg = buySellTokens[4];
			buyTokens = getTokens(buyMsg, "$");
			
			if ( buySellTokens.length >= 7 )
			{
				String sellMsg = buySellTokens[6];
				sellTokens = getTokens(sellMsg, "$");
			}
		}
		else				
			if ( buySellTokens.length >= 6 )
			{
				String sellMsg = buySellTokens[5];
				sellTokens = getTokens(sellMsg, "$");
			}
		
		// Tokens for individual data i.e. Orders,Volume,Price
		String[] valueTokens = null;
		
		if ( buyTokens != null )
		{
			buyQueue = new MBPData[buyTokens.length];
			buyFilled = buyTokens.length;
			
			for ( int i=0; i<buyTokens.length; i++ )
			{
				valueTokens = getTokens(buyTokens[i], ",");
				buyQueue[i] = new MBPData(Integer.parseInt(valueTokens[0]), 
											Integer.parseInt(valueTokens[1]),
											Float.parseFloat(valueTokens[2]));											
			}
		}

		if ( sellTokens != null )
		{
			sellQueue = new MBPData[sellTokens.length];
			sellFilled = sellTokens.length;

			for ( int i=0; i<sellTokens.length; i++ )
			{
				valueTokens = getTokens(sellTokens[i], ",");
				sellQueue[i] = new MBPData(Integer.parseInt(valueTokens[0]), 
											Integer.parseInt(valueTokens[1]),
											Float.parseFloat(valueTokens[2]));											
			}
		}
	}

	/**
	 * Creates empty queues with fixed capacities for addBuyRow and addSellRow. Every slot starts
	 * null and both filled counts start at 0.
	 */
	public MBP(int buy, int sell) 
	{
		super(0);
		buyFilled = 0;
		sellFilled = 0;
		buyQueue = new MBPData[buy];
		sellQueue = new MBPData[sell];
	}

	public void setExchange(String exchange) 
	{
		this.exchange = exchange;
	}

	public void setSymbol(String symbol) 
	{
		this.symbol = symbol;
	}

	// TODO - Need to validate the market types
	public void setMarketType(String marketType) 
	{
		// Regular, provisional and stock index future markets are all stored as regular
		if ( marketType.equals(REGULAR_MARKET_CODE) || marketType.equals(PROVISIONAL_MARKET_CODE) ||
				marketType.equals(STOCK_INDEX_FUTURE_MARKET_CODE) )
			this.marketType = REGULAR_MARKET_CODE;
		else
		this.marketType = marketType;
	}

	public void addBuyRow(MBPData buyRow)
	throws ArrayIndexOutOfBoundsException 
	{
		// Throws ArrayIndexOutOfBoundsException once buyFilled reaches the capacity. buyFilled
		// is incremented only after the store succeeds.
		buyQueue[buyFilled] = buyRow;
		buyFilled++;
	}

	public void addSellRow(MBPData sellRow)
	throws ArrayIndexOutOfBoundsException 
	{
		sellQueue[sellFilled] = sellRow;
		sellFilled++;
	}

	protected void setBuyQueue(MBPData[] buyQueue) 
	{
		this.buyQueue = buyQueue;
	}

	protected void setSellQueue(MBPData[] sellQueue) 
	{
		this.sellQueue = sellQueue;
	}

	public String getExchange() 
	{
		return exchange;
	}

	public String getSymbol() 
	{
		return symbol;
	}

	public String getMarketType() 
	{
		return marketType;
	}

	public MBPData[] getBuyQueue() 
	{
		return buyQueue;
	}

	public MBPData[] getSellQueue() 
	{
		return sellQueue;
	}

	public int getBuyFilled() 
	{
		return buyFilled;
	}

	public int getSellFilled() 
	{
		return sellFilled;
	}

	public void setMBPMessage(String mbpMessage) 
	{
		this.mbpMessage = mbpMessage;
	}



	/**
	 * Example: one buy row 3,500,10.5 and no sell rows give
	 * "MBP|EX;ABC;REG;BUY;3,500,10.5$;SELL;;|". Price is a float, so a price of 10 is written as
	 * 10.0.
	 */
	public String formatString() 
	{
		// Formatting the string according to Market By Price (MBP) 
		// protocol / specifications. The string that will be sent 
		// will be:
		//
		// "MBP|EXCHANGE;SYMBOL;MARKETTYPE;BUY;ORDERS,VOLUME,PRICE$ORDERS,VOLUME,PRICE$;
		// SELL;ORDERS,VOLUME,PRICE$ORDERS,VOLUME,PRICE$;|"
		// 
		// Initialise a string buffer
		StringBuffer buffer = new StringBuffer("MBP");	// Message Type
		buffer.append("|");

		buffer.append(getExchange());
		buffer.append(";");

		buffer.append(getSymbol());
		buffer.append(";");

		buffer.append(getMarketType());
		buffer.append(";");

		buffer.append("BUY");
		buffer.append(";");

		// Only the first buyFilled slots are written, and each must be non-null. Rows that are all
		// zero are left out, so the output can hold fewer rows than buyFilled.
		for(int i=0;i<buyFilled;i++)
			// Datatype Orders
			// Datatype Volume
			// Datatype Price
		{
			// Rows with all values zero are skipped
	        if(!(buyQueue[i].getPrice()==0 && buyQueue[i].getOrders()==0 && buyQueue[i].getVolume()==0)){
			buffer.append(buyQueue[i].getOrders());
			buffer.append(",");
			buffer.append(buyQueue[i].getVolume());
			buffer.append(",");
			buffer.append(buyQueue[i].getPrice());
			buffer.append("$");
	        }
		}

		buffer.append(";");

		buffer.append("SELL");
		buffer.append(";");

		for(int i=0;i<sellFilled;i++)
			// Datatype Orders
			// Datatype Volume
			// Datatype Price
		{
				if(!(sellQueue[i].getPrice()==0 && sellQueue[i].getOrders()==0 && sellQueue[i].getVolume()==0)){
			
			buffer.append(sellQueue[i].getOrders());
			buffer.append(",");
			buffer.append(sellQueue[i].getVolume());
			buffer.append(",");
			buffer.append(sellQueue[i].getPrice());
			buffer.append("$");
				}
		}
		
		buffer.append(";");
		buffer.append("|");

		return buffer.toString();

	}

	/**
	 * Uses the same layout as formatString but leaves both row sections empty, whatever the queues
	 * hold.
	 */
	public String formatEmptyString()
	// If the buy queue and/or the sell queue is empty, the following empty string
	// is returned
	// MBP|Exchange;SYMBOL;Market;BUY;;SELL;;|
	{
		// Initialise a string buffer
		StringBuffer buffer = new StringBuffer("MBP");	// Message Type
		buffer.append("|");

		buffer.append(getExchange());
		buffer.append(";");

		buffer.append(getSymbol());
		buffer.append(";");

		buffer.append(getMarketType());
		buffer.append(";");

		buffer.append("BUY");
		buffer.append(";");

		buffer.append(";");

		buffer.append("SELL");
		buffer.append(";");

		buffer.append(";");
		buffer.append("|");

		return buffer.toString();

	}

	/**
	 * Every character of delimiter separates tokens, and empty tokens are dropped, so ";;" yields
	 * nothing between the two semicolons.
	 */
	private String[] getTokens(String str, String delimiter)
	{
		// Initialize 
		String[] tokenArray = null;
		
		StringTokenizer st = new StringTokenizer(str, delimiter);
		// Saves the number of tokens in the string
		int tokenCount = st.countTokens();
		// Initialize the token array
		tokenArray = new String[tokenCount];
		
		for ( int i=0; i<tokenCount; i++)
			tokenArray[i] = st.nextToken();
		
		return tokenArray;
	}
	
	@Override
	public String toXML() 
	{
		// BQL and SQL carry the filled counts. These counts include null slots, even though the
		// rows below skip them.
		StringBuffer xml = new StringBuffer("<Class name=\"MBP" + "\">"+ "<" + TAG_buyQueueLength+ ">" + buyFilled + "</" + TAG_buyQueueLength+ ">"+ "<" + TAG_sellQueueLength+ ">" + sellFilled+ "</" + TAG_sellQueueLength+ ">");
		
		if (exchange != null && !exchange.equals("")) 
		{
			xml.append("<" + TAG_exchange + "><![CDATA[" + exchange + "]]>"+ "</" + TAG_exchange + ">");
		}
		
		if (symbol != null && !symbol.equals("")) 
		{
			xml.append("<" + TAG_symbol + "><![CDATA[" + symbol + "]]>" + "</"+ TAG_symbol + ">");
		}
		
		if (marketType != null && !marketType.equals("")) 
		{
			xml.append("<" + TAG_marketType+ "><![CDATA[" + marketType+ "]]>" + "</" + TAG_marketType+ ">");
		}
		
		// mbpMessage is set only by the parsing constructors, so objects built from arrays or
		// filled row by row omit MSG.
		if (mbpMessage != null && !mbpMessage.equals("")) 
		{
			xml.append("<" + TAG_mbpMessage + "><![CDATA[" + mbpMessage + "]]>" + "</"+ TAG_mbpMessage + ">");
		}		
		
         for (int i = 0; i < buyFilled; i++) 
        {
             if(buyQueue[i] != null){
            xml.append("<" + TAG_buyQueue + ">" + buyQueue[i].toXML() + "</" + TAG_buyQueue + ">");
             }
           }
         
         for (int i = 0; i < sellFilled; i++) 
        {
        	 if(sellQueue[i] != null){
             xml.append("<" + TAG_sellQueue + ">" + sellQueue[i].toXML() + "</" + TAG_sellQueue + ">");
        	 }
           }
 		 
		xml.append("</Class>");

		return xml.toString(); 

	}	


}
