/*
 * Holds one order line of a basket: ids, market, ISIN, symbol, price, volumes, side and an expiry
 * date, all through plain setters and getters. It extends no Message and is only Serializable, so
 * it travels inside a Basket's orders array. The two full constructors fill different subsets and
 * leave the unset ints at 0 and the strings null.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

public class BasketDetail implements Serializable
{
	private static final long serialVersionUID = 100151L;

	protected int basketID;
	protected int detailID;
	protected String market;
	protected String ISIN;
	protected int orderNumber;
	protected String symbol;
	/**
	 * Price is a float, so decimal prices are held approximately.
	 */
	protected float price;
	/**
	 * Read and written through setTimeStamp and getTimeStamp.
	 */
	protected Date expiryDate;
	protected int volume;
	protected int executedVolume;
	protected String side;
	/**
	 * No constructor sets it, so it stays 0 unless setAfterHourOrder is called.
	 */
	protected int afterHourOrder;
	
	public BasketDetail()
	{
	}
	
	public BasketDetail(String ISIN, String symbol, String market, String side, int volume, 
		int executedVolume, float price, Date expiryDate)
	{
		// This form sets ISIN but leaves basketID, detailID and orderNumber at 0.
		setISIN(ISIN);
		setMarket(market);
		setSymbol(symbol);
		setPrice(price);
		setTimeStamp(expiryDate);
		setExecutedVolume(executedVolume);
		setVolume(volume);
		setSide(side);
	}

	public BasketDetail(int id, int detailID, String market, int orderNumber, 
		String symbol, float price, Date expiryDate, int volume, int executedVolume, String side)
	{
		// This form sets the ids and order number but leaves ISIN null.
		setBasketID(id);
		setDetailID(detailID);
		setMarket(market);
		setOrderNumber(orderNumber);
		setSymbol(symbol);
		setPrice(price);
		setTimeStamp(expiryDate);
		setVolume(volume);
		setExecutedVolume(executedVolume);
		setSide(side);
	}

	/**
	 * Reassigns this object's fields rather than adding to any collection. executedVolume, ISIN
	 * and afterHourOrder keep their earlier values.
	 */
	public void addOrder(int id, int detailID, String market, int orderNumber, 
			String symbol, float price, Date expiryDate, int volume, String side)
	{
		setBasketID(id);
		setDetailID(detailID);
		setMarket(market);
		setOrderNumber(orderNumber);
		setSymbol(symbol);
		setPrice(price);
		setTimeStamp(expiryDate);
		setVolume(volume);
		setSide(side);
	}

	public void setBasketID(int id)
	{
		this.basketID = id;
	}
	
	public void setDetailID(int detailID)
	{
		this.detailID = detailID;
	}

	public void setMarket(String market)
	{
		this.market = market;
	}

	public void setISIN(String ISIN)
	{
		this.ISIN = ISIN;
	}
	
	public void setOrderNumber(int orderNumber)
	{
		this.orderNumber = orderNumber;
	}

	public void setSymbol(String symbol)
	{
		this.symbol = symbol;
	}
	
	public void setPrice(float price)
	{
		this.price = price;
	}
	
	public void setTimeStamp(Date expiryDate)
	{
		this.expiryDate = expiryDate;
	}
	
	public void setVolume(int volume)
	{
		this.volume = volume;
	}

	public void setExecutedVolume(int executedVolume)
	{
		this.executedVolume = executedVolume;
	}

	public void setSide(String side)
	{
		this.side = side;
	}
	
	public void setAfterHourOrder(int afterHourOrder)
	{
		this.afterHourOrder = afterHourOrder;
	}
	
	public int getBasketID()
	{
		return this.basketID; 
	}
	
	public int getDetailID()
	{
		return this.detailID;
	}
	
	public String getMarket()
	{
		return this.market;
	}

	public String getISIN()
	{
		return this.ISIN;
	}

	public int getOrderNumber()
	{
		return this.orderNumber;
	}

	public String getSymbol()
	{
		return this.symbol;
	}

	public float getPrice()
	{
		return this.price;
	}
	
	public Date getTimeStamp()
	{
		return this.expiryDate;
	}
	
	public int getVolume()
	{
		return this.volume;
	}
	
	public int getExecutedVolume()
	{
		return this.executedVolume;
	}
	
	public String getSide()
	{
		return this.side;
	}
	
	public int getAfterHourOrder()
	{
		return this.afterHourOrder;
	}
}
