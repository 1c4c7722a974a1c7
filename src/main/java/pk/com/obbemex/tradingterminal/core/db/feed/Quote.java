/*
 * Holds a security's latest quote: last price, best bid and ask with sizes, volume and time.
 * Setters notify no one, so FeedMonitor fills the fields and then notifies through the security's
 * quote monitor.
 */
package pk.com.obbemex.tradingterminal.core.db.feed;

import java.util.Date;

/**
 * The latest trade price and volume of a security with its best bid and ask.
 */
public class Quote {
	/**
	 * FeedMonitor sets the trade timestamp here, or the current time when a symbol record has none
	 * and for every index record.
	 */
	private Date date;
	private double last;
	private double bid;
	private double ask;
	private int bidSize;
	private int askSize;
	private long volume;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public double getLast() {
		return last;
	}

	public void setLast(double last) {
		this.last = last;
	}

	public double getBid() {
		return bid;
	}

	public void setBid(double bid) {
		this.bid = bid;
	}

	public double getAsk() {
		return ask;
	}

	public void setAsk(double ask) {
		this.ask = ask;
	}

	public int getBidSize() {
		return bidSize;
	}

	public void setBidSize(int bidSize) {
		this.bidSize = bidSize;
	}

	public int getAskSize() {
		return askSize;
	}

	public void setAskSize(int askSize) {
		this.askSize = askSize;
	}

	public long getVolume() {
		return volume;
	}

	public void setVolume(long volume) {
		this.volume = volume;
	}
}
