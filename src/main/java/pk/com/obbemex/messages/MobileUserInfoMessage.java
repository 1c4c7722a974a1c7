/*
 * Holds a user's id, a list of symbols, a status flag and a market in a Message, set through the
 * constructor or setters.
 */
package pk.com.obbemex.messages;

import java.util.ArrayList;

public class MobileUserInfoMessage extends Message {
	
	private String id;
	/**
	 * A raw ArrayList is stored and returned by reference, so changes the caller makes to the list
	 * show up here.
	 */
	private ArrayList symbols;
	private boolean status;
	private String market;
			
	/**
	 * Sets status explicitly, although a boolean field already starts as false.
	 */
	public MobileUserInfoMessage(){
		super(0);
		this.setStatus(false);
	}
	
	public MobileUserInfoMessage(String id , ArrayList symbols, boolean status, String market){
		super(0);
		this.setId(id);
		this.setSymbols(symbols);
		this.setStatus(status);
		this.setMarket(market);
	}

	public String getId() {
		return id;
	}

	public ArrayList getSymbols() {
		return symbols;
	}

	public boolean getStatus() {
		return status;
	}


	public String getMarket() {
		return market;
	}
	
	public void setId(String id) {
		this.id = id;
	}

	public void setSymbols(ArrayList symbols) {
		this.symbols = symbols;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setMarket(String market) {
		this.market = market;
	}
}
