/*
 * Serializable holder for one order's status: identifier, order number, symbol, side text,
 * exchange and market codes, price and volumes. Every field is a string or plain number, and
 * nothing checks its value. The full constructor sets everything except marketCode, which only
 * setMarketCode assigns. The class has no XML or formatted-string form; callers read it through
 * its getters.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class OrderStatusData implements Serializable
{
	protected String  	identifier;
	protected String  	orderNo;
	protected String 	symbol;
	/**
	 * The side is kept as free text, with no restriction on its value.
	 */
	protected String  	buyOrSell;
	protected String    exchangeCode;
	/**
	 * Neither constructor sets this field, so it stays null until setMarketCode is called.
	 */
	protected String    marketCode;
	protected float     price;
	protected int       volume;
	/**
	 * Stored separately from volume; nothing keeps it at or below volume.
	 */
	protected int       execVolume;
	

	public OrderStatusData (){}
    /**
     * Arguments pass through the setters in order; none of them checks its value.
     */
    public OrderStatusData (String identifier, String orderNo, String symbol, String buyOrSell, float price, int volume, int execVolume, String exchangeCode)
    {
    	this.setIdentifier(identifier);
    	this.setOrderNo(orderNo);
    	this.setSymbol (symbol);
        this.setBuyOrSell(buyOrSell);
        this.setPrice(price);
        this.setVolume(volume);
        this.setExecVolume(execVolume);    
        this.setExchangeCode(exchangeCode);
    }
	
   public String getMarketCode()
    {
    	return marketCode;
    }
	
    public void setMarketCode(String MarketCode)
    {
    	this.marketCode = MarketCode;
    }
    public void setIdentifier(String identifier)
    {
       	this.identifier = identifier;
    }
    public void setOrderNo(String orderNo)
    {
    	this.orderNo = orderNo;    	
    }
    public void setSymbol(String symbol)
    {
        this.symbol = symbol;            
    }
    public void setBuyOrSell(String buyOrSell)
    {
        this.buyOrSell = buyOrSell;    	
    }  
    public void setPrice(float price)
    {
        this.price = price;    	
    } 
    public void setVolume(int volume)
    {
        this.volume = volume;                    
    } 
    public void setExecVolume(int execVolume)
    {
        this.execVolume = execVolume;                    
    }
    public void setExchangeCode(String exchangeCode)
    {
        this.exchangeCode = exchangeCode;    	
    }

    
    public String getIdentifier()
    {
       	return identifier;
    }
    public String getOrderNo()
    {
    	return orderNo;    	
    }
    public String getSymbol()
    {
        return symbol;            
    }
    public String getBuyOrSell()
    {	
        return buyOrSell;    	
    }  
    public float getPrice()
    {	
        return price;    	
    } 
    public int getVolume()
    {
        return volume;                    
    } 
    public int getExecVolume()
    {
        return execVolume;                    
    }
    public String getExchangeCode()
    {
        return exchangeCode;    	
    }
}
