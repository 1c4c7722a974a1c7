/*
 * Holds one client's margin-call status as a serializable record: current and last-call margin,
 * the time and count of calls sent, the short amount, and contact and branch details. The
 * fourteen-argument constructor fills every field through its setter, while the no-argument one
 * leaves the fields at their declared defaults. toXML writes a subset of the fields as a fragment
 * that MarginNotificationsResponse.toXML nests inside each row. toString lists every field.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MarginNotificationsData implements Serializable
{
	private static final long serialVersionUID = 100030L;
	/**
	 * The first three strings default to null and the last four to empty; toXML tests client and
	 * clientEmail for both cases.
	 */
	private String client = null;
	private String clientName = null;
	private String clientEmail = null;
	private float currentMargin = 0;
	private float lastCallMargin = 0;
	private float marginPercentage = 0;
	private float lastCallCash = 0;
	private Date lastCallTime = null;
	private int callsSent = 0;
	private float shortAmount = 0;
	private String clientEmail2 = "";
	private String stExCode = "";
	private String clientBranch = "";
	private String traderName = "";

	/**
	 * Element names for toXML. clientName, lastCallCash, marginPercentage, clientEmail2, stExCode,
	 * clientBranch and traderName get no element and stay out of the XML.
	 */
	public static final String
		TAG_client			= "CLI",
		TAG_clientEmail 	= "CEM",
		TAG_callPercentage 	= "CPR",
		TAG_currentMargin	= "CMR",
		TAG_lastCallMargin = "LMR",
		TAG_lastCallTime 	= "LCT",
		TAG_callsSent 		= "CST",
		TAG_shortAmount 	= "SAM";

	public MarginNotificationsData ()
	{
	}

	/**
	 * Parameter order differs from field order: marginPercentage is twelfth, after stExCode.
	 * Neighbouring floats such as currentMargin, lastCallMargin and lastcallcash share one type,
	 * so swapping them compiles without error.
	 */
	public MarginNotificationsData (String cl, String clientName, String clemail, float currentMargin, float lastCallMargin,float lastcallcash,Date lastCallTime,
									int callsSent, float shortAmt, String clemail2, String stExCode, float marginPercentage,String clientBranch,String traderName)
	{
		this.setClient(cl);
		this.setClientName(clientName);
		this.setClientEmail(clemail);
		this.setCurrentMargin(currentMargin);
		this.setLastCallMargin(lastCallMargin);
		this.setLastCallCash(lastcallcash);
		this.setLastCallTime(lastCallTime);
		this.setCallsSent(callsSent);
		this.setShortAmount(shortAmt);
		this.setClientEmail2(clemail2);
		this.setStExCode(stExCode);
		this.setMarginPercentage(marginPercentage);
		this.setClientBranch(clientBranch);
		this.setTraderName(traderName);

	}

	public void setClient(String cl)
	{
		this.client = cl;
	}

	public void setClientEmail(String email)
	{
		this.clientEmail = email;
	}


	public void setCurrentMargin(float margin)
	{
		this.currentMargin = margin;
	}

	public void setLastCallCash(float lastCallcash)
	{
		this.lastCallCash = lastCallcash;
	}


	public void setLastCallMargin(float margin)
	{
		this.lastCallMargin = margin;
	}

	/**
	 * The Date reference is stored as given, so later changes the caller makes to that same Date
	 * object show up here.
	 */
	public void setLastCallTime(Date lastCallTime)
	{
		this.lastCallTime = lastCallTime;
	}

	public void setCallsSent(int callsSent)
	{
		this.callsSent = callsSent;
	}

	public void setShortAmount(float shortAmt)
	{
		this.shortAmount = shortAmt;

	}

	public void setClientEmail2(String clemail2)
	{
		this.clientEmail2 = clemail2;
	}

	public String getClient()
	{
		return client;
	}

	public String getClientEmail()
	{
		return clientEmail;
	}


	public float getCurrentMargin()
	{
		return currentMargin;
	}

	public float getLastCallMargin()
	{
		return lastCallMargin;
	}

	public float getLastCallCash()
	{
		return lastCallCash;
	}
	public Date getLastCallTime()
	{
		return lastCallTime;
	}

	public int getCallsSent()
	{
		return callsSent;
	}

	/**
	 * The getter is named getShortAmt while the setter is setShortAmount; both use the shortAmount
	 * field.
	 */
	public float getShortAmt()
	{
		return shortAmount;
	}

	public String getClientEmail2()
	{
		return clientEmail2;
	}

	public String getStExCode() {
		return stExCode;
	}

	public void setStExCode(String stExCode) {
		this.stExCode = stExCode;
	}

	public float getMarginPercentage() {
		return marginPercentage;
	}

	public void setMarginPercentage(float marginPercentage) {
		this.marginPercentage = marginPercentage;
	}
	public String getClientBranch() {
		return clientBranch;
	}

	public void setClientBranch(String clientBranch) {
		this.clientBranch = clientBranch;
	}

	public String getTraderName() {
		return traderName;
	}

	public void setTraderName(String traderName) {
		this.traderName = traderName;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	/**
	 * A fresh SimpleDateFormat is made on each call, so no formatter state is shared between
	 * threads. lastCallTime comes out as 14 digits: four for the year, then two each for month,
	 * day, 24-hour hour, minute and second, in the JVM's default time zone.
	 */
	public String toXML()
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		// Non-lenient mode changes only parsing; it has no effect on the formatted output here.
		dateFormat.setLenient(false);
		StringBuffer tmp = new StringBuffer("<Class name=\"MarginNotificationsData\">");
		// client and clientEmail are written only when non-null and non-empty, wrapped in CDATA so
		// their text needs no escaping.
		if (client != null && !client.equals(""))
		{
			tmp.append("<" + TAG_client + "><![CDATA[" + client + "]]>" + "</" + TAG_client + ">");
		}
		if (clientEmail != null && !clientEmail.equals(""))
		{
			tmp.append("<" + TAG_clientEmail + "><![CDATA[" + clientEmail + "]]>" + "</" + TAG_clientEmail + ">");
		}

		// These five elements are always written. lastCallTime must be set before calling toXML,
		// because it goes straight to the formatter.
		tmp.append(
				"<" + TAG_currentMargin + ">" + currentMargin + "</" + TAG_currentMargin + ">" +
				"<" + TAG_lastCallMargin + ">" + lastCallMargin + "</" + TAG_lastCallMargin + ">" +
				"<" + TAG_lastCallTime + ">" + dateFormat.format(lastCallTime) + "</" + TAG_lastCallTime + ">" +
				"<" + TAG_callsSent + ">" + callsSent + "</" + TAG_callsSent + ">" +
				"<" + TAG_shortAmount + ">" + shortAmount + "</" + TAG_shortAmount + ">" +
				"</Class>"
				);
		return tmp.toString();
	}

	/**
	 * Includes the fields toXML leaves out, and shows lastCallTime in Date.toString form rather
	 * than the 14-digit XML form.
	 */
	@Override
	public String toString() {
		return "MarginNotificationsData [client=" + client + ", clientName=" + clientName + ", clientEmail=" + clientEmail + ", currentMargin=" + currentMargin
				+ ", lastCallMargin=" + lastCallMargin + ", marginPercentage=" + marginPercentage + ", lastCallCash=" + lastCallCash + ", lastCallTime="
				+ lastCallTime + ", callsSent=" + callsSent + ", shortAmount=" + shortAmount + ", clientEmail2=" + clientEmail2 + ", stExCode=" + stExCode
				+ ", clientBranch=" + clientBranch + ", traderName=" + traderName + "]";
	}


}
