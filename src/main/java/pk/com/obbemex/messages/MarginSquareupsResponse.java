/*
 * Builds the reply to a margin square-up display request from an array of MarginSquareupsData
 * rows, a count of filled slots and a remarks string. Rows arrive either all at once through the
 * array constructor, which copies the references into its own array, or one by one into a
 * fixed-size array through addMarginSquareups. toXML writes the filled count, then the remarks,
 * then one ROW element for each non-null filled slot.
 */
package pk.com.obbemex.messages;

/**
 * This class represents the reponse message for the display
 * market square ups request.
 *
 */
public class MarginSquareupsResponse extends Message
{
    private static final long serialVersionUID = 100037L;
    //array to store groups of MarginSquareupsData objects
    protected MarginSquareupsData[] rows = null;
    //record filled in the rows array
    protected int filled = 0;
    //any remarks from back-offoce
    protected String remarks = "";

    //tags for various fields in this message
    public static final String TAG_rows = "ROW";
    public static final String TAG_filled = "FLD";
    public static final String TAG_remarks = "RMK";


    /**
     * Constructor: to create a new MarginSquareupsResponse Message object
     * with the given marginsquareups records.
     *
     * @param rws -- array of MarginSquareupsData
     * @param rem -- remarks if any from back-office
     *
     */
    public MarginSquareupsResponse(MarginSquareupsData[] rws, String rem)
    {
    	super(0);
        if(rws != null)
        {
            // filled takes the full length, so null entries in the passed array are counted in FLD
            // even though toXML skips them.
            this.filled = rws.length;
            this.rows = new MarginSquareupsData[rws.length];

            // Copying into a new array means later changes to the caller's array slots do not
            // reach this message. The row objects themselves are shared, not duplicated.
            System.arraycopy(rws, 0, this.rows, 0, rws.length);
        }
        // Stored even when null, in which case toXML omits the RMK element. When rws is null, rows
        // stays null and filled stays 0.
        this.remarks = rem;
    }

    /**
     * Constructor: Creates a MarginSquareupsResponse massage of the given size.
     *
     * @param size -- maximum number of MarginSquareupsData objects excpected.
     *
     */
    public MarginSquareupsResponse(int size)
    {
    	super(0);
        // filled stays 0, so each addMarginSquareups call writes the next slot. With a size of 3,
        // the fourth call throws ArrayIndexOutOfBoundsException.
        rows = new MarginSquareupsData[size];
    }

    /**
     * Add a new MarginSquareupsData object to this response message.
     *
     * @param data -- MarginSquareupsData object.
     *
     */
    public void addMarginSquareups(MarginSquareupsData data) throws ArrayIndexOutOfBoundsException
    {
        // Needs a non-null rows array, which the size constructor or a non-null array argument
        // provides.
        rows[filled++] = data;
    }

    /**
    *
    * Get the records present, could be an array of null also.
    *
    * @return MarginSquareupsData[] array of data objects
    *
    */
    public MarginSquareupsData[] getRows()
    {
        // Returns the internal array itself, including any null slots beyond filled.
        return rows;
    }

    /**
    *
    * Get the any remakrs or comments from the backoffice.
    *
    * @return String comments and remakrs.
    *
    */
    public String getRemarks()
    {
        return remarks;
    }
    
    /**
     *
     * Set the any remkrs or comments from the backoffice.
     *
     * @param remarks -- Comments and remarks.
     *
     */
    public void setRemarks(String remarks)
    {
        this.remarks =remarks ;
    }


    /**
     * Used internally to convert this object to the suitable string
     * to be passed over the network, xml format.
     *
     * @return String the xml representation of this object.
     *
     */
    public String toXML()
    {
        StringBuffer xml = new StringBuffer("<Class name=\"MarginSquareupsResponse\">" + "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");

        if(remarks != null && !remarks.equals(""))
            xml.append("<" + TAG_remarks + "><![CDATA[" + remarks + "]]>" + "</" + TAG_remarks + ">");

        // Only the first filled slots are visited, so spare capacity from the size constructor
        // never reaches the XML.
        for(int i=0; i<filled; i++)
        {
            if(rows[i] != null) xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
        }

        xml.append("</Class>");

        return xml.toString();
    }
}
