/*
 * A request Message carrying one string of exchange codes. The constructor passes 0 to Message and
 * stores the string through its setter, without parsing or checking it.
 */
package pk.com.obbemex.messages;

public class OrderStatusRequest extends Message
{
	protected String  	ExchangeCodes;

    public OrderStatusRequest (String ExchangeCodes)
    {
        super (0);

        this.setExchangeCodes (ExchangeCodes);
    }

    /** Getter for ExchangeCodes field */
    public String getExchangeCodes ()
    {
        return this.ExchangeCodes;
    }

    /** Setter for ExchangeCodes field. */
    public void setExchangeCodes (String ExchangeCodes)
    {
        this.ExchangeCodes = ExchangeCodes;
    }

}
