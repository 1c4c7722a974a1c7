/*
 * Carries TradeData rows with a filled count and renders the first filled rows as XML under FLD
 * and ROW tags. Unlike the other sized responses here, its toXML does not set the compress flag.
 */
package pk.com.obbemex.messages;

public class TradeLogResponse extends Message {

	private static final long serialVersionUID = 100084L;
	
	TradeData[] rows = null;
    int filled;

    public static final String TAG_filled = "FLD";
    public static final String TAG_rows = "ROW";

    public TradeLogResponse(int size) {
        super(407);
        rows = new TradeData[size];
        filled = 0;
    }

    public TradeLogResponse(TradeData[] rows) {
        super(407);
        filled = 0;
        // A null array leaves rows null and filled at 0. Copying a non-null array marks every slot
        // as used.
        if (rows != null) {
            this.rows = new TradeData[rows.length];
            System.arraycopy(rows, 0, this.rows, 0, rows.length);
            filled = rows.length;
        }
    }

    public void addTradeLog(TradeData data) throws ArrayIndexOutOfBoundsException {
        // Throws ArrayIndexOutOfBoundsException once filled equals rows.length. For example, size
        // 2 accepts two rows and throws on the third.
        rows[filled++] = data;
    }

    public TradeData[] getrows() {
        return rows;
    }

    public String formatString() {
        return "";
    }

    /**
     * Generates XML representation of this Message object.
     * @return an XML representation of this Message object.
     */
    public String toXML() {
        StringBuffer xml = new StringBuffer("<Class name=\"TradeLogResponse\">" +
                "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");
        // Only the first filled slots are read, so unused capacity past that count is never
        // written.
        for (int i = 0; i < filled; i++) {
            if (rows[i] != null) {
                xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
            }
        }
        xml.append("</" + "Class" + ">");
        return xml.toString();
    }

}
