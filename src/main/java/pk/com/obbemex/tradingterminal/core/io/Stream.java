package pk.com.obbemex.tradingterminal.core.io;

import java.io.IOException;
import java.util.Properties;

/**
 * Interface for all IO stream implementation
 */
public interface Stream
{
    public void close() throws IOException;

    /**
     * Delimited streams read DELIMITER from fileProps, while MessageOutputStream ignores it.
     */
    public void setProperties(Properties fileProps);
}
