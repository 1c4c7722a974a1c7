package pk.com.obbemex.messages;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Changing serialVersionUID breaks deserialization of previously serialized TradeData.
 */
public class TradeData implements Serializable{

    private static final long serialVersionUID = 100081L;
    
    protected String number;
    /**
     * The order numbers and volumes are int, so values above 2147483647 cannot be held.
     */
    protected int orderNumber;
    protected Date timeStamp;
    protected String market;
    protected String symbol;
    protected float price;
    protected String buyClient;
    protected int buyOrderNumber;
    protected String sellClient;
    protected int sellOrderNumber;
    protected int volume;
    protected int side;
    protected String refNumber;
    protected Date tradeTime;
    protected String clientUIN;
    protected int orderOrgVol;
    protected String exchangeCode;
    /**
     * orderNature has no tag below and is never written by toXML.
     */
    protected String orderNature;
    
    /**
     * Tags to be used in the XML data format.
     */
    public static final String TAG_number = "NUM";
    public static final String TAG_orderNumber = "ONM";
    public static final String TAG_timeStamp = "TST";
    public static final String TAG_market = "MKT";
    public static final String TAG_symbol = "SYM";
    public static final String TAG_price = "PRC";
    public static final String TAG_buyClient = "BCL";
    public static final String TAG_buyOrderNumber = "BON";
    public static final String TAG_sellClient = "SCL";
    public static final String TAG_sellOrderNumber = "SON";
    public static final String TAG_volume = "VOL";
    public static final String TAG_side = "SDE";
    public static final String TAG_refNumber = "REF";
    public static final String TAG_tradeTime = "TTS";
    public static final String TAG_clientUIN = "CUI";
    public static final String TAG_orderOrgVol = "OOV";
    public static final String TAG_exchangeCode = "EXC";
    
    /**
     *Creates a new <code>TradeData</code> from the given trade fields.
     **/
    public TradeData(String number, int orderNumber, Date timeStamp, String market, String symbol, float price, 
    			     String buyClient, int buyOrderNumber, String sellClient, int sellOrderNumber, int volume, 
    			     int side, String refNumber, Date tradeTime, String clientUIN, int orderOrgVol,String stExCode, String orderNature) {
        // Setters run in field order. A rejected side throws partway through, so the constructor
        // fails even though the earlier fields were already assigned.
        setNumber(number);
        setOrderNumber(orderNumber);
        setTimeStamp(timeStamp);
        setMarket(market);
        setSymbol(symbol);
        setPrice(price);
        setBuyClient(buyClient);
        setBuyOrderNumber(buyOrderNumber);
        setSellClient(sellClient);
        setSellOrderNumber(sellOrderNumber);
        setVolume(volume);
        setSide(side);
        setRefNumber(refNumber);
        setTradeTime(tradeTime);
        setClientUIN(clientUIN);
        // orderOrgVol is stored under the name OriginalOrderVolume, and stExCode in the next call
        // becomes exchangeCode.
        setOriginalOrderVolume(orderOrgVol);
        setExchangeCode(stExCode);
        setOrderNature(orderNature);
    }

    /**
     *Creates a new <code>TradeData</code>.
     **/
    public TradeData() {
        
    }

    /**
     * Sets the number.
     * @param number String
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Sets the order number.
     * @param orderNumber int
     */
    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Sets the trade's timeStamp.
     * @param timeStamp Date
     */
    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Sets the market.
     * @param market String
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * Sets the symbol.
     * @param symbol String
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Sets the price.
     * @param price float
     */
    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Sets the buy client's Id.
     * @param buyClient String
     */
    public void setBuyClient(String buyClient) {
        this.buyClient = buyClient;
    }

    /**
     * Sets the buy order number.
     * @param buyOrderNumber int
     */
    public void setBuyOrderNumber(int buyOrderNumber) {
        this.buyOrderNumber = buyOrderNumber;
    }

    /**
     * Sets the sell client's Id.
     * @param sellClient String
     */
    public void setSellClient(String sellClient) {
        this.sellClient = sellClient;
    }

    /**
     * Sets the sell order number.
     * @param sellOrderNumber int
     */
    public void setSellOrderNumber(int sellOrderNumber) {
        this.sellOrderNumber = sellOrderNumber;
    }

    /**
     * Sets the volume.
     * @param volume int
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }
    

    /**
     * Sets the client UIN
     * @param clientUIN String
     */
    public void setClientUIN(String clientUIN) {
        this.clientUIN = clientUIN;
    }

    /**
     * Sets the original order volume
     * @param orderOrgVol int
     */
    public void setOriginalOrderVolume(int orderOrgVol) {
        this.orderOrgVol = orderOrgVol;
    }

    /**
     * Sets the side (0, 1 or 4).
     * @param side int
     */
    public void setSide(int side) {
       // Only 0, 1 and 4 are accepted; anything else throws and keeps the previous side.
       if (side != 0 && side != 1 && side != 4) {
            throw new IllegalArgumentException("Invalid order side, should be either BID or OFFER.");
        }
        this.side= side;
    }

    /**
     * Returns the number.
     * @return String
     */
    public String getNumber() {
        return number;
    }

    /**
     * Returns the order number.
     * @return int
     */
    public int getOrderNumber() {
        return orderNumber;
    }

    /**
     * Returns the market.
     * @return String
     */
    public String getMarket() {
        return market;
    }

