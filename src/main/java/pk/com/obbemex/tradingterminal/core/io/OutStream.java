/*
 * Declares the write side of the stream contract, adding calls to Stream's close and properties
 * setup to attach a sink, write bytes or objects, and flush.
 */
package pk.com.obbemex.tradingterminal.core.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface for all writable OutputStream implementations
 */
public interface OutStream extends Stream
{
    public void setOutputStream(OutputStream stream) throws IOException;

    public void flush() throws IOException;

    public void write(byte[] buffer, int offset, int len) throws IOException;

    public void writeObject(Object obj) throws IOException;
}
