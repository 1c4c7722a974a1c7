/*
 * Holds a position record: symbol, client, settlement date, total volume and delivery volume. Its
 * XML writes the date as a fixed-width timestamp. The setter stores its own copy of the date, and
 * getSettlementDate hands back that stored object.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * <P>Title: COTData</P>
 * <P>Description:</P>
 */
public class COTData implements Serializable {

	private static final long serialVersionUID=100010L;
	
	private String symbol;  // SYMBOL 
	private String client;
	private Date settlementDate;
	private int totalVolume;
	private int deliveryVolume;
	
	public static final String TAG_symbol = "SYM";
	public static final String TAG_client = "CLI";
	public static final String TAG_settlementDate = "STD";
	public static final String TAG_totalVolume = "TVL";
	public static final String TAG_deliveryVolume = "DVL";
	
	public COTData(String symb, String cl, Date tdate, int tot, int del) {
		setSymbol(symb);
		setClient(cl);
		setSettlementDate(tdate);
		setTotalVolume(tot);
		setDeliveryVolume(del);
	}
	
	/**
	 * Volumes start at 0, and symbol, client and settlementDate start as null.
	 */
	public COTData() {
		totalVolume = 0;
		deliveryVolume = 0;
	}

	public void setSymbol(String sym) {
		symbol = sym;
	}
	
	public void setClient(String clt) {
		client = clt;
	}
	
	public void setSettlementDate(Date date) {
		// Stores a new Date built from the same millisecond value, so later changes to the
		// caller's Date do not alter this record; a null argument throws NullPointerException from
		// getTime.
		settlementDate = new Date(date.getTime());
	}	
	
	public void setTotalVolume(int volume) {
		totalVolume = volume;
	}
	
	public void setDeliveryVolume(int volume) {
		deliveryVolume = volume;
	}
	
	public String getSymbol() {
		return symbol;
	}
	
	public String getClient() {
		return client;
	}
	
	public Date getSettlementDate() {
		// Returns the stored Date object itself, not a copy.
		return settlementDate;
	}	
	
	public int getTotalVolume() {
		return totalVolume;
	}
	
	public int getDeliveryVolume() {
		return deliveryVolume;
	}
	
	public String toXML() {
		
		StringBuffer xml = new StringBuffer("<Class name=\"COTData\">");
		
		// Symbol and client are written in CDATA only when they are non-null and non-empty.
		if (symbol != null && !symbol.equals("")) {
			xml.append("<").append(TAG_symbol).append(">");
			xml.append("<![CDATA[").append(symbol).append("]]>");
			xml.append("</").append(TAG_symbol).append(">");
		}
		
		if (client != null && !client.equals("")) {
			xml.append("<").append(TAG_client).append(">");
			xml.append("<![CDATA[").append(client).append("]]>");
			xml.append("</").append(TAG_client).append(">");
		}
		
		// A new formatter is built on every call; the pattern gives year, month, day, 24-hour
		// hour, minute and second with no separators, 14 digits in all, in the default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		dateFormat.setLenient(false);
		
		xml.append("<").append(TAG_settlementDate).append(">");
		// settlementDate must be set before toXML is called; on an object from the no-argument
		// constructor it is still null, and format then throws.
		xml.append(dateFormat.format(settlementDate)).append("</");
		xml.append(TAG_settlementDate).append(">");
		xml.append("<").append(TAG_totalVolume).append(">");
		// Both volumes are always written as plain integers, including zeros.
		xml.append(totalVolume).append("</").append(TAG_totalVolume).append(">");
		xml.append("<").append(TAG_deliveryVolume).append(">");
		xml.append(deliveryVolume).append("</").append(TAG_deliveryVolume).append(">");
		xml.append("</Class>");
		
		return xml.toString();
		
		
	}


}
