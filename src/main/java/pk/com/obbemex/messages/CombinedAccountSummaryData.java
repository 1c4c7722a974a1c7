/*
 * Holds one exchange's set of account figures, tagged by an exchange code, in the same shape as
 * the equity/commodity pairs of the combined response. These are the rows that
 * CombinedAccountResponse.addAccountSummaryData stores. The constructor sets every field through
 * its setter, and the plain getters and setters read and change the fields afterwards.
 */
package pk.com.obbemex.messages;

public class CombinedAccountSummaryData extends Message {
	
	/**
	 * Serialization version id for this class, separate from CombinedAccountResponse's; changing
	 * it makes stored instances fail to deserialize.
	 */
	private static final long serialVersionUID = 100172L;
	/**
	 * The empty default holds only until the constructor runs. The constructor overwrites it with
	 * the exchange argument, which may be null.
	 */
	private String stExCode = "";
	private double cashBalance = 0.0;
	private double portfolioSold = 0.0;
	private double portfolioValue = 0.0;
	private double profitLos = 0.0;
	private double reducedValue = 0.0;
	private double total = 0.0;
	/**
	 * Every figure starts at 0.0, but the constructor assigns all of them, so the defaults only
	 * show through if a setter later restores them.
	 */
	private double blockedMTMProfit = 0.0;

	private double netLiquidity = 0.0;
	private double openPosition = 0.0;
	private double marginRequired = 0.0;
	private double marginRequiredAsCash = 0.0;
	private double freeMargin = 0.0;
	private double marginPerc = 0.0;
	private double cashWithdrawalinProcess = 0.0;
	private double cashWithdrawal = 0.0;
	private double cashMarginCall = 0.0;
	private double netMarginCall = 0.0;
	private double freeCash = 0.0;

	/**
	 * No explicit super call, so Java runs Message's no-arg constructor first. All figures are
	 * positional doubles, and total comes before reducedValue here even though the body sets them
	 * the other way round. The setters are independent, so that order has no effect.
	 */
	public CombinedAccountSummaryData(
			String exchange, 
			double cashBalance, 
			double portfolioSold,
			double portfolioValue, 
			double profitLos, 
			double total,
			double reducedValue, 
			double netLiquidity, 
			double openPosition, 
			double marginRequired,
			double marginRequiredAsCash, 
			double freeMargin, 
			double marginPerc,
			double cashWithdrawalinProcess, 
			double cashWithdrawal, 
			double cashMarginCall,
			double netMarginCall, 
			double freeCash, 
			double blockedMTMProfit
			) {

		setStExCode(exchange);
		setCashBalance(cashBalance);
		setPortfolioSold(portfolioSold);
		setPortfolioValue(portfolioValue);
		setProfitLos(profitLos);
		setReducedValue(reducedValue);
		setTotal(total);
		setNetLiquidity(netLiquidity);
		setOpenPosition(openPosition);
		setMarginRequired(marginRequired);
		setMarginRequiredAsCash(marginRequiredAsCash);
		setFreeMargin(freeMargin);
		setMarginPerc(marginPerc);
		setCashWithdrawalinProcess(cashWithdrawalinProcess);
		setCashWithdrawal(cashWithdrawal);
		setCashMarginCall(cashMarginCall);
		setNetMarginCall(netMarginCall);
		setFreeCash(freeCash);
		setBlockedMTMProfit(blockedMTMProfit);
	}

	/**
	 * Overrides Message's accessor, so code holding this object as a Message reads this class's
	 * stExCode field.
	 */
	@Override
	public String getStExCode() {
		return stExCode;
	}

	/**
	 * Also an override, so a setStExCode call made through the Message type updates this field.
	 */
	@Override
	public void setStExCode(String stExCode_) {
		this.stExCode = stExCode_;
	}

	public double getCashBalance() {
		return cashBalance;
	}

	public void setCashBalance(double cashBalance_) {
		this.cashBalance = cashBalance_;
	}

	public double getPortfolioSold() {
		return portfolioSold;
	}

	public void setPortfolioSold(double portfolioSold_) {
		this.portfolioSold = portfolioSold_;
	}

	public double getPortfolioValue() {
		return portfolioValue;
	}

	public void setPortfolioValue(double portfolioValue_) {
		this.portfolioValue = portfolioValue_;
	}

	public double getProfitLos() {
		return profitLos;
	}

	public void setProfitLos(double profitLos_) {
		this.profitLos = profitLos_;
	}
	
	public double getReducedValue() {
		return reducedValue;
	}

	public void setReducedValue(double reducedValue_) {
		this.reducedValue = reducedValue_;
	}
	
	public double getTotal() {
		return total;
	}

	public void setTotal(double total_) {
		this.total = total_;
	}
	
	public double getBlockedMTMProfit() {
		return blockedMTMProfit;
	}

	public void setBlockedMTMProfit(double blockedMTMProfit_) {
		this.blockedMTMProfit = blockedMTMProfit_;
	}
	
	public double getNetLiquidity() {
		return netLiquidity;
	}

	public void setNetLiquidity(double netLiquidity_) {
		this.netLiquidity = netLiquidity_;
	}
	
	public double getOpenPosition() {
		return openPosition;
	}

	public void setOpenPosition(double openPosition_) {
		this.openPosition = openPosition_;
	}
	
	public double getMarginRequired() {
		return marginRequired;
	}

	public void setMarginRequired(double marginRequired_) {
		this.marginRequired = marginRequired_;
	}
	
	public double getMarginRequiredAsCash() {
		return marginRequiredAsCash;
	}

	public void setMarginRequiredAsCash(double marginRequiredAsCash_) {
		this.marginRequiredAsCash = marginRequiredAsCash_;
	}
	
	public double getFreeMargin() {
		return freeMargin;
	}

	public void setFreeMargin(double freeMargin_) {
		this.freeMargin = freeMargin_;
	}
	
	public double getMarginPerc() {
		return marginPerc;
	}

	public void setMarginPerc(double marginPerc_) {
		this.marginPerc = marginPerc_;
	}
	
	public double getCashWithdrawalinProcess() {
		return cashWithdrawalinProcess;
	}

	public void setCashWithdrawalinProcess(double cashWithdrawalinProcess_) {
		this.cashWithdrawalinProcess = cashWithdrawalinProcess_;
	}
	
	public double getCashWithdrawal() {
		return cashWithdrawal;
	}

	public void setCashWithdrawal(double cashWithdrawal_) {
		this.cashWithdrawal = cashWithdrawal_;
	}
	
	public double getCashMarginCall() {
		return cashMarginCall;
	}

	public void setCashMarginCall(double cashMarginCall_) {
		this.cashMarginCall = cashMarginCall_;
	}
	
	public double getNetMarginCall() {
		return netMarginCall;
	}

	public void setNetMarginCall(double netMarginCall_) {
		this.netMarginCall = netMarginCall_;
	}
	
	public double getFreeCash() {
		return freeCash;
	}

	public void setFreeCash(double freeCash_) {
		this.freeCash = freeCash_;
	}
}
