/*
 * Checks the mobile protocol parser both ways, the support-server protocol with its
 * acknowledgements, and the Strangle throttle. Mobile requests are lines of a four-letter code, a
 * pipe and comma-separated fields, and responses go out in the same shape. Support records are
 * fixed-width and length-prefixed. Strangle either hands each object straight to its receiver or,
 * given an interval, merges updates per key and delivers them from another thread.
 */
package pk.com.obbemex.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import org.junit.Test;

import pk.com.obbemex.messages.ExchangeList;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.GraphData;
import pk.com.obbemex.messages.LoginMessage;
import pk.com.obbemex.messages.MobileGraphRequest;
import pk.com.obbemex.messages.MobileImageRequest;
import pk.com.obbemex.messages.MobileSymbolGraphRequest;
import pk.com.obbemex.messages.MobileSymbolGraphResponse;
import pk.com.obbemex.messages.OrderMessage;
import pk.com.obbemex.messages.QuoteRequest;
import pk.com.obbemex.messages.SupportServerData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.messages.TRNCodeList;

/**
 * The mobile and support protocol parsers, and the Strangle throttle feed parsers hand to.
 */
public class MessageParsersTest {
	private static final Logger LOG = Logger.getLogger("parsers");

	@Test
	public void mobileRequestLinesBecomeMessages() {
		// Fields a request lacks come from the session given here; the order below gets C1 as its
		// sell client.
		MobileMessageParser parser = new MobileMessageParser(1, "MOB1", "C1", "T1", "M1", "127.0.0.1", "7001");
		LoginMessage login = (LoginMessage) parser.parseToMessage("LOGN|MOB1,secret", LOG);
		assertEquals("MOB1", login.getUserId());
		// Side S reads as OFFER, so the order number fills the sell side; the eighth and ninth
		// fields are the exchange and the market.
		OrderMessage order = (OrderMessage) parser.parseToMessage("ORDR|ABC,10.5,100,S,55,NEW,100,KSE,ODL", LOG);
		assertEquals(OrderMessage.OFFER, order.getSide());
		assertEquals(OrderMessage.NEW, order.getAction());
		assertEquals(55, order.getSellOrderNumber());
		assertEquals("ODL", order.getMarket());
		assertEquals("KSE", order.getStExCode());
		assertEquals("C1", order.getSellClient());
		assertEquals(OrderMessage.CANCEL, ((OrderMessage) parser.parseToMessage("ORDR|ABC,10.5,100,B,56,CNL,100,KSE,REG", LOG)).getAction());
		assertEquals("KSE", ((QuoteRequest) parser.parseToMessage("QREQ|ABC,KSE", LOG)).getExchangeCode());
		MobileGraphRequest graph = (MobileGraphRequest) parser.parseToMessage("GREQ|ABC,240,320", LOG);
		assertEquals(240, graph.getHeight());
		assertEquals(320, graph.getWidth());
		// The delay comes back as 3 although the third field is not a number.
		assertEquals(3, ((MobileSymbolGraphRequest) parser.parseToMessage("SGRQ|ABC,KSE,x", LOG)).getDelay());
		assertTrue(parser.parseToMessage("TRNR|x", LOG) instanceof TRNCodeList);
		// An unknown code, or a line with no pipe, gives null.
		assertNull(parser.parseToMessage("ZZZZ|x", LOG));
		assertNull(parser.parseToMessage("LOGN", LOG));
	}

	@Test
	public void mobileResponsesBecomeLines() {
		MobileMessageParser parser = new MobileMessageParser();
		TRNCodeList codes = new TRNCodeList();
		codes.getTrnCodes().add("OO01");
		codes.getTrnCodes().add("OV27");
		// List responses join their items with commas, or with semicolons for exchanges, and end
		// with a pipe.
		assertEquals("TRNS|OO01,OV27|", parser.parseMessage(codes, LOG));
		ExchangeList exchanges = new ExchangeList();
		exchanges.getExchanges().add("KSE,Karachi");
		exchanges.getExchanges().add("LSE,Lahore");
		assertEquals("AERP|KSE,Karachi;LSE,Lahore|", parser.parseMessage(exchanges, LOG));
		// The deprecated Date constructor counts years from 1900 and months from zero.
		Date time = new Date(124, 0, 2, 10, 30);
		String points = parser.parseMessage(new MobileSymbolGraphResponse("ABC", "KSE", 11f, 9f, 5,
				new GraphData[] { new GraphData(time, 10.5f), new GraphData(time, 10.75f) }), LOG);
		// With a positive fifth value, points carry hour and minute; with -1, as next, they carry
		// day, month and two-digit year without padding.
		assertEquals("SGRS|ABC,KSE,11.0,9.0,5;10:30,10.5;10:30,10.75|", points);
		assertEquals("SGRS|ABC,KSE,11.0,9.0,-1;2-1-24,10.5|", parser.parseMessage(
				new MobileSymbolGraphResponse("ABC", "KSE", 11f, 9f, -1, new GraphData[] { new GraphData(time, 10.5f) }), LOG));
		// Anything that is not a known message becomes an empty string.
		assertEquals("", parser.parseMessage("not a message", LOG));
	}

