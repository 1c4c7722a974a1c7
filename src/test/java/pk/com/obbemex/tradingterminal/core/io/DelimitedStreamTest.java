/*
 * Checks that DelimitedOutputStream appends the configured delimiter after each record it writes,
 * and that DelimitedInputStream returns one record per read call with the delimiter removed. Both
 * streams read the delimiter from the DelimitedStream.DELIMITER_TAG property, so the writer and
 * the reader must be given the same Properties.
 */
package pk.com.obbemex.tradingterminal.core.io;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.junit.Test;

public class DelimitedStreamTest {

    @Test
    public void recordsRoundTripThroughTheDelimiter() throws IOException {
        Properties props = new Properties();
        props.setProperty(DelimitedStream.DELIMITER_TAG, "<END>");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DelimitedOutputStream out = new DelimitedOutputStream(bytes, props);
        // The lengths 15 and 4 are the full byte counts of the two records, so each whole record
        // is written and followed by the delimiter.
        out.write("FEED|ABC|10.5|*".getBytes(), 0, 15);
        out.write("PING".getBytes(), 0, 4);
        assertEquals("FEED|ABC|10.5|*<END>PING<END>", bytes.toString());

        DelimitedInputStream in = new DelimitedInputStream(new ByteArrayInputStream(bytes.toByteArray()), props);
        byte[] buffer = new byte[64];
        // The 64-byte buffer could hold both records, yet each read returns only the length of one
        // record.
        int len = in.read(buffer, 0, buffer.length);
        assertEquals("FEED|ABC|10.5|*", new String(buffer, 0, len));
        len = in.read(buffer, 0, buffer.length);
        assertEquals("PING", new String(buffer, 0, len));
    }

    @Test
    public void aRecordEndingInTheDelimitersFirstByteStaysApartAndTheEndOfDataIsReported() throws IOException {
        Properties props = new Properties();
        props.setProperty(DelimitedStream.DELIMITER_TAG, "<END>");
        // "PRICE<" ends in '<', the first byte of "<END>", so that '<' must be kept as data and
        // not taken as the start of the delimiter that follows it.
        DelimitedInputStream in = new DelimitedInputStream(new ByteArrayInputStream("PRICE<<END>PING<END>".getBytes()), props);
        byte[] buffer = new byte[64];
        int len = in.read(buffer, 0, buffer.length);
        assertEquals("PRICE<", new String(buffer, 0, len));
        len = in.read(buffer, 0, buffer.length);
        assertEquals("PING", new String(buffer, 0, len));
        // Once the last delimiter is consumed the underlying stream is exhausted, and read reports
        // -1.
        assertEquals(-1, in.read(buffer, 0, buffer.length));
    }

    @Test(expected = IOException.class)
    public void emptyRecordIsRefused() throws IOException {
        // No delimiter property is set here, and the zero-length write alone is expected to raise
        // IOException.
        new DelimitedOutputStream(new ByteArrayOutputStream(), new Properties()).write(new byte[0], 0, 0);
    }
}
