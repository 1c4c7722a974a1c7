/*
 * Holds one row of per-symbol account figures as a plain Serializable bean: holding, order and
 * short-sale volumes with their values, price and currency conversion, exposure, margin, cash and
 * limit figures. Both constructors copy every argument through the matching public setter in one
 * fixed sequence; the second adds only orderNature, which the first leaves null. No method
 * computes or checks anything, so each getter returns exactly what its setter or constructor
 * stored, and every derived figure must arrive already worked out. AccountDetailsResponse collects
 * these rows in a fixed-size array.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class AccountDetailsData implements Serializable
{
    /**
     * Java serialization compares this number on the writing and reading sides, and both must
     * carry the same value; while it stays the same, a stream written before a field was added
     * loads with that field left at its default.
     */
    private static final long serialVersionUID = 100156L;
    
    /**
     * Both strings are stored exactly as given, with no trimming, null check or empty check.
     */
    private String exchange;
    private String symbol;
    /**
     * Volumes are long and the matching money amounts double, so each order group comes as a
     * volume/value pair; nothing checks that a value agrees with its volume times any price.
     */
    private long hldVolume;//Long Holding volume
    private long boVolume;//Long Orders Buy volume
    private double boValue;//Long Orders Buy Value
    private long soVolume;//Long Orders Sell volume
    private double soValue;//Long Orders Sell Value
    
    /**
     * The short-side pairs follow the same volume/value pattern, and nothing ties them to the
     * long-side fields or keeps a cover volume within a short-sell volume.
     */
    private long ssoVolume;//Short Orders Sell volume
    private double ssoValue;//Short Orders Sell Value
    private long btVolume;//Short Orders Buy To Cover volume    
    private double btValue;//Short Orders Buy To Cover Value
    private long stVolume;//Short Holding Sell volume
    private double stValue;//Short Holding Sell Value
    private long sstVolume;//Short Orders Short Sell volume
    private double sstValue;//Short Orders Short Sell Value
    
    /**
     * mktRateInBaseCurency is passed in, not derived from mktPrice and conversionRate, so changing
     * either of those through its setter leaves it untouched.
     */
    private double mktPrice; //market price
    private String trdInCurrency;
    private double conversionRate;
    private double mktRateInBaseCurency;
    private double valuationPerc;
    private double netHldValue;
    /**
     * sellableHold is a long volume among the valuation figures, and the constructors take it near
     * the end of their lists, after remShortSelLmt.
     */
    private long sellableHold;
    
    
    private double profitLoss; //profitloss
    private double longExp; //Long Exposure
    private double shortExp; //ShortExposure
    private double exposure;//exposure
    /**
     * netHldVolume is supplied rather than worked out from hldVolume and hldSoldVolume, so no
     * relation between the three is kept when one is set later.
     */
    private long hldSoldVolume;//HoldingSoldVolume
    private long netHldVolume;//NetHoldingVolume
    /**
     * The margin and cash figures are independent doubles: freeMargin is not recomputed from
     * margin and marginReq, nor freeCash from longCash and cashReq, when either side changes.
     */
    private double longMargPerc; //Long Margin Percentage
    private double margin; //Margin
    private double marginReq; //MarginReq
    private double freeMargin;  //FreeMargin
    private double longCash;    //Long Cash
    private double cashReq;  //Cash Req
    private double widCashReq;
    private double freeCash;  //Free Cash
    private double remBuyLmt; //Remaining Buy Limit
    private double remShortSelLmt;//Remaining Short Sell Limit
    private double blockedMTMProfit; //MTM Profit Blocked
    private long openVolume; //Open Volume
    /**
     * Being a byte, only -128 to 127 fit, and a plain int literal such as 1 will not compile as
     * this constructor argument without a (byte) cast; any value in range is kept as given.
     */
    private byte cashTrading; //Cash Trading
    /**
     * Filled only by the second constructor or setOrderNature; an object from the first
     * constructor returns null here until the setter is called.
     */
    private String orderNature; //Order Nature
    
    /**
     * Arguments are positional and many adjacent ones share a type, so swapping margin and
     * marginReq compiles and stores each in the other's field. The order also differs from the
     * field list: valuationPerc and netHldValue follow netHldVolume, and sellableHold,
     * blkdMTMProfit, openVolume and cashTrading close the list.
     */
    public AccountDetailsData(String exchange, String symbol,
            long hldVolume, long boVolume, double boValue, long soVolume,
            double soValue, long ssoVolume, double ssoValue, long btVolume, 
            double btValue, long stVolume, double stValue, long sstVolume,
            double sstValue, double mktPrice, String trdInCurrency, double conversionRate, double mktRateInBaseCurency,
            double profitLoss, double longExp, double shortExp, double exposure, 
            long hldSoldVolume, long netHldVolume, double valuationPerc, double netHldValue, 
            double longMargPerc, double margin, double marginReq, double freeMargin,
            double longCash, double cashReq, double widCashReq, double freeCash, 
            double remBuyLmt, double remShortSelLmt, long sellableHold, double blkdMTMProfit, long openVolume, byte cashTrading) {
        super();
        // Every field goes through its public setter rather than a direct assignment, so a
        // subclass that overrides a setter has that override run here, before its own constructor
        // body.
        setExchange(exchange);
        setSymbol(symbol);
        setHldVolume(hldVolume);  //Long Stock Holdings
        setBoVolume(boVolume); 
        setBoValue(boValue); 
        setSoVolume(soVolume); 
        setSoValue(soValue); 
        setSsoVolume(ssoVolume); 
        setSsoValue(ssoValue); 
        setBtVolume(btVolume); 
        setBtValue(btValue); 
        setStVolume(stVolume); 
        setStValue(stValue); 
        setSstVolume(sstVolume); 
        setSstValue(sstValue);
        setMktPrice(mktPrice);
        setTrdInCurrency(trdInCurrency);
        setConversionRate(conversionRate);
        setMktRateInBaseCurency(mktRateInBaseCurency);
        setProfitLoss(profitLoss);
        setLongExp(longExp);
        setShortExp(shortExp);
        setExposure(exposure);
        setHldSoldVolume(hldSoldVolume);
        setNetHldVolume(netHldVolume);
        setValuationPerc(valuationPerc); 
        setNetHldValue(netHldValue); 
        setLongMargPerc(longMargPerc);
        setMargin(margin);
        setMarginReq(marginReq);  
        setFreeMargin(freeMargin);
        setLongCash(longCash);
        setCashReq(cashReq);  
        setWidCashReq(widCashReq);
        setFreeCash(freeCash);
        setRemBuyLmt(remBuyLmt);
        setRemShortSelLmt(remShortSelLmt);
        setSellableHold(sellableHold);
        setBlockedMTMProfit(blkdMTMProfit);
        setOpenVolume(openVolume);
        setCashTrading(cashTrading);
    }
    /**
     * Takes the same forty-one arguments in the same order as the constructor above, then
     * orderNature; a field added later has to be added to both bodies.
     */
    public AccountDetailsData(String exchange, String symbol,
            long hldVolume, long boVolume, double boValue, long soVolume,
            double soValue, long ssoVolume, double ssoValue, long btVolume, 
            double btValue, long stVolume, double stValue, long sstVolume,
            double sstValue, double mktPrice, String trdInCurrency, double conversionRate, double mktRateInBaseCurency,
            double profitLoss, double longExp, double shortExp, double exposure, 
            long hldSoldVolume, long netHldVolume, double valuationPerc, double netHldValue, 
            double longMargPerc, double margin, double marginReq, double freeMargin,
            double longCash, double cashReq, double widCashReq, double freeCash, 
            double remBuyLmt, double remShortSelLmt, long sellableHold, double blkdMTMProfit, long openVolume, byte cashTrading, String orderNature) {
        super();
        setExchange(exchange);
        setSymbol(symbol);
        setHldVolume(hldVolume);  //Long Stock Holdings
        setBoVolume(boVolume); 
        setBoValue(boValue); 
        setSoVolume(soVolume); 
        setSoValue(soValue); 
        setSsoVolume(ssoVolume); 
        setSsoValue(ssoValue); 
        setBtVolume(btVolume); 
        setBtValue(btValue); 
        setStVolume(stVolume); 
        setStValue(stValue); 
        setSstVolume(sstVolume); 
        setSstValue(sstValue);
        setMktPrice(mktPrice);
        setTrdInCurrency(trdInCurrency);
        setConversionRate(conversionRate);
        setMktRateInBaseCurency(mktRateInBaseCurency);
        setProfitLoss(profitLoss);
        setLongExp(longExp);
        setShortExp(shortExp);
        setExposure(exposure);
        setHldSoldVolume(hldSoldVolume);
        setNetHldVolume(netHldVolume);
        setValuationPerc(valuationPerc); 
        setNetHldValue(netHldValue); 
        setLongMargPerc(longMargPerc);
        setMargin(margin);
        setMarginReq(marginReq);  
        setFreeMargin(freeMargin);
        setLongCash(longCash);
        setCashReq(cashReq);  
        setWidCashReq(widCashReq);
        setFreeCash(freeCash);
        setRemBuyLmt(remBuyLmt);
        setRemShortSelLmt(remShortSelLmt);
        setSellableHold(sellableHold);
        setBlockedMTMProfit(blkdMTMProfit);
        setOpenVolume(openVolume);
        setCashTrading(cashTrading);
        setOrderNature(orderNature);
    }
    /**
     * These accessors are plain field reads and writes with no validation, copy or rounding; a
     * value set after construction replaces the constructor's without updating any related figure.
     */
    public String getExchange() {
        return exchange;
    }
    public void setExchange(String exchange) {
        this.exchange = exchange;
    }    
    public String getSymbol() {
        return symbol;
    }
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
    public long getHldVolume() {
        return hldVolume;
    }
    public void setHldVolume(long hldVolume) {
        this.hldVolume = hldVolume;
    }   
    public long getBoVolume() {
        return boVolume;
    }
    public void setBoVolume(long boVolume) {
        this.boVolume = boVolume;
    }
    public double getBoValue() {
        return boValue;
    }
    public void setBoValue(double boValue) {
        this.boValue = boValue;
    }
    public long getSoVolume() {
        return soVolume;
    }
    public void setSoVolume(long soVolume) {
        this.soVolume = soVolume;
    }
    public double getSoValue() {
        return soValue;
    }
    public void setSoValue(double soValue) {
        this.soValue = soValue;
    }    
    public long getSsoVolume() {
        return ssoVolume;
    }
    public void setSsoVolume(long ssoVolume) {
        this.ssoVolume = ssoVolume;
    }
    public double getSsoValue() {
        return ssoValue;
    }
    public void setSsoValue(double ssoValue) {
        this.ssoValue = ssoValue;
    } 
    public long getBtVolume() {
        return btVolume;
    }
    public void setBtVolume(long btVolume) {
        this.btVolume = btVolume;
    }
    public double getBtValue() {
        return btValue;
    }
    public void setBtValue(double btValue) {
        this.btValue = btValue;
    } 
    public long getStVolume() {
        return stVolume;
    }
    public void setStVolume(long stVolume) {
        this.stVolume = stVolume;
    }
    public double getStValue() {
        return stValue;
    }
    public void setStValue(double stValue) {
        this.stValue = stValue;
    }
    public long getSstVolume() {
        return sstVolume;
    }
    public void setSstVolume(long sstVolume) {
        this.sstVolume = sstVolume;
    }
    public double getSstValue() {
        return sstValue;
    }
    public void setSstValue(double sstValue) {
        this.sstValue = sstValue;
    }
    public double getMktPrice() {
        return mktPrice;
    }
    public void setMktPrice(double mktPrice) {
        this.mktPrice = mktPrice;
    }
    
    public double getProfitLoss() {
        return profitLoss;
    }
    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    } 
    public double getLongExp() {
        return longExp;
    }
    public void setLongExp(double longExp) {
        this.longExp = longExp;
    }
    
    public double getShortExp() {
        return shortExp;
    }
    public void setShortExp(double shortExp) {
        this.shortExp = shortExp;
    }
    public double getExposure() {
        return exposure;
    }
    public void setExposure(double exposure) {
        this.exposure = exposure;
    }
    public long getHldSoldVolume() {
        return hldSoldVolume;
    }
    public void setHldSoldVolume(long hldSoldVolume) {
        this.hldSoldVolume = hldSoldVolume;
    }
    public long getNetHldVolume() {
        return netHldVolume;
    }
    public void setNetHldVolume(long netHldVolume) {
        this.netHldVolume = netHldVolume;
    }
    
    public double getLongMargPerc() {
        return longMargPerc;
    }
    public void setLongMargPerc(double longMargPerc) {
        this.longMargPerc = longMargPerc;
    }
    
    public double getMargin() {
        return margin;
    }
    public void setMargin(double margin) {
        this.margin = margin;
    }
    public double getMarginReq(){
        return marginReq;
    }
    public void setMarginReq(double marginReq) {
        this.marginReq = marginReq;
    }
    public double getFreeMargin() {
        return freeMargin;
    }
    public void setFreeMargin(double freeMargin) {
        this.freeMargin = freeMargin;
    }
    public double getLongCash() {
        return longCash;
    }
    public void setLongCash(double longCash) {
        this.longCash = longCash;
    }
    public double getCashReq(){
        return cashReq;
    }
    public void setCashReq(double cashReq) {
        this.cashReq = cashReq;
    }

    public double getWidCashReq(){
        return widCashReq;
    }
    public void setWidCashReq(double widCashReq) {
        this.widCashReq = widCashReq;
    }
    
    public double getFreeCash() {
        return freeCash;
    }
    public void setFreeCash(double freeCash) {
        this.freeCash = freeCash;
    } 
    public double getRemBuyLmt() {
        return remBuyLmt;
    }
    public void setRemBuyLmt(double remBuyLmt) {
        this.remBuyLmt = remBuyLmt;
    } 
    public double getRemShortSelLmt() {
        return remShortSelLmt;
    }
    public void setRemShortSelLmt(double remShortSelLmt) {
        this.remShortSelLmt = remShortSelLmt;
    } 
    public String getTrdInCurrency() {
        return trdInCurrency;
    }
    public void setTrdInCurrency(String trdInCurrency) {
        this.trdInCurrency = trdInCurrency;
    } 
    public double getConversionRate() {
        return conversionRate;
    }
    public void setConversionRate(double conversionRate) {
        this.conversionRate = conversionRate;
    }
    
    public double getMktRateInBaseCurency() {
        return mktRateInBaseCurency;
    }
    public void setMktRateInBaseCurency(double mktRateInBaseCurency) {
        this.mktRateInBaseCurency = mktRateInBaseCurency;
    }    
    public double getValuationPerc() {
        return valuationPerc;
    }
    public void setValuationPerc(double valuationPerc) {
        this.valuationPerc = valuationPerc;
    }
    public double getNetHldValue() {
        return netHldValue;
    }
    public void setNetHldValue(double netHldValue) {        
        this.netHldValue = netHldValue;
    }
    public long getSellableHold() {
        return sellableHold;
    }
    public void setSellableHold(long sellableHold) {        
        this.sellableHold = sellableHold;
    }
    /**
     * The parameter name differs from the field, but this writes blockedMTMProfit, the same field
     * the constructors fill from blkdMTMProfit.
     */
    public void setBlockedMTMProfit(double eqtyBlockedMTMProfit)
    {
        this.blockedMTMProfit=eqtyBlockedMTMProfit;
    }
    public double getBlockedMTMProfit(){
        return blockedMTMProfit;
    }
    public void setOpenVolume(long openVolume)
    {
        this.openVolume=openVolume;
    }
    public long getOpenVolume(){
        return openVolume;
    }
    public void setCashTrading(byte cashTrading)
    {
        this.cashTrading=cashTrading;
    }
    public byte getCashTrading(){
        return cashTrading;
    }
    public String getOrderNature() {
        return orderNature;
    }
    public void setOrderNature(String orderNature) {
        this.orderNature = orderNature;
    }
}
