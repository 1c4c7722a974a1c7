/*
 * Holds the delimiter that delimited input and output streams share, read from the DELIMITER entry
 * of a Properties object, with a newline used when none is given.
 */
package pk.com.obbemex.tradingterminal.core.io;

import java.util.Properties;

public abstract class DelimitedStream
{
    public static final String DELIMITER_TAG = "DELIMITER";

    public static final String DEFAULT_DELIMITER = "\n";

    protected String delimiter = DelimitedStream.DEFAULT_DELIMITER;

    public void setProperties(Properties fileProps)
    {
        // A missing DELIMITER entry gives null here, which setDelimiter turns into the newline
        // default.
        this.setDelimiter(fileProps.getProperty(DelimitedStream.DELIMITER_TAG));
    }

    public void setDelimiter(String delim)
    {
        // Because of trim, a delimiter made only of whitespace, such as a space or tab, is also
        // replaced by the newline.
        if (delim == null || delim.trim().equals(""))
        {
            this.delimiter = DelimitedStream.DEFAULT_DELIMITER;
        }
        else
        {
            this.delimiter = delim;
        }
    }

    public String getDelimiter()
    {
        return this.delimiter;
    }
}
