/*
 * Message with code 365 that carries one optional date and writes it into a single CDATA element
 * in toXML; the no-argument constructor leaves the date null.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class SMSChatRequest extends Message {
	
	private static final long serialVersionUID = 100241L;
	
	protected Date date = null;
	public final static String TAG_date = "TDT";
	
	public SMSChatRequest (Date date) {
		super(365);
		this.setDate(date);
	}
	
	public SMSChatRequest ( ){
		super(365);
	}
	
	
	public void setDate(Date date){
		this.date = date;		
	}
	
	public Date getDate( ){
		return date;
	}
	
	/**
	 * Converts the object to XML
	 */
	public String toXML() {
		
		StringBuffer xml = new StringBuffer("<Class name=\"SMSChatRequest\">") ;
		
		// The date is turned to text by string concatenation, so it appears in Date.toString form,
		// or as the text "null" when unset.
		xml.append("<" + TAG_date + ">" + "<![CDATA[" + date + "]]>" + "</" + TAG_date + ">");
		
		xml.append("</Class>");
		return xml.toString();
	}

}
