package pk.com.obbemex.tradingterminal.core.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Properties;

/**
 * Wrapper for an ObjectInputStream, the reading side of MessageOutputStream.
 */
public class MessageInputStream implements InStream
{
    protected ObjectInputStream stream;

    public MessageInputStream()
    {
        super();
    }

    public MessageInputStream(InputStream stream) throws IOException
    {
        this();
        this.setInputStream(stream);
    }

    public void setInputStream(InputStream stream) throws IOException
    {
        // Reads the serialization header the writer's ObjectOutputStream sent, so this blocks
        // until the other side has opened its stream.
        this.stream = new ObjectInputStream(stream);
    }

    public int available() throws IOException
    {
        return this.stream.available();
    }

    public int read(byte[] buffer, int offset, int len) throws IOException
    {
        throw new java.lang.UnsupportedOperationException();
    }

    public Object readObject() throws IOException
    {
        try
        {
            return this.stream.readObject();
        }
        catch (ClassNotFoundException e)
        {
            throw new IOException(e);
        }
    }

    public void seek(long offset) throws IOException
    {
        throw new java.lang.UnsupportedOperationException();
    }

    public void close() throws IOException
    {
        this.stream.close();
    }

    /**
     * No-op, kept to satisfy Stream.
     */
    public void setProperties(Properties fileProps)
    {
        // Properties are not used
    }
}
