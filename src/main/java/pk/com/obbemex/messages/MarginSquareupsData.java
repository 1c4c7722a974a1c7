/*
 * Carries one margin square-up record (client, ISIN, symbol, volume, price, margin percent and
 * pending-order count) and renders it as an XML element. The seven-argument constructor routes
 * every value through its setter. The no-argument constructor leaves strings null and numbers zero
 * so the setters can fill them later. MarginSquareupsResponse holds these records in an array and
 * embeds each record's XML inside a row element.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * This class carries the data of a single margin square up record.
 *
 */
public class MarginSquareupsData implements Serializable
{
    /**
     * A fixed serial number lets Java serialization match instances of this class across builds,
     * as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 100035L;
    //id of the client whose acount is being modified
    private String client = null;
    //ISIN of the security
    private String isin = null;
    //symbol of the security
    private String symbol = null;
    //volume
    private int volume = 0;
    //price of the security
    private float price = 0.0f;
    //margin percent used for calculations
    private float marginPercent = 0.0f;
    //number of pending orders
    private int pendingOrder = 0;

    //tags for various fields in this object
    public static final String TAG_client = "CLI";
    public static final String TAG_isin = "ISN";
    public static final String TAG_symbol = "SYM";
    public static final String TAG_volume = "VOL";
    public static final String TAG_price = "PRI";
    public static final String TAG_marginPercent = "MPR";
    public static final String TAG_pendingOrder = "POR";

    /**
     * Constructor: creates an instace of MarginSquareupsData
     * with the given parameter values.
     *
     * @param cl -- client name
     * @param isin -- ISIN of a security
     * @param symb -- Resultant symbol
     * @param vol -- volume
     * @param prc -- price
     * @param margin -- margin percent
     * @param pendOrder -- number of pending orders
     *
     */
    public MarginSquareupsData(String cl, String isin, String symb,
    		int vol, float prc, float margin, int pendOrder)
    {
    	// No setter validates its input, so negative volumes, prices or percentages are stored as
    	// given.
    	this.setClient(cl);
        this.setISIN(isin);
        this.setSymbol(symb);
        this.setVolume(vol);
        this.setPrice(prc);
        this.setMarginPercent(margin);
        this.setPendingOrder(pendOrder);
    }

    /**
     * Constructor: requried for dymanic instantiations well.
     *
     */
    public MarginSquareupsData()
    {
    }

    /**
     * Used to set the name of the client whose account is being
     * updated.
     *
     * @param cl -- client name
     *
     */
    public void setClient(String cl)
    {
        this.client = cl;
    }

    /**
     * Used to set the isin of the security.
     *
     * @param isn -- ISIN of a security
     *
     */
    public void setISIN(String isn)
    {
        this.isin = isn;
    }

    /**
     * Used to set the symbol of the security.
     *
     * @param symb -- Resultant symbol
     *
     */
    public void setSymbol(String symb)
    {
        this.symbol = symb;
    }

    /**
     * Used to set the volume.
     *
     * @param vol -- volume
     *
     */
    public void setVolume(int vol)
    {
        this.volume = vol;
    }

    /**
     * Set the price of the security.
     *
     * @param prc -- price
     *
     */
    public void setPrice(float prc)
    {
        this.price = prc;
    }

    /**
     * Set the margin percent used in calculations
     *
     * @param margin -- margin percent
     *
     */
    public void setMarginPercent(float margin)
    {
        this.marginPercent = margin;
    }

    /**
     * Set the number of pending orders.
     *
     * @param pendOrder -- number of pending orders
     *
     */
    public void setPendingOrder(int pendOrder)
    {
        this.pendingOrder = pendOrder;
    }

    /**
     * Get the account number to be modified.
     *
     * @return String value of client name
     *
     */
    public String getClient()
    {
        // Returns null when neither the constructor nor setClient supplied a value.
        return this.client;
    }

    /**
     * Get the isin of the security.
     *
     * @return String isin of security
     *
     */
    public String getISIN()
    {
        return this.isin;
    }

    /**
     * Get the symbol of the security.
     *
     * @return String security symbol
     *
     */
    public String getSymbol()
    {
        return this.symbol;
    }

    /**
     * Get the volume.
     *
     * @return int volume
     *
     */
    public int getVolume()
    {
        return this.volume;
    }

    /**
    *
    * Get the price of the security
    *
    * @return float price
    *
    */
    public float getPrice()
    {
        return this.price;
    }

    /**
     * Get the margin percent.
     *
     * @return float value of margin percent
     *
     */
    public float getMarginPercent()
    {
        return this.marginPercent;
    }

    /**
     * Get the number of pending orders.
     *
     * @return int value of pending orders.
     *
     */
    public int getPendingOrder()
    {
        return this.pendingOrder;
    }

    /**
     * Used to get the xml representation of this object in order
     * to pass it over the network for transmission.
     *
     * @return String the xml representation of this object
     *
     */
    public String toXML()
    {
        StringBuffer xml = new StringBuffer("<Class name=\"MarginSquareupsData\">");

        // Each text field appears in CDATA only when it is non-null and non-empty. A record with
        // only a symbol set therefore carries SYM but neither CLI nor ISN.
        if(client != null && !client.equals(""))     xml.append("<" + TAG_client + "><![CDATA[" + client + "]]>" + "</" + TAG_client + ">");
        if(isin != null && !isin.equals(""))     xml.append("<" + TAG_isin + "><![CDATA[" + isin + "]]>" + "</" + TAG_isin + ">");
        if(symbol != null && !symbol.equals(""))   xml.append("<" + TAG_symbol + "><![CDATA[" + symbol + "]]>" + "</" + TAG_symbol + ">");
        // The four numbers are always written, and floats print in Java's default form. A price of
        // 45 and a margin of 25 appear as 45.0 and 25.0, and a fresh object shows 0, 0.0, 0.0 and
        // 0.
        xml.append( "<" + TAG_volume + ">" + volume + "</" + TAG_volume + ">" +
                    "<" + TAG_price + ">" + price + "</" + TAG_price + ">" +
                    "<" + TAG_marginPercent + ">" + marginPercent + "</" + TAG_marginPercent + ">" +
                    "<" + TAG_pendingOrder + ">" + pendingOrder + "</" + TAG_pendingOrder + ">" + "</Class>");

        return xml.toString();
    }
}
