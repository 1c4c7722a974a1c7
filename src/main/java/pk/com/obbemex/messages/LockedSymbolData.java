/*
 * Describes one locked symbol with its market, exchange, buy and sell volumes, change text, last
 * price and last trade time. It is a plain Serializable value that the locked-symbol response
 * stores in an array and serializes row by row. Only the symbol, change, last price and trade time
 * reach the XML; market, exchange and volumes exist only on the object.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

public class LockedSymbolData implements Serializable {

	private static final long serialVersionUID = 100181L;

	protected String lockedSymbol;
	protected String market;
	protected String exchange;
	protected long buyVolume;
	protected long sellVolume;
	protected String symbolChange; 
	private String lastPrice;
	private Date LTrdTime;

	public static final String TAG_lockedSymbol = "TLS";
	public static final String TAG_symbolChange = "TSC";
	public static final String TAG_lastPrice = "LPR";
	public static final String TAG_tradeTime = "TTM";

	/**
	 * Every value goes through its setter. The trdTime Date is stored by reference, so later
	 * changes to that Date show here.
	 */
	public LockedSymbolData(String lockedSymbol, String market, String exchange, long buyVolume,
			long sellVolume, String symbolChange, String lastPrice, Date trdTime) {
		this.setLockedSymbol(lockedSymbol);
		this.setSymbolChange(symbolChange);
		this.setMarket(market);
		this.setExchange(exchange);
		this.setLastPrice(lastPrice);
		this.setLTrdTime(trdTime);
		this.setBuyVolume(buyVolume);
		this.setSellVolume(sellVolume);
	}

	/**
	 * Leaves the strings and the date null and both volumes at 0. toXML then writes only the price
	 * and time elements, each holding the text null.
	 */
	public LockedSymbolData() {

	}

	public String getLockedSymbol() {
		return lockedSymbol;
	}

	public String getSymbolChange() {
		return symbolChange;
	}

	public void setLockedSymbol(String TLockedSymbol) {
		this.lockedSymbol = TLockedSymbol;
	}
	
	public long getBuyVolume() {
		return buyVolume;
	}

	public void setBuyVolume(long volume) {
		this.buyVolume = volume;
	}
	
	public long getSellVolume() {
		return sellVolume;
	}

	public void setSellVolume(long volume) {
		this.sellVolume = volume;
	}

	public void setSymbolChange(String TSymbolChange) {
		this.symbolChange = TSymbolChange;
	}

	public String getLastPrice() {
		return lastPrice;
	}

	public void setLastPrice(String lastPrice) {
		this.lastPrice = lastPrice;
	}

	public Date getLTrdTime() {
		return LTrdTime;
	}

	public void setLTrdTime(Date trdTime) {
		this.LTrdTime = trdTime;
	}
	
	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}
	
	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public String toXML() {
		StringBuffer xml = new StringBuffer();

		xml.append("<Class name=\"ClearingTypeData\">");
		// The symbol and change elements are skipped when null or empty. CDATA wrapping lets
		// characters such as < or & in a value pass through without escaping.
		if (lockedSymbol != null && !lockedSymbol.equals("")) {
			xml.append("<" + TAG_lockedSymbol + ">");
			xml.append("<![CDATA[");
			xml.append(lockedSymbol);
			xml.append("]]>");
			xml.append("</" + TAG_lockedSymbol + ">");
		}
		if (symbolChange != null && !symbolChange.equals("")) {
			xml.append("<" + TAG_symbolChange + ">");
			xml.append("<![CDATA[");
			xml.append(symbolChange);
			xml.append("]]>");
			xml.append("</" + TAG_symbolChange + ">");
		}

		// Price and time are always written. A null value is appended as the text null, and the
		// Date appears in its toString form rather than a fixed format.
		xml.append("<" + TAG_lastPrice + ">");
		xml.append("<![CDATA[");
		xml.append(lastPrice);
		xml.append("]]>");
		xml.append("</" + TAG_lastPrice + ">");

		xml.append("<" + TAG_tradeTime + ">");
		xml.append("<![CDATA[");
		xml.append(LTrdTime);
		xml.append("]]>");
		xml.append("</" + TAG_tradeTime + ">");

		xml.append("</" + "Class" + ">");

		return xml.toString();
	}
}
