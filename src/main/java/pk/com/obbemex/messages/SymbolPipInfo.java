/*
 * Holds per-symbol tick and pip values as strings and replaces blanks with zero defaults. The
 * six-argument constructor trims every argument and hands it to its setter. There an empty tick
 * becomes "0" and an empty pip size becomes "0.0", while symbol and newSymbol are kept as given.
 */
package pk.com.obbemex.messages;

public class SymbolPipInfo {

	private String symbol;
    private String newSymbol;
    private String pipSize;
    private String bidTic;
    private String offerTic;
    private String tradeTic;

    public SymbolPipInfo() {
    }

    public SymbolPipInfo(String sym,
                         String newSym,
                         String bTic,
                         String ofTic,
                         String tTic,
                         String pSize) {
        // Trimming first means an all-space argument such as "  " reaches the setter as "" and
        // gets the default. A null argument throws NullPointerException here.
        setSymbol(sym.trim());
        setNewSymbol(newSym.trim());
        setBidTic(bTic.trim());
        setOfferTic(ofTic.trim());
        setTradeTic(tTic.trim());
        setPipSize(pSize.trim());
    }

    public void setSymbol(String sym) {
        this.symbol = sym;
    }

    public void setNewSymbol(String newSym) {
        this.newSymbol = newSym;
    }

    public void setBidTic(String bTic) {
        // equals is called on the argument, so passing null throws NullPointerException instead of
        // falling back to the default.
        if (bTic.equals(""))
            this.bidTic = "0";
        else
            this.bidTic = bTic;
    }

    public void setOfferTic(String ofTic) {
        if (ofTic.equals(""))
            this.offerTic = "0";
        else
            this.offerTic = ofTic;
    }

    public void setTradeTic(String tTic) {
        if (tTic.equals(""))
            this.tradeTic = "0";
        else
            this.tradeTic = tTic;
    }

    /**
     * Unlike the tick setters, the default here carries a decimal point.
     */
    public void setPipSize(String pSize) {
        if (pSize.equals(""))
            this.pipSize = "0.0";
        else
            this.pipSize = pSize;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public String getNewSymbol() {
        return this.newSymbol;
    }

    public String getBidTic() {
        return this.bidTic;
    }

    public String getOfferTic() {
        return this.offerTic;
    }

    public String getTradeTic() {
        return this.tradeTic;
    }

    public String getPipSize() {
        return this.pipSize;
    }
	
}
