package pk.com.obbemex.tradingterminal.core.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Wrapper for an ObjectOutputStream. It will reset the stream after a specified
 * number of writeObject commands have been issued.
 */
public class MessageOutputStream implements OutStream
{
    protected int resetThreshold = 5;

    protected int resetCounter = 0;

    protected ObjectOutputStream stream;

    public MessageOutputStream()
    {
        super();
    }

    public MessageOutputStream(OutputStream stream) throws IOException
    {
        this();
        this.setOutputStream(stream);
    }

    /**
     * Passes in a threshold limit indicating how many writeObject operations can
     * be made before the stream is reset.
     */
    public MessageOutputStream(OutputStream stream, int resetThreshold)
            throws IOException
    {
        this();
        setResetThreshold(resetThreshold);
        this.setOutputStream(stream);
    }

    public void setResetThreshold(int resetThreshold)
    {
        this.resetThreshold = resetThreshold;
    }

    public void close() throws IOException
    {
        this.stream.close();
    }

    public void flush() throws IOException
    {
        this.stream.flush();
    }

    public void setOutputStream(OutputStream stream) throws IOException
    {
        // The ObjectOutputStream constructor writes the serialization header immediately. Calling
        // this again starts a new header on the given stream.
        this.stream = new ObjectOutputStream(stream);
    }

    public void write(byte[] buffer, int offset, int len) throws IOException
    {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * After every resetThreshold writes, reset() clears the handle table. Later writes of an
     * already-sent object then send it in full rather than as a back-reference. With the default
     * 5, writes 1 to 4 may back-reference earlier objects and the 5th triggers the reset. A
     * threshold of 1 or less resets after every write.
     */
    public void writeObject(Object obj) throws IOException
    {
        this.stream.writeObject(obj);
        this.flush();

        // Reset the stream if necessary
        resetCounter++;
        if (resetCounter >= resetThreshold)
        {
            this.stream.reset();
            resetCounter = 0;
        }
    }

    /**
     * No-op, kept to satisfy Stream.
     */
    public void setProperties(Properties fileProps)
    {
        // Properties are not used
    }
}
