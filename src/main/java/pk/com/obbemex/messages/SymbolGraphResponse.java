/*
 * Carries GraphData rows plus a count of slots in use, filled either all at once from an array or
 * one at a time with addSymbolGraph. toXML writes the count under FLD, then each non-null row's
 * own XML inside ROW, reading only the first filled slots.
 */
package pk.com.obbemex.messages;

public class SymbolGraphResponse extends Message {

	private static final long serialVersionUID = 100076L;
	
	GraphData [] rows;
    int filled;
    String viewTitle;

    public static final String TAG_filled = "FLD";
    public static final String TAG_rows = "ROW";

    public SymbolGraphResponse(int size) {
        super(408);
        rows = new GraphData[size];
        filled = 0;
    }

    public SymbolGraphResponse(GraphData[] rws, String viewTitle) {
        super(408);
        filled = 0;
        if (rws != null) {
            rows = new GraphData[rws.length];
            // Copies the array, so later changes to the caller's array do not alter these rows;
            // the GraphData objects themselves are shared.
            System.arraycopy(rws, 0, rows, 0, rws.length);
            filled = rws.length;
        }
        setViewTitle(viewTitle);
    }

    public void addSymbolGraph(GraphData data)
            throws ArrayIndexOutOfBoundsException {
        // Once filled reaches rows.length this throws ArrayIndexOutOfBoundsException. For example,
        // a response built with size 2 takes two rows and throws on the third, and one built from
        // an array is already full.
        rows[filled++] = data;
    }

    public void setViewTitle(String viewTitle) {
        this.viewTitle = viewTitle;

    }

    public String getViewTitle() {
        return this.viewTitle;
    }

    public GraphData[] getrows() {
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
        // Sets the inherited compress flag as a side effect, so calling toXML changes the message
        // state.
        setCompress(true);
        StringBuffer xml = new StringBuffer("<Class name=\"SymbolGraphResponse\">" +
                "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");
        for (int i = 0; i < filled; i++) {
            if (rows[i] != null) {
                xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
            }
        }
        xml.append("</" + "Class" + ">");
        return xml.toString();
    }

}
