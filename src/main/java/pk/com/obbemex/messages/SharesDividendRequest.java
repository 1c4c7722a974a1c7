/*
 * Holds the inputs of a dividend request for one symbol: a bonus date, cash, bonus and right
 * percentages, the symbol rights are issued under, and a ProgramsData reference. The object is
 * filled either through the full constructor or through the no-argument constructor followed by
 * setters. It has no XML form, so toString is its only text output.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class SharesDividendRequest extends Message {

	private static final long serialVersionUID = 1L;

	private Date bonusDate;
	private String symbol;
	private String rightSymbol;
	/**
	 * The percentages are boxed Integers, so any of them can be null, and code that unboxes a null
	 * one into an int gets a NullPointerException.
	 */
	private Integer cashPercentage;
	private Integer bonusPercentage;
	private Integer rightPercentage;
	/**
	 * Kept by reference: the constructor and setter store the caller's own object, so later
	 * changes to that object show through this request.
	 */
	private ProgramsData program;

	public SharesDividendRequest() {
		super(388);
	}

	public SharesDividendRequest(Date bonusDate, String symbol,
			String rightSymbol, Integer cashPercentage,
			Integer bonusPercentage, Integer rightPercentage,
			ProgramsData program) {
		super(388);
		this.bonusDate = bonusDate;
		this.symbol = symbol;
		this.setRightSymbol(rightSymbol);
		this.cashPercentage = cashPercentage;
		this.bonusPercentage = bonusPercentage;
		this.rightPercentage = rightPercentage;
		this.program = program;
	}

	public Date getBonusDate() {
		return bonusDate;
	}

	public void setBonusDate(Date bonusDate) {
		this.bonusDate = bonusDate;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public Integer getCashPercentage() {
		return cashPercentage;
	}

	public void setCashPercentage(Integer cashPercentage) {
		this.cashPercentage = cashPercentage;
	}

	public Integer getBonusPercentage() {
		return bonusPercentage;
	}

	public void setBonusPercentage(Integer bonusPercentage) {
		this.bonusPercentage = bonusPercentage;
	}

	public Integer getRightPercentage() {
		return rightPercentage;
	}

	public void setRightPercentage(Integer rightPercentage) {
		this.rightPercentage = rightPercentage;
	}

	public ProgramsData getProgram() {
		return program;
	}

	public void setProgram(ProgramsData program) {
		this.program = program;
	}

	/**
	 * Prints every field in declaration order. A null field appears as the text null, and the
	 * program appears through its own toString.
	 */
	@Override
	public String toString() {
		return "SharesDividendRequest [bonusDate=" + bonusDate + ", symbol="
				+ symbol + ", rightSymbol=" + rightSymbol + ", cashPercentage="
				+ cashPercentage + ", bonusPercentage=" + bonusPercentage
				+ ", rightPercentage=" + rightPercentage + ", program="
				+ program + "]";
	}

	public String getRightSymbol() {
		return rightSymbol;
	}

	public void setRightSymbol(String rightSymbol) {
		this.rightSymbol = rightSymbol;
	}

}
