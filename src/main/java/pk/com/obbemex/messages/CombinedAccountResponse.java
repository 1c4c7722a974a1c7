/*
 * Carries one account's money figures, kept as parallel equity and commodity values, together with
 * two lists of rows: detail rows (AccountDetailsData) and summary rows
 * (CombinedAccountSummaryData), each summary row carrying its own exchange code. The constructor
 * fixes how many rows each list can hold and sets most figures from its arguments. A few fields
 * are left at their defaults for setters to fill. Rows are appended one at a time through the two
 * add methods, each writing at its own cursor and then advancing it, or replaced whole through the
 * array setters. Readers get every figure back through getters, and get the row arrays themselves.
 */
package pk.com.obbemex.messages;

public class CombinedAccountResponse extends Message {

	/**
	 * Serialization version id for this class; changing it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 100171L;
	/**
	 * Taken from the constructor's last parameter; nothing in this class branches on its value.
	 */
	private int responseType;
	/**
	 * The constructor never sets clientName, traderName or traderCode, so they stay null until
	 * their setters are called.
	 */
	private String clientName;
	private String traderName;
	private String traderCode;

	private double equityCashBalance = 0.0;
	/**
	 * Left out of the constructor, so it reads 0.0 unless setEquityLedgerCash is called.
	 */
	private double equityLedgerCash = 0.0;
	private double commodityCashBalance = 0.0;

	private double equityPortfolioSold = 0.0;
	private double commodityPortfolioSold = 0.0;

	private double equityPortfolioValue = 0.0;
	private double commodityPortfolioValue = 0.0;

	private double equityProfitLos = 0.0;
	private double commodityProfitLos = 0.0;

	private double equityReducedValue = 0.0;
	private double commodityReducedValue = 0.0;

	private double equityTotal = 0.0;
	private double commodityTotal = 0.0;
	
	private double equityBlockedMTMProfit = 0.0;
	private double commodityBlockedMTMProfit = 0.0;
	
	private double netLiquidityEquity = 0.0;
	private double openPositionEquity = 0.0;
	private double equityMarginRequired = 0.0;
	private double equityMarginRequiredAsCash = 0.0;
	private double equityFreeMargin = 0.0;
	private double equityMarginPerc = 0.0;
	private double equityCashWithdrawalinProcess = 0.0;
	private double equityCashWithdrawal = 0.0;
	private double equityCashMarginCall = 0.0;
	private double equityNetMarginCall = 0.0;
	private double equityFreeCash = 0.0;
	private double equityTodaysLoan = 0.0;
	
	/**
	 * cashRequired, blockFprAmount and readyUnsettCash are also outside the constructor and stay
	 * 0.0 until their setters run.
	 */
	private double cashRequired = 0.0;

	private double blockFprAmount = 0.0;
	private double readyUnsettCash=0.0;

	private double netLiquidityCommodity = 0.0;
	private double openPositionCommodity = 0.0;
	private double commodityMarginRequired = 0.0;
	private double commodityMarginRequiredAsCash = 0.0;
	private double commodityFreeMargin = 0.0;
	private double commodityMarginPerc = 0.0;
	private double commodityCashWithdrawalinProcess = 0.0;
	private double commodityCashWithdrawal = 0.0;
	private double commodityCashMarginCall = 0.0;
	private double commodityNetMarginCall = 0.0;
	private double commodityFreeCash = 0.0;

	/**
	 * Fixed-size buffers sized in the constructor and filled in order by addAccountDetailsData and
	 * addAccountSummaryData; slots not yet filled hold null.
	 */
	AccountDetailsData[] rows;
	CombinedAccountSummaryData[] rows1;
	/**
	 * Each cursor is both the count of rows added so far and the index the next add writes to, for
	 * rows and rows1 respectively.
	 */
	private int filled;
	private int filled1;

