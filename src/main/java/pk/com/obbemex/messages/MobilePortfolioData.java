/*
 * Holds one row of portfolio figures for an exchange as a serializable value object, with a getter
 * and setter for each figure. Everything is set through a sixteen-argument constructor or the
 * setters, and no value is checked, computed or rounded, so nulls and any BigDecimal scale are
 * kept exactly as given. MobilePortfolioResponse collects these rows into an array.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * With the serial warning suppressed and no serialVersionUID declared, Java serialization uses the
 * id it computes from the class shape. Changing the fields can therefore break reading objects
 * that were serialized earlier.
 */
@SuppressWarnings("serial")
public class MobilePortfolioData implements Serializable{
	
	/**
	 * The fields are package-private, so other classes in this package can read and write them
	 * directly without going through the accessors.
	 */
	String exchange;
	BigDecimal cashBalance;
	BigDecimal portfolioSold;
	BigDecimal portfolioValue;
	BigDecimal profitLoss;
	BigDecimal totalPortfolio;
	BigDecimal availableMargin;
	BigDecimal currentExposure;
	BigDecimal requiredMargin;
	BigDecimal cashRequired;
	BigDecimal excessShortMargin;
	/**
	 * Stored exactly as passed, so whether it is a fraction or a whole-number percentage depends
	 * on what the caller supplies.
	 */
	BigDecimal marginPerc;
	BigDecimal withdrawableCashinProgress;
	BigDecimal withdrawableCash;
	BigDecimal cashMarginCall;
	BigDecimal netMarginCall;
	
	/**
	 * Fifteen of the arguments are BigDecimal and are assigned by position. Two values passed in
	 * the wrong order still compile and end up silently stored in each other's fields, so callers
	 * must follow this parameter order exactly.
	 */
	public MobilePortfolioData(String exchange,	BigDecimal cashBalance,	BigDecimal portfolioSold, BigDecimal portfolioValue,
			BigDecimal profitLoss, BigDecimal totalPortfolio, BigDecimal availableMargin, BigDecimal currentExposure,
			BigDecimal requiredMargin, BigDecimal cashRequired, BigDecimal excessShortMargin, BigDecimal marginPerc,
			BigDecimal withdrawableCashinProgress, BigDecimal withdrawableCash, BigDecimal cashMarginCall,
			BigDecimal netMarginCall) {

		this.exchange = exchange;
		this.cashBalance = cashBalance;
		this.portfolioSold = portfolioSold;
		this.portfolioValue = portfolioValue;
		this.profitLoss = profitLoss;
		this.totalPortfolio = totalPortfolio;
		this.availableMargin = availableMargin;
		this.currentExposure = currentExposure;
		this.requiredMargin = requiredMargin;
		this.cashRequired = cashRequired;
		this.excessShortMargin = excessShortMargin;
		this.marginPerc = marginPerc;
		this.withdrawableCashinProgress = withdrawableCashinProgress;
		this.withdrawableCash = withdrawableCash;
		this.cashMarginCall = cashMarginCall;
		this.netMarginCall = netMarginCall;
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public BigDecimal getCashBalance() {
		return cashBalance;
	}

	public void setCashBalance(BigDecimal cashBalance) {
		this.cashBalance = cashBalance;
	}

	public BigDecimal getPortfolioSold() {
		return portfolioSold;
	}

	public void setPortfolioSold(BigDecimal portfolioSold) {
		this.portfolioSold = portfolioSold;
	}

	public BigDecimal getPortfolioValue() {
		return portfolioValue;
	}

	public void setPortfolioValue(BigDecimal portfolioValue) {
		this.portfolioValue = portfolioValue;
	}

	public BigDecimal getProfitLoss() {
		return profitLoss;
	}

	public void setProfitLoss(BigDecimal profitLoss) {
		this.profitLoss = profitLoss;
	}

	public BigDecimal getTotalPortfolio() {
		return totalPortfolio;
	}

	public void setTotalPortfolio(BigDecimal totalPortfolio) {
		this.totalPortfolio = totalPortfolio;
	}

	public BigDecimal getAvailableMargin() {
		return availableMargin;
	}

	public void setAvailableMargin(BigDecimal availableMargin) {
		this.availableMargin = availableMargin;
	}

	public BigDecimal getCurrentExposure() {
		return currentExposure;
	}

	public void setCurrentExposure(BigDecimal currentExposure) {
		this.currentExposure = currentExposure;
	}

	public BigDecimal getRequiredMargin() {
		return requiredMargin;
	}

	public void setRequiredMargin(BigDecimal requiredMargin) {
		this.requiredMargin = requiredMargin;
	}

	public BigDecimal getCashRequired() {
		return cashRequired;
	}

	public void setCashRequired(BigDecimal cashRequired) {
		this.cashRequired = cashRequired;
	}

	public BigDecimal getExcessShortMargin() {
		return excessShortMargin;
	}

	public void setExcessShortMargin(BigDecimal excessShortMargin) {
		this.excessShortMargin = excessShortMargin;
	}

	public BigDecimal getMarginPerc() {
		return marginPerc;
	}

	public void setMarginPerc(BigDecimal marginPerc) {
		this.marginPerc = marginPerc;
	}

	public BigDecimal getWithdrawableCashinProgress() {
		return withdrawableCashinProgress;
	}

	public void setWithdrawableCashinProgress(BigDecimal withdrawableCashinProgress) {
		this.withdrawableCashinProgress = withdrawableCashinProgress;
	}

	public BigDecimal getWithdrawableCash() {
		return withdrawableCash;
	}

	public void setWithdrawableCash(BigDecimal withdrawableCash) {
		this.withdrawableCash = withdrawableCash;
	}

	public BigDecimal getCashMarginCall() {
		return cashMarginCall;
	}

	public void setCashMarginCall(BigDecimal cashMarginCall) {
		this.cashMarginCall = cashMarginCall;
	}

	public BigDecimal getNetMarginCall() {
		return netMarginCall;
	}

	public void setNetMarginCall(BigDecimal netMarginCall) {
		this.netMarginCall = netMarginCall;
	}	
}
