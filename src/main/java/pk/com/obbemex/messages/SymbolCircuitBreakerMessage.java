/*
 * Carries the lower and upper price limits for one symbol in a market, with a description. The
 * full constructor also hands its timestamp to the inherited setTimeStamp, so the time lives in
 * the Message state rather than in a field here. Nothing checks that lowerLimit is at most
 * upperLimit.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class SymbolCircuitBreakerMessage extends Message
{
private static final long serialVersionUID = 100104L;


    private String market;
    private String symbol;
    private float lowerLimit;
    private float upperLimit;
    private String description;

    /**
     * Leaves both limits at 0 and the strings null.
     */
    public SymbolCircuitBreakerMessage()
    {
      super(0);      

    }

    /**
     * The setters are independent, so setting the upper limit before the lower one changes
     * nothing.
     */
    public SymbolCircuitBreakerMessage(String market,
                                       String symbol,
                                       float lowerLimit,
                                       float upperLimit,
                                       String description,
                                       Date timeStamp)
    {
      super(0);
      setMarket(market);
      setSymbol(symbol);
      setUpperLimit(upperLimit);
      setLowerLimit(lowerLimit);
      setDescription(description);
      setTimeStamp(timeStamp);
    }

     public String getMarket(){
       return market;
     }
     public String getSymbol(){
       return symbol;
     }
     public float getLowerLimit(){
       return lowerLimit;
     }
     public float getUpperLimit(){
       return upperLimit;
     }
     public String getDescription(){
       return description;
     }

     public void setMarket(String market){
        this.market = market;
      }
      public void setSymbol(String symbol){
        this.symbol = symbol;
     }

      public void setLowerLimit(float lowerLimit ){
       this.lowerLimit = lowerLimit;
      }
      public void setUpperLimit(float upperLimit){
        this.upperLimit = upperLimit;
      }
      public void setDescription(String description){
        this.description = description;
      }

}
