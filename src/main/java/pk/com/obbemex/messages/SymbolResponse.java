/*
 * Carries SymbolData rows with a count of slots in use and renders them as a pipe-separated string
 * or as XML. The array constructor delegates to the sized one, copies the elements and marks them
 * all filled.
 */
package pk.com.obbemex.messages;

public class SymbolResponse extends Message {

	private static final long serialVersionUID = 100078L;
	
    protected SymbolData[] rows;
    int filled = 0;

    public static final String TAG_filled = "FLD";
    public static final String TAG_rows = "ROW";

    public SymbolResponse(int size) {
        super(401);
        rows = new SymbolData[size];
        filled = 0;
    }

    public SymbolResponse(SymbolData[] symbols) {
        // symbols must not be null. Its length fixes the capacity, so after this constructor no
        // further addSymbol call fits.
        this(symbols.length);
        System.arraycopy(symbols, 0, this.rows, 0, symbols.length);
        filled = symbols.length;
    }

    public void addSymbol(SymbolData data) throws ArrayIndexOutOfBoundsException {
        rows[filled++] = data;
    }

    public SymbolData[] getSymbols() {
        return rows;
    }

    public String formatString() {
        String result = "SR|";
        for (int x = 0; x < filled; x++) {
            // Each row joins its own fields with ";" and a "|" closes it, so two rows give
            // "SR|<row1>|<row2>|".
            result += rows[x].formatString(";") + "|";
        }
        return result;
    }

    /**
     * Generates XML representation of this Message object.
     * @return an XML representation of this Message object.
     */
    public String toXML() {
        setCompress(true);
        StringBuffer xml = new StringBuffer("<Class name=\"SymbolResponse\">" +
                "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");
        for (int i = 0; i < filled; i++) {
            // Null slots are skipped, so the number of ROW elements can be lower than the FLD
            // count.
            if (rows[i] != null) {
                xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
            }
        }
        xml.append("</" + "Class" + ">");
        return xml.toString();
    }

}
