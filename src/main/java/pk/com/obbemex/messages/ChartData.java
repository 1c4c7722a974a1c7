/*
 * Holds one price bar for a stock chart and renders it as an XML element with one child per value.
 * A bar is a timestamp, open, high, low and close prices as floats, and an integer volume. Unlike
 * the message classes it implements Serializable directly rather than extending Message. The
 * setters store values without checking that low does not exceed high or that close lies between
 * them. toXML formats the timestamp itself, so the timestamp must be set before toXML is called.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Purpose: This class is responsible for encapsulating chart data for stocks
 * 
 */

public class ChartData implements Serializable {

	private static final long serialVersionUID = 100023L;

	/**
	 * time stamp value
	 */
	protected Date timeStamp;

	/**
	 * opening price
	 */
	protected float open;

	/**
	 * high price
	 */
	protected float high;

	/**
	 * low price
	 */
	protected float low;

	/**
	 * close price
	 */
	protected float close;

	/**
	 * trading volume
	 */
	protected int volume;

	/*
	 * XML Tags
	 */

	public static final String TAG_timeStamp = "STM";
	public static final String TAG_open = "OPN";
	public static final String TAG_high = "HGH";
	public static final String TAG_low = "LOW";
	public static final String TAG_close = "CLS";
	public static final String TAG_volume = "VLM";

	/**
	 * full constructor
	 * 
	 */
	public ChartData(Date timeStamp, float open, float high, float low,
			float close, int volume) {

		// Each argument goes through its setter, which simply assigns it, so the full constructor
		// applies no range checks.
		setTimeStamp(timeStamp);
		setOpen(open);
		setHigh(high);
		setLow(low);
		setClose(close);
		setVolume(volume);
	}

	/**
	 * default constructor
	 */
	public ChartData() {
	}

	/**
	 * sets time stamp
	 * 
	 * @param timeStamp
	 */
	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * sets open value
	 * 
	 * @param open
	 */
	public void setOpen(float open) {
		this.open = open;
	}

	/**
	 * sets high value
	 * 
	 * @param high
	 */
	public void setHigh(float high) {
		this.high = high;
	}

	/**
	 * sets low value
	 * 
	 * @param low
	 */
	public void setLow(float low) {
		this.low = low;
	}

	/**
	 * sets close value
	 * 
	 * @param close
	 */
	public void setClose(float close) {
		this.close = close;
	}

	/**
	 * sets volume
	 * 
	 * @param volume
	 */
	public void setVolume(int volume) {
		this.volume = volume;
	}

	/**
	 * retrieves time stamp
	 * 
	 * @return time stamp
	 */
	public Date getTimeStamp() {
		return timeStamp;
	}

	/**
	 * retrieves open
	 * 
	 * @return open
	 */
	public float getOpen() {
		return open;
	}

	/**
	 * retrieves high
	 * 
	 * @return high
	 */
	public float getHigh() {
		return high;
	}

	/**
	 * retrieves low
	 * 
	 * @return low
	 */
	public float getLow() {
		return low;
	}

	/**
	 * retrieves close
	 * 
	 * @return close
	 */
	public float getClose() {
		return close;
	}

	/**
	 * retrieves volume
	 * 
	 * @return volume
	 */
	public int getVolume() {
		return volume;
	}

	/**
	 * to xml
	 */
	public String toXML() {
		// The pattern yields a fixed 14-digit form of date then time, so a time of 09:30:05
		// appears as 093005 at the end. A new formatter is built on each call, so no
		// SimpleDateFormat instance is shared between calls.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

		// set date not lenient
		dateFormat.setLenient(false);

		// format throws NullPointerException when timeStamp is null, so a bar from the default
		// constructor needs setTimeStamp first. Floats are appended in Java's float text form, so
		// 101.5f becomes 101.5; elements follow the order STM, OPN, HGH, LOW, CLS, VLM.
		StringBuffer xml = new StringBuffer(new StringBuilder(
				"<Class name=\"GraphData\"><").append(TAG_timeStamp).append(
				">").append(dateFormat.format(timeStamp)).append("</").append(
				TAG_timeStamp).append(">").append("<").append(TAG_open)
				.append(">").append(open).append("</").append(TAG_open).append(
						">").append("<").append(TAG_high).append(">").append(
								high).append("</").append(TAG_high).append(">")
				.append("<").append(TAG_low).append(">").append(low).append(
						"</").append(TAG_low).append(">").append("<").append(
								TAG_close).append(">").append(close).append(
										"</").append(TAG_close).append(">")
				.append("<").append(TAG_volume).append(">").append(volume)
				.append("</").append(TAG_volume).append(">")
				.append("</Class>").toString());

		return xml.toString();
	}
}
