/*
 * Holds one portfolio line for a client and symbol on a trade date. It records quantity, unit and
 * total cost, current price and value, capital gain or loss, investment result, return and weight
 * percentages, and an actual unit cost. Every figure is passed in ready-made, and the class
 * computes nothing. Totals and percentages therefore stay whatever the caller supplied, even after
 * setters change the inputs they came from.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

public class StudentPortfolioData implements Serializable{

	private static final long serialVersionUID = 100285L;

	private Date tradeDate;
	private String clientCode;
	private String symbol;
	private long quantity;
	private double costPerUnit;
	/**
	 * totalCost is not derived from the other fields. For example, with quantity 10 and
	 * costPerUnit 5.0, the object still keeps whatever totalCost was passed, not 50.0;
	 * currentValue behaves the same way.
	 */
	private double totalCost;
	private double currentPrice;
	private double currentValue;
	private double capGainLoss;
	private double invResults;
	private double retOnInvPerc;
	private double pfWeightPerc;
	private double actCostPerUnit;
	
	/**
	 * All thirteen values must be given at once, since there is no empty constructor. tradeDate
	 * comes last here even though it is the first field.
	 */
	public StudentPortfolioData(String clientCode, String symbol, long quantity,
			double costPerUnit, double totalCost, double currentPrice,
			double currentValue, double capGainLoss, double invResults,
			double retOnInvPerc, double pfWeightPerc, double actCostPerUnit,Date tradeDate) {
		super();
		this.clientCode = clientCode;
		this.symbol = symbol;
		this.quantity = quantity;
		this.costPerUnit = costPerUnit;
		this.totalCost = totalCost;
		this.currentPrice = currentPrice;
		this.currentValue = currentValue;
		this.capGainLoss = capGainLoss;
		this.invResults = invResults;
		this.retOnInvPerc = retOnInvPerc;
		this.pfWeightPerc = pfWeightPerc;
		this.actCostPerUnit = actCostPerUnit;
		this.tradeDate=tradeDate;
	}

	public Date getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(Date tradeDate) {
		this.tradeDate = tradeDate;
	}

	/**
	 * Accessors use underscore names such as getClient_code and getCost_per_unit, while the fields
	 * use camel case. Each accessor maps to exactly one field.
	 */
	public String getClient_code() {
		return clientCode;
	}

	public void setClient_code(String client_code) {
		this.clientCode = client_code;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public long getQuantity() {
		return quantity;
	}

	/**
	 * Takes an int and widens it into the long field. A quantity above 2147483647 can therefore be
	 * set only through the constructor.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public double getCost_per_unit() {
		return costPerUnit;
	}

	public void setCost_per_unit(double cost_per_unit) {
		this.costPerUnit = cost_per_unit;
	}

	public double getTotal_cost() {
		return totalCost;
	}

	public void setTotal_cost(double total_cost) {
		this.totalCost = total_cost;
	}

	public double getCurrent_price() {
		return currentPrice;
	}

	public void setCurrent_price(double current_price) {
		this.currentPrice = current_price;
	}

	public double getCurrent_value() {
		return currentValue;
	}

	public void setCurrent_value(double current_value) {
		this.currentValue = current_value;
	}

	public double getCap_gain_loss() {
		return capGainLoss;
	}

	public void setCap_gain_loss(double cap_gain_loss) {
		this.capGainLoss = cap_gain_loss;
	}

	public double getInv_results() {
		return invResults;
	}

	public void setInv_results(double inv_results) {
		this.invResults = inv_results;
	}

	public double getRet_on_inv_perc() {
		return retOnInvPerc;
	}

	public void setRet_on_inv_perc(double ret_on_inv_perc) {
		this.retOnInvPerc = ret_on_inv_perc;
	}

	public double getPf_wght_perc() {
		return pfWeightPerc;
	}

	public void setPf_wght_perc(double pf_wght_perc) {
		this.pfWeightPerc = pf_wght_perc;
	}

	public double getAct_cost_per_unit() {
		return actCostPerUnit;
	}

	public void setAct_cost_per_unit(double act_cost_per_unit) {
		this.actCostPerUnit = act_cost_per_unit;
	}

}
