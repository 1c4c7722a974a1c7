/*
 * Holds SymbolPositionsData rows for a message built with 456. Rows are added one at a time
 * through addCustodyData or replaced all at once with set.
 */
package pk.com.obbemex.messages;

public class SymbolPositionsResponse extends Message {

	private static final long serialVersionUID = 100221L;
	
	SymbolPositionsData[] rows;
	protected int filled;
	
    public SymbolPositionsResponse(int length) {
        super(456);
        rows = new SymbolPositionsData[length];
        this.filled = 0;
    }

    public void set(SymbolPositionsData[] rws) {
        // Replaces the array without touching filled, so a later add continues from the old count.
        this.rows = rws;
    }

    public void addCustodyData(SymbolPositionsData data)
            throws ArrayIndexOutOfBoundsException {
        rows[filled++] = data;
    }

    public SymbolPositionsData[] getrows() {
        return rows;
    }

}
