/*
 * Holds one order line: client, ISIN, symbol and volume. Its XML fragment writes each string field
 * in CDATA only when it has content, and always ends with the volume.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * 
 * <P>Title: COTOrderData</P>
 * <P>Description:</P>
 */
public class COTOrderData implements Serializable {

	private static final long serialVersionUID=100011L;
	
	/**
	 * With these defaults, an object from the no-argument constructor serialises to just a VOL
	 * element of 0.
	 */
	private String client = null;
	private String isin = null;
	private String symbol = null;
	private int volume = 0;
	
	
	public static final String TAG_client = "CLI";
	public static final String TAG_isin = "ISN";
	public static final String TAG_symbol = "SYM";
	public static final String TAG_volume = "VOL";

	public COTOrderData(String cl, String isn, String sym, int vol) {
		setClient(cl);
		setISIN(isn);
		setSymbol(sym);
		setVolume(vol);		
	}
	
	public COTOrderData() {
	}
	
	public void setClient(String cl) {
		client = cl;
	}
	
	public void setISIN(String isn) {
		isin = isn;
	}
	
	public void setSymbol(String sym) {
		symbol = sym;
	}
	
	public void setVolume(int vol) {
		volume = vol;
	}	
	
	public String getClient() {
		return client;
	}
	
	public String getISIN() {
		return isin;
	}
	
	public String getSymbol() {
		return symbol;
	}
	
	public int getVolume() {
		return volume;
	}
	
	public String toXML() {
		
		StringBuffer xml = new StringBuffer("<Class name=\"COTOrderData\">");
	
		// Fields are checked one by one and written in the order client, ISIN, symbol, volume. For
		// example, client "C1", an empty ISIN, symbol "X" and volume 100 give CLI, SYM and VOL
		// elements, with no ISN.
		if (client != null && !client.equals("")) {
	        xml.append("<").append(TAG_client).append(">");
	        xml.append("<![CDATA[").append(client).append("]]>");
	        xml.append("</").append(TAG_client).append(">");
		}
		
		if (isin != null && !isin.equals("")) {
	        xml.append("<").append(TAG_isin).append(">");
	        xml.append("<![CDATA[").append(isin).append("]]>");
	        xml.append("</").append(TAG_isin).append(">");
		}
					
		if (symbol != null && !symbol.equals("")) {
	        xml.append("<").append(TAG_symbol).append(">");
	        xml.append("<![CDATA[").append(symbol).append("]]>");
	        xml.append("</").append(TAG_symbol).append(">");
		}					
	
		// The volume is always written, even when it is 0.
		xml.append("<").append(TAG_volume).append(">").append(volume).append("</").append(TAG_volume).append(">");
		xml.append("</Class>");
		
		return xml.toString();
		
	}
	
}