    /**
     * Returns the symbol.
     * @return String
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns the side.
     * @return int
     */
    public int getSide() {
        return side;
    }
    
    /**
     * Returns the side name.
     * @return String
     */
    public String getSideName() {
        // Indexes OrderMessage.sideNames by the raw side value, so every accepted side needs an
        // entry there.
        return OrderMessage.sideNames[side];
    }

    /**
     * Returns the price.
     * @return float
     */
    public float getPrice() {
        return price;
    }

    /**
     * Returns the buy client's Id.
     * @return String
     */
    public String getBuyClient() {
        return buyClient;
    }

    /**
     * Returns the buy order number.
     * @return int
     */
    public int getBuyOrderNumber() {
        return buyOrderNumber;
    }

    /**
     * Returns the sell client's Id.
     * @return String
     */

    public String getSellClient() {
        return sellClient;
    }

    /**
     * Returns the sell order number.
     * @return int
     */

    public int getSellOrderNumber() {
        return sellOrderNumber;
    }

    /**
     * Returns the volume
     * @return int
     */
    public int getVolume() {
        return volume;
    }

    /**
     * Set the trade reference number.
     * @param refNumber String
     */
    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    /**
     * Returns the reference number.
     * @return String
     */
    public String getRefNumber() {
    	return refNumber;
    }

    /**
     * Set the trade time.
     * @param tradeTime Date
     */
    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    /**
     * Returns the trade timestamp.
     * @return Date
     */
    public Date getTradeTime() {
    	return tradeTime;
    }

    /**
     * Returns the ClientUIN
     * @return String
     */
    public String getclientUIN() {
        return clientUIN;
    }

    /**
     * Returns the original order volume.
     * @return int
     */
    public int getOriginalOrderVolume() {
        return orderOrgVol;
    }

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String stExchangeCode) {
		this.exchangeCode = stExchangeCode;
	}

	/**
	 * @return the orderNature
	 */
	public String getOrderNature() {
		return orderNature;
	}

	/**
	 * @param orderNature the orderNature to set
	 */
	public void setOrderNature(String orderNature) {
		this.orderNature = orderNature;
	}
	

    /**
     * Returns XML representation of TradeData.
     * @return String representation
     */
    public String toXML() {
        // Used only for timeStamp. A null timeStamp makes format throw NullPointerException, so
        // set it before toXML.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        dateFormat.setLenient(false);

        StringBuffer xml = new StringBuffer("<Class name=\""+ "TradeData" +"\">");
        
        // The string fields here and below are left out when null or empty and are wrapped in
        // CDATA when present.
        if ((number != null) && (!number.equals(""))) {
            xml.append(("<"+TAG_number+">") + "<![CDATA[" + number + "]]>" + ("</"+TAG_number+">"));
        }
        
        // orderNumber and TST are always written, so timeStamp must be non-null at this point.
        xml.append("<"+TAG_orderNumber+">" + orderNumber + "</"+TAG_orderNumber+">" + 
                   "<"+TAG_timeStamp+">" + dateFormat.format(timeStamp) + "</"+TAG_timeStamp+">");
        
        if ((market != null) && (!market.equals(""))) {
            xml.append(("<"+TAG_market+">") + "<![CDATA[" + market + "]]>" + ("</"+TAG_market+">"));
        }
            
        if ((symbol != null) && (!symbol.equals(""))) {
            xml.append(("<"+TAG_symbol+">") + "<![CDATA[" + symbol + "]]>" + ("</"+TAG_symbol+">"));
        }
        
        // Float.toString form, e.g. 99.25f gives "99.25".
        xml.append("<"+TAG_price+">" + price + "</"+TAG_price+">");
            
        if ((buyClient != null) && (!buyClient.equals(""))) {
            xml.append(("<"+TAG_buyClient+">") + "<![CDATA[" + buyClient + "]]>" + ("</"+TAG_buyClient+">"));
        }
        
        xml.append("<"+TAG_buyOrderNumber+">" + buyOrderNumber + "</"+TAG_buyOrderNumber+">");
    
        if ((sellClient != null) && (!sellClient.equals(""))) {
            xml.append(("<"+TAG_sellClient+">") + "<![CDATA[" + sellClient + "]]>" + ("</"+TAG_sellClient+">"));
        }
        
        // These elements are always written without CDATA, and a null string field appears as the
        // text "null". tradeTime uses Date.toString rather than dateFormat, so TTS and TST differ
        // in layout.
        xml.append("<"+TAG_sellOrderNumber+">" + sellOrderNumber + "</"+TAG_sellOrderNumber+">" + 
                   "<" + TAG_volume + ">" + volume + "</" + TAG_volume + ">" + 
                   "<" + TAG_side + ">" + side + "</" + TAG_side + ">" + 
                   "<" + TAG_refNumber + ">" + refNumber + "</" + TAG_refNumber + ">" +
                   "<" + TAG_tradeTime + ">" + tradeTime + "</" + TAG_tradeTime + ">" +
                   "<" + TAG_clientUIN + ">" + clientUIN + "</" + TAG_clientUIN + ">" +
                   "<" + TAG_orderOrgVol + ">" + orderOrgVol + "</" + TAG_orderOrgVol + ">" +
                   "<" + TAG_exchangeCode + ">" + exchangeCode + "</" + TAG_exchangeCode + ">"
                   
);
        xml.append("</Class>");
        return xml.toString();
    }
}
