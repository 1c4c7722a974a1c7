package pk.com.obbemex.tradingterminal.core.io;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Output stream which delimits data written to it. For example, writing the
 * data "ABC" and "DEF" with the delimiter "$" would result in "ABC$DEF$".
 * When no delimiter is specified, the newline character is used as a
 * delimiter.
 */
public class DelimitedOutputStream extends DelimitedStream implements
        OutStream
{
    protected BufferedOutputStream stream;

    public DelimitedOutputStream()
    {
        super();
    }

    public DelimitedOutputStream(OutputStream os, Properties fileProps)
    {
        super();
        this.setProperties(fileProps);
        this.setOutputStream(os);
    }

    public void close() throws IOException
    {
        this.stream.close();
    }

    public void flush() throws IOException
    {
        this.stream.flush();
    }

    public void setOutputStream(OutputStream stream)
    {
        this.stream = new BufferedOutputStream(stream);
    }

    /**
     * Writes one record as the data slice followed by the delimiter. A zero length or a range past
     * the end of buffer raises IOException("Buffer underflow"), so empty records are never
     * written.
     */
    public void write(byte[] buffer, int offset, int len) throws IOException
    {
        if (buffer.length >= offset + len && len >= 1)
        {
            this.stream.write(buffer, offset, len); // Write input
            byte[] delim = this.delimiter.getBytes();
            this.stream.write(delim, 0, delim.length); // Write delimiter
            // Flushing after every record puts each complete record on the underlying stream right
            // away.
            this.flush();
        }
        else
        {
            throw new IOException("Buffer underflow");
        }
    }

    public void writeObject(Object obj) throws IOException
    {
        throw new java.lang.UnsupportedOperationException();
    }
}
