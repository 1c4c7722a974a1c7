/*
 * Carries the trader id and key for a logout request and renders them as a pipe-separated line or
 * as an XML element. The two-argument constructor stores both values through the setters, while
 * the no-argument constructor leaves them null for later filling. Both constructors pass 2 to the
 * Message base class.
 */
package pk.com.obbemex.messages;

/**
 * This class represents a logout message when a trader
 * logs out of the network.
 *
 */
public class LogoutMessage extends Message
{
    private static final long serialVersionUID = 100028L;
    //the trader which wants to logout
    protected String trader;
    //key for encryption
    protected String key;
    
    //tags for various fields in this message
    public static final String TAG_trader = "TRD";
    public static final String TAG_key = "KEY";
    
    
    /**
     * Constructor: when caller wants to create a new
     * Logout Message.
     *
     * @param trader -- String id of the trader who wants to logout
     * @param key -- String encryption key
     *
     */
    public LogoutMessage(String trader, String key)
    {
        super(2);

        setTrader(trader);
        setKey(key);
    }

    /**
     * Required for any class which can be instantiated dynamically.
     *
     */
    public LogoutMessage()
    {
        super(2);
    }

    /**
     * Set the trader.
     *
     * @param trader -- String id of the trader who wants to logout
     */
    public void setTrader(String trader)
    {
        this.trader = trader;
    }

    /**
     * Set the encryption key.
     *
     * @param key -- String encryption key
     *
     */
    public void setKey(String key)
    {
        this.key = key;
    }

    /**
    *
    * Get the value of trader property.
    *
    * @return value of trader property
    *
    */
	public String getTrader()
    {
        return trader;
    }

    /**
    *
    * Get the value of key property.
    *
    * @return value of key property
    *
    */
	public String getKey()
    {
        return key;
    }

    /**
     * Returns this messages string representation in the format
     * LO|<trader id>|<key>
     *
     * @return String format string representation of this message
     *
     */
    public String formatString()
    {
        // A null trader or key appears as the text null, so an object with only the key k set
        // gives LO|null|k.
        return "LO|" + getTrader() + "|" + getKey();
    }

    /**
     * Used internally to convert this object to the suitable string
     * to be passed over the network, xml format.
     *
     * @return String the xml representation of this message.
     *
     */
    public String toXML()
    {
        StringBuffer xml = new StringBuffer("<Class name=\"LogoutMessage\">");

        // Each field is written in CDATA only when it is non-null and non-empty. An object with
        // neither field set produces just the opening and closing Class element.
        if(trader != null && !trader.equals(""))xml.append("<" + TAG_trader + "><![CDATA[" + trader + "]]>" + "</" + TAG_trader + ">");
        if(key != null && !key.equals(""))    xml.append("<" + TAG_key + "><![CDATA[" + key + "]]>" + "</" + TAG_key + ">");

        xml.append("</Class>");

        return xml.toString();
    }
}
