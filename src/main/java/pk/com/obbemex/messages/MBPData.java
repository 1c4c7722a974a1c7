/*
 * Holds one row of order count, volume and price, as used for the buy and sell rows of MBP, and
 * renders it as an XML Class element named MBPData.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;


public class MBPData implements Serializable
{

	/**
	 * All three values default to zero; MBP.formatString skips a row whose values are all zero, so
	 * a default-built row never appears in that output.
	 */
	private int orders = 0;
	private int volume = 0;
	private float price = 0;
	
    public static final String TAG_orders = "ORD";
    public static final String TAG_volume = "VOL";
    public static final String TAG_price = "PRC";
    
    public MBPData()
    {
    }
	public MBPData(int orders, int volume, float price)
	{
		this.orders = orders;
		this.volume = volume;
		this.price = price;
	}

	public void setPrice(float price)
	{
		this.price = price;
	}

	public void setVolume(int volume)
	{
		this.volume = volume;
	}
	
	public void setOrders(int orders)
	{
		this.orders = orders;
	}
	
	public float getPrice()
	{
		return this.price;
	}
	
	public int getVolume()
	{
		return this.volume;
	}
	
	public int getOrders()
	{
		return this.orders;
	}
	
	/**
	 * Sets all three values at once on an existing row, matching the three-argument constructor.
	 */
	public void setMBPData(int orders, int volume, float price) 
	{
		this.orders = orders;
		this.volume = volume;
		this.price = price;		
	}
    public String toXML()
    {
        // Numbers use Java's default int and float text, e.g. price 12.5f gives <PRC>12.5</PRC>;
        // no element is ever omitted.
        return "<Class name=\"MBPData\">"+ "<" + TAG_orders +">" + orders+ "</" + TAG_orders + ">" +
                "<" + TAG_volume +">" + volume + "</" + TAG_volume + ">" + "<" + TAG_price +">" + price + "</" + TAG_price + ">" + "</Class>";             
    }


}
