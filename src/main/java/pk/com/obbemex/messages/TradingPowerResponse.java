/*
 * Returns a client's trading power figures: buying power, selling limit, tradable holding, and the
 * totals of pending buy, sell and short-sell orders. All setters are private and only the
 * constructor calls them, so the values are fixed once built and can only be read through the
 * getters. No XML form is defined here, and none of the values is checked.
 */
package pk.com.obbemex.messages;

public class TradingPowerResponse extends Message{

    private static final long serialVersionUID = 100174L;
    
    private double buyingPower;
    private double sellingLimit;
    private double tradableHolding;
    private double pendBuyOrders;
    private double pendSellOrders;
    private double pendShortSellOrders;

    /**
     * Arguments map in order to the six fields; trdAblePower is stored as tradableHolding.
     */
    public TradingPowerResponse(double buyingPower, double sellingLimit, double trdAblePower,
            double pBuyOrders, double pSellOrders,
            double pSSellOrders) {
        super(438);
        setBuyingPower(buyingPower);
        setSellingLimit(sellingLimit);
        setTradableHolding(trdAblePower);
        setPendBuyOrders(pBuyOrders);
        setPendSellOrders(pSellOrders);
        setPendShortSellOrders(pSSellOrders);
    }

    // buying power
    private void setBuyingPower(double buying) {
        this.buyingPower = buying;
    }
    
    // selling limit
    private void setSellingLimit(double selling) {
        this.sellingLimit = selling;
    }

    private void setTradableHolding(double tradableHolding) {
        this.tradableHolding = tradableHolding;
    }

    private void setPendBuyOrders(double pendBuyOrders) {
        this.pendBuyOrders = pendBuyOrders;
    }
    
    private void setPendSellOrders(double pendSellOrders) {
        this.pendSellOrders = pendSellOrders; 
    }

    private void setPendShortSellOrders(double pendShortSellOrders) {
        this.pendShortSellOrders = pendShortSellOrders;
    }
    
    //getters
    public double getBuyingPower() {
        return buyingPower;
    }

    public double getSellingLimit() {
        return sellingLimit;
    }

    public double getTradableHolding() {
        return tradableHolding;
    }

    public double getPendBuyOrders() {
        return pendBuyOrders;
    }

    public double getPendSellOrders() {
        return pendSellOrders;
    }

    public double getPendShortSellOrders() {
        return pendShortSellOrders;
    }    
}
