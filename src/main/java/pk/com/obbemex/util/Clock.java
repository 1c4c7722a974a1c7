package pk.com.obbemex.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A clock that runs at the server's time: it keeps the difference between the server time it was
 * set to and the local time, and adds it to the local time on every reading.
 */
public class Clock
{
    private final long offset;

    public Clock(Date serverTime)
    {
        offset = serverTime.getTime() - System.currentTimeMillis();
    }

    public String getTime()
    {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() + offset));
    }
}
