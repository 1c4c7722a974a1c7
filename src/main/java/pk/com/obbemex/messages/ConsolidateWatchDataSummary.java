/*
 * Serializable per-client totals: a ledger cash balance plus four groups (fut, cfs, mts, mfs).
 * Each group carries an open position, an inverse-named open position, an open volume and an open
 * rate. The only constructor fills the client and the four groups. exchCode, market, symbol,
 * volume and avgRate stay null or 0 unless their setters are called afterwards. Like the row
 * class, the fields are package-private and reachable directly from this package.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class ConsolidateWatchDataSummary implements Serializable 
{
	/**
	 * Java serialization checks this value, so changing it breaks reading of data serialized under
	 * the old value.
	 */
	private static final long serialVersionUID = 100278L;
	
	/**
	 * These five fields are left out of the constructor and start as null or 0.
	 */
	String exchCode;
	String market;
	String symbol;
    int volume;
	float avgRate;

	String clientCode;
	/**
	 * Kept as double while the group values are float. A float holds about seven significant
	 * digits, so 12345678.9 stored as float becomes 12345679.
	 */
	double ledgerCash;
	
	/**
	 * Each group has four fields in the same pattern: OpenPos, OpenPosInv, OpenVol (int) and
	 * OpenRate.
	 */
	float futOpenPos;
	float futOpenPosInv;
	int futOpenVol;
	float futOpenRate;
	
	float cfsOpenPos;
	float cfsOpenPosInv;
	int cfsOpenVol;
	float cfsOpenRate;
	
	float mtsOpenPos;
	float mtsOpenPosInv;
	int mtsOpenVol;
	float mtsOpenRate;
	
	float mfsOpenPos;
	float mfsOpenPosInv;
	int mfsOpenVol;
	float mfsOpenRate;
	
	/**
	 * The argument order per group is position, inverse position, volume, rate, matching the
	 * setter calls below. Swapping two float arguments compiles silently, so check the order when
	 * adding a call.
	 */
	public ConsolidateWatchDataSummary(String clientCode,double ledgerCash,
						  float futOpenPos,float futOpenPosInv,int futOpenVol,float futOpenRate,
						  float cfsOpenPos,float cfsOpenPosInv,int cfsOpenVol,float cfsOpenRate,
						  float mtsOpenPos,float mtsOpenPosInv,int mtsOpenVol,float mtsOpenRate,
						  float mfsOpenPos,float mfsOpenPosInv,int mfsOpenVol,float mfsOpenRate)
	{
		setClientCode(clientCode);
	
		setLedgerCash(ledgerCash);
		
		setFutOpenPos(futOpenPos);
		setFutOpenPosInv(futOpenPosInv);
		setFutOpenVol(futOpenVol);
		setFutOpenRate(futOpenRate);
		
		setCfsOpenPos(cfsOpenPos);
		setCfsOpenPosInv(cfsOpenPosInv);
		setCfsOpenVol(cfsOpenVol);
		setCfsOpenRate(cfsOpenRate);
		
		setMtsOpenPos(mtsOpenPos);
		setMtsOpenPosInv(mtsOpenPosInv);
		setMtsOpenVol(mtsOpenVol);
		setMtsOpenRate(mtsOpenRate);
		
		setMfsOpenPos(mfsOpenPos);
		setMfsOpenPosInv(mfsOpenPosInv);
		setMfsOpenVol(mfsOpenVol);
		setMfsOpenRate(mfsOpenRate);
	}
	
	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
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
	
	public String getExchCode() {
		return exchCode;
	}

	public void setExchCode(String exchCode) {
		this.exchCode = exchCode;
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
	public double getLedgerCash() {
		return ledgerCash;
	}
	public void setLedgerCash(double ledgerCash) {
		this.ledgerCash = ledgerCash;
	}
	public float getFutOpenPos() {
		return futOpenPos;
	}
	public void setFutOpenPos(float futOpenPos) {
		this.futOpenPos = futOpenPos;
	}
	public float getFutOpenPosInv() {
		return futOpenPosInv;
	}
	public void setFutOpenPosInv(float futOpenPosInv) {
		this.futOpenPosInv = futOpenPosInv;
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
	public float getCfsOpenPos() {
		return cfsOpenPos;
	}
	public void setCfsOpenPos(float cfsOpenPos) {
		this.cfsOpenPos = cfsOpenPos;
	}
	public float getCfsOpenPosInv() {
		return cfsOpenPosInv;
	}
	public void setCfsOpenPosInv(float cfsOpenPosInv) {
		this.cfsOpenPosInv = cfsOpenPosInv;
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
	public float getMtsOpenPos() {
		return mtsOpenPos;
	}
	public void setMtsOpenPos(float mtsOpenPos) {
		this.mtsOpenPos = mtsOpenPos;
	}
	public float getMtsOpenPosInv() {
		return mtsOpenPosInv;
	}
	public void setMtsOpenPosInv(float mtsOpenPosInv) {
		this.mtsOpenPosInv = mtsOpenPosInv;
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
	public float getMfsOpenPos() {
		return mfsOpenPos;
	}
	public void setMfsOpenPos(float mfsOpenPos) {
		this.mfsOpenPos = mfsOpenPos;
	}
	public float getMfsOpenPosInv() {
		return mfsOpenPosInv;
	}
	public void setMfsOpenPosInv(float mfsOpenPosInv) {
		this.mfsOpenPosInv = mfsOpenPosInv;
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
	
	
}
