/*
 * A response message that carries three double amounts: cash balance, withdrawal limit and pending
 * withdrawal. It renders them as an XML fragment. The full constructor stores the values through
 * the setters, so any checks later added to a setter also apply at construction. toXML writes the
 * three values inside a Class element, each in an element named by its TAG constant.
 */
package pk.com.obbemex.messages;

public class WithdrawalSummaryResponse extends Message {
	private static final long serialVersionUID = 100262;

	protected double cashBalance;
	protected double withdrawalLimit;
	protected double pendingWithdrawal;
	
	public static final String TAG_cashBalance = "TCB";
	public static final String TAG_withdrawaLimit = "TWL";
	public static final String TAG_pendingWithdrawal = "TPW";
	
	
	public WithdrawalSummaryResponse(double cashBalance, double withdrawalLimit,
			double pendingWithdrawal) {
		// Both constructors pass the same code, 471, to Message, so an instance filled later
		// through setters carries the same code as one built with values.
		super(471);
		this.setCashBalance(cashBalance);
		this.setWithdrawalLimit(withdrawalLimit);
		this.setPendingWithdrawal(pendingWithdrawal);
	}

	public WithdrawalSummaryResponse() {
		super(471);
	}

	public void setCashBalance(double cashBalance) {
		this.cashBalance = cashBalance;
	}

	public void setWithdrawalLimit(double withdrawalLimit) {
		this.withdrawalLimit = withdrawalLimit;
	}

	public void setPendingWithdrawal(double pendingWithdrawal) {
		this.pendingWithdrawal = pendingWithdrawal;
	}

	public double getCashBalance() {
		return cashBalance;
	}

	public double getWithdrawalLimit() {
		return withdrawalLimit;
	}

	public double getPendingWithdrawal() {
		return pendingWithdrawal;
	}

   @Override
   public String toXML() {
      // Doubles are appended with Double.toString formatting, so a cash balance of 1500.0 gives
      // "<Class name=\"WithdrawalSummaryResponse\"><TCB>1500.0</TCB>", and 1.0E7 would appear in
      // exponent form.
      StringBuffer str = new StringBuffer(
         new StringBuilder()
            .append("<Class name=\"WithdrawalSummaryResponse\">")
            .append("<" + WithdrawalSummaryResponse.TAG_cashBalance + ">")
            .append(this.cashBalance)
            .append("</").append(WithdrawalSummaryResponse.TAG_cashBalance)
            .append(">")
            .toString()
      );
      str.append(
    		  new StringBuilder()
	  			  .append("<" + WithdrawalSummaryResponse.TAG_withdrawaLimit + ">")
	  			  .append(this.withdrawalLimit)
	  			  .append("</").append(WithdrawalSummaryResponse.TAG_withdrawaLimit)
	  			  .append(">")
	  			  .toString()
      );
      str.append(
    		  new StringBuilder()
	  			  .append("<" + WithdrawalSummaryResponse.TAG_pendingWithdrawal + ">")
	  			  .append(this.pendingWithdrawal)
	  			  .append("</").append(WithdrawalSummaryResponse.TAG_pendingWithdrawal)
	  			  .append(">")
	  			  .toString()
      );
      // The elements always appear in the order TCB, TWL, TPW, and the closing Class tag must come
      // last to keep the fragment well formed.
      str.append("</Class>");
      return str.toString();
   }
	
	
}
