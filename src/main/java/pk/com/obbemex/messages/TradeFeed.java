package pk.com.obbemex.messages;

/**
 * No constructor passes a code, so Message's no-arg constructor runs implicitly.
 */
public class TradeFeed extends Message {

    private static final long serialVersionUID = 100082L;
    
    /**
     * No setter exists for market in this class, so MKT appears only when a subclass or
     * same-package code assigns it.
     */
    protected String market;
    protected String symbol;
    protected float rate;
    protected float openingRate;
    protected int volume;
    /**
     * int, so turnover above 2147483647 cannot be held.
     */
    protected int totalTurnover;
    
    /**
     * Tags to be used in the XML data format.
     */
    public static final String TAG_market = "MKT";
    public static final String TAG_symbol = "SYM";
    public static final String TAG_rate = "RTE";
    public static final String TAG_openingRate = "ORT";
    public static final String TAG_volume = "VOL";
    public static final String TAG_totalTurnover = "TTO";

    /**
     *Creates a new <code>TradeFeed</code>.
     *
     *@param symbol String
     *@param rate float
     *@param openingRate float
     *@param volume int
     *@param totalTurnover int
     **/
    public TradeFeed(String symbol, float rate, float openingRate, int volume, int totalTurnover) {
        // The argument constructor sets everything except market.
        setSymbol(symbol);
        setRate(rate);
        setOpeningRate(openingRate);
        setVolume(volume);
        setTotalTurnover(totalTurnover);
    }

    /**
     *Creates a new <code>TradeFeed</code>.
     **/
    public TradeFeed() {
        
    }

    /**
     * Sets the symbol.
     * @param symbol String
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Sets the rate.
     * @param rate float
     */
    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * Sets the opening rate.
     * @param openingRate float
     */
    public void setOpeningRate(float openingRate) {
        this.openingRate = openingRate;
    }

    /**
     * Returns the symbol.
     * @return String
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns the rate.
     * @return float
     */
    public float getRate() {
        return rate;
    }

    /**
     * Returns the opening rate.
     * @return float
     */
    
    public float getOpeningRate() {
        return openingRate;
    }

    /**
     * Sets the volume.
     * @param volume int
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }
	
	/**
	 * Sets the total turn over of the symbol.
	 * @param totalTurnover int
	 */
	
	public void setTotalTurnover(int totalTurnover) {
		this.totalTurnover = totalTurnover;
	}

	

    /**
     * Returns the volume.
     * @return int
     */
    public int getVolume() {
        return volume;
    }
    
    /**
	 * Returns the total trading turn over.
	 * @return int
	 */
	
	public int getTotalTurnover() {
		return totalTurnover;
	}

    /**
     * Returns XML representation of TradeFeed.
     * @return String representation
     */
    @Override
    public String toXML() {
        StringBuffer xml = new StringBuffer("<Class name=\""+ "TradeFeed" +"\">");
            
        // MKT and SYM are left out when null or empty; the numeric elements below are always
        // written.
        if ((market != null) && (!market.equals(""))) {
            xml.append(("<"+TAG_market+">") + "<![CDATA[" + market + "]]>" + ("</"+TAG_market+">"));
        }
            
        if ((symbol != null) && (!symbol.equals(""))) {
            xml.append(("<"+TAG_symbol+">") + "<![CDATA[" + symbol + "]]>" + ("</"+TAG_symbol+">"));
        }
        
        // rate and openingRate print via Float.toString, e.g. 7.5f gives "7.5", and large values
        // switch to exponent form such as "1.0E7".
        xml.append("<"+TAG_rate+">" + rate + "</"+TAG_rate+">" + 
                   "<"+TAG_openingRate+">" + openingRate + "</"+TAG_openingRate+">" +
                   "<"+TAG_volume+">" + volume + "</"+TAG_volume+">"+
		   "<"+TAG_totalTurnover+">" + totalTurnover + "</"+TAG_totalTurnover+">");
        
        xml.append("</Class>");
        return xml.toString();
    }
}
