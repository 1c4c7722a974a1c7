package pk.com.obbemex.messages;

/**
 * Feed record of an exchange traded fund's indicative net asset value (INAV_MSG_ID records).
 */
public class INAV extends Feed
{
    private static final long serialVersionUID = 100306L;

    public INAV()
    {
        setIdentifier(INAV_STATS);
    }
}