	/**
	 * Every figure is a positional double, so two swapped arguments still compile and land in the
	 * wrong fields. The order here does not follow the field order: equityTotal comes before
	 * equityReducedValue, equityTodaysLoan before the withdrawal figures, the free-cash and
	 * blocked-MTM pairs near the end, and responseType last.
	 */
	public CombinedAccountResponse(int detailRowsCount,
			int summaryRowsCount, double equityCashBalance,
			double commodityCashBalance, double equityPortfolioSold,
			double commodityPortfolioSold, double equityPortfolioValue,
			double commodityPortfolioValue, double equityProfitLos,
			double commodityProfitLos, double equityTotal,
			double commodityTotal, double equityReducedValue, double commodityReducedValue,
			double netLiquidityEquity, double openPositionEquity,
			double equityMarginRequired, double equityMarginRequiredAsCash,
			double equityFreeMargin, double equityMarginPerc,
			double equityTodaysLoan, double equityCashWithdrawalinProcess,
			double equityCashWithdrawal, double equityCashMarginCall,
			double equityNetMarginCall, double netLiquidityCommodity,
			double openPositionCommodity, double commodityMarginRequired,
			double commodityMarginRequiredAsCash, double commodityFreeMargin,
			double commodityMarginPerc,
			double commodityCashWithdrawalinProcess,
			double commodityCashWithdrawal, double commodityCashMarginCall,
			double commodityNetMarginCall, double equityFreeCash,
			double commodityFreeCash,
			double equityBlockedMTMProfit, double commodityBlockedMTMProfit, int responseType) {

		// Passes the fixed code 437 to the Message constructor, so every instance carries the same
		// value; Java requires this call to come first.
		super(437);
		// Capacity is fixed here: a negative count throws NegativeArraySizeException, and a count
		// of 0 makes every later add throw.
		rows = new AccountDetailsData[detailRowsCount];
		filled = 0;
		// The summary buffer gets its own cursor, so detail and summary rows fill independently.
		rows1 = new CombinedAccountSummaryData[summaryRowsCount];
		filled1 = 0;
		// generic information
		setResponseType(responseType);
		
		setEquityCashBalance(equityCashBalance);
		setCommodityCashBalance(commodityCashBalance);
		
		setEquityPortfolioSold(equityPortfolioSold);
		setCommodityPortfolioSold(commodityPortfolioSold);
		
		setEquityPortfolioValue(equityPortfolioValue);
		setCommodityPortfolioValue(commodityPortfolioValue);
		
		setEquityProfitLos(equityProfitLos);
		setCommodityProfitLos(commodityProfitLos);
		
		setEquityReducedValue(equityReducedValue);
		setCommodityReducedValue(commodityReducedValue);
		
		setEquityTotal(equityTotal);
		setCommodityTotal(commodityTotal);
		
		setNetLiquidityEquity(netLiquidityEquity);
		setOpenPositionEquity(openPositionEquity);
		setEquityMarginRequired(equityMarginRequired);
		setEquityMarginRequiredAsCash(equityMarginRequiredAsCash);
		setEquityFreeMargin(equityFreeMargin);
		setEquityMarginPerc(equityMarginPerc);
		
		setEquityTodaysLoan(equityTodaysLoan);
		setEquityCashWithdrawalinProcess(equityCashWithdrawalinProcess);
		setEquityCashWithdrawal(equityCashWithdrawal);
		setEquityCashMarginCall(equityCashMarginCall);
		setEquityNetMarginCall(equityNetMarginCall);
		setNetLiquidityCommodity(netLiquidityCommodity);
		setOpenPositionCommodity(openPositionCommodity);
		setCommodityMarginRequired(commodityMarginRequired);
		setCommodityMarginRequiredAsCash(commodityMarginRequiredAsCash); 
		setCommodityFreeMargin(commodityFreeMargin);
		setCommodityMarginPerc(commodityMarginPerc);
		setCommodityCashWithdrawalinProcess(commodityCashWithdrawalinProcess);
		setCommodityCashWithdrawal(commodityCashWithdrawal);
		setCommodityCashMarginCall(commodityCashMarginCall);
		setCommodityNetMarginCall(commodityNetMarginCall);
		
		setEquityFreeCash(equityFreeCash);
		setCommodityFreeCash(commodityFreeCash);
		
		setEquityBlockedMTMProfit(equityBlockedMTMProfit);
		setCommodityBlockedMTMProfit(commodityBlockedMTMProfit);
	}

