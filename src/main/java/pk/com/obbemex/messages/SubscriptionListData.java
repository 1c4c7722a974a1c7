/*
 * Holds one row of a subscription list: a symbol's current price, change, buy and sell prices,
 * turnover and exchange code, plus a one-character direction indicator derived from the change.
 * The indicator is recalculated only inside setChange. The no-argument constructor therefore
 * leaves it null, while the full constructor fills every field through the setters.
 */
package pk.com.obbemex.messages;

public class SubscriptionListData extends Message
{

  protected String symbol;
  protected float current;
  protected float change;
  protected float buyPrice;
  protected float sellPrice;
  protected int turnOver;
  protected String exchangeCode;
  protected String indicator;

  public SubscriptionListData() {
    super(0);
  }

  public SubscriptionListData(String symbol, float current, float change, float buyPrice, float sellPrice, String exchangeCode, int turnOver) {
    super(0);
    setSymbol(symbol);
    setCurrent(current);
    setChange(change);
    setBuyPrice(buyPrice);
    setSellPrice(sellPrice);
    setTurnOver(turnOver);
    setExchangCode(exchangeCode);
  }

  /**
   * Routing every change through here keeps indicator in step with change; assigning the protected
   * field directly in a subclass would leave indicator stale.
   */
  public void setChange(float change) {
    this.change = change;
    setIndicator();
  }
  /**
   * Maps the sign of change to a marker: 0.5 gives "+", -0.5 gives "-", 0 gives "=", and NaN fails
   * both tests, so it gives "-".
   */
  private void setIndicator() {
    if (change == 0)
      indicator = "=";
    else if (change > 0) indicator = "+";
    else indicator = "-";
  }

  public void setCurrent(float current) {
    this.current = current;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  public float getChange() {
    return change;
  }

  public String getIndicator() {
    return indicator;
  }

  public float getCurrent() {
    return current;
  }

  public String getSymbol() {
    return symbol;
  }

  public float getBuyPrice() {
    return buyPrice;
  }

  public float getSellPrice() {
    return sellPrice;
  }

  public int getTurnOver() {
    return turnOver;
  }

  public String geExchangeCode() {
    return exchangeCode;
  }

  public void setBuyPrice(float buyPrice) {
    this.buyPrice = buyPrice;
  }

  public void setSellPrice(float sellPrice) {
    this.sellPrice = sellPrice;
  }

  public void setTurnOver(int turnOver) {
    this.turnOver = turnOver;
  }

  public void setExchangCode(String exchangeCode) {
    this.exchangeCode = exchangeCode;
  }

}
