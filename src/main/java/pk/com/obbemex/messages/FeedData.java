/*
 * Groups up to five feed records for one exchange: exchange statistics, symbol data, MBO, MBP and
 * INAV, any of which may be null. The shorter constructors chain to the four-argument one, passing
 * null for the parts they lack. The INAV constructor sets only inav. toXML wraps each non-null
 * exchange, symbol, MBO and MBP part's own toXML output in its tag inside a FeedData Class
 * element.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 *   Objects of FeedData Class represents a very five type of representations for
 *   any of the exchanges.<BR><BR>
 *
 */
public class FeedData implements Serializable{

	private static final long serialVersionUID = 100022L;

	ExchangeData exchangeData;
	SymbolFeedData symbolData;
	MBO mbo;
	MBP mbp;
    INAV inav;

	public static final String TAG_exchangeData = "EXD";
	public static final String TAG_symbolData = "SMD";
	public static final String TAG_mbo = "MBO";
	public static final String TAG_mbp = "MBP";
    public static final String TAG_inav = "INAV";

	public FeedData(ExchangeData exch, SymbolFeedData symbol, MBO mbo, MBP mbp){
		setExchangeData(exch);
		setSymbolData(symbol);
		setMBO(mbo);
		setMBP(mbp);
	}

    /**
     * All other parts stay null.
     */
    public FeedData(INAV inav){
        this.setInav(inav);
    }

    public FeedData(ExchangeData exch, SymbolFeedData symbol, MBO mbo){
		this(exch,symbol,mbo,null);
	}

	public FeedData(ExchangeData exch, SymbolFeedData symbol){
		this(exch,symbol,null);
	}

	/**
	 * Empty holder, with every part null until set through the setters.
	 */
	public FeedData(){}

	public void setExchangeData(ExchangeData exch){
		this.exchangeData = exch;
	}

	public void setSymbolData(SymbolFeedData symbol){
		this.symbolData = symbol;
	}

	public void setMBO(MBO mbo){
		this.mbo = mbo;
	}

	public void setMBP(MBP mbp){
		this.mbp = mbp;
	}

	public ExchangeData getExchangeData(){
		return this.exchangeData;
	}

	public SymbolFeedData getSymbolData(){
		return this.symbolData;
	}

	public MBO getMBO(){
		return this.mbo;
	}

	public MBP getMBP(){
		return this.mbp;
	}

    public INAV getInav() {
        return inav;
    }

    public void setInav(INAV inav) {
        this.inav = inav;
    }

    /**
     * The part order in the output is fixed: EXD, SMD, MBO, MBP. A holder whose four parts are
     * null yields only the empty Class element.
     */
    public String toXML(){
		StringBuffer sb = new StringBuffer("<Class name=\"FeedData\">");
		if(this.exchangeData != null) sb.append("<").append(TAG_exchangeData).append(">").append(this.exchangeData.toXML()).append("</").append(TAG_exchangeData).append(">");
		if(this.symbolData != null) sb.append("<").append(TAG_symbolData).append(">").append(this.symbolData.toXML()).append("</").append(TAG_symbolData).append(">");
		if(this.mbo != null) 	sb.append("<").append(TAG_mbo).append(">").append(this.mbo.toXML()).append("</").append(TAG_mbo).append(">");
		if(this.mbp != null) 	sb.append("<").append(TAG_mbp).append(">").append(this.mbp.toXML()).append("</").append(TAG_mbp).append(">");
		sb.append("</Class>");
		return sb.toString();
	}

}
