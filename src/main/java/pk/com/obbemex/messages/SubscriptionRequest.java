/*
 * Asks to add a symbol on an exchange to a subscription, or to remove one. The request type is
 * limited to the ADD and REMOVE codes. The ACCEPT and REJECT codes defined here are the outcomes
 * that SubscriptionResponse accepts for a reply.
 */
package pk.com.obbemex.messages;

public class SubscriptionRequest extends Message
{


    public static String ACCEPT = "ACPT";
    public static String REJECT = "REJT";
    public static String ADD = "ADD";
    public static String REMOVE = "REM";

    protected String symbol;
    protected String requestType;
    protected String exchange;

    public SubscriptionRequest()
    {
       super(0);

    }

    public SubscriptionRequest(String symbol,String requestType,String exchange)
    {
       super(0);
       setSymbol(symbol);
       setRequestType(requestType);
       setExchange(exchange);
    }
    public void setSymbol(String symbol)
    {
       this.symbol=symbol;
    }
    public void setExchange(String exchange)
    {
       this.exchange=exchange;
    }
    /**
     * Only "ADD" or "REM" passes; any other value throws IllegalArgumentException and leaves the
     * previous type in place, and null throws NullPointerException from equals.
     */
    public void setRequestType(String requestType)throws IllegalArgumentException
    {
       if((!requestType.equals(ADD))&&(!requestType.equals(REMOVE)))
        throw new IllegalArgumentException();
       this.requestType=requestType;

    }

    public String getRequestType()
    {
       return this.requestType;
    }
    public String getExchange()
    {
       return this.exchange;
    }
    public String getSymbol()
    {
       return this.symbol;
    }

}
