/*
 * Reports the trading state of one market together with a free-text description, passing 900 to
 * Message. The state is an int from the constants below, and stateNames holds a three-letter name
 * at each constant's index. The four-argument constructor builds the message as the three-argument
 * one does and then records the given time through setTimeStamp. toXML writes the market and
 * description only when they are non-empty, and always writes the numeric state.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class MarketState extends Message
{
    private static final long serialVersionUID = 100041L;
    public static final int LOAD = 0;
    public static final int PRE_OPENING = 1;
    public static final int PRE_OPEN = 2;
    public static final int OPENING = 3;
    public static final int OPEN = 4;
    public static final int PRE_CLOSE = 5;
    public static final int CLOSING = 6;
    public static final int CLOSE = 7;
    public static final int SUSPEND = 8; 
    public static final int FLUSH = 9;
    public static final int OPENCLOSE = 10;
    public static final int READY = 11;

    /**
     * Indexed by the state constants, so PRE_OPEN (2) maps to PRE and READY (11) maps to RDY.
     */
    public static final String[] stateNames =
    {
        "LOD",
        "PRI",
        "PRE",
        "OPI",
        "OPN",
        "PRC",
        "CLI",
        "CLO",
        "SUS",
        "FLU",
        "OPC",
        "RDY"
    };

    protected String market;
    protected String description;
    protected int state;
    
    public static final String TAG_market = "MKT";
    public static final String TAG_description = "DES";
    public static final String TAG_state = "STT";

    public MarketState(String market, int state, String description)
    {
        super(900);

        setMarket(market);
        // An unlisted state is ignored here, so state stays at its default of 0, which is LOAD.
        setState(state);
        setDescription(description);
    }

    public MarketState()
    {
        super(900);
    }

    public MarketState(String market, int state, String description, Date time)
    {
        this(market, state, description);
        setTimeStamp(time);
    }

    public void setMarket(String market)
    {
        this.market = market;
    }

    public void setState(int state)
    {
        // A value outside the listed constants neither throws nor changes the field, so on an
        // existing object the previous state remains.
        if(state == LOAD ||
            state == PRE_OPENING ||
            state == PRE_OPEN ||
            state == OPENING ||
            state == OPEN ||
            state == PRE_CLOSE ||
            state == CLOSING ||
            state == CLOSE ||
            state == OPENCLOSE ||
            state == READY ||
            state == SUSPEND ||
            state == FLUSH)
        {
            this.state = state;
        }
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getMarket()
    {
        return market;
    }

    public int getState()
    {
        return state;
    }

    public String getDescription()
    {
        return description;
    }

    public String formatString()
    {
        return "";
    }

    public String toXML()
    {
        StringBuffer xml = new StringBuffer("<Class name=\"MarketState\">");

        if(market != null && !market.equals(""))xml.append("<" + TAG_market + "><![CDATA[" + market + "]]>" + "</" + TAG_market + ">");
        if(description != null && !description.equals(""))xml.append("<" + TAG_description + "><![CDATA[" + description + "]]>" + "</" + TAG_description + ">");

        // The state goes out as its number, not its name, so OPEN appears as STT holding 4.
        xml.append("<" + TAG_state + ">" + state + "</" + TAG_state + ">" + "</Class>");

        return xml.toString();
    }
}
