/*
 * Serializable record of one SMS chat entry: client code, phone number, timestamp, message text
 * and status. Fields are public as well as exposed through setters and getters, so values can
 * change without going through a setter; the setters store references as given, including the
 * Date, which is not copied.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

public class SMSChatData implements Serializable{

	private static final long serialVersionUID = 100240L;

	public String clientCode;
	public String phoneNo;
	public Date date;
	public String message;
	public String status;

	public static final String TAG_clientCode = "UCL";
	public static final String TAG_date = "DTE";
	public static final String TAG_message = "UMS";
	public static final String TAG_status = "UST";
	public static final String TAG_phoneNo = "TPH";

	public SMSChatData(String clientcode, String phoneNo, Date date , String message , String status)
	{
		setClientCode(clientcode);
		setPhoneNo(phoneNo);
		setDate(date);
		setMessage(message);
		setStatus(status);
	}

	public SMSChatData() {
		super();
	}

	public void setClientCode(String clientCode)
	{
		this.clientCode =clientCode;
	}
	public String getClientCode()
	{
		return this.clientCode;
	}
	
	public void setPhoneNo(String ph)
	{
		phoneNo=ph;
	}
	
	public String getPhoneNo()
	{
		return this.phoneNo;
	}

	public void setDate(Date date)
	{
		this.date=date;
	}

	public Date getDate()
	{
		return this.date;
	}

	public void setMessage(String message)
	{
		this.message=message;
	}

	public String getMessage()
	{
		return this.message;
	}

	public void setStatus(String status)
	{
		this.status=status;
	}

	public String getStatus()
	{
		return this.status;
	}

	/**
	 * The date is appended through Date.toString rather than a fixed pattern like ReportRequest's,
	 * null fields are written as the text null, and message text goes in without CDATA or
	 * escaping.
	 */
	public String toXML(){
		StringBuffer xml = new StringBuffer("<Class name=\"SMSChatData\">");

		xml.append((new StringBuilder("<")).append(TAG_clientCode).append("><![CDATA[").append(clientCode).append("]]></").append(TAG_clientCode).append(">").toString());
		xml.append((new StringBuilder("<")).append(TAG_phoneNo).append("><![CDATA[").append(phoneNo).append("]]></").append(TAG_phoneNo).append(">").toString());
		xml.append((new StringBuilder("<")).append(TAG_date).append(">").append(date).append("</").append(TAG_date).append(">").append("<").append(TAG_message).append(">").append(message).append("</").append(TAG_message).append(">").toString());
		xml.append((new StringBuilder("<")).append(TAG_status).append("><![CDATA[").append(status).append("]]></").append(TAG_status).append(">").append("</Class>").toString());
		
		
		return xml.toString();
	}



}
