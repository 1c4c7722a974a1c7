/*
 * Carries OrderTypeData rows in a fixed-size array and renders them as a pipe-delimited string or
 * as an XML fragment. Rows arrive through the array-copy constructor or one at a time through
 * addOrderType. filled counts the slots used so far.
 */
package pk.com.obbemex.messages;

public class OrderTypeResponse extends Message {

	private static final long serialVersionUID = 100059L;

	OrderTypeData[] rows;
	int filled;

	public final static String TAG_filled = "FLD";
	public final static String TAG_rows = "ROW";

	/**
	 * 
	 * @param size
	 */
	public OrderTypeResponse(int size) {
		super(403);
		rows = new OrderTypeData[size];
		filled = 0;
	}
	/**
	 * @param rows
	 */
	public OrderTypeResponse(OrderTypeData[] rows) {
		this(rows.length);
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
		this.filled = rows.length;
	}
	/**
	 * 
	 * @param row
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public void addOrderType(OrderTypeData row) throws ArrayIndexOutOfBoundsException {
		// Writes at filled and then increments it, so with size 2 the third call throws
		// ArrayIndexOutOfBoundsException.
		rows[filled++] = row;
	}

	public OrderTypeData[] getrows() {
		return rows;
	}

	public String formatString() {
		String row = "TR|";
		// Walks the filled slots only, so a response with fewer rows than its size formats too.
		for (int x = 0; x < filled; x++) {
			row += rows[x].formatString(";") + "|";
		}
		return row;
	}

	public String toXML() {
        StringBuffer xml = new StringBuffer("<Class name=\"OrderTypeResponse\"><"
                + TAG_filled + ">" + filled + "</" + TAG_filled + ">");
        for (int i = 0; i < filled; i++) {
            if(rows[i] != null) {
                xml.append("<" + TAG_rows + ">"+rows[i].toXML()+"</" + TAG_rows + ">");
            }
        }
        xml.append("</Class>");
        return xml.toString();
    }
}
