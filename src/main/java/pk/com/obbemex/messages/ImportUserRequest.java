/*
 * Request that bundles a list of users to import with settings applied to the whole batch: a
 * trader code, a cash deposit, an interest rate, an expiry date and a post-fix string. The full
 * constructor routes each value through its setter. The no-argument form leaves the list, strings
 * and date null and both doubles at 0.0.
 */
package pk.com.obbemex.messages;

import java.util.ArrayList;
import java.util.Date;

public class ImportUserRequest extends Message {
	private static final long serialVersionUID = 100233L;

	protected ArrayList<ImportUserData> users;
	protected String traderCode;
	protected double cashDeposit;
	protected double interestRate;
	/**
	 * A null expiry is accepted; nothing in this class checks it.
	 */
	protected Date userExpiry;
	protected String userPostFix;

	public ImportUserRequest(ArrayList<ImportUserData> users,
			String traderCode, double cashDeposit, double interestRate, Date userExpiry, String userPostFix) {
		super(362);
		this.setUsersList(users);
		this.setTraderCode(traderCode);
		this.setCashDeposit(cashDeposit);
		this.setInterestRate(interestRate);
		this.setUserExpiry(userExpiry);
		this.setUserPostFix(userPostFix);
	}
	
	public ImportUserRequest() {
		super(362);
	}

	/**
	 * Keeps the caller's list by reference, so later additions or removals on that list show
	 * through getUsersList.
	 */
	public void setUsersList(ArrayList<ImportUserData> users) {
		this.users = users;
	}

	public ArrayList<ImportUserData> getUsersList() {
		return users;
	}

	public void setTraderCode(String traderCode) {
		this.traderCode = traderCode;
	}

	public String getTraderCode() {
		return traderCode;
	}

	public void setCashDeposit(double cashDeposit) {
		this.cashDeposit = cashDeposit;
	}

	public double getCashDeposit() {
		return cashDeposit;
	}

	public void setInterestRate(double interestRate) {
		this.interestRate = interestRate;
	}

	public void setUserPostFix(String userPostFix) {
		this.userPostFix = userPostFix;
	}
	
	public double getInterestRate() {
		return interestRate;
	}

	public Date getUserExpiry() {
		return userExpiry;
	}

	public void setUserExpiry(Date userExpiry) {
		this.userExpiry = userExpiry;
	}
	
	public String getUserPostFix() {
		return userPostFix;
	}
}
