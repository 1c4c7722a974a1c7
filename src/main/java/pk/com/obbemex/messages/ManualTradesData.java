/*
 * Holds one trade row of symbol, side, volume, price and trade id, which ManualTradesResponse
 * collects, and renders it as an XML Class element named ManualTradesData.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class ManualTradesData implements Serializable
{
	private static final long serialVersionUID = 100132L;
	
	public static final String TAG_symbol = "SYM";
	public static final String TAG_side = "SID";
	public static final String TAG_volume = "VOL";
	public static final String TAG_price = "PRC";
	/**
	 * The trade id is written under TID.
	 */
	public static final String TAG_number = "TID";

	private String symbol;
	private String side;
	private int volume;
	private float price;
	private int tradeId;
	
	public ManualTradesData()
	{
		
	}
	/**
	 * Parameter order is vol, tId, then price; swapping the two int arguments still compiles, so
	 * callers must keep this order.
	 */
	public ManualTradesData(String symbol, String side, int vol, int tId,  float price)
	{
		setSymbol(symbol);
		setSide(side);
		setVolume(vol);
		setPrice(price);
		setTradeId(tId);
	}
	public String getSymbol()
	{
		return symbol;
	}

	public void setSymbol(String symbol)
	{
		this.symbol = symbol;
	}

	public String getSide()
	{
		return side;
	}

	public void setSide(String side)
	{
		this.side = side;
	}

	public int getVolume()
	{
		return volume;
	}

	public void setVolume(int volume)
	{
		this.volume = volume;
	}

	public float getPrice()
	{
		return price;
	}

	public void setPrice(float price)
	{
		this.price = price;
	}

	public int getTradeId()
	{
		return tradeId;
	}

	public void setTradeId(int tradeId)
	{
		this.tradeId = tradeId;
	}

	public String toXML()
	{
		StringBuffer xml = new StringBuffer("<Class name=\"ManualTradesData\">");
		
		// Symbol and side are omitted when null or empty, so an object from the no-argument
		// constructor has no SYM or SID element.
		if(symbol != null && !symbol.equals(""))
			xml.append("<"+TAG_symbol+ "><![CDATA["+symbol+ "]]>" + "</"+TAG_symbol+ ">");
		if(side != null && !side.equals(""))
			xml.append("<"+TAG_side+ "><![CDATA["+side+ "]]>" + "</"+TAG_side+ ">");
		
		// Volume, price and trade id are always written, even when zero; e.g. volume 100, price
		// 10.5f and id 7 give <VOL>100</VOL><PRC>10.5</PRC><TID>7</TID>.
		xml.append("<"+TAG_volume+ ">"+volume+ "</"+TAG_volume+ ">" + "<"+TAG_price+ ">"+price+ "</"+TAG_price+ ">"+ "<"+TAG_number+ ">"+tradeId+ "</"+TAG_number+ ">");
		
		xml.append("</Class>");
		
		return xml.toString();
	}


	
}
