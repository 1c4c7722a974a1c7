/*
 * A single remark: a user id, a date and a comment text, set through the three-argument
 * constructor's setters or individually after the no-arg constructor. toXML renders the three
 * values under UID, DTE and UCM.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

public class UserRemarksData implements Serializable
{
	private static final long	serialVersionUID	= 100237L;
	
	protected String			userId;
	protected Date				date;
	/**
	 * Read and written through getComments and setComments.
	 */
	protected String			userComments;
	
	public static final String TAG_userId           = "UID";
	public static final String TAG_date             = "DTE";
	public static final String TAG_userComments     = "UCM";
	
	public UserRemarksData (String userId, Date date, String userComments)
	{
		setUserId(userId);
		setDate(date);
		setComments(userComments);
	}
	
	public UserRemarksData()
	{
		
	}
	
	public void setUserId (String userId)
	{
		this.userId = userId;
	}

	public String getUserId ()
	{
		return userId;
	}
	
	public void setDate (Date date)
	{
		this.date = date;
	}

	public Date getDate ()
	{
		return date;
	}
	
	public void setComments (String userComments)
	{
		this.userComments = userComments;
	}

	public String getComments ()
	{
		return userComments;
	}
	
	public String toXML()
	{
		StringBuffer xml = new StringBuffer("<Class name=\"" + UserRemarksData.class.getSimpleName() + "\">");
		xml.append("<" + TAG_userId + "><![CDATA[" + userId + "]]></" + TAG_userId + ">");
		// The date is written with Date.toString, a textual form in the JVM's default time zone
		// rather than a numeric stamp, and a null date becomes the text null. The comment is
		// wrapped in CDATA, as userId above is.
		xml.append("<" + TAG_date + ">" + date + "</" + TAG_date + ">"+
				              "<" + TAG_userComments + "><![CDATA[" + userComments + "]]></" + TAG_userComments + ">" 
				              );
				
		xml.append("</Class>");
		return xml.toString();
	}
}
