package pk.com.obbemex.messages;

/**
 * Sent by the client links at fixed intervals to keep their connection alive; it carries nothing.
 */
public class PingMessage extends Message
{
    private static final long serialVersionUID = 100301L;

    public PingMessage()
    {
        super(PING);
    }
}
