/*
 * Holds one portfolio holding: a symbol and eight float figures covering buy and sell totals, net
 * holding, average price, total cost, current price, market value and unrealized gain or loss.
 * Values are stored exactly as passed and no figure is derived from another, so callers must
 * supply a consistent set. Instances are serialized as Java objects and also rendered by toXML,
 * which PortfolioResponse calls for each row it carries.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class PortfolioData implements Serializable {

    /**
     * Changing this id makes previously serialized PortfolioData objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 100063L;

    /**
     * The only field that can be absent; every figure below is a primitive float and defaults to
     * 0.0.
     */
    protected String symbol;

    /**
     * Like the other figures, this is held as a float, which keeps about seven significant digits.
     */
    protected float totalBuy;

    protected float totalSell;

    protected float netHolding;

    protected float averagePrice;

    protected float totalCost;

    protected float currentPrice;

    protected float marketValue;

    protected float unRealizedGainLoss;

    // Static fields for attributes

    public final static String TAG_symbol = "SYM";

    public final static String TAG_totalBuy = "TBY";

    public final static String TAG_totalSell = "TSL";

    public final static String TAG_netHolding = "NHL";

    public final static String TAG_averagePrice = "AVP";

    public final static String TAG_totalCost = "TCO";

    public final static String TAG_currentPrice = "CRP";

    public final static String TAG_marketValue = "MVL";

    /**
     * toXML pairs each TAG constant with the field of the same suffix, so renaming a constant
     * changes that element name in every document produced.
     */
    public final static String TAG_unRealizedGainLoss = "URG";

    /**
     * @uml.property  name="symbol"
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * @uml.property  name="totalBuy"
     */
    public float getTotalBuy() {
        return totalBuy;
    }

    /**
     * @uml.property  name="totalSell"
     */
    public float getTotalSell() {
        return totalSell;
    }

    /**
     * @uml.property  name="netHolding"
     */
    public float getNetHolding() {
        return netHolding;
    }

    /**
     * @uml.property  name="averagePrice"
     */
    public float getAveragePrice() {
        return averagePrice;
    }

    /**
     * @uml.property  name="totalCost"
     */
    public float getTotalCost() {
        return totalCost;
    }

    /**
     * @uml.property  name="currentPrice"
     */
    public float getCurrentPrice() {
        return currentPrice;
    }

    /**
     * @uml.property  name="marketValue"
     */
    public float getMarketValue() {
        return marketValue;
    }

    /**
     * @uml.property  name="unRealizedGainLoss"
     */
    public float getUnRealizedGainLoss() {
        return unRealizedGainLoss;
    }

    /**
     * @param symbol
     * @uml.property  name="symbol"
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * @param totalBuy
     * @uml.property  name="totalBuy"
     */
    public void setTotalBuy(float totalBuy) {
        this.totalBuy = totalBuy;
    }

    /**
     * @param totalSell
     * @uml.property  name="totalSell"
     */
    public void setTotalSell(float totalSell) {
        this.totalSell = totalSell;
    }

    /**
     * @param netHolding
     * @uml.property  name="netHolding"
     */
    public void setNetHolding(float netHolding) {
        this.netHolding = netHolding;
    }

    /**
     * @param averagePrice
     * @uml.property  name="averagePrice"
     */
    public void setAveragePrice(float averagePrice) {
        this.averagePrice = averagePrice;
    }

    /**
     * @param totalCost
     * @uml.property  name="totalCost"
     */
    public void setTotalCost(float totalCost) {
        this.totalCost = totalCost;
    }

    /**
     * @param currentPrice
     * @uml.property  name="currentPrice"
     */
    public void setCurrentPrice(float currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * @param marketValue
     * @uml.property  name="marketValue"
     */
    public void setMarketValue(float marketValue) {
        this.marketValue = marketValue;
    }

    /**
     * @param unRealizedGainLoss
     * @uml.property  name="unRealizedGainLoss"
     */
    public void setUnRealizedGainLoss(float unRealizedGainLoss) {
        this.unRealizedGainLoss = unRealizedGainLoss;
    }

    /**
     * 
     * @param symbol
     * @param totalBuy
     * @param totalSell
     * @param netHolding
     * @param averagePrice
     * @param totalCost
     * @param currentPrice
     * @param marketValue
     * @param unRealizedGainLoss
     */
    public PortfolioData(String symbol, float totalBuy, float totalSell, float netHolding, float averagePrice,
		    float totalCost, float currentPrice, float marketValue, float unRealizedGainLoss) {
    	// Routes every argument through its setter; the setters only assign, so this matches
    	// direct field assignment.
    	this.setSymbol(symbol);
    	this.setTotalBuy(totalBuy);
    	this.setTotalSell(totalSell);
    	this.setNetHolding(netHolding);
    	this.setAveragePrice(averagePrice);
    	this.setTotalCost(totalCost);
    	this.setCurrentPrice(currentPrice);
    	this.setMarketValue(marketValue);
    	this.setUnRealizedGainLoss(unRealizedGainLoss);
    }
    
    /**
     * Leaves symbol null and all figures at 0.0 until the setters are called.
     */
    public PortfolioData() {
        
    }
    
    public String toXML() {
    	StringBuffer xml = new StringBuffer("<Class name=\"PortfolioData\">");             
		// The symbol is wrapped in CDATA and left out entirely when null or empty, so a blank row
		// starts straight with the TBY element.
		if(symbol != null && !symbol.equals(""))
			xml.append("<"+TAG_symbol+"><![CDATA[" + symbol + "]]>" + "</" + TAG_symbol + ">");
		// The figures are always written, in this fixed order, in Java's float-to-string form:
		// 12.5f becomes 12.5, zero becomes 0.0, and 1.0E7f switches to exponent notation as 1.0E7.
		xml.append("<"+TAG_totalBuy+">" + totalBuy + "</" + TAG_totalBuy + ">" +
				"<"+TAG_totalSell+">" + totalSell + "</" + TAG_totalSell + ">" +
				"<"+TAG_netHolding+">" + netHolding + "</" + TAG_netHolding + ">" +
				"<"+TAG_averagePrice+">" + averagePrice + "</" + TAG_averagePrice + ">" +
				"<"+TAG_totalCost+">" + totalCost + "</" + TAG_totalCost + ">" +
				"<"+TAG_currentPrice+">" + currentPrice + "</" + TAG_currentPrice + ">" +
				"<"+TAG_marketValue+">" + marketValue + "</" + TAG_marketValue + ">" +
				"<"+TAG_unRealizedGainLoss+">" + unRealizedGainLoss + "</" + TAG_unRealizedGainLoss + ">");
		// For a default instance the result is <Class name="PortfolioData">, then the eight
		// numeric elements each holding 0.0, then </Class>.
		xml.append("</Class>");
		return xml.toString();
    }
}
