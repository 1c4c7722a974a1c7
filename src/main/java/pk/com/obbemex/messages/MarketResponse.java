/*
 * Packs an array of MarketData rows and a count of filled slots into a message that passes 402 to
 * Message. Rows arrive either as a whole array, copied into a new array of the same length, or one
 * at a time through addmarket into a fixed-size array. toXML writes the count and then one ROW
 * element for each non-null filled slot.
 */
package pk.com.obbemex.messages;

public class MarketResponse extends Message
{
	private static final long serialVersionUID = 100040L;
    MarketData[] rows;
    int filled;
    public static final String TAG_rows = "ROW";
    public static final String TAG_filled = "FLD";

    public MarketResponse(int size)
    {
    	super(402);
        rows = new MarketData[size];
        filled = 0;
    }

    public MarketResponse(MarketData[] rows)
    {
        // rows must be non-null. Its length sets the capacity exactly, so no later addmarket call
        // fits.
        this(rows.length);

        System.arraycopy(rows, 0, this.rows, 0, rows.length);

        filled = rows.length;
    }

    public void addmarket(MarketData data) throws ArrayIndexOutOfBoundsException
    {
        // Throws ArrayIndexOutOfBoundsException once all slots are taken, for example on the third
        // call after new MarketResponse(2).
        rows[filled++] = data;
    }

    public MarketData[] getrows()
    {
        return rows;
    }

    public String formatString()
    {
        return "";
    }

    public String toXML()
    {
        StringBuffer xml = new StringBuffer("<Class name=\"MarketResponse\"><" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");

        // Null entries inside the filled range are skipped, but they still count toward FLD.
        for(int i=0; i<filled; i++)
        {
            if(rows[i] != null)
            {
                xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
            }
        }

        xml.append("</Class>");

        return xml.toString();
    }

}
