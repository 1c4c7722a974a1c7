/*
 * Serializable holder of a symbol's previous-session figures and its 1, 3, 6 and 12 month lows,
 * highs, average prices and average volumes. Only the symbol is set by the constructor. Every
 * other value starts at zero or null and is filled through its setter, so a reader cannot tell an
 * unset figure from a real zero. Getters and setters pass values straight through with no checks
 * between them; for example, setLow1Month accepts a value above high1Month.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

public class SymbolStatisticsData implements Serializable {

	/**
	 * A fixed serial version keeps serialized instances readable for as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 100204L;
	
	protected String symbol;
	/**
	 * Null until set. The Date is stored by reference, so any changes the caller later makes to it
	 * show up here.
	 */
	private Date prevDate = null;
	private double prevClose = 0;
	private double prevChange = 0;
	private double prevHigh = 0;
	private double prevLow = 0;
	/**
	 * Turnover is a whole-number long, while the prices beside it are doubles.
	 */
	private long prevTurnover = 0;
	/**
	 * The period figures are floats, so they keep only about seven significant digits, fewer than
	 * the previous-session doubles.
	 */
	private float low1Month = 0;
	private float high1Month = 0;
	private float low3Month = 0;
	private float high3Month = 0;
	private float low6Month = 0;
	private float high6Month = 0;
	private float low12Month = 0;
	private float high12Month = 0;
	private float avgPrice1Month = 0;
	private float avgPrice3Month = 0;
	private float avgPrice6Month = 0;
	private float avgPrice12Month = 0;
	/**
	 * Average volumes are floats, so a fractional average such as 1250.5 is kept rather than
	 * rounded.
	 */
	private float avgVol1Month = 0;
	private float avgVol3Month = 0;
	private float avgVol6Month = 0;
	private float avgVol12Month = 0;

	/**
	 * The symbol may be null; nothing here checks it.
	 */
	public SymbolStatisticsData(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public Date getPrevDate() {
		return prevDate;
	}

	public void setPrevDate(Date prevDate) {
		this.prevDate = prevDate;
	}

	public double getPrevClose() {
		return prevClose;
	}

	public void setPrevClose(double prevClose) {
		this.prevClose = prevClose;
	}

	public double getPrevChange() {
		return prevChange;
	}

	public void setPrevChange(double prevChange) {
		this.prevChange = prevChange;
	}

	public double getPrevHigh() {
		return prevHigh;
	}

	public void setPrevHigh(double prevHigh) {
		this.prevHigh = prevHigh;
	}

	public double getPrevLow() {
		return prevLow;
	}

	public void setPrevLow(double prevLow) {
		this.prevLow = prevLow;
	}

	public long getPrevTurnover() {
		return prevTurnover;
	}

	public void setPrevTurnover(long prevTurnover) {
		this.prevTurnover = prevTurnover;
	}

	public float getLow1Month() {
		return low1Month;
	}

	public void setLow1Month(float low1Month) {
		this.low1Month = low1Month;
	}

	public float getHigh1Month() {
		return high1Month;
	}

	public void setHigh1Month(float high1Month) {
		this.high1Month = high1Month;
	}

	public float getLow3Month() {
		return low3Month;
	}

	public void setLow3Month(float low3Month) {
		this.low3Month = low3Month;
	}

	public float getHigh3Month() {
		return high3Month;
	}

	public void setHigh3Month(float high3Month) {
		this.high3Month = high3Month;
	}

	public float getLow6Month() {
		return low6Month;
	}

	public void setLow6Month(float low6Month) {
		this.low6Month = low6Month;
	}

	public float getHigh6Month() {
		return high6Month;
	}

	public void setHigh6Month(float high6Month) {
		this.high6Month = high6Month;
	}

	public float getLow12Month() {
		return low12Month;
	}

	public void setLow12Month(float low12Month) {
		this.low12Month = low12Month;
	}

	public float getHigh12Month() {
		return high12Month;
	}

	public void setHigh12Month(float high12Month) {
		this.high12Month = high12Month;
	}

	public float getAvgPrice1Month() {
		return avgPrice1Month;
	}

	public void setAvgPrice1Month(float avgPrice1Month) {
		this.avgPrice1Month = avgPrice1Month;
	}

	public float getAvgPrice3Month() {
		return avgPrice3Month;
	}

	public void setAvgPrice3Month(float avgPrice3Month) {
		this.avgPrice3Month = avgPrice3Month;
	}

	public float getAvgPrice6Month() {
		return avgPrice6Month;
	}

	public void setAvgPrice6Month(float avgPrice6Month) {
		this.avgPrice6Month = avgPrice6Month;
	}

	public float getAvgPrice12Month() {
		return avgPrice12Month;
	}

	public void setAvgPrice12Month(float avgPrice12Month) {
		this.avgPrice12Month = avgPrice12Month;
	}

	public float getAvgVol1Month() {
		return avgVol1Month;
	}

	public void setAvgVol1Month(float avgVol1Month) {
		this.avgVol1Month = avgVol1Month;
	}

	public float getAvgVol3Month() {
		return avgVol3Month;
	}

	public void setAvgVol3Month(float avgVol3Month) {
		this.avgVol3Month = avgVol3Month;
	}

	public float getAvgVol6Month() {
		return avgVol6Month;
	}

	public void setAvgVol6Month(float avgVol6Month) {
		this.avgVol6Month = avgVol6Month;
	}

	public float getAvgVol12Month() {
		return avgVol12Month;
	}

	public void setAvgVol12Month(float avgVol12Month) {
		this.avgVol12Month = avgVol12Month;
	}

	
}
