package pk.com.obbemex.tradingterminal.core.io;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * InputStream which reads binary or character data and delimits them on read.
 * For example, the data "ABC$XYZ$DEF$" with the delimiter "$" would read as 3
 * separate records on the next 3 reads: "ABC", "XYZ" and "DEF".
 */
public class DelimitedInputStream extends DelimitedStream implements InStream
{
    protected BufferedInputStream stream;

    public DelimitedInputStream()
    {
        super();
    }

    public DelimitedInputStream(InputStream in, Properties properties)
            throws IOException
    {
        super();
        this.setInputStream(in);
        this.setProperties(properties);
    }

    public int available() throws IOException
    {
        return this.stream.available();
    }

    public void close() throws IOException
    {
        this.stream.close();
    }

    /**
     * Reads one byte at a time from start until the delimiter bytes arrive in sequence. len is not
     * used to limit the read. Running past the end of buffer raises IOException("Buffer
     * overflow").
     */
    public int read(byte[] buffer, int start, int len) throws IOException
    {
        // Uses the platform default charset, so it must match the bytes the writer emits for the
        // same delimiter.
        byte[] delim = delimiter.getBytes();
        int delimIdx = 0;
        int readLen = 0;
        try
        {
            /* Read bytes into buffer until the full delimiter is received */
            for (delimIdx = 0; delimIdx < delim.length; readLen++, start++)
            {
                if (this.stream.read(buffer, start, 1) < 0)
                {
                    return readLen > 0 ? readLen : -1;
                }

                /* If this byte is part of the delimiter, increment delimIdx */
                if (buffer[start] == delim[delimIdx])
                {
                    delimIdx++;
                }
                else
                {
                    /*
                     * If this byte is not the next byte in the delmiter, set
                     * delimIdx to the longest delimiter prefix ending here
                     */
                    delimIdx = matchedPrefix(buffer, start, delim, delimIdx);
                }
            }
        }
        catch (IndexOutOfBoundsException ex)
        {
            throw new IOException("Buffer overflow");
        }

        /* Exclude the delimiter bytes from the returned length */
        readLen = readLen - delimIdx;
        return readLen;
    }

    private static int matchedPrefix(byte[] buffer, int end, byte[] delim, int max)
    {
        for (int k = max; k > 0; k--)
        {
            int i = 0;
            while (i < k && buffer[end - k + 1 + i] == delim[i])
            {
                i++;
            }
            if (i == k)
            {
                return k;
            }
        }
        return 0;
    }

    public Object readObject() throws IOException
    {
        throw new java.lang.UnsupportedOperationException();
    }

    public void setInputStream(InputStream stream) throws IOException
    {
        // Buffering keeps the one-byte reads in read() from each reaching the underlying stream.
        this.stream = new BufferedInputStream(stream);
    }

    public void seek(long offset) throws IOException
    {
        throw new java.lang.UnsupportedOperationException();
    }
}
