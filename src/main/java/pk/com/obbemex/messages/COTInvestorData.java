/*
 * Holds a client, symbol, value and volume, plus an optional limit price that also marks the entry
 * as a limit order.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * 
 * <P>Title: COTInvestorData</P>
 * <P>Description:</P>
 */
public class COTInvestorData implements Serializable {

	private String client;
	private String symbol;
	private int value;
	private int volume;
	private float limitPrice;
	/**
	 * False until setLimitPrice is called, and nothing in this class sets it back to false.
	 */
	private boolean limitOrder = false;

	public COTInvestorData() {
	}
	
	public COTInvestorData(String cl, int val, int vol) {
		// Delegates with an empty symbol, not null.
		this(cl,"",val,vol);
	}
	
	public COTInvestorData(String cl, String sym, int val, int vol) {
		setClient(cl);
		setSymbol(sym);
		setValue(val);
		setVolume(vol);
	}
	
	public void setClient(String cl) {
		client = cl;
	}
	
	public void setSymbol(String sym) {
		symbol = sym;
	}
	
	public void setValue(int val) {
		value = val;
	}
	
	public void setVolume(int vol) {
		volume = vol;
	}
	
	public String getClient() {
		return client;
	}
	
	public String getSymbol() {
		return symbol;
	}
	
	public int getValue() {
		return value;
	}
	
	public int getVolume() {
		return volume;
	}

	public float getLimitPrice() {
		return limitPrice;
	}

	public void setLimitPrice(float limitPrice) {
		this.limitPrice = limitPrice;
		// Any price, including 0, marks the entry as a limit order.
		limitOrder = true;  
	}

	public boolean isLimitOrder() {
		return limitOrder;
	}

}
