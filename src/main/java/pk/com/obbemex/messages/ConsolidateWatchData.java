/*
 * Serializable row for one exchange and symbol: a traded volume with its average rate, plus four
 * groups (fut, cfs, mts, mfs) that each hold an amount, an open volume and an open rate. Each
 * constructor fills a separate subset of fields. Anything it skips keeps the Java default until a
 * setter is called: null for strings and 0 for numbers. The fields are package-private, so classes
 * in this package can read or write them directly without going through the setters.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class ConsolidateWatchData implements Serializable 
{
	/**
	 * Java serialization compares this value on both ends. Changing it, or changing fields
	 * incompatibly, makes earlier serialized forms of this class fail to deserialize.
	 */
	private static final long serialVersionUID = 100278L;
	String market;
	String clientCode;
	String symbol;
	String exchCode;
	int volume;
	float avgRate;
	float futAmount;
	int futOpenVol;
	float futOpenRate;
	float cfsAmount;
	int cfsOpenVol;
	float cfsOpenRate;
	float mtsAmount;
	int mtsOpenVol;
	float mtsOpenRate;
	float mfsAmount;
	int mfsOpenVol;
	float mfsOpenRate;

	
	
	/**
	 * Sets only exchCode, symbol, volume and avgRate. market, clientCode and all four groups stay
	 * null or 0.
	 */
	public ConsolidateWatchData(String exCode,String sym,int vol,float avgrate)
	{
		this.exchCode=exCode;
		this.symbol=sym;
		this.volume=vol;
		this.avgRate=avgrate;
	}

	/**
	 * Sets every field except volume and avgRate, which stay 0. The setters are independent, so
	 * calling them in a different order from the parameter list changes nothing.
	 */
	public ConsolidateWatchData(String exCode,String market,String clientCode,String symbol,float futAmount,int futOpenVol,float futOpenRate,
						float cfsAmount,int cfsOpenVol,float cfsOpenRate,
						float mtsAmount,int mtsOpenVol,float mtsOpenRate,
						float mfsAmount,int mfsOpenVol,float mfsOpenRate)
	{
		setExchCode(exCode);
		setMarket(market);
		setClientCode(clientCode);
		setSymbol(symbol);
		setFutAmount(futAmount);
		setFutOpenRate(futOpenRate);
		setFutOpenVol(futOpenVol);
		setCfsAmount(cfsAmount);
		setCfsOpenRate(cfsOpenRate);
		setCfsOpenVol(cfsOpenVol);
		setMtsAmount(mtsAmount);
		setMtsOpenRate(mtsOpenRate);
		setMtsOpenVol(mtsOpenVol);
		setMfsAmount(mfsAmount);
		setMfsOpenRate(mfsOpenRate);
		setMfsOpenVol(mfsOpenVol);
	}
	
	public String getMarket() {
		return market;
	}
	public void setMarket(String market) {
		this.market = market;
	}
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	public String getSymbol() {
		return symbol;
	}
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	public float getFutAmount() {
		return futAmount;
	}
	public void setFutAmount(float futAmount) {
		this.futAmount = futAmount;
	}
	public int getFutOpenVol() {
		return futOpenVol;
	}
	public void setFutOpenVol(int futOpenVol) {
		this.futOpenVol = futOpenVol;
	}
	public float getFutOpenRate() {
		return futOpenRate;
	}
	public void setFutOpenRate(float futOpenRate) {
		this.futOpenRate = futOpenRate;
	}
	
	public float getCfsAmount() {
		return cfsAmount;
	}
	public void setCfsAmount(float cfsAmount) {
		this.cfsAmount = cfsAmount;
	}
	public int getCfsOpenVol() {
		return cfsOpenVol;
	}
	public void setCfsOpenVol(int cfsOpenVol) {
		this.cfsOpenVol = cfsOpenVol;
	}
	
	public float getCfsOpenRate() {
		return cfsOpenRate;
	}
	public void setCfsOpenRate(float cfsOpenRate) {
		this.cfsOpenRate = cfsOpenRate;
	}
	
	public float getMtsAmount() {
		return mtsAmount;
	}
	public void setMtsAmount(float mtsAmount) {
		this.mtsAmount = mtsAmount;
	}
	public int getMtsOpenVol() {
		return mtsOpenVol;
	}
	public void setMtsOpenVol(int mtsOpenVol) {
		this.mtsOpenVol = mtsOpenVol;
	}
	
	public float getMtsOpenRate() {
		return mtsOpenRate;
	}
	public void setMtsOpenRate(float mtsOpenRate) {
		this.mtsOpenRate = mtsOpenRate;
	}
	
	public float getMfsAmount() {
		return mfsAmount;
	}
	public void setMfsAmount(float mfsAmount) {
		this.mfsAmount = mfsAmount;
	}
	public int getMfsOpenVol() {
		return mfsOpenVol;
	}
	public void setMfsOpenVol(int mfsOpenVol) {
		this.mfsOpenVol = mfsOpenVol;
	}
	public float getMfsOpenRate() {
		return mfsOpenRate;
	}
	public void setMfsOpenRate(float mfsOpenRate) {
		this.mfsOpenRate = mfsOpenRate;
	}
	public String getExchCode() {
		return exchCode;
	}
	public void setExchCode(String exchCode) {
		this.exchCode = exchCode;
	}
	
	public int getVolume() {
		return volume;
	}
	public void setVolume(int volume) {
		this.volume = volume;
	}
	public float getAvgRate() {
		return avgRate;
	}
	public void setAvgRate(float avgRate) {
		this.avgRate = avgRate;
	}
}
