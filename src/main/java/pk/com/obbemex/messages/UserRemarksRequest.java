/*
 * Request for one trader's remarks within a date range. Both constructors pass 364 to Message.
 * toXML wraps all three values in CDATA. The dates come out in Date.toString form, and any null
 * field is written as the text null.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class UserRemarksRequest extends Message{

	private static final long serialVersionUID = 100238L;
	
	protected String traderId;
	protected Date fromDate;
	protected Date toDate;
	
	public static final String TAG_traderId = "TID";
	public static final String TAG_fromDate = "FDT";
	public static final String TAG_toDate = "TDT";

	
	/**
	 * The arguments are stored as given. The two dates are not compared or reordered here.
	 */
	public UserRemarksRequest(String traderId, Date fromDate, Date toDate)
	{
			super(364);
			this.setTraderId(traderId);
			this.setFromDate(fromDate);
			this.setToDate(toDate);
	}
	
	public UserRemarksRequest() {
		super(364);
		
	}

	public void setTraderId(String traderId)
	{
		this.traderId = traderId;
	}
	
	public String getTraderId()
	{
		return traderId;
	}
	
	public void setFromDate(Date fromdate)
	{
		this.fromDate = fromdate;
	}
	
	public Date getFromDate()
	{
		return fromDate;
	}
	
	public void setToDate(Date todate)
	{
		this.toDate = todate;
	}
	
	public Date getToDate()
	{
		return toDate;
	}
	
	public String toXML()
	{
		final StringBuffer xml = new StringBuffer("<Class name=\"" + UserRemarksRequest.class.getSimpleName() + "\">");
		xml.append("<" + TAG_traderId + "><![CDATA[" + traderId + "]]>" + "</" + TAG_traderId + ">");
		xml.append("<" + TAG_fromDate + "><![CDATA[" + fromDate + "]]>" + "</" + TAG_fromDate + ">");
		xml.append("<" + TAG_toDate + "><![CDATA[" + toDate + "]]>" + "</" + TAG_toDate + ">");
		xml.append("</Class>");
		return xml.toString();
	}
}
