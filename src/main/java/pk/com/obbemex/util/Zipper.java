/*
 * Inflates one zlib-compressed slice of a byte array into a new array, reading through a 4 KB
 * buffer until the stream reports its end and releasing the Inflater in every case.
 */
package pk.com.obbemex.util;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Inflates the zlib (java.util.zip Deflater) compressed records of the feed servers.
 */
public class Zipper
{
    public static byte[] unzip(byte[] data, int offset, int length) throws DataFormatException
    {
        Inflater inflater = new Inflater();
        inflater.setInput(data, offset, length);
        ByteArrayOutputStream out = new ByteArrayOutputStream(length * 4);
        byte[] buffer = new byte[4096];
        try
        {
            while (!inflater.finished())
            {
                int count = inflater.inflate(buffer);
                // No output while input or a dictionary is still wanted means the slice ended
                // early; without this throw the loop would never end.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary()))
                {
                    throw new DataFormatException("Incomplete compressed record");
                }
                out.write(buffer, 0, count);
            }
        }
        finally
        {
            inflater.end();
        }
        return out.toByteArray();
    }
}