	/**
	 * Swaps in a new array but leaves filled unchanged, so the next addAccountDetailsData writes
	 * at the old cursor position in the new array. Passing null makes later adds throw
	 * NullPointerException.
	 */
	public void setDetailRows(AccountDetailsData[] detailRows_) {
		rows = detailRows_;
	}
	
	/**
	 * Same as setDetailRows for the summary list: filled1 keeps its value.
	 */
	public void setSummaryRows(CombinedAccountSummaryData[] summaryRows_) {
		rows1 = summaryRows_;
	}
	/**
	 * Returns the internal array itself, so writes through it change this message. Its length is
	 * the capacity rather than the number of rows added.
	 */
	public AccountDetailsData[] getrows() {
		return rows;
	}
	/**
	 * Returns the internal summary array, trailing null slots included.
	 */
	public CombinedAccountSummaryData[] getSummaryRows() {
		return rows1;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getTraderName() {
		return traderName;
	}

	public void setTraderName(String traderName) {
		this.traderName = traderName;
	}

	public String getTraderCode() {
		return traderCode;
	}

	public void setTraderCode(String traderCode) {
		this.traderCode = traderCode;
	}
	
	public double getCommodityCashBalance() {
		return commodityCashBalance;
	}

	public double getCommodityCashMarginCall() {
		return commodityCashMarginCall;
	}

	public double getEquityTotal() {
		return equityTotal;
	}

	public double getEquityProfitLos() {
		return equityProfitLos;
	}

	public double getEquityPortfolioValue() {
		return equityPortfolioValue;
	}

	public double getCommodityCashWithdrawal() {
		return commodityCashWithdrawal;
	}

	public double getCommodityCashWithdrawalinProcess() {
		return commodityCashWithdrawalinProcess;
	}

	public double getCommodityFreeMargin() {
		return commodityFreeMargin;
	}

	public double getCommodityMarginPerc() {
		return commodityMarginPerc;
	}

	public double getCommodityMarginRequired() {
		return commodityMarginRequired;
	}

	public double getCommodityMarginRequiredAsCash() {
		return commodityMarginRequiredAsCash;
	}

	public double getCommodityNetMarginCall() {
		return commodityNetMarginCall;
	}

	public double getCommodityPortfolioSold() {
		return commodityPortfolioSold;
	}

	public double getCashRequired() {
		return cashRequired;
	}

	public void setCashRequired(double cashRequired) {
		this.cashRequired = cashRequired;
	}	

	public double getBlockFprAmount() {
		return blockFprAmount;
	}

	public void setBlockFprAmount(double blockFprAmount) {
		this.blockFprAmount = blockFprAmount;
	}

	public double getReadyUnsettCash() {
		return readyUnsettCash;
	}

	public void setReadyUnsettCash(double readyUnsettCash) {
		this.readyUnsettCash = readyUnsettCash;
	}

	public double getCommodityPortfolioValue() {
		return commodityPortfolioValue;
	}

	public double getCommodityProfitLos() {
		return commodityProfitLos;
	}

	public double getCommodityTotal() {
		return commodityTotal;
	}

	public double getEquityCashBalance() {
		return equityCashBalance;
	}

	public double getEquityLedgerCash() {
		return equityLedgerCash;
	}

	public double getEquityCashMarginCall() {
		return equityCashMarginCall;
	}

	public double getEquityCashWithdrawal() {
		return equityCashWithdrawal;
	}

	public double getEquityCashWithdrawalinProcess() {
		return equityCashWithdrawalinProcess;
	}

	public double getEquityFreeMargin() {
		return equityFreeMargin;
	}

	public double getEquityMarginPerc() {
		return equityMarginPerc;
	}

	public double getEquityTodaysLoan() {
		return equityTodaysLoan;
	}

	public double getEquityMarginRequired() {
		return equityMarginRequired;
	}

	public double getEquityMarginRequiredAsCash() {
		return equityMarginRequiredAsCash;
	}

	public double getEquityNetMarginCall() {
		return equityNetMarginCall;
	}

	public double getEquityPortfolioSold() {
		return equityPortfolioSold;
	}

	public double getNetLiquidityCommodity() {
		return netLiquidityCommodity;
	}

	public double getNetLiquidityEquity() {
		return netLiquidityEquity;
	}

	public double getOpenPositionCommodity() {
		return openPositionCommodity;
	}

	public double getOpenPositionEquity() {
		return openPositionEquity;
	}

	public double getEquityFreeCash() {
		return equityFreeCash;
	}

	/**
	 * The lower-case "c" is part of the method name, so callers must spell it exactly this way.
	 */
	public double getcommodityFreeCash() {
		return commodityFreeCash;
	}

	public void setResponseType(int responseType) {
		this.responseType = responseType;
	}

	public double getEquityReducedValue() {
		return equityReducedValue;
	}

	public double getCommodityReducedValue() {
		return commodityReducedValue;
	}

	public double getEquityBlockedMTMProfit() {
		return equityBlockedMTMProfit;
	}

	public double getCommodityBlockedMTMProfit() {
		return commodityBlockedMTMProfit;
	}
	
	public int getResponseType() {
		return responseType;
	}

	/**
	 * Stores row at index filled and then increments it. With detailRowsCount 2, two calls fill
	 * indexes 0 and 1, and a third throws ArrayIndexOutOfBoundsException. Java advances the cursor
	 * before the bounds check, so filled is already 3 when that exception is thrown. A null row is
	 * stored as is.
	 */
	public void addAccountDetailsData(AccountDetailsData row)
			throws ArrayIndexOutOfBoundsException {
		rows[filled++] = row;
	}
	
	/**
	 * Works like addAccountDetailsData but on rows1 and filled1, so overflowing the summary list
	 * does not affect the detail list.
	 */
	public void addAccountSummaryData(CombinedAccountSummaryData row)
		throws ArrayIndexOutOfBoundsException {
		rows1[filled1++] = row;
	}

	public void setCommodityCashBalance(double commodityCashBalance) {
		this.commodityCashBalance = commodityCashBalance;
	}

	public void setEquityReducedValue(double eqtReducedValue) {
		this.equityReducedValue = eqtReducedValue;
	}
	
	public void setCommodityReducedValue(double eqtReducedValue) {
		this.commodityReducedValue = eqtReducedValue;
	}
	
	public void setEquityTotal(double equityTotal) {
		this.equityTotal = equityTotal;
	}

	public void setEquityProfitLos(double equityProfitLos) {
		this.equityProfitLos = equityProfitLos;
	}

	public void setEquityPortfolioValue(double equityPortfolioValue) {
		this.equityPortfolioValue = equityPortfolioValue;
	}

	public void setEquityPortfolioSold(double equityPortfolioSold) {
		this.equityPortfolioSold = equityPortfolioSold;
	}

	public void setEquityNetMarginCall(double equityNetMarginCall) {
		this.equityNetMarginCall = equityNetMarginCall;
	}

	public void setEquityMarginRequiredAsCash(double equityMarginRequiredAsCash) {
		this.equityMarginRequiredAsCash = equityMarginRequiredAsCash;
	}

	public void setEquityMarginRequired(double equityMarginRequired) {
		this.equityMarginRequired = equityMarginRequired;
	}

	public void setEquityFreeMargin(double equityFreeMargin) {
		this.equityFreeMargin = equityFreeMargin;
	}

	public void setEquityMarginPerc(double equityMarginPerc) {
		this.equityMarginPerc = equityMarginPerc;
	}

	public void setEquityTodaysLoan(double equityTodaysLoan) {
		this.equityTodaysLoan = equityTodaysLoan;
	}

	public void setEquityCashWithdrawalinProcess(double equityCashWithdrawalinProcess) {
		this.equityCashWithdrawalinProcess = equityCashWithdrawalinProcess;
	}

	public void setEquityCashWithdrawal(double equityCashWithdrawal) {
		this.equityCashWithdrawal = equityCashWithdrawal;
	}

	public void setEquityCashMarginCall(double equityCashMarginCall) {
		this.equityCashMarginCall = equityCashMarginCall;
	}

	public void setEquityCashBalance(double equityCashBalance) {
		this.equityCashBalance = equityCashBalance;
	}

	public void setEquityLedgerCash(double equityLedgerCash) {
		this.equityLedgerCash = equityLedgerCash;
	}

	public void setCommodityTotal(double commodityTotal) {
		this.commodityTotal = commodityTotal;
	}

	public void setCommodityProfitLos(double commodityProfitLos) {
		this.commodityProfitLos = commodityProfitLos;
	}

	public void setCommodityPortfolioValue(double commodityPortfolioValue) {
		this.commodityPortfolioValue = commodityPortfolioValue;
	}

	public void setCommodityPortfolioSold(double commodityPortfolioSold) {
		this.commodityPortfolioSold = commodityPortfolioSold;
	}

	public void setCommodityNetMarginCall(double commodityNetMarginCall) {
		this.commodityNetMarginCall = commodityNetMarginCall;
	}

	public void setCommodityMarginRequiredAsCash(double commodityMarginRequiredAsCash) {
		this.commodityMarginRequiredAsCash = commodityMarginRequiredAsCash;
	}

	public void setCommodityMarginRequired(double commodityMarginRequired) {
		this.commodityMarginRequired = commodityMarginRequired;
	}

	public void setCommodityMarginPerc(double commodityMarginPerc) {
		this.commodityMarginPerc = commodityMarginPerc;
	}

	public void setCommodityFreeMargin(double commodityFreeMargin) {
		this.commodityFreeMargin = commodityFreeMargin;
	}

	public void setCommodityCashWithdrawalinProcess(double commodityCashWithdrawalinProcess) {
		this.commodityCashWithdrawalinProcess = commodityCashWithdrawalinProcess;
	}

	public void setCommodityCashWithdrawal(double commodityCashWithdrawal) {
		this.commodityCashWithdrawal = commodityCashWithdrawal;
	}

	public void setCommodityCashMarginCall(double commodityCashMarginCall) {
		this.commodityCashMarginCall = commodityCashMarginCall;
	}

	public void setEquityFreeCash(double equityFreeCash) {
		this.equityFreeCash = equityFreeCash;
	}

	public void setCommodityFreeCash(double commodityFreeCash) {
		this.commodityFreeCash = commodityFreeCash;
	}

	public void setEquityBlockedMTMProfit(double eqtyBlockedMTMProfit) {
		this.equityBlockedMTMProfit = eqtyBlockedMTMProfit;
	}

	public void setCommodityBlockedMTMProfit(double cmmBlockedMTMProfit) {
		this.commodityBlockedMTMProfit = cmmBlockedMTMProfit;
	}
	
	/**
	 * Does the same as setDetailRows: it replaces the detail array and keeps the filled cursor.
	 */
	public void setRows(AccountDetailsData[] rows_) {
		rows = rows_;
	}

	public void setOpenPositionEquity(double openPositionEquity) {
		this.openPositionEquity = openPositionEquity;
	}

	public void setOpenPositionCommodity(double openPositionCommodity) {
		this.openPositionCommodity = openPositionCommodity;
	}

	public void setNetLiquidityEquity(double netLiquidityEquity) {
		this.netLiquidityEquity = netLiquidityEquity;
	}

	public void setNetLiquidityCommodity(double netLiquidityCommodity) {
		this.netLiquidityCommodity = netLiquidityCommodity;
	}

	/**
	 * Moves the detail cursor: the next addAccountDetailsData writes at this index. For example,
	 * setFilled(0) after setRows makes adds start at the front of the new array. A value of at
	 * least the array length, or a negative value, makes the next add throw.
	 */
	public void setFilled(int filled) {
		this.filled = filled;
	}
	
	/**
	 * Moves the summary cursor used by addAccountSummaryData, under the same rules as setFilled.
	 */
	public void setFilled1(int filled1) {
		this.filled1 = filled1;
	}
}
