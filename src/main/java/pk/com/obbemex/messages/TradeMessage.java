/*
 * Holds one executed trade between a buyer order and a seller order, with its rate, volume, trade
 * number, type and close price, and writes part of this as XML with short tag names. Every
 * constructor except the no-argument one sets the fields through the setters. So the null check on
 * buyer and seller and the range check on the trade type apply to every instance those
 * constructors build. The timestamp overloads first run the full constructor and then set the
 * inherited timestamp. Only the copy constructor also carries over the order and executed volumes.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class TradeMessage extends Message {

	private static final long serialVersionUID = 100085L;

	/**
	 * Valid trade types are exactly 1 through 7; setTradeType rejects any other value, including
	 * the 0 the field holds before it is set.
	 */
	public static final int REGULAR= 1;
	public static final int SPOT= 2;
	public static final int COT= 3;
	public static final int RELEASE= 4;
	public static final int ODL= 5;
	public static final int FUT= 6;
	public static final int PRV= 7;

	/**
	 * Buyer and seller are never null once their setters have run, but they stay null after the
	 * no-argument constructor, which is why toXML checks them.
	 */
	protected OrderMessage buyer;
	protected OrderMessage seller;
	protected float rate;
	protected float closePrice;
	protected int volume;
	protected String tradeNumber;
	protected int tradeType;
	/**
	 * orderVolume and executedVolume are set only by their setters or the copy constructor; the
	 * other constructors leave them at 0, and neither toXML nor toString includes them.
	 */
	protected int orderVolume; //original order value.
	protected int executedVolume; //value deducted or added or changed after trade.

    /**
     * Element names used by toXML; closePrice and the two extra volume fields have no tag and are
     * never written.
     */
    public static final String TAG_buyer 		= "BYR";
    public static final String TAG_seller  		= "SLR";
    public static final String TAG_rate 	 	= "RTE";
    public static final String TAG_volume		= "VOL";
    public static final String TAG_tradeNumber 	= "TNO";
    public static final String TAG_tradeType 	= "TTY";

    /**
     * To create a new Trade Message.
     * <p>
     *
     * @param buyer The Buyer of the Trade.
     * @param seller The Seller of the Trade.
     * @param rate The Rate of the given trade.
     * @param volume The volume of the given trade.
     * @param tradeNumber The assigned or unique number to this trade.
     * @param type The type of the trade. Possible values of the type are:
     * <ul>
     * <li>REGULAR
     * <li>SPOT
     * <li>COT
     * <li>RELEASE
     * <li>ODL
     * <li>FUT
     * <li>PRV
     * </ul>
     * @param closePrice The close price of the trade.
     */
     public TradeMessage(OrderMessage buyer, OrderMessage seller, float rate, int volume, String tradeNumber, int type , float closePrice){
     	super(12);
     	// Checks happen in the setters, so a null buyer or seller, or a type outside 1 to 7, makes
     	// the constructor throw IllegalArgumentException.
     	setBuyer(buyer);
     	setSeller(seller);
     	setRate(rate);
     	setVolume(volume);
     	setTradeNumber(tradeNumber);
     	setTradeType(type);
     	setClosePrice(closePrice);
     }

     public TradeMessage(OrderMessage buyer, OrderMessage seller, float rate, int volume, String tradeNumber, int type ){
      	// Delegates with a close price of 0, so trades built this way report 0 from getClosePrice.
      	this(buyer,seller, rate, volume, tradeNumber,type,0);
     }

    /**
     * To create new trade messages with date timeStamp
     * @param timeStamp Time stamp of the trade
     */
     public TradeMessage(OrderMessage buyer, OrderMessage seller, float rate, int volume, String tradeNumber, int type , Date timeStamp , float closePrice){
     	// Runs the full constructor first, then overwrites the inherited timestamp with the given
     	// one.
     	this(buyer, seller, rate, volume, tradeNumber, type,closePrice);
     	setTimeStamp(timeStamp);
     }
     public TradeMessage(OrderMessage buyer, OrderMessage seller, float rate, int volume, String tradeNumber, int type , Date timeStamp ){
     	this(buyer, seller, rate, volume, tradeNumber, type,0);
     	setTimeStamp(timeStamp);
     }
    /**
     * To re-create a trade
     */
    public TradeMessage(TradeMessage oldTrade){
		super(12);
    	setBuyer(oldTrade.getBuyer());
		setSeller(oldTrade.getSeller());
		setRate(oldTrade.getRate());
		setVolume(oldTrade.getVolume());
		setTradeNumber(oldTrade.getTradeNumber());
		setTradeType(oldTrade.getTradeType());
		// The old trade must have a non-null timestamp, because its millisecond value is read to
		// build a fresh Date; a null one throws NullPointerException here. Buyer and seller pass
		// through the setters again, so each is wrapped in a new OrderMessage.
		setTimeStamp(new Date(oldTrade.getTimeStamp().getTime()));
		setClosePrice(oldTrade.getClosePrice());
		setOrderVolume(oldTrade.getOrderVolume());
		setExecutedVolume(oldTrade.getExecutedVolume());
    }

	public TradeMessage(){
		// Leaves buyer and seller null and tradeType 0, a value outside the valid range that toXML
		// would still write as 0.
		super(12);
	}

    /**
     * To set the new Buyer of the Trade.
     * <p>
     *
     * @param buyer The Buyer of the Trade.
     *
     * @throws IllegalArgumentException if the Buyer is null.
     */
    public void setBuyer(OrderMessage buyer){
	// Stores a new OrderMessage built from the argument, not the caller's reference; getBuyer
	// returns that stored instance itself.
	if(buyer != null)
	    this.buyer = new OrderMessage(buyer);
	else
	    throw new IllegalArgumentException();
    }

    /**
     * To retireve the Buyer of the Trade.
     * <p>
     *
     * @returns Buyer.
     */
    public OrderMessage getBuyer(){
	return buyer;
    }

    /**
     * To set the new Seller of the Trade.
     * <p>
     *
     * @param seller The Seller of the Trade.
     *
     * @throws IllegalArgumentException if the Seller is null.
     */
    public void setSeller(OrderMessage seller){
	if(seller != null)
	    this.seller = new OrderMessage(seller);
	else
	    throw new IllegalArgumentException("Seller cannot be null.");
    }

    public void setTradeType(int type){
		// The cases fall through, so any of the seven constants reaches the single assignment; any
		// other value throws and leaves the previous type unchanged.
		switch(type){
	    	case REGULAR:
	    	case SPOT:
	    	case COT:
			case RELEASE:
			case ODL:
			case FUT:
			case PRV:
			this.tradeType = type;
			break;

			default:
			throw new IllegalArgumentException("Invalid trade type.");
	   	}
    }

    /**
     * To retireve the Seller of the Trade.
     * <p>
     *
     * @returns Seller.
     */
    public OrderMessage getSeller(){
	return seller;
    }

    /**
     * To set the rate of the Trade.
     * <p>
     *
     * @param rate The Rate of the Trade.
     */
    public void setRate(float rate){
	this.rate = rate;
    }

    /**
     * To retireve the Rate of the Trade.
     * <p>
     *
     * @returns Rate.
     */
    public float getRate(){
	return rate;
    }

    /**
     * To set the volume of the Trade.
     * <p>
     *
     * @param volume The volume of the Trade.
     */
    public void setVolume(int volume){
	this.volume = volume;
    }

    /**
     * To retireve the volume of the Trade.
     * <p>
     *
     * @returns volume.
     */
    public int getVolume(){
	return volume;
    }

    /**
     * To set the Trade Number of the Trade.
     * This method can also be used for corrections to the Trade
     * Number.
     * <p>
     *
     * @param tradeNumber The Trade Number of the Trade.
     */
    public void setTradeNumber(String tradeNumber){
	this.tradeNumber = tradeNumber;
    }

    /**
     * To retireve the tradeNumber of the Trade.
     * <p>
     *
     * @returns tradeNumber.
     */
    public String getTradeNumber(){
	return tradeNumber;
    }

    /**
     * To retireve the tradeType of the Trade.
     * <p>
     *
     * @returns tradeType.
     */
    public int getTradeType(){
	return tradeType;
    }

    public void setClosePrice(float closePrice){
    	this.closePrice = closePrice;
    }

    public float getClosePrice(){
    	return closePrice;
    }

	public int getOrderVolume() {
		return orderVolume;
	}
	public void setOrderVolume(int orderVolume) {
		this.orderVolume = orderVolume;
	}
	
	public int getExecutedVolume() {
		return executedVolume;
	}
	public void setExecutedVolume(int executedVolume) {
		this.executedVolume = executedVolume;
	}
	
	/**
	 * Returns Trade message in xml format
	 * @return xml as string
	 */
	public String toXML(){
		StringBuffer xml = new StringBuffer( "<Class name=\"TradeMessage\">" );

		// Buyer and seller are nested as their own XML inside BYR and SLR, and each is skipped
		// when null.
		if( buyer != null )
			xml.append(   "<" + TAG_buyer + ">" + buyer.toXML() + "</"+ TAG_buyer +">" );
		if( seller != null )
			xml.append( "<" + TAG_seller + ">" + seller.toXML() +"</"+ TAG_seller +">" );

		// Rate and volume are always written using Java's default float and int text; for example,
		// rate 12.5 and volume 100 give <RTE>12.5</RTE><VOL>100</VOL>.
		xml.append( "<"+TAG_rate+">" + rate + "</"+ TAG_rate +">"
			  + "<"+ TAG_volume+">" +volume+"</"+ TAG_volume+">"	);

		// The trade number is wrapped in CDATA and left out when null or empty.
		if( tradeNumber != null && !tradeNumber.equals("") ){
			xml.append(  "<" +TAG_tradeNumber+"><![CDATA[" + tradeNumber +"]]>"
						+"</"+ TAG_tradeNumber +">"	);
		}
		// The trade type is written as its number, for example 2 for SPOT, followed by the closing
		// Class tag.
		xml.append("<"+TAG_tradeType+">" +tradeType+ "</"+TAG_tradeType+">"	+ "</Class>");
		return xml.toString();
	}

    public String toString(){
    	// Buyer and seller appear through their own toString; orderVolume and executedVolume are
    	// left out.
    	return "TradeMessage [buyer=" + buyer + ", seller=" + seller
				+ ", rate=" + rate +", closePrice="+ closePrice +", volume=" + volume
				+ ", tradeNumber=" + tradeNumber + ", tradeType=" + tradeType
				+ "]";
    }

}
