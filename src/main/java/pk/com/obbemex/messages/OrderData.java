/*
 * Holds one order's fields as a serializable value object: identifiers, market and symbol, prices,
 * volumes, buy and sell details, and routing flags. The full constructor routes every value
 * through its setter, so the side check in setSide also applies during construction. The shorter
 * constructor supplies fixed values for post, afterHourOrder and goodTillCancel, then delegates to
 * the full one. Most getters read fields directly, but getHouseOrderNumber and getSideName derive
 * their result from side. toXML writes a subset of the fields as short-named elements built from
 * the TAG_ constants.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;


public class OrderData implements Serializable
{
	/**
	 * Fixed serialization identifier; changing it makes instances serialized under the old value
	 * fail to deserialize into this class.
	 */
	private final static long serialVersionUID = 100051L;

    /**
     * All order numbers and quantities are plain ints with no range checks, except side, which
     * setSide limits. getHouseOrderNumber uses side to choose between buyOrderNumber and
     * sellOrderNumber.
     */
    protected int number, buyOrderNumber, sellOrderNumber, volume, executedVolume, disclosedVolume, side, multiplier;
	/**
	 * Prices are single-precision floats, so toXML prints them in Float's default text form: 12.5
	 * appears as 12.5 and 100 as 100.0.
	 */
	protected float price, triggerPrice;
	/**
	 * Stays 0 when the no-argument constructor is used, and the short constructor also passes 0.
	 */
	protected int goodTillCancel=0;
    /**
     * Both dates must be non-null before toXML is called, because it calls toString on each
     * without checking. Setters keep the caller's Date object itself, so later changes to that
     * object are visible here.
     */
    protected Date timeStamp, expiryDate;
    /**
     * toXML emits market, symbol, buyClient and sellClient only when they are non-empty. It always
     * writes refNumber and clientUIN, and it never writes exchange.
     */
    protected String market, symbol, buyClient, sellClient, refNumber, clientUIN, exchange;

	/**
	 * The short constructor fixes post at 1 and afterHourOrder at 0. toXML writes property and
	 * orderType but not post or afterHourOrder.
	 */
	protected int property, orderType, post, afterHourOrder;
	
  	/**
  	 * Neither constructor sets this field or the four below. They stay null or 0 until their
  	 * setters are called, and toXML does not write them.
  	 */
  	protected String orderSource;
    /**
     * isBBOrder reads this value, so it also decides the result of isBBParentOrder.
     */
    protected String exchOrgOrderId ;
    protected String userId;
  	/**
  	 * Zero is the starting value; isBBParentOrder requires it to be nonzero.
  	 */
  	protected int bbParentOrderId=0;
  	protected String exchOrderSeq; 
  	
    /**
     * Every argument passes through its setter in the order listed. The final argument, gt,
     * becomes goodTillCancel.
     */
    public OrderData (int number, Date timeStamp, String market, String symbol, float price, float triggerPrice, Date expiryDate,
                      String buyClient, int buyOrderNumber, String sellClient, int sellOrderNumber, int property, int orderType,
                      int volume, int executedVolume, int disclosedVolume, int side, String refNumber, String clientUIN,
                      int post, int afterHourOrder, String exchange, int multiplier, int gt)
    {
        this.setNumber /* Set order number */ (number);
        this.setTimeStamp (timeStamp);
        this.setMarket (market);
        this.setSymbol (symbol);
        this.setPrice (price);
        this.setTriggerPrice (triggerPrice);
        this.setExpiryDate (expiryDate);
        this.setBuyClient (buyClient);
        this.setBuyOrderNumber (buyOrderNumber);
        this.setSellClient (sellClient);
        this.setSellOrderNumber (sellOrderNumber);
        this.setProperty (property);
        this.setOrderType (orderType);
        this.setVolume (volume);
        this.setExecutedVolume (executedVolume);
        this.setDisclosedVolume (disclosedVolume);
        // Only this call can fail: any side other than 0, 1 or 4 throws IllegalArgumentException,
        // and the constructor does not complete.
        this.setSide (side);
        this.setRefNumber(refNumber);
        this.setClientUIN(clientUIN);
        this.setPost(post);
        this.setAfterHourOrder(afterHourOrder);
        this.setExchange(exchange);
        this.setMultiplier(multiplier);
        this.setGoodTillCancel(gt);
    }

    /** Defaults: post = 1, not an after-hour order, not good-till-cancel. */
    public OrderData (int number, Date timeStamp, String market, String symbol, float price, float triggerPrice, Date expiryDate,
            String buyClient, int buyOrderNumber, String sellClient, int sellOrderNumber, int property, int orderType,
            int volume, int executedVolume, int disclosedVolume, int side, String refNumber, String clientUIN,
            String exchange, int multiplier)
    	{
    		// Argument order follows the full constructor. The fixed values 1 and 0 go between
    		// clientUIN and exchange, and the trailing 0 goes after multiplier.
    		this(number, timeStamp, market, symbol, price, triggerPrice, expiryDate, buyClient, buyOrderNumber, sellClient, 
    				    sellOrderNumber, property, orderType, volume, executedVolume, disclosedVolume, side, refNumber, 
    				    clientUIN, 1, 0, exchange, multiplier, 0);
    	}
    
    /**
     * All fields keep Java defaults: numbers are 0 and references are null. side is therefore 0, a
     * value setSide would also accept.
     */
    public OrderData()
    {
    }

    /**
     * These setters store the value exactly as given, with no checks; only setSide validates its
     * input.
     */
    public void setNumber (int number) {this.number = number;}
    public void setTimeStamp (Date timeStamp) {this.timeStamp = timeStamp;}
    public void setMarket (String market) {this.market = market;}
    public void setSymbol (String symbol) {this.symbol = symbol;}
    public void setPrice (float price) {this.price = price;}
    public void setTriggerPrice (float triggerPrice) {this.triggerPrice = triggerPrice;}
    public void setExpiryDate (Date expiryDate) {this.expiryDate = expiryDate;}
    public void setBuyClient (String buyClient) {this.buyClient = buyClient;}
    public void setBuyOrderNumber (int buyOrderNumber) {this.buyOrderNumber = buyOrderNumber;}
    public void setSellClient (String sellClient) {this.sellClient = sellClient;}
    public void setSellOrderNumber (int sellOrderNumber) {this.sellOrderNumber = sellOrderNumber;}
    public void setProperty (int property) {this.property = property;}
    public void setOrderType (int orderType) {this.orderType = orderType;}
    public void setVolume (int volume) {this.volume = volume;}
    public void setExecutedVolume (int executedVolume) {this.executedVolume = executedVolume;}
    public void setDisclosedVolume (int disclosedVolume) {this.disclosedVolume = disclosedVolume;}
    /**
     * The value is checked before it is stored, so a rejected call leaves the previous side
     * unchanged.
     */
    public void setSide (int side)
    {
    	// accepted sides: 0, 1 and 4
    	if (!(side == 0 || side == 1 || side == 4)) 
    		throw new IllegalArgumentException ("Invalid order side, should be either BID or OFFER.");
        this.side = side;
    }
    public void setMultiplier (int multiplier) {this.multiplier = multiplier;}
    
    /**
     * Stores any int without checking it; both constructors end by calling this setter.
     */
    public void setGoodTillCancel(int gtcCOE) 
    {
    	this.goodTillCancel = gtcCOE;
    }
    
    public int getGoodTillCancel()
	{
    	return this.goodTillCancel;
	}
    public int getMultiplier() {return this.multiplier;}
    public int getNumber () {return this.number;}
    public String getMarket () {return this.market;}
    public String getSymbol () {return this.symbol;}
    public int getSide () {return this.side;}
    /**
     * Uses side directly as an index into OrderMessage.sideNames, so that array needs an entry at
     * index side (for example, index 4 when side is 4).
     */
    public String getSideName() {return OrderMessage.sideNames[this.side];}
    public float getPrice () {return this.price;}
    public float getTriggerPrice () {return this.triggerPrice;}
    public Date getExpiryDate () {return this.expiryDate;}
    public String getBuyClient () {return this.buyClient;}
    public int getBuyOrderNumber () {return this.buyOrderNumber;}
    public String getSellClient () {return this.sellClient;}
    public int getSellOrderNumber () {return this.sellOrderNumber;}
    public Date getTimeStamp () {return this.timeStamp;}
    /**
     * With side 0 and buyOrderNumber 57, this returns 57; with side 1 and sellOrderNumber 58, it
     * returns 58. Any other value, including the accepted side 4, throws a RuntimeException
     * carrying the text Cross order.
     */
    public int getHouseOrderNumber () 
    	{
    	int ret = 0;

    	// sides 0 and 3 use the buy order number, sides 1 and 2 the sell order number
    	if (this.side == 0 || this.side == 3) ret = this.getBuyOrderNumber();
    	else if (this.side == 1 || this.side == 2) ret = this.getSellOrderNumber ();
    	else throw new RuntimeException ("Cross order");
    	return ret;
    }

    public int getProperty () {return this.property;}
    public int getOrderType () {return this.orderType;}
    public int getVolume () {return this.volume;}
    public int getExecutedVolume () {return this.executedVolume;}
    public int getDisclosedVolume () {return this.disclosedVolume;}

    /** 
     * @param refNumber reference field at Order Level
     **/
    public void setRefNumber(String refNumber)
    {
    	this.refNumber = refNumber;
    }
      
    /** 
     * @return refField at Order Level
     **/
    public String getRefNumber()
    {
    	return refNumber;
    }   
    /** 
     * @param clientUIN client's broker allocated UIN at Order Level
     **/
    public void setClientUIN(String clientUIN)
    {
    	this.clientUIN = clientUIN;
    }
    
    /** 
     * @return client's broker allocated UIN at Order Level
     **/
    public String getclientUIN()
    {
    	return clientUIN;
    }
    
    /**
     * Stored without a range check; the short constructor passes 1.
     */
    public void setPost(int post)
    {
    	this.post=post;
    }
    
    public int getPost()
    {
    	return this.post;
    }
    
    /**
     * Stored without a range check; the short constructor passes 0.
     */
    public void setAfterHourOrder(int afterHourOrder)
    {
    	this.afterHourOrder=afterHourOrder;
    }
    
    public int getAfterHourOrder()
    {
    	return this.afterHourOrder;
    }
    
    public String getExchange()
    {
    	return this.exchange;
    }
    
    public void setExchange(String exchange) 
    {
    	this.exchange = exchange;
	}
    
    public String getOrderSource() {
  		return orderSource;
  	}

  	public void setOrderSource(String orderSource) {
  		this.orderSource = orderSource;
  	}



  	public String getUserId() {
  		return userId;
  	}

  	public void setUserId(String userId) {
  		this.userId = userId;
  	}
  	
    public int getBbParentOrderId() {
		return bbParentOrderId;
	}

	public void setBbParentOrderId(int bbParentOrderId) {
		this.bbParentOrderId = bbParentOrderId;
	}

	public String getExchOrgOrderId() {
		return exchOrgOrderId;
	}

	public void setExchOrgOrderId(String exchOrgOrderId) {
		this.exchOrgOrderId = exchOrgOrderId;
	}

	public String getExchOrderSeq() {
		return exchOrderSeq;
	}

	public void setExchOrderSeq(String exchOrderSeq) {
		this.exchOrderSeq = exchOrderSeq;
	}

	/**
	 * Returns true only when exchOrgOrderId has been set to an empty string; a null value or any
	 * non-empty value gives false.
	 */
	public boolean isBBOrder()
    {  			
  			if(exchOrgOrderId != null && exchOrgOrderId.isEmpty())
  				return true;
  			else 
  				return false;
  	}
   
    /**
     * True only when isBBOrder holds and bbParentOrderId is nonzero. While exchOrgOrderId is null,
     * the result is false whatever the parent id.
     */
    public boolean isBBParentOrder()
    {
    		if(isBBOrder() && this.getBbParentOrderId() != 0)
    			return true; 
    		else
    			return false;
    }
    /*###################### XML TAGS ###################################################*/
    public final static String TAG_number = "NUM";
    /**
     * Each constant is the element name for the field it is named after. toXML builds both the
     * opening and closing tags from it, so renaming one changes the produced XML.
     */
    public final static String TAG_timeStamp = "TST";
    public final static String TAG_market = "MKT";
    public final static String TAG_symbol = "SYM";
    public final static String TAG_price = "PRC";
    public final static String TAG_triggerPrice = "TPR";
    public final static String TAG_expiryDate = "EDT";
    public final static String TAG_buyClient = "BCL";
    public final static String TAG_buyOrderNumber = "BON";
    public final static String TAG_sellClient = "SCL";
    public final static String TAG_sellOrderNumber = "SON";
    public final static String TAG_property = "PRP";
    public final static String TAG_orderType = "OTY";
    public final static String TAG_volume = "VOL";
    public final static String TAG_executedVolume = "EVL";
    public final static String TAG_disclosedVolume = "DVL";
    public final static String TAG_side = "SDE";
    public final static String TAG_refNumber = "REF";
    public final static String TAG_clientUIN = "CUI";
    public final static String TAG_post = "PST";
    public final static String TAG_afterHourOrder = "AHO";
    public final static String TAG_exchange = "EXC";
    public final static String TAG_multiplier = "MUL";

    /**
     * Appends elements in a fixed order inside a Class element, beginning with NUM and ending with
     * CUI. Numbers are written as plain text. The four optional text fields are wrapped in CDATA
     * and skipped when null or empty. refNumber and clientUIN are appended without CDATA, so a
     * null value prints as the word null.
     */
    public String toXML()
     {
         StringBuffer xml = new StringBuffer ("<Class name=\"OrderData\">");

         xml.append ("<" + OrderData.TAG_number + ">").append (this.number).append ("</" + OrderData.TAG_number + ">");
         // Date.toString renders the time in the JVM's default time zone, and throws
         // NullPointerException here if timeStamp was never set.
         xml.append ("<" + OrderData.TAG_timeStamp + ">").append (this.timeStamp.toString()).append ("</" + OrderData.TAG_timeStamp + ">");
         if (this.market != null && !this.market.equals ("")) xml.append ("<" + OrderData.TAG_market + ">").append ("<![CDATA[").append (this.market).append ("]]>").append ("</" + OrderData.TAG_market + ">");
         if (this.symbol != null && !this.symbol.equals ("")) xml.append ("<" + OrderData.TAG_symbol + ">").append ("<![CDATA[").append (this.symbol).append ("]]>").append ("</" + OrderData.TAG_symbol + ">");
         xml.append ("<" + OrderData.TAG_price + ">").append (this.price).append ("</" + OrderData.TAG_price + ">");
         xml.append ("<" + OrderData.TAG_triggerPrice + ">").append (this.triggerPrice).append ("</" + OrderData.TAG_triggerPrice + ">");
         xml.append ("<" + OrderData.TAG_expiryDate + ">").append (this.expiryDate.toString()).append ("</" + OrderData.TAG_expiryDate + ">");
         if (this.buyClient != null && !this.buyClient.equals ("")) xml.append ("<" + OrderData.TAG_buyClient + ">").append ("<![CDATA[").append (this.buyClient).append ("]]>").append ("</" + OrderData.TAG_buyClient + ">");
         xml.append ("<" + OrderData.TAG_buyOrderNumber + ">").append (this.buyOrderNumber).append ("</" + OrderData.TAG_buyOrderNumber + ">");
         if (this.sellClient != null && !this.sellClient.equals ("")) xml.append ("<" + OrderData.TAG_sellClient + ">").append ("<![CDATA[").append (this.sellClient).append ("]]>").append ("</" + OrderData.TAG_sellClient + ">");
         xml.append ("<" + OrderData.TAG_sellOrderNumber + ">").append (this.sellOrderNumber).append ("</" + OrderData.TAG_sellOrderNumber + ">");
         xml.append ("<" + OrderData.TAG_property + ">").append (this.property).append ("</" + OrderData.TAG_property + ">");
         xml.append ("<" + OrderData.TAG_orderType + ">").append (this.orderType).append ("</" + OrderData.TAG_orderType + ">");
         xml.append ("<" + OrderData.TAG_volume + ">").append (this.volume).append ("</" + OrderData.TAG_volume + ">");
         xml.append ("<" + OrderData.TAG_executedVolume + ">").append (this.executedVolume).append ("</" + OrderData.TAG_executedVolume + ">");
         xml.append ("<" + OrderData.TAG_disclosedVolume + ">").append (this.disclosedVolume).append ("</" + OrderData.TAG_disclosedVolume + ">");
         // Writes side as its number, not as the name getSideName would return.
         xml.append ("<" + OrderData.TAG_side + ">").append (this.side).append ("</" + OrderData.TAG_side + ">");
         xml.append ("<" + OrderData.TAG_refNumber + ">").append (this.refNumber).append ("</" + OrderData.TAG_refNumber + ">");
         xml.append ("<" + OrderData.TAG_clientUIN + ">").append (this.clientUIN).append ("</" + OrderData.TAG_clientUIN + ">");

         xml.append ("</Class>");
         return xml.toString();
     }
     
    /*##################################################################################*/
}
