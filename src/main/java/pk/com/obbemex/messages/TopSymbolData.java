package pk.com.obbemex.messages;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/*
    <SYM>TAG_symbol
    <CLO>TAG_closePrice 
    <LTP>TAG_lastTradePrice
    <TTO>TAG_totalTurnover 
    <CHG>TAG_change 
    <CPR>TAG_changePercentage 
 */
public class TopSymbolData implements Serializable {

    /**
     * Changing this value makes previously serialized TopSymbolData instances fail to deserialize.
     */
    private static final long serialVersionUID = 100116L;
    /**
     * Category codes 1 to 5 for dataType, with the same values as the constants in
     * TopSymbolsRequest and TopSymbolsResponse, so they must change together.
     */
    public static final int GAINERS = 1;  
    public static final int LOSERS = 2; 
    public static final int VOLUME_LEADERS = 3;
    public static final int MARKET_MOVERS = 4;
    public static final int MARKET_SHAKERS = 5;
    protected String symbol;
    protected float closePrice;
    protected float lastTradePrice;
    protected int totalTurnover;
    protected float change;
    protected float changePercentage;
    /**
     * setDataType stores any int unchecked, and the constructors leave this at 0, which matches
     * none of the category codes.
     */
    protected int dataType;
    
    /**
     * Tags to be used in the XML data format.
     */
    public static final String TAG_symbol = "SYM";
    public static final String TAG_closePrice = "CLO";
    public static final String TAG_lastTradePrice = "LTP";
    public static final String TAG_totalTurnover = "TTO";
    public static final String TAG_change = "CHG";
    public static final String TAG_changePerc = "CPR";
    
    /**
     *Creates a new <code>TopSymbolData</code>.
     *
     **/
    public TopSymbolData() {
    }

    /**
     *Creates a new <code>TopSymbolData</code>.
     *@param symbol String
     *@param closePrice float
     *@param lastTradePrice float
     *@param totalTurnover int
     *@param change float
     *@param changePercentage float
     **/
    public TopSymbolData(String symbol, float closePrice, float lastTradePrice, int totalTurnover, float change, float changePercentage) {
        // The argument constructor sets the six display fields only, so dataType stays 0 until
        // setDataType is called.
        setSymbol(symbol);
        setClosePrice(closePrice);
        setLastTradePrice(lastTradePrice);
        setTotalTurnover(totalTurnover);
        setChange(change);
        setChangePercentage(changePercentage);
            
    }

    /**
     * Sets the symbol.
     * @param symbol String
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Sets the closing price.
     * @param closePrice float
     */
    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    /**
     * Sets the last trade price.
     * @param lastTradePrice float
     */
    public void setLastTradePrice(float lastTradePrice) {
        this.lastTradePrice = lastTradePrice;
    }

    /**
     * Sets the total turn over of the symbol.
     * @param totalTurnover int
     */
    public void setTotalTurnover(int totalTurnover) {
        this.totalTurnover = totalTurnover;
    }

    /**
     * Sets the trading change in lastTradePrice
     * @param change float
     */
    public void setChange(float change) {
        this.change = change;
    }

    /**
     * Sets the trading change in lastTradePrice percentage
     * @param changePercentage float
     */
    public void setChangePercentage(float changePercentage) {
        this.changePercentage = changePercentage;
    }

    /**
     * Sets the type of data(gainers/losers) etc.
     * @param dataType int
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Returns the symbol.
     * @return String
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns the closing price.
     * @return float
     */
    public float getClosePrice() {
        return closePrice;
    }

    /**
     * Returns the last trade price.
     * @return float
     */
    public float getLastTradePrice() {
        return lastTradePrice;
    }

    /**
     * Returns the total trading turn over.
     * @return int
     */
    public int getTotalTurnover() {
        return totalTurnover;
    }

    /**
     * Returns trading last Price change.
     * @return float
     */
    public float getChange() {
        return change;
    }

    /**
     * Returns last trade price change percentage.
     * @return float
     */
    public float getChangePercentage() {
        return changePercentage;
    }

    /**
     * Returns the type of data(gainers/losers) etc.
     * @return int
     */
    public int getDataType() {
        return dataType;
    }
	
    /**
     * 
     * Returns the XML representation of the TopSymbolData 
     * @return XML string
     */
    public String toXML() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        dateFormat.setLenient(false);

        // The root element names the class, and each field becomes a child element keyed by its
        // three-letter tag.
        StringBuffer xml = new StringBuffer("<Class name=\"" + "TopSymbolData" + "\">");

        // SYM is left out when symbol is null or empty, so a reader must accept a row with no SYM
        // element; CDATA lets characters such as & or < pass unescaped.
        if ((symbol != null) && (!symbol.equals(""))) {
            xml.append(("<" + TAG_symbol + ">") + "<![CDATA[" + symbol+ "]]>" + ("</" + TAG_symbol + ">"));
        }
        // The numeric fields are always written, even when zero. Floats print via Float.toString,
        // e.g. 12.5f gives "12.5" but 1.0E7f gives "1.0E7". dataType is not written.
        xml.append(("<" + TAG_closePrice + ">") + closePrice + ("</" + TAG_closePrice + ">") + ("<" + TAG_lastTradePrice + ">") + lastTradePrice + ("</" + TAG_lastTradePrice + ">") + ("<" + TAG_totalTurnover + ">") + totalTurnover + ("</" + TAG_totalTurnover + ">") + ("<" + TAG_change + ">") + change + ("</" + TAG_change + ">") + ("<" + TAG_changePerc + ">") + changePercentage + ("</" + TAG_changePerc + ">"));
            
        xml.append("</Class>");
        return xml.toString();
    }
}
