/*
 * Holds one price bar: a date, open, high, low and close prices and a volume, set through plain
 * setters that check nothing and notify no one.
 */
package pk.com.obbemex.tradingterminal.core.db;

import java.util.Date;

/**
 * One bar of a price history.
 */
public class Bar {
	/**
	 * Null until set; History.indexOf calls equals on each bar's date, so a bar needs its date
	 * before indexOf scans it.
	 */
	private Date date;
	private double open;
	private double high;
	private double low;
	private double close;
	private long volume;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public double getOpen() {
		return open;
	}

	public void setOpen(double open) {
		this.open = open;
	}

	public double getHigh() {
		return high;
	}

	public void setHigh(double high) {
		this.high = high;
	}

	public double getLow() {
		return low;
	}

	public void setLow(double low) {
		this.low = low;
	}

	public double getClose() {
		return close;
	}

	public void setClose(double close) {
		this.close = close;
	}

	public long getVolume() {
		return volume;
	}

	public void setVolume(long volume) {
		this.volume = volume;
	}
}
