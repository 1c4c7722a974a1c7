/*
 * Holds one user row of a listing (identity, status, and deposit, margin and interest figures) and
 * renders it as an XML fragment. Values arrive either through the full constructor, which forwards
 * each argument to its setter, or one at a time through the setters after the no-arg constructor.
 * No value is checked or derived on the way in. toXML is the only method that reads all the fields
 * together, writing them in a fixed order under the TAG_ names. Instances are Serializable, so the
 * stored form is tied to this field layout.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class UserListingData implements Serializable
{
	/**
	 * Changing this value makes previously serialized instances unreadable by this class.
	 */
	private static final long	serialVersionUID	= 100190L;

	protected String			userId;
	protected String			userName;
	protected String			password;
	protected String			userStatus;
	protected double			cashDeposit;
	/**
	 * Carried through the constructor, the accessors and serialization, but never written by
	 * toXML.
	 */
	protected String 			dc;
	protected boolean			reduceCash;
	protected double			addReduceDeposit;
	protected double			cashMargin;
	protected double			custodyMargin;
	protected double			forwardMargin;
	protected double			interestRate;
	
	public static final String	TAG_userId				= "USRID";
	public static final String	TAG_userName			= "USRNM";
	public static final String	TAG_password			= "USRPW";
	public static final String	TAG_userStatus			= "USRST";
	public static final String TAG_currentTotal = "CRTTL";
	public static final String TAG_cashDesposit = "CSHDP";
	public static final String TAG_reduceCash = "RDCSH";
	public static final String TAG_addReduceDeposit = "ARDPT";
	public static final String TAG_cashMargin = "CSHMN";
	public static final String TAG_custodyMargin = "CSTMN";
	public static final String TAG_forwardMargin = "FWDMN";
	public static final String TAG_interestRate = "INRTE";

	public UserListingData()
	{
	}

	/**
	 * The parameter order is cashDeposit, addReduceDeposit, reduceCash, dc, which is not the field
	 * declaration order. Positional calls must follow this list, because two doubles swapped by
	 * mistake would still compile.
	 */
	public UserListingData(String userId, String userName, String password, String userStatus, double cashDeposit, double addReduceDeposit,
							boolean reduceCash,	String dc, double cashMargin,double custodyMargin,double forwardMargin,double interestRate)
	{
		setUserId(userId);
		setUserName(userName);
		setPassword(password);
		setUserStatus(userStatus);
		setCashDeposit(cashDeposit);
		setAddReduceDeposit(addReduceDeposit);
		setReduceCash(reduceCash);
		setDc(dc);
		setCashMargin(cashMargin);
		setCustodyMargin(custodyMargin);
		setForwardMargin(forwardMargin);
		setInterestRate(interestRate);
		
	}

	public String getUserId()
	{
		return userId;
	}

	public String getDc() {
		return dc;
	}

	public void setDc(String dc) {
		this.dc = dc;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getUserStatus()
	{
		return userStatus;
	}

	public void setUserStatus(String userStatus)
	{
		this.userStatus = userStatus;
	}
	
	public double getCashDeposit()
	{
		return cashDeposit;
	}

	public void setCashDeposit(double cashDeposit)
	{
		this.cashDeposit = cashDeposit;
	}
	
	public boolean getReduceCash()
	{
		return reduceCash;
	}

	public void setReduceCash(boolean reduceCash)
	{
		this.reduceCash = reduceCash;
	}
	
	public double getAddReduceDeposit()
	{
		return addReduceDeposit;
	}

	public void setAddReduceDeposit(double addReduceDeposit)
	{
		this.addReduceDeposit = addReduceDeposit;
	}
	
	public double getCashMargin()
	{
		return cashMargin;
	}

	public void setCashMargin(double cashMargin)
	{
		this.cashMargin = cashMargin;
	}
	public double getCustodyMargin()
	{
		return custodyMargin;
	}

	public void setCustodyMargin(double custodyMargin)
	{
		this.custodyMargin = custodyMargin;
	}
	public double getForwardMargin()
	{
		return forwardMargin;
	}

	public void setForwardMargin(double forwardMargin)
	{
		this.forwardMargin = forwardMargin;
	}
	public double getInterestRate()
	{
		return interestRate;
	}

	public void setInterestRate(double interestRate)
	{
		this.interestRate = interestRate;
	}

	/**
	 * Only userId is wrapped in CDATA; every other value is concatenated as it stands. Doubles
	 * appear in Double.toString form (a deposit of 1500 is written as 1500.0), the flag appears as
	 * true or false, and a null String field appears as the text null.
	 */
	public String toXML()
	{
		StringBuffer xml = new StringBuffer("<Class name=\"" + UserListingData.class.getSimpleName() + "\">");

		xml.append("<" + TAG_userId + "><![CDATA[" + userId + "]]></" + TAG_userId + ">");
		// Elements follow in this order: name, password, status, cash deposit, reduce flag,
		// add/reduce deposit, cash, custody and forward margins, then interest rate. A reader that
		// depends on position must keep this order.
		xml.append("<" + TAG_userName + ">" + userName + "</" + TAG_userName + ">" + "<" + TAG_password + ">" + password + "</"
				+ TAG_password + ">" + "<" + TAG_userStatus + ">" + userStatus + "</" + TAG_userStatus + ">"
				+ "<" + TAG_cashDesposit + ">" + cashDeposit + "</" + TAG_cashDesposit + ">"
				+ "<" + TAG_reduceCash + ">" + reduceCash + "</" + TAG_reduceCash + ">"
				+ "<" + TAG_addReduceDeposit + ">" + addReduceDeposit + "</" + TAG_addReduceDeposit + ">"
				+ "<" + TAG_cashMargin + ">" + cashMargin + "</" + TAG_cashMargin + ">"
				+ "<" + TAG_custodyMargin + ">" + custodyMargin + "</" + TAG_custodyMargin + ">"
				+ "<" + TAG_forwardMargin + ">" + forwardMargin + "</" + TAG_forwardMargin + ">"
				+ "<" + TAG_interestRate + ">" + interestRate + "</" + TAG_interestRate + ">"
			);
				
		xml.append("</Class>");
		return xml.toString();
	}
}
