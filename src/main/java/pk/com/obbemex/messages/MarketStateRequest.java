/*
 * Asks for the state of one market group or of all markets, passing 0 to Message. Both
 * constructors route the choice through setMarket, which accepts only ALL, REG and COT and throws
 * IllegalArgumentException for anything else. A constructed object therefore holds one of those
 * three values, and the no-argument form picks ALL. toXML writes that number as its single MKT
 * element.
 */
package pk.com.obbemex.messages;

/**
 * This class represents a message for a request to get the market states
 * of some or all markets.
 *
 */
public class MarketStateRequest extends Message
{
    private static final long serialVersionUID = 100042L;
    //NOTE these are not the market types but just to differentiate
    //what the client wants to get market info about
    //for market types, @see MarketData.java
    public static final int ALL = 1;
    public static final int REG = 2;
    public static final int COT = 3;

    //which market
    protected int market;
    
    public static final String TAG_market = "MKT";

    /**
     * Constructor: instantiates a new instance with marketorders = ALL
     *
     */
    public MarketStateRequest()
    {
        this(ALL);
    }

    /**
     * Constructor: instantiates a new instance of market state requst
     * with the given market.
     *
     * @param mkt -- int name of the market.
     *
     */
    public MarketStateRequest(int mkt)
    {
        super(0);

        setMarket(mkt);
    }

    /**
    *
    * Get the market which this message refers to.
    *
    * @return int name of market.
    *
    */
    public int getMarket()
    {
        return market;
    }

    /**
     * Set the market for which the state has been requested.
     *
     * @param mkt -- int name of the market
     *
     */
    public void setMarket(int mkt)
    {
        // For example, setMarket(2) stores REG, while setMarket(0) throws and leaves the previous
        // value in place.
        switch(mkt)
        {
            case ALL:
            case REG:
            case COT:
                market = mkt;
                break;

            default:
                throw new IllegalArgumentException("Invalid market specified to get market state.");
        }
    }

    /**
     * Used to get the xml representation of this message to
     * pass it over the network.
     *
     * @return String the xml representation of this object.
     *
     */
    public String toXML()
    {
        // For example, new MarketStateRequest() yields a Class element whose only child is MKT
        // holding 1.
        return "<Class name=\"MarketStateRequest\"><" + TAG_market + ">" + market + "</" + TAG_market + ">" + "</Class>";
    }
}
