/*
 * Holds one portfolio-watch position: exchange code, optional market, symbol, integer volume and
 * average rate. Values are stored as given and change only through the setters. The class has no
 * XML form of its own and travels as a Serializable object inside PortfolioWatchResponse.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class PortfolioWatchData implements Serializable {

    String market;
	String symbol;
	int volume;
	/**
	 * Held as a float, so rates keep about seven significant digits.
	 */
	float avgRate;
	String exchCode;

    private static final long serialVersionUID = 100278L;

	/**
     * 
     * @param exchCode
     * @param symbol
     * @param volume
     * @param avgRate
     */
    public PortfolioWatchData(String exchCode,String symbol,int volume,float avgRate) {
        // The four-argument form leaves market null; use the five-argument constructor or
        // setMarket when a market is needed.
        this.exchCode = exchCode;
        this.symbol = symbol;
        this.volume = volume;
        this.avgRate = avgRate;
    }

    /**
     *
     * @param exchCode
     * @param market
     * @param symbol
     * @param volume
     * @param avgRate
     */
    public PortfolioWatchData(String exchCode, String market,String symbol,int volume,float avgRate) {
        this.exchCode = exchCode;
        this.symbol = symbol;
        this.volume = volume;
        this.avgRate = avgRate;
        this.market = market;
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
    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getExchCode() {
        return exchCode;
    }

    public void setExchCode(String exchCode) {
        this.exchCode = exchCode;
    }
}
