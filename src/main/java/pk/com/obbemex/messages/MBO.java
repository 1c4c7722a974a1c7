package pk.com.obbemex.messages;

import pk.com.obbemex.util.Utility;

/**
 * Market By Order snapshot: the buy and the sell orders of one symbol, each an MBOData row.
 * Message is "MBO|SYMBOL;MARKETTYPE;BUY;rows;SELL;rows;|", every row
 * "price,volume,disclosedFlag,orderNumber" and rows ended by '$'. A side without rows keeps a
 * null queue.
 */
public class MBO extends Message
{
	private static final long serialVersionUID = 100307L;

	protected String exchange;
	protected String symbol;
	protected String marketType;
	protected String mboMessage;
	protected MBOData[] buyQueue;
	protected MBOData[] sellQueue;

	public static final String TAG_buyQueue = "BQU";
	public static final String TAG_sellQueue = "SQU";
	public static final String TAG_mboMessage = "MSG";
	public static final String TAG_exchange = "EXC";
	public static final String TAG_symbol = "SYM";
	public static final String TAG_marketType = "MTY";

	/**
	 * Builds the snapshot from a message that does not carry the exchange; the exchange is given
	 * separately.
	 */
	public MBO(String exchange, String msg)
	{
		// Inside this class MBO names Message's type code for market by order.
		super(MBO);
		this.mboMessage = msg;
		this.exchange = exchange;

		// [0] symbol, [1] market type, [2] BUY, then the buy rows (absent when empty), SELL and
		// the sell rows.
		String[] buySellTokens = Utility.getTokens(Utility.getTokens(msg, "|")[1], ";");
		this.symbol = buySellTokens[0];
		this.marketType = buySellTokens[1];

		String buyMsg = null;
		String sellMsg = null;
		if ( ! buySellTokens[3].equals("SELL") )
		{
			buyMsg = buySellTokens[3];
			if ( buySellTokens.length >= 6 )
				sellMsg = buySellTokens[5];
		}
		else if ( buySellTokens.length >= 5 )
			sellMsg = buySellTokens[4];

		buyQueue = parseRows(buyMsg);
		sellQueue = parseRows(sellMsg);
	}

	private static MBOData[] parseRows(String rows)
	{
		if (rows == null)
			return null;
		String[] rowTokens = Utility.getTokens(rows, "$");
		MBOData[] queue = new MBOData[rowTokens.length];
		for (int i = 0; i < rowTokens.length; i++)
		{
			String[] valueTokens = Utility.getTokens(rowTokens[i], ",");
			queue[i] = new MBOData(Float.parseFloat(valueTokens[0]), Integer.parseInt(valueTokens[1]),
					valueTokens[2], valueTokens[3]);
		}
		return queue;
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

	public MBOData[] getBuyQueue()
	{
		return buyQueue;
	}

	public MBOData[] getSellQueue()
	{
		return sellQueue;
	}

	@Override
	public String toXML()
	{
		StringBuffer xml = new StringBuffer("<Class name=\"MBO\">");
		if (exchange != null && !exchange.equals(""))
			xml.append("<" + TAG_exchange + "><![CDATA[" + exchange + "]]></" + TAG_exchange + ">");
		if (symbol != null && !symbol.equals(""))
			xml.append("<" + TAG_symbol + "><![CDATA[" + symbol + "]]></" + TAG_symbol + ">");
		if (marketType != null && !marketType.equals(""))
			xml.append("<" + TAG_marketType + "><![CDATA[" + marketType + "]]></" + TAG_marketType + ">");
		if (mboMessage != null && !mboMessage.equals(""))
			xml.append("<" + TAG_mboMessage + "><![CDATA[" + mboMessage + "]]></" + TAG_mboMessage + ">");
		for (int i = 0; buyQueue != null && i < buyQueue.length; i++)
			xml.append("<" + TAG_buyQueue + ">" + buyQueue[i].toXML() + "</" + TAG_buyQueue + ">");
		for (int i = 0; sellQueue != null && i < sellQueue.length; i++)
			xml.append("<" + TAG_sellQueue + ">" + sellQueue[i].toXML() + "</" + TAG_sellQueue + ">");
		xml.append("</Class>");
		return xml.toString();
	}
}
