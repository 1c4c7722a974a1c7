/*
 * Groups ClientSmsInfo records into a message with code 421. It holds an array and a count,
 * filled, that says how many leading slots to serialize. toXML writes the count and then each
 * record's own XML.
 */
package pk.com.obbemex.messages;

public class ClientSmsInfoResponse extends Message {

    private static final long serialVersionUID = 100115L;

    /* data */
    ClientSmsInfo rows[];
    /**
     * Counts the leading slots of rows that toXML visits. It is set only by the constructors.
     */
    int filled;

    /* constructors */
    public ClientSmsInfoResponse(int size) {
        super(421);

        // A size of zero or less leaves rows null. This is harmless as long as filled stays 0,
        // because the toXML loop then never indexes the array.
        if (size > 0) {
            rows = new ClientSmsInfo[size];
        }
        filled = 0;
    }

    /**
     * Copies the element references into a new array of the same length, so replacing entries in
     * the caller's array afterwards does not affect this message.
     */
    public ClientSmsInfoResponse(ClientSmsInfo[] rows) {
        this(rows.length);
        if (rows.length > 0) {
            System.arraycopy(rows, 0, this.rows, 0, rows.length);
        }
        filled = rows.length;
    }

    public ClientSmsInfo[] getRows() {
        return rows;
    }

    public String formatString() {
        return "";
    }
    public static final String TAG_filled = "FL";
    public static final String TAG_rows = "RW";

    /**
     * FL carries filled, and then each non-null row is wrapped in RW around its own Class
     * fragment. A null slot is skipped, but it still counts in FL, so FL can exceed the number of
     * RW elements.
     */
    public String toXML() {
        StringBuffer xml = new StringBuffer();
        xml.append("<Class name=\"ClientSmsInfoResponse\">");

        xml.append("<").append(TAG_filled).append(">");
        xml.append(filled);
        xml.append("</").append(TAG_filled).append(">");
        
        for (int i = 0; i < filled; i ++) {
            if (rows[i] != null) {
                xml.append("<").append(TAG_rows).append(">");
                xml.append(rows[i].toXML());
                xml.append("</").append(TAG_rows).append(">");
            }
        }

        xml.append("</Class>");

        return xml.toString();
    }
}
