/*
 * Serializable record of one trade: its number, date, volume, running cumulative volume, price and
 * weighted average price. Values are set together by the full constructor or one at a time through
 * setters, with no checks between them.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

public class TradeHistoryData implements Serializable {

	private static final long serialVersionUID = 100225L;
	
    private long tradeNumber;	
  	private Date tradeDate;
  	private int volume;
  	/**
  	 * Kept separately from volume, and nothing here sums volumes into it, so callers must supply a
  	 * consistent running total.
  	 */
  	private int cumVolume;
  	private double price;
  	private double wAvgPrice;

	public TradeHistoryData() {
	}
	
	public TradeHistoryData(long tradeNumber, Date tradeDate, int volume,
			int cumVolume, double price, double wAvgPrice) {
		this.tradeNumber = tradeNumber;
		// The Date is held by reference, not copied, so later changes to it by the caller show
		// here.
		this.tradeDate = tradeDate;
		this.volume = volume;
		this.cumVolume = cumVolume;
		this.price = price;
		this.wAvgPrice = wAvgPrice;
	}
	
	public long getTradeNumber() {
		return tradeNumber;
	}

	public void setTradeNumber(long tradeNumber) {
		this.tradeNumber = tradeNumber;
	}

	public Date getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(Date tradeDate) {
		this.tradeDate = tradeDate;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getCumVolume() {
		return cumVolume;
	}

	public void setCumVolume(int cumVolume) {
		this.cumVolume = cumVolume;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getwAvgPrice() {
		return wAvgPrice;
	}

	public void setwAvgPrice(double wAvgPrice) {
		this.wAvgPrice = wAvgPrice;
	}

}
