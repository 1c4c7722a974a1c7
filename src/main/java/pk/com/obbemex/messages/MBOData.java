/*
 * Holds one order entry of a market-by-order view, made up of price, volume, a disclosed-volume
 * flag and an order number, and renders part of it as XML. It is plain serializable data with no
 * message base class. The four-argument constructor fills every field, and setMBOData updates the
 * first three together while leaving the order number as it was. Strings start empty rather than
 * null, so an object from the no-argument constructor has zero price and volume and empty text.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * This class represents the data required when  order is added
 * to the MBO.
 *
 */
public class MBOData implements Serializable
{
    //price of the market by order
    private float price = 0;
    //actual volume at the given price
    private int volume = 0;
    //disclosed volume flag at the given price
    private String disclosedVolume = "";
    //order number of this order
    private String orderNumber = "";

    //tags for various fields in this message
    public static final String TAG_price = "PRC";
    public static final String TAG_volume = "VOL";
    public static final String TAG_disclosedVolume = "DVL";
    public static final String TAG_orderNumber = "ORN";

    /**
     * Constructor: when caller wants to create a new MBO Data Object
     * with the given data.
     *
     * @param price -- price of the market by order
     * @param volume -- actual volume at the given price
     * @param disclosedVolume -- disclosed Flag, Y or N
     * @param orderNumber -- order number
     *
     */
    public MBOData(float price, int volume, String disclosedVolume, String orderNumber)
    {
        // Values are stored without checks, so passing null for a string replaces the empty
        // default with null.
        this.price = price;
        this.volume = volume;
        this.disclosedVolume = disclosedVolume;
        this.orderNumber = orderNumber;
    }

    /**
     * Constructor: Required for any class which can be instantiated
     * dynamically.
     *
     */
    public MBOData()
    {
    }
    
    /**
     * Set the price of the market by order.
     *
     * @param price -- price of the market by order
     */
    public void setPrice(float price)
    {
        this.price = price;
    }

    /**
     * Set the actual volume at the given price.
     *
     * @param volume -- actual volume at the given price
     */
    public void setVolume(int volume)
    {
        this.volume = volume;
    }

    /**
     * Set the disclosed flag, Y or N.
     *
     * @param disclosedVolume -- disclosed flag
     *
     */
    public void setDisclosedVolumeFlag(String disclosedVolume)
    {
        this.disclosedVolume = disclosedVolume;
    }

    /**
     * Set the order number.
     *
     * @param ordNum -- order number
     *
     */
    public void setOrderNumber(String ordNum)
    {
        this.orderNumber = ordNum;
    }

    /**
     * Get the price property for this object
     *
     * @return float value of price
     *
     */
    public float getPrice()
    {
        return price;
    }

    /**
    *
    * Get the volume for this object
    *
    * @return int value of volume property
    *
    */
    public int getVolume()
    {
        return volume;
    }

    /**
    *
    * Get the disclosed volume flag for this object
    *
    * @return String disclosed volume flag
    *
    */
    public String getDisclosedVolumeFlag()
    {
        return disclosedVolume;
    }

    /**
    *
    * Get the order number for this order
    *
    * @return str order number
    *
    */
    public String getOrderNumber()
    {
        return orderNumber;
    }
    
    /**
     * Set the data for mbo.
     *
     * @param price -- price of the market by order
     * @param volume -- actual volume at the given price
     * @param disclosedVolume -- disclosed Flag, Y or N
     */
    public void setMBOData(float price, int volume, String disclosedVolume)
    {
        // The order number is not touched, so it keeps whatever the constructor or setOrderNumber
        // last stored.
        this.price = price;
        this.volume = volume;
        this.disclosedVolume = disclosedVolume;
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
        // Price and volume are always written. The float prints in Java's default form, so a price
        // of 100 becomes 100.0 and 12.5 stays 12.5.
        StringBuffer xml = new StringBuffer("<Class name=\"MBOData\">" +
                                            "<" + TAG_price + ">" + price + "</" + TAG_price + ">" +
                                            "<" + TAG_volume + ">" + volume + "</" + TAG_volume + ">");

        // The flag is written in CDATA only when it is non-null and non-empty, so the empty
        // default produces no DVL element.
        if(disclosedVolume != null && !disclosedVolume.equals(""))xml.append("<" + TAG_disclosedVolume + "><![CDATA[" + disclosedVolume + "]]>" + "</" + TAG_disclosedVolume + ">");

        xml.append("</Class>");

        return xml.toString();
    }
}
