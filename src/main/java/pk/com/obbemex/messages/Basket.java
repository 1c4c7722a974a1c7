/*
 * Describes a basket of orders: its id, owner fields, exchange, creation date, an int status,
 * display strings for status and type, and a copied array of BasketDetail rows. The two
 * constructors fill different subsets. The first checks an int status code and sets member and
 * trader codes. The second maps short text codes to display names through setBasketStatus and
 * setBasketType. Neither calls a Message constructor explicitly, so Message's no-argument
 * constructor runs, and the timestamp accessors are overridden to use this class's createdOn
 * field.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

public class Basket extends Message implements Serializable
{
	private static final long serialVersionUID = 100150L;

	public static final int NEW           = 0;
	public static final int ACTIVE        = 1;	
	public static final int SUSPENDED     = 2;
	public static final int EXECUTED      = 3;
	public static final int CANCELLED     = 4;
	public static final int MODIFIED      = 5;
	public static final int REJECTED      = 6;

	public static final String[] statusNames =
	{"New", "Active", "Suspended", "Executed", "Cancelled", "Rejected"};

	public static final int SQ            = 0;
	
	public static final String[] typeNames =
	{"Sequential"};

	protected int basketId;
	protected int status;
	protected Date createdOn;
	protected String basketName;
	protected String stockExchange;
	protected String userId;
	protected String client;
	protected String memberId;
	protected String clientUIN;
	protected String traderCode;
	protected String basketType;
	protected String basketStatus;
	/**
	 * No constructor sets afterHourOrder, so it stays 0 until setAfterHourOrder is called.
	 */
	protected int afterHourOrder;
	
	BasketDetail[] orders;
	
	public Basket(int id, String name, String userId, String client, String memberId, String UIN, 
		String traderCode, String exchange, Date createdOn, int status, BasketDetail[] orders)
	{
		setId(id);
		setTimeStamp(createdOn);
		setName(name);
		setTraderCode(traderCode);
		setExchange(exchange);
		setClient(client);
		setUserId(userId);
		setMemberId(memberId);
		setUIN(UIN);
		setStatus(status);
		// setStatus runs before setOrder, so an invalid status throws before any orders are
		// copied. A null orders array throws NullPointerException from setOrder.
		setOrder(orders);	
	}

	public Basket(int id, Date createdOn, String name, String exchange, String client, String UIN, 
		String userId, String type, String status, BasketDetail[] orders)
	{
		setId(id);
		setTimeStamp(createdOn);
		setName(name);
		setExchange(exchange);
		setClient(client);
		setUIN(UIN);
		setUserId(userId);
		// This path leaves the int status at 0 (NEW) and memberId and traderCode null; only
		// basketStatus and basketType carry the state.
		setBasketStatus(status);
		setBasketType(type);
		setOrder(orders);
	}

	public void setId(int id)
	{
		this.basketId = id;
	}
	
	public void setOrder(BasketDetail[] order)
	{
		// Shallow copy of the array: the caller can't resize it or replace its entries afterwards,
		// but the BasketDetail objects are shared.
		orders = new BasketDetail[order.length];
		System.arraycopy(order, 0, this.orders, 0, order.length);
	}

	public void setAfterHourOrder(int afterHourOrder)
	{
		this.afterHourOrder = afterHourOrder;
	}

	@Override
	public void setTimeStamp(Date createdOn)
	{		
		this.createdOn = createdOn;
	}

	public void setName(String name)
	{
		this.basketName = name;
	}

	public void setExchange(String exchange)
	{
		this.stockExchange = exchange;
	}

	public void setClient(String client)
	{
		this.client = client;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public void setMemberId(String memberId)
	{
		this.memberId = memberId;
	}

	public void setUIN(String UIN)
	{
		this.clientUIN = UIN;
	}

	public void setTraderCode(String traderCode)
	{
		this.traderCode = traderCode;
	}

	public void setBasketType(String type)
	{
		// Only "SQ" is recognised and maps to "Sequential". Any other code leaves basketType
		// unchanged, and a null code throws NullPointerException.
		if(type.equals("SQ")) 
			this.basketType = typeNames[SQ];
	}

	public void setBasketStatus(String status)
	{
		// Maps two-letter codes to display names; for example, "SP" gives statusNames[SUSPENDED],
		// which is "Suspended". An unknown code leaves basketStatus unchanged, and null throws
		// NullPointerException.
		if(status.equals("NW")) 
			this.basketStatus = statusNames[NEW];
		else if(status.equals("SP")) 
			this.basketStatus = statusNames[SUSPENDED];
		else if(status.equals("EX")) 
			this.basketStatus = statusNames[EXECUTED];
		else if(status.equals("AC")) 
			this.basketStatus = statusNames[ACTIVE];
		else if(status.equals("CN")) 
			this.basketStatus = statusNames[CANCELLED];
		else if(status.equals("RJ")) 
			// statusNames has no "Modified" entry, so "Rejected" is the last one
			this.basketStatus = statusNames[statusNames.length - 1];
	}

	public void setStatus(int status)
	{
		// Accepts NEW, ACTIVE, SUSPENDED, EXECUTED, CANCELLED, MODIFIED and REJECTED. Any
		// other value throws IllegalArgumentException.
		if(status != NEW && status != SUSPENDED && status != ACTIVE && status != CANCELLED &&
			status != EXECUTED && status != MODIFIED && status != REJECTED)
			throw new IllegalArgumentException();
		
		this.status = status;
	}

	public int getId()
	{
		return this.basketId;
	}
	
	@Override
	public Date getTimeStamp()
	{
		return this.createdOn = this.createdOn;
	}
	
	public String getName()
	{
		return this.basketName;
	}
	
	public String getExchange()
	{
		return this.stockExchange;
	}
	
	public String getClient()
	{
		return this.client;
	}
	
	public String getUserId()
	{
		return this.userId;
	}
	
	public String getMemberId()
	{
		return this.memberId;
	}
	
	public String getUIN()
	{
		return this.clientUIN;
	}
	
	public String getTraderCode()
	{
		return this.traderCode;
	}
	
	public String getBasketType()
	{
		return this.basketType;
	}
	
	public String getBasketStatus()
	{
		return this.basketStatus;
	}
	
	public int getStatus()
	{
		return this.status;
	}
	
	public int getAfterHourOrder()
	{
		return this.afterHourOrder;
	}
	
	public BasketDetail[] getOrders()
	{
		return this.orders;
	}
}
