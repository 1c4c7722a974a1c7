/*
 * Carries an account response created with message code 432: sixteen account-wide totals plus two
 * arrays, one of AccountDetailsData rows and one of AccountSummaryData rows. The full constructor
 * sizes both arrays up front and stores the totals, and callers then append rows one at a time
 * through the two add methods, each with its own fill counter. The arrays never grow, so the row
 * counts must be known before the first add. Readers get the arrays themselves back, including any
 * slots never filled.
 */
package pk.com.obbemex.messages;

public class AccountDetailsResponse extends Message 
{    
    private static final long serialVersionUID = 100158L;
        
    /**
     * Totals are float, about seven significant digits, so 12345678.9 is held as 12345679.0, while
     * the per-row AccountDetailsData figures are double and can carry more precision than these
     * totals.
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
     * Unlike the float totals, the two exposures are long and hold whole numbers only.
     */
    protected long longExposure;
    protected long shortExposure;
    
    AccountDetailsData[] rows;       
    AccountSummaryData[] summaryRows;
    
    /**
     * Each counter is the index the next add call writes to, starting at 0.
     */
    protected int filled1;
    protected int filled2;
    
    public AccountDetailsResponse(int size,int size2, float ledgerBalance,
            float holdingValue, float projectedCash, float marginHold,
            float outStandReq, float netMarginEquity, float exposure,
            float profiteLoss, float marginReq, float freeMargin,
            float cashReq, float freeProjCash, float marginPerc,
            float cashAvailable, long longExposure, long shortExposure) { 
        super(432);
        rows = new AccountDetailsData[size]; 
        summaryRows = new AccountSummaryData[size2]; 
        filled1 = 0; 
        filled2 = 0;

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
        setLongExposure(longExposure);
        setShortExposure(shortExposure);
    }    
    
    /**
     * Only rows is allocated here: summaryRows stays null until setSummaryRows is called, so
     * addAccountSummaryData needs that call first, and every total stays 0.
     */
    public AccountDetailsResponse(int size) { 
        super(432);
        rows = new AccountDetailsData[size]; 
        filled1 = 0; 
    }    
    
    /**
     * Replaces the array without resetting filled1, so a later add continues at the old count;
     * after two adds, passing a fresh array of four makes the next add write index 2.
     */
    public void set(AccountDetailsData[] rws) { rows = rws; }
    public void setSummaryRows(AccountSummaryData[] rws) { summaryRows = rws; }
    
    /**
     * Writes at filled1, then advances it. With size 2, the third call targets index 2 and throws
     * ArrayIndexOutOfBoundsException, but filled1 has already become 3, so every later call throws
     * too.
     */
    public void addAccountDetailsData(AccountDetailsData data) throws ArrayIndexOutOfBoundsException
    {
        rows[filled1++] = data;
    }
    
    /**
     * Same scheme for summaryRows, using filled2.
     */
    public void addAccountSummaryData(AccountSummaryData data) throws ArrayIndexOutOfBoundsException
    {
        summaryRows[filled2++] = data;
    }
       
    /**
     * Returns the stored array itself, not a copy, and unfilled slots stay null: size 3 with two
     * adds gives a null third element, so callers must skip nulls.
     */
    public AccountDetailsData[] getrows() { return rows; }
    public AccountSummaryData[] getSummaryRows() { return summaryRows; }
    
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
    public long getLongExposure() {
        return longExposure;
    }
    public void setLongExposure(long longExposure) {
        this.longExposure = longExposure;
    }
    public long getShortExposure() {
        return shortExposure;
    }
    public void setShortExposure(long shortExposure) {
        this.shortExposure = shortExposure;
    }         
}
