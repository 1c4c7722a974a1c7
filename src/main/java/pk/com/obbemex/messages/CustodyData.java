/*
 * Holds one custody holding: the constructor sets all six fields and there are no setters, so an
 * instance keeps its values once built.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * One holding of a CustodyResponse: a symbol's volume held in custody, its price and value.
 */
public class CustodyData implements Serializable
{
	/**
	 * The fixed serial version lets both ends deserialize holdings while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 100317L;

	private String symbol;
	private long volume;
	private String currency;
	/**
	 * Price is a float and value a double; nothing here checks value against price times volume.
	 */
	private float price;
	private double value;
	private String exchange;

	public CustodyData(String symbol, long volume, String currency, float price, double value, String exchange)
	{
		this.symbol = symbol;
		this.volume = volume;
		this.currency = currency;
		this.price = price;
		this.value = value;
		this.exchange = exchange;
	}

	public String getSymbol()
	{
		return symbol;
	}

	public long getVolume()
	{
		return volume;
	}

	public String getCurrency()
	{
		return currency;
	}

	public float getPrice()
	{
		return price;
	}

	public double getValue()
	{
		return value;
	}

	public String getExchange()
	{
		return exchange;
	}
}
