/*
 * Holds a market name and SymbolStatisticsData rows, filled from an array at construction or one
 * at a time. toXML writes only the Class wrapper, without the market or any row.
 */
package pk.com.obbemex.messages;

public class SymbolStatisticsResponse extends Message {

	private static final long serialVersionUID = 100206L;
	
	SymbolStatisticsData[] rows;
	int filled;
	protected String market;

	public SymbolStatisticsResponse(String market, int length) {
		super(453);
		this.market = market;
		rows = new SymbolStatisticsData[length];
		filled = 0;
	}

	public SymbolStatisticsResponse(String market, SymbolStatisticsData[] rows) {
		// rows must not be null. Its length sets the capacity and every slot counts as filled, so
		// addSymbolStatisticsData then throws ArrayIndexOutOfBoundsException.
		this(market, rows.length);
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
		filled = rows.length;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public void addSymbolStatisticsData(SymbolStatisticsData data)
			throws ArrayIndexOutOfBoundsException {
		// The index is read before it is incremented, so a capacity of 3 accepts indices 0, 1 and
		// 2.
		rows[filled++] = data;
	}

	public SymbolStatisticsData[] getrows() {
		return this.rows;
	}

    /**
     * Generates XML representation of this Message object.
     * @return an XML representation of this Message object.
     */
    public String toXML() {
        StringBuffer xml = new StringBuffer("<Class name=\"SymbolStatisticsResponse\">");
        xml.append("</" + "Class" + ">");
        return xml.toString();
    }

}