	@Test
	public void mobileImageBytesKeepTheirValues() throws Exception {
		// The request is expected to read these two files from a resources folder in the working
		// directory, so the test writes them first and removes them afterwards.
		File folder = new File("resources");
		folder.mkdir();
		File jpeg = new File(folder, "google.jpg");
		File png = new File(folder, "constant.png");
		try {
			BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
			ImageIO.write(image, "jpg", jpeg);
			ImageIO.write(image, "png", png);
			MobileImageRequest request = new MobileImageRequest();
			// ISO-8859-1 turns each char into one byte of the same value, which changes the
			// request's string back into the image bytes.
			byte[] encoded = request.getBytes().getBytes(StandardCharsets.ISO_8859_1);
			assertEquals(4, ImageIO.read(new ByteArrayInputStream(encoded)).getWidth());
			assertArrayEquals(Files.readAllBytes(png.toPath()), request.sendBytes().getBytes(StandardCharsets.ISO_8859_1));
		} finally {
			jpeg.delete();
			png.delete();
			folder.delete();
		}
	}

	@Test
	public void supportServerMessagesAndAcks() {
		SupportMessageParser parser = new SupportMessageParser();
		String session = "SESSION00000001";
		// Length prefix, type code, fifteen-character session, fourteen-digit timestamp, then the
		// caller code padded to fifteen characters, which comes back trimmed, and the receiver.
		SupportServerData call = parser.handleSupportServerMessages("0066NCI" + session + "20240102103000" + "CALLER1        " + "RECV1");
		assertEquals(SupportServerData.CALL_INITIATION, call.getMsgType());
		assertEquals("CALLER1", call.getClientCode());
		assertEquals("RECV1", call.getRecieverCode());
		assertEquals(session, call.getSessionId());
		assertEquals(SupportServerData.HEART_BEAT,
				parser.handleSupportServerMessages("0036HBT" + session + "20240102103000").getMsgType());
		// An acknowledgement type coming from the server, or a record too short for its header,
		// gives null.
		assertNull(parser.handleSupportServerMessages("0036CIA" + session + "20240102103000"));
		assertNull(parser.handleSupportServerMessages("00"));

		String ack = parser.handleTerminalMessages(new SupportServerData(SupportServerData.CALL_INITIATION, "", "", session,
				SupportServerData.ACCEPT));
		// The ack's length, 38, matches its prefix, and the ack ends with the accept flag and a
		// pipe.
		assertEquals(38, ack.length());
		assertTrue(ack.startsWith("0038CIA" + session) && ack.endsWith("A|"));
		String end = parser.handleTerminalMessages(new SupportServerData(SupportServerData.CALL_TERMINATION, "", "", session));
		assertEquals(37, end.length());
		assertEquals("", parser.handleTerminalMessages(new SupportServerData(SupportServerData.HEART_BEAT, "", "", session)));
	}

	/**
	 * The ask is always the bid plus 0.2.
	 */
	private static SymbolFeedData feed(float bid, float last) {
		return new SymbolFeedData(2, "PK", "KSE", new Date(), "REG", "ABC", bid, 100, bid + 0.2f, 200, last, 10, 1000, 9f,
				11f, 9f, 10f, 0.5f);
	}

	@Test
	public void strangleMergesUpdatesPerKeyWithinAnInterval() throws Exception {
		final List<Object> received = new ArrayList<Object>();
		Strangleable receiver = new Strangleable() {
			public void whenStrangled(String name, Object obj) {
				synchronized (received) {
					received.add(obj);
				}
			}
		};
		// With an interval of zero the same object reaches the receiver before strangulate
		// returns.
		Strangle direct = new Strangle("direct", receiver, 0f, LOG);
		FeedData passed = new FeedData(null, feed(10f, 10.5f));
		direct.strangulate(passed);
		assertEquals(1, received.size());
		assertTrue(received.get(0) == passed);

		received.clear();
		Strangle throttled = new Strangle("throttled", receiver, 0.3f, LOG);
		// Holding the throttle's monitor while both updates go in keeps them inside one delivery,
		// so they merge.
		synchronized (throttled.throttle) {
			throttled.strangulate(new FeedData(null, feed(10f, 10.5f)));
			// This bid of -1 does not replace the earlier 10, but its last price of 10.75 does.
			throttled.strangulate(new FeedData(null, feed(-1f, 10.75f)));
		}
		// Delivery comes from another thread, so the test polls for up to three seconds and then
		// waits 100 ms more to catch any second delivery.
		long end = System.currentTimeMillis() + 3000;
		while (received.isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		Thread.sleep(100);
		synchronized (received) {
			assertEquals(1, received.size());
			SymbolFeedData merged = ((FeedData) received.get(0)).getSymbolData();
			assertEquals(10f, merged.getBuyPrice(), 0.001);
			assertEquals(10.75f, merged.getLastTradePrice(), 0.001);
		}
	}
}
