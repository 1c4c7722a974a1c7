/*
 * Answers a subscription request for one user and symbol. It echoes the request type, records
 * whether the request was accepted or rejected, and carries quote figures: trade, buy and sell
 * prices, change, turnover and exchange. It also holds a direction indicator, which setChange
 * derives from the sign of the change. The request type and the response are checked against the
 * codes in SubscriptionRequest, so invalid values throw before the quote fields are stored.
 */
package pk.com.obbemex.messages;

public class SubscriptionResponse extends Message
{

    protected String userId;
    protected String symbol;
    protected String requestType;
    protected String response;
    protected float tradePrice;
    protected float buyPrice;
    protected float sellPrice;
    protected float change;
    protected int turnover;
    protected String exchange;
    /**
     * Stays null until setChange runs, as it does after the no-argument constructor.
     */
    protected String indicator;

    public SubscriptionResponse()
    {
       super(0);
    }

    /**
     * The setters run in this order, so an IllegalArgumentException from setRequestType or
     * setResponse aborts construction before any price, change or exchange field is set.
     */
    public SubscriptionResponse(String userId, String symbol, String requestType,String response,float tradePrice, float buyPrice, float sellPrice,float change,int turnOver,String exchange)
    {
       super(0);
       setUserId(userId);
       setSymbol(symbol);
       setRequestType(requestType);
       setResponse(response);
       setTradePrice(tradePrice);
       setBuyPrice(buyPrice);
       setSellPrice(sellPrice);
       setChange(change);
       setTurnover(turnOver);
       setExchange(exchange);
    }
    /**
     * Accepts the same two codes as SubscriptionRequest by comparing against its constants; a null
     * argument throws NullPointerException.
     */
    public void setRequestType(String requestType) throws IllegalArgumentException
    {
       if((!requestType.equals(SubscriptionRequest.ADD))&&(!requestType.equals(SubscriptionRequest.REMOVE)))
        throw new IllegalArgumentException();
       this.requestType=requestType;
    }
    /**
     * Only "ACPT" or "REJT" passes; any other value throws and keeps the previous response.
     */
    public void setResponse(String response)throws IllegalArgumentException
    {
       if((!response.equals(SubscriptionRequest.ACCEPT))&&(!response.equals(SubscriptionRequest.REJECT)))
        throw new IllegalArgumentException();
       this.response=response;

    }

    public void setSymbol(String symbol)
    {
       this.symbol=symbol;
    }

    public void setUserId(String userId)
    {
       this.userId=userId;
    }

    public String getRequestType()
    {
       return requestType;
    }

    public String getResponse()
    {
       return response;
    }

    public String getSymbol()
    {
       return symbol;
    }

    public String getUserId()
    {
       return userId;
    }

    public float getTradePrice() {
       return tradePrice;
    }

    public float getSellPrice() {
       return sellPrice;
    }

    public float getBuyPrice() {
     return buyPrice;
    }
   public float getChange(){
    return change;
   }

   public int getTurnover() {
     return turnover;
    }
    public String getExchange() {
     return exchange;
    }

    public String getIndicator() {
    return indicator;
  }

  public void setTradePrice(float tradePrice) {
    this.tradePrice = tradePrice;
  }
  public void setBuyPrice(float buyPrice) {
    this.buyPrice = buyPrice;
  }

  public void setSellPrice(float sellPrice) {
    this.sellPrice = sellPrice;
  }
  /**
   * Recomputes indicator each time, so the indicator and change stay consistent.
   */
  public void setChange(float change) {
    this.change = change;
    setIndicator();
  }
  /**
   * Uses the same mapping as SubscriptionListData: -1.25 gives "-", 2 gives "+", 0 gives "=".
   */
  private void setIndicator() {
    if (change == 0)
      indicator = "=";
    else if (change > 0) indicator = "+";
    else indicator = "-";
  }
  public void setTurnover(int turnover) {
    this.turnover = turnover;
  }

  public void setExchange(String exchange) {
    this.exchange = exchange;
  }

}
