/*
 * Holds fourteen float account totals tagged with an exchange string, the same figures
 * AccountDetailsResponse keeps for the whole account except its long and short exposures. The
 * constructor passes every argument through its setter in declaration order. The accessors only
 * read and write fields, with no rounding, checks or derived values. AccountDetailsResponse stores
 * these objects in its summaryRows array.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's members, and
 * changing fields or methods makes previously written objects fail to load with
 * InvalidClassException.
 */
public class AccountSummaryData implements Serializable
{        
    /**
     * The fields are protected, so subclasses and other classes in this package can write them
     * directly and skip the setters.
     */
    protected String exchange;    
    /**
     * A float keeps about seven significant digits: a ledger balance of 98765432.1 is held as
     * 98765432.0.
     */
    protected float ledgerBalance;
    protected float holdingValue;
    protected float projectedCash;
    protected float marginHold;
    protected float outStandReq;
    protected float netMarginEquity;
    protected float exposure;
    protected float profiteLoss;
    protected float marginReq;
    protected float freeMargin;
    protected float cashReq;
    protected float freeProjCash;
    protected float marginPerc;
    protected float cashAvailable;
    
    /**
     * Parameters follow the field order, but all fourteen numbers are float, so two swapped
     * arguments still compile and land in each other's fields; exchange is the only argument the
     * compiler can tell apart.
     */
    public AccountSummaryData(String exchange, float ledgerBalance, float holdingValue, float projectedCash,
            float marginHold, float outStandReq, float netMarginEquity,
            float exposure, float profiteLoss, float marginReq,
            float freeMargin, float cashReq, float freeProjCash,
            float marginPerc, float cashAvailable) {
        super();
        setExchange(exchange);
        setLedgerBalance(ledgerBalance);
        setHoldingValue(holdingValue);
        setProjectedCash(projectedCash);
        setMarginHold(marginHold);
        setOutStandReq(outStandReq);
        setNetMarginEquity(netMarginEquity);
        setExposure(exposure);
        setProfiteLoss(profiteLoss);
        setMarginReq(marginReq);  
        setFreeMargin(freeMargin);
        setCashReq(cashReq);  
        setFreeProjCash(freeProjCash);
        setMarginPerc(marginPerc);
        setCashAvailable(cashAvailable);
    }     
    
    public float getLedgerBalance() {
        return ledgerBalance;
    }
    public void setLedgerBalance(float ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }
    public float getHoldingValue() {
        return holdingValue;
    }
    public void setHoldingValue(float holdingValue) {
        this.holdingValue = holdingValue;
    }
    public float getProjectedCash() {
        return projectedCash;
    }
    public void setProjectedCash(float projectedCash) {
        this.projectedCash = projectedCash;
    }
    public float getMarginHold() {
        return marginHold;
    }
    public void setMarginHold(float marginHold) {
        this.marginHold = marginHold;
    }
    public float getOutStandReq() {
        return outStandReq;
    }
    public void setOutStandReq(float outStandReq) {
        this.outStandReq = outStandReq;
    }
    
    public float getNetMarginEquity() {
        return netMarginEquity;
    }
    public void setNetMarginEquity(float netMarginEquity) {
        this.netMarginEquity = netMarginEquity;
    }
    
    public float getExposure() {
        return exposure;
    }
    public void setExposure(float exposure) {
        this.exposure = exposure;
    }
    
    public float getProfiteLoss() {
        return profiteLoss;
    }
    public void setProfiteLoss(float profiteLoss) {
        this.profiteLoss = profiteLoss;
    }
    
    public float getMarginReq() {
        return marginReq;
    }
    public void setMarginReq(float marginReq) {
        this.marginReq = marginReq;
    }
    public float getFreeMargin() {
        return freeMargin;
    }
    public void setFreeMargin(float freeMargin) {
        this.freeMargin = freeMargin;
    }
    public float getCashReq() {
        return cashReq;
    }
    public void setCashReq(float cashReq) {
        this.cashReq = cashReq;
    }
    
    public float getFreeProjCash() {
        return freeProjCash;
    }
    public void setFreeProjCash(float freeProjCash) {
        this.freeProjCash = freeProjCash;
    }
    
    public float getMarginPerc() {
        return marginPerc;
    }
    public void setMarginPerc(float marginPerc) {
        this.marginPerc = marginPerc;
    }
    
    public float getCashAvailable() {
        return cashAvailable;
    }
    public void setCashAvailable(float cashAvailable) {
        this.cashAvailable = cashAvailable;
    }
    /**
     * The constructor sets exchange first, but nothing checks it, so it may be null or empty.
     */
    public String getExchange() {
        return exchange;
    }
    public void setExchange(String exchange) {
        this.exchange = exchange;
    }
}
