/*
 * Holds one chart point: a timestamp and price, plus open, high, low, close and turnover. The
 * two-argument constructor fills all four OHLC values from the single price and sets turnover to
 * zero, while the seven-argument one takes each value separately. toXML writes only the timestamp,
 * as a compact digit string, and the price; the OHLC values and turnover are reachable only
 * through getters.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GraphData implements Serializable {
	private static final long serialVersionUID = 100023L;

	protected Date timeStamp;

	protected float price;

	protected float open;

	protected float high;

	protected float low;

	protected float close;

	protected long turnover;

	public static final String
			
			TAG_timeStamp = "STM", TAG_price = "PRC";

	public GraphData(Date tStamp, float price) {
		// For example, a price of 12.5 gives open, high, low and close all equal to 12.5 with
		// turnover 0.
		setTimeStamp(tStamp);
		setPrice(price);
		setOpen(price);
		setHigh(price);
		setLow(price);
		setClose(price);
		setTurnover(0);
	}

	public GraphData(Date tStamp, float price, float open, float high,
			float low, float close, long nTurnover) {
		setTimeStamp(tStamp);
		setPrice(price);
		setOpen(open);
		setHigh(high);
		setLow(low);
		setClose(close);
		setTurnover(nTurnover);
	}

	public GraphData() {
	}

	public void setTimeStamp(Date tStamp) {
		this.timeStamp = tStamp;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public Date getTimeStamp() {
		return timeStamp;
	}

	public float getPrice() {
		return price;
	}

	public void setOpen(float nOpen) {
		this.open = nOpen;
	}

	public float getOpen() {
		return this.open;
	}

	public void setHigh(float nHigh) {
		this.high = nHigh;
	}

	public float getHigh() {
		return this.high;
	}

	public void setLow(float nLow) {
		this.low = nLow;
	}

	public float getLow() {
		return this.low;
	}

	public void setClose(float nClose) {
		this.close = nClose;
	}

	public float getClose() {
		return this.close;
	}

	public void setTurnover(long turnover) {
		this.turnover = turnover;
	}

	public long getTurnover() {
		return turnover;
	}

	public String toXML() {

		// The pattern yields 14 digits, year first, so the strings sort in time order. A new
		// formatter per call means no SimpleDateFormat instance is shared between threads.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		dateFormat.setLenient(false);
		// timeStamp must be set first; the no-argument constructor leaves it null.
		String formattedDate = dateFormat.format(timeStamp);

		// The price goes through Float.toString, so 12.5f prints as 12.5 and 100f prints as 100.0.
		return "<Class name=\"GraphData\"><" + TAG_timeStamp + ">"
				+ formattedDate + "</" + TAG_timeStamp + ">" + "<" + TAG_price
				+ ">" + price + "</" + TAG_price + ">" + "</Class>";
	}

}
