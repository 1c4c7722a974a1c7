/*
 * Declares the read side of the stream contract, adding calls to Stream's close and properties
 * setup to attach a source, read bytes or objects, and move to a position.
 */
package pk.com.obbemex.tradingterminal.core.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Interface for all readable InputStream implementations
 */
public interface InStream extends Stream
{
    public void setInputStream(InputStream stream) throws IOException;

    public int available() throws IOException;

    public int read(byte[] buffer, int offset, int len) throws IOException;

    public Object readObject() throws IOException;

    public void seek(long offset) throws IOException;
}
