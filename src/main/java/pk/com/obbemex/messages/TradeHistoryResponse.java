/*
 * Holds TradeHistoryData rows for a message built with 457, filled through addRow until the sized
 * array is full.
 */
package pk.com.obbemex.messages;

public class TradeHistoryResponse extends Message {

	private static final long serialVersionUID = 100224L;
	
	TradeHistoryData[] rows;
	protected int filled;

    public TradeHistoryResponse(int length) {
        super(457);
        rows = new TradeHistoryData[length];
        this.filled = 0;
    }

    public void set(TradeHistoryData[] rws) {
        // Swaps in the given array but leaves filled as it was.
        this.rows = rws;
    }

    public void addRow(TradeHistoryData data)
            throws ArrayIndexOutOfBoundsException {
        rows[filled++] = data;
    }

    public TradeHistoryData[] getRows() {
        return rows;
    }

}
