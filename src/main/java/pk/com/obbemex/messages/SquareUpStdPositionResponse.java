package pk.com.obbemex.messages;

/**
 * Response of the server to a SquareUpStdPositionRequest.
 */
public class SquareUpStdPositionResponse extends Message
{
    private static final long serialVersionUID = 100305L;

    public SquareUpStdPositionResponse()
    {
        super(CLIENT_SQUARE_POSITION_RESPONSE);
    }
}
