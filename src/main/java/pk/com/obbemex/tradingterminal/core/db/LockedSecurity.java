/*
 * Records a security, identified by symbol and market, together with its volume, its last price as
 * text, a date and a flag for an upper lock. equals and hashCode use only symbol and market. So
 * two records for the same symbol on the same market match regardless of volume, price, date or
 * lock side.
 */
package pk.com.obbemex.tradingterminal.core.db;

import java.util.Date;

public class LockedSecurity extends PersistentObject {
    private String symbol;

    private String market;

    private long volume;

    private String lastPrice;

    private Date date;

    boolean upperLocked;

    /**
     * The quantity argument becomes volume, expiry becomes date and locked becomes upperLocked;
     * the superclass no-argument constructor runs implicitly.
     */
    public LockedSecurity(String market, String symbol, long quantity,
            String price, Date expiry, boolean locked) {
        this.market = market;
        this.symbol = symbol;
        this.volume = quantity;
        this.lastPrice = price;
        this.date = expiry;
        this.upperLocked = locked;
        
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getMarket() {
        return market;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long quantity) {
        this.volume = quantity;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(String price) {
        this.lastPrice = price;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isUpperLocked() {
        return upperLocked;
    }

    public void setUpperLocked(boolean locked) {
        this.upperLocked = locked;
    }
    
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof LockedSecurity) {
            LockedSecurity expirySec = (LockedSecurity) obj;
            
            if (this.symbol.equals(expirySec.getSymbol()) && this.market.equals(expirySec.getMarket())) {
                return true;
            }
            return false;
        }
        return false;
    }

	/**
	 * Mixes the same two fields that equals uses and treats null as 0: result = 31 * (31 * 17 +
	 * symbol hash) + market hash. Records that are equal therefore also hash alike.
	 */
	public int hashCode() {
		int result = 17;
		result = 31 * result + (symbol == null ? 0 : symbol.hashCode());
		result = 31 * result + (market == null ? 0 : market.hashCode());
		return result;
	}

	public String toString() {
		return "LockedSecurity [symbol=" + symbol + ", market=" + market
				+ ", volume=" + volume + ", lastPrice=" + lastPrice + ", date="
				+ date + ", upperLocked=" + upperLocked + "]";
	}
}
