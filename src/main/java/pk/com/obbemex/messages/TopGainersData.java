/*
 * Plain holder for one top-gainer row: symbol, its name, close and last prices, turnover, and
 * absolute and percentage change. The full constructor routes every value through its setter. No
 * value is derived from another, so absChange and percChange are stored as supplied rather than
 * computed from the two prices. Unlike the other row types here, it is not Serializable.
 */
package pk.com.obbemex.messages;

public class TopGainersData {

    private String symbol;
    private String symbol_name;
    private float closePrice;
    private float lastPrice; ;
    /**
     * turnOver is an int, so values above 2,147,483,647 cannot be held.
     */
    private int turnOver;
    private float absChange;
    private float percChange;

    // Default constructor
    public TopGainersData() {

    }

    public TopGainersData(String symbol,
                          String symbol_name,
                          float closePrice,
                          float lastPrice,
                          int turnOver,
                          float absChange,
                          float percChange) {
        this.setSymbol(symbol);
        this.setSymbol_name(symbol_name);
        this.setClosePrice(closePrice);
        this.setLastPrice(lastPrice);
        this.setTurnOver(turnOver);
        this.setABSChange(absChange);
        this.setPercChange(percChange);
    }

    public String getSymbol_name() {
        return symbol_name;
    }

    public void setSymbol_name(String symbolName) {
        this.symbol_name = symbolName;
    }

    public float getClosePrice() {
        return this.closePrice;
    }

    public float getPercChange() {
        return this.percChange;
    }

    public float getABSChange() {
        return this.absChange;
    }

    public float getLastPrice() {
        return this.lastPrice;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public int getTurnOver() {
        return this.turnOver;
    }

    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    /**
     * Stored as given; nothing checks that it agrees with absChange and closePrice. For example, a
     * 2.0 change on a 40.0 close would be 5.0.
     */
    public void setPercChange(float percChange) {
        this.percChange = percChange;
    }

    public void setABSChange(float absChange) {
        this.absChange = absChange;
    }

    public void setLastPrice(float lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTurnOver(int turnOver) {
        this.turnOver = turnOver;
    }

}
