/*
 * Collects ConnectedUsersData rows into a message that passes code 0 to Message. The list is
 * filled either by copying an array at construction or by appending one row at a time. toXML
 * writes the count and then each row's own XML.
 */
package pk.com.obbemex.messages;

public class ConnectedUsersResponse extends Message {
    
    private static final long serialVersionUID = 100087L;
    
    private ConnectedUsersData rows[];
    private int filled;
    
    public ConnectedUsersResponse(int size) {
        super(0);
        // The array has a fixed capacity of size; a negative size makes array creation throw
        // NegativeArraySizeException.
        rows = new ConnectedUsersData[size];
        this.filled = 0;
    }
    
    /**
     * Copies the row references into a fresh array of the same length, so the response is full and
     * any further addConnectedUser throws.
     */
    public ConnectedUsersResponse(ConnectedUsersData[] rows) {
        this(rows.length);
        System.arraycopy(rows, 0, this.rows, 0, rows.length);
        this.filled = rows.length;
    }

    /**
     * Stores at index filled and then counts it. Because filled++ runs before the bounds check, an
     * add past capacity throws ArrayIndexOutOfBoundsException but still leaves filled one higher.
     */
    public void addConnectedUser(ConnectedUsersData data) throws ArrayIndexOutOfBoundsException {
        rows[this.filled++] = data;
    }

    public ConnectedUsersData[] getrows() {
        return this.rows;
    }
    
    public static final String TAG_filled = "FL";
    public static final String TAG_rows = "RW";

    /**
     * FL carries filled, and then each non-null row is wrapped in RW around its ConnectedUsersData
     * fragment. Null slots are skipped but still counted in FL.
     */
    public String toXML() {
        StringBuffer xml = new StringBuffer();
        xml.append("<Class name=\"ConnectedUsersResponse\">");
        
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
