package pk.com.obbemex.messages;

/**
 * Request from the client for the exchange (index) data, answered by an ExchangeResponse.
 */
public class ExchangeRequest extends Message
{
    private static final long serialVersionUID = 100302L;

    public ExchangeRequest()
    {
        super(EXCHANGE_DATA_REQUEST);
    }

    public String toXML()
    {
        return "<Class name=\"ExchangeRequest\"></Class>";
    }
}
