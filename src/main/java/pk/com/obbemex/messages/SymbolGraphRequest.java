/*
 * Holds a symbol, market and view title for a graph request and renders them as a small XML
 * fragment. Both constructors pass 308 to Message. toXML writes only the non-empty symbol and
 * market values, each under its short tag inside CDATA, and leaves viewTitle out of the output.
 */
package pk.com.obbemex.messages;

public class SymbolGraphRequest extends Message {

	private static final long serialVersionUID = 100075L;
	
	protected String symbol;
    protected String market;
    protected String viewTitle;

	public static final String TAG_symbol = "SYM";
    public static final String TAG_market = "MKT";

    /**
     * Every value goes through its setter, so any logic added to a setter also applies at
     * construction.
     */
    public SymbolGraphRequest(String symbol, String market, String viewTitle) {
        super(308);
        setSymbol(symbol);
        setMarket(market);
        setViewTitle(viewTitle);
    }

    public SymbolGraphRequest() {
        super(308);
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setViewTitle(String viewTitle) {
        this.viewTitle = viewTitle;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public String getMarket() {
        return this.market;
    }

    public String getViewTitle() {
        return this.viewTitle;
    }

    public String formatString() {
        return "";
    }

    /**
     * Generates XML representation of this Message object.
     * @return an XML representation of this Message object.
     */
    public String toXML() {
        StringBuffer xml = new StringBuffer("<Class name=\"SymbolGraphRequest\">");
        // A null or empty symbol produces no SYM element at all, so with both values empty the
        // fragment is just the Class wrapper.
        if (symbol != null && !symbol.equals("")) {
            xml.append("<" + TAG_symbol + "><![CDATA[" + symbol + "]]>" + "</" + TAG_symbol + ">");
        }
        if (market != null && !market.equals("")) {
            xml.append("<" + TAG_market + "><![CDATA[" + market + "]]>" + "</" + TAG_market + ">");
        }
        xml.append("</" + "Class" + ">");
        return xml.toString();
    }

}
