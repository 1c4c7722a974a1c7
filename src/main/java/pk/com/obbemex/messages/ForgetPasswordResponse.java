package pk.com.obbemex.messages;

/**
 * Response of the server to a forgotten password request.
 */
public class ForgetPasswordResponse extends Message
{
    private static final long serialVersionUID = 100303L;

    public ForgetPasswordResponse()
    {
        super(FORGET_PASSWORD_RESPONSE);
    }
}
