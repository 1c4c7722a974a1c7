package pk.com.obbemex.messages;

/**
 * Response of the server to a forgotten pin code request.
 */
public class ForgetPinResponse extends Message
{
    private static final long serialVersionUID = 100304L;

    public ForgetPinResponse()
    {
        super(FORGET_PIN_RESPONSE);
    }
}
