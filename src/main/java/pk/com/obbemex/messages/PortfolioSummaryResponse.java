/*
 * Carries PortfolioSummaryData rows, either appended one at a time into a sized array or supplied
 * whole through setRows. filled tracks how many rows are in use.
 */
package pk.com.obbemex.messages;

public class PortfolioSummaryResponse extends Message {

	private static final long serialVersionUID = 100257L;

	PortfolioSummaryData[] rows;

	int filled;
	/**
	 * 
	 * @param size
	 */
	public PortfolioSummaryResponse(int size) {
		super(469);
		rows = new PortfolioSummaryData[size];
		filled = 0;
	}

	/**
	 * 
	 * @param rws
	 */
	public PortfolioSummaryResponse(PortfolioSummaryData[] rws) {
		super(469);
		filled = 0;
		if (rws != null) {
			setRows(rws);
		}

	}

	/*
	 * Getters and Setters 
	 */

	public PortfolioSummaryData[] getRows() {
		return rows;
	}
	
	public void setRows(PortfolioSummaryData[] rws) {
		// Keeps the caller's array itself rather than a copy and counts every slot as filled, so a
		// later addRow throws ArrayIndexOutOfBoundsException.
		rows = rws;
		filled = rws.length;
	}
	/**
	 * 
	 * @param row
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public void addRow(PortfolioSummaryData row)
			throws ArrayIndexOutOfBoundsException {

		this.rows[filled++] = row;
	}

	public int getFilled() {

		return filled;
	}
}
