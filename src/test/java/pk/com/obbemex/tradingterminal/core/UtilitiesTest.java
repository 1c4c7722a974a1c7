/*
 * Checks the core's helpers by their outputs: Utility's number, date and time-zone texts, and its
 * parsers that return null on bad input; SecurityUtil's round trip; the XML and lines that several
 * messages render; and ObservableMap's notifications. Each test builds its own values and needs no
 * platform.
 */
package pk.com.obbemex.tradingterminal.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

import pk.com.obbemex.messages.BBOrderMessage;
import pk.com.obbemex.messages.BBOriginalOrderResponse;
import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.LogoutMessage;
import pk.com.obbemex.messages.MBO;
import pk.com.obbemex.messages.MBP;
import pk.com.obbemex.messages.MBPRequest;
import pk.com.obbemex.messages.OrderTypeData;
import pk.com.obbemex.messages.OrderTypeResponse;
import pk.com.obbemex.messages.ReportRequest;
import pk.com.obbemex.tradingterminal.core.util.SecurityUtil;

/**
 * The core's formatting and parsing helpers, SecurityUtil, ObservableMap, and the XML and lines the
 * messages render.
 */
public class UtilitiesTest {

	@Test
	public void formattingAndLenientParsing() {
		// Zero formats as a single space, not "0".
		assertEquals(" ", Utility.formatInt(0));
		assertEquals("12", Utility.formatInt(12));
		// Text that cannot be parsed gives null instead of an exception.
		assertNull(Utility.getLong("12x"));
		assertNull(Utility.getFloat("x"));
		assertEquals("'KSE','LSE'", Utility.getClientExchanges(new Vector<String>(java.util.Arrays.asList("KSE", "LSE"))));
		assertEquals("", Utility.getClientExchanges(null));
		// With the DecimalFormat, 2,500,000 becomes 2.50 M, yet exactly 1,000,000 stays a plain
		// number; the long forms drop trailing zeros, giving 3 M and 1.25 M.
		assertEquals("2.50 M", Utility.getMillionString(2500000.0, new DecimalFormat("0")));
		assertEquals("1000000", Utility.getMillionString(1000000.0, new DecimalFormat("0")));
		assertEquals("3 M", Utility.getMillionString(3000000L));
		assertEquals("1.25 M", Utility.getMillionString(1250000L));
		// The offset is in milliseconds: 19,800,000 is 5.5 hours, so +05:30, and -12,600,000 is
		// -3.5 hours, so -03:30.
		assertEquals("+05:30 : Asia/Kolkata", new Utility.TimeZoneID(19800000, "Asia/Kolkata").toString());
		assertEquals("-03:30 : America/St_Johns", new Utility.TimeZoneID(-12600000, "America/St_Johns").toString());

		Date date = Utility.getDate("31/12/2024");
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		assertEquals(Calendar.DECEMBER, cal.get(Calendar.MONTH));
		// Day 32 and month 13 are refused rather than rolled over, and so is hour 25.
		assertNull(Utility.getDate("32/13/2024"));
		assertNull(Utility.getTime("25:61:00"));
		// getString writes the date back in the day/month/year form that getDate read.
		assertEquals("31/12/2024", Utility.getString(date));
	}

	@Test
	public void encryptedTextDecryptsBack() throws Exception {
		// The cipher text must not show the plain text, and it must decrypt back to it exactly.
		String secret = SecurityUtil.encrypt("PASSWORD 123");
		assertFalse(secret.contains("PASSWORD"));
		assertEquals("PASSWORD 123", SecurityUtil.decrypt(secret));
		try {
			// Input the cipher did not produce fails with one of the two cipher exceptions instead
			// of returning text.
			SecurityUtil.decrypt("bm90IGVuY3J5cHRlZA==");
			throw new AssertionError("text that was not encrypted is refused");
		} catch (javax.crypto.BadPaddingException | javax.crypto.IllegalBlockSizeException expected) {
			// the cipher rejects it
		}
	}

	@Test
	public void messagesRenderTheirXml() {
		LogoutMessage logout = new LogoutMessage("TRADER1", "");
		assertEquals("<Class name=\"LogoutMessage\"><TRD><![CDATA[TRADER1]]></TRD></Class>", logout.toXML());
		// The one entry after BUY and none after SELL come out as BQL 1 and SQL 0.
		MBP mbp = new MBP("KSE", "MBP|ABC;REG;BUY;3,500,10.5$;SELL;;|");
		assertTrue(mbp.toXML().startsWith("<Class name=\"MBP\"><BQL>1</BQL><SQL>0</SQL><EXC><![CDATA[KSE]]></EXC>"));
		String xml = new FeedData(new ExchangeData("PK", "KSE", new Date(), 1f, 1f, 1f, 1f, 0, 0, 0, 0, 0, 0, 0f), null,
				new MBO("KSE", "MBO|ABC;REG;BUY;10.5,100,N,7$;SELL;|"), null).toXML();
		// Exchange data comes before the MBO in the rendered FeedData, and an MBO entry's price,
		// volume and third field become PRC, VOL and DVL.
		assertTrue(xml.indexOf("<EXD>") < xml.indexOf("<MBO><Class name=\"MBO\">"));
		assertTrue(xml.contains("<BQU><Class name=\"MBOData\"><PRC>10.5</PRC><VOL>100</VOL><DVL><![CDATA[N]]></DVL></Class></BQU>"));

		BBOrderMessage order = new BBOrderMessage(BBOrderMessage.SAVED, null);
		order.setAction(BBOrderMessage.NEW);
		// An order built with a null second argument renders as an empty order element.
		assertEquals("<Class name=\"BBOriginalOrderResponse\"><order></order></Class>", new BBOriginalOrderResponse(order).toXML());
		assertEquals("<Class name=\"MBPRequest\"><SYM><![CDATA[ABC]]></SYM><MKT><![CDATA[REG]]></MKT><EXC><![CDATA[KSE]]></EXC></Class>",
				new MBPRequest("ABC", "REG", "KSE").toXML());
		// PORTFOLIO_SUMMARY is report number 13, and unset dates render as empty elements.
		assertEquals("<Class name=\"ReportRequest\"><RNO>13</RNO><SDT></SDT><EDT></EDT><CLI><![CDATA[C1]]></CLI></Class>",
				new ReportRequest(ReportRequest.PORTFOLIO_SUMMARY, "C1").toXML());
		OrderTypeResponse types = new OrderTypeResponse(2);
		types.addOrderType(new OrderTypeData(2, "Market"));
		// The line form is the TR prefix, then each type's number and name, each followed by a
		// semicolon.
		assertEquals("TR|2;Market;|", types.formatString());
	}

	@Test(timeout = 10000)
	public void observableMapTellsItsObserversOfEachRemovalAndClears() {
		HashMap<String, String> mirror = new HashMap<String, String>();
		ObservableMap<String, String> map = new ObservableMap<String, String>(mirror);
		List<Object> removed = new ArrayList<Object>();
		map.addCollectionObserver(new ICollectionObserver() {
			public void itemAdded(Object o) {
			}

			public void itemRemoved(Object o) {
				removed.add(o);
			}
		});
		map.add("ABC", "Abc Bank");
		map.add("XYZ", "Xyz Cement");
		// remove hands the removed value, not the key, to itemRemoved.
		map.remove("ABC");
		assertEquals(Arrays.asList("Abc Bank"), removed);
		// clear reports each remaining value as removed, and it also empties the backing map given
		// to the constructor.
		map.clear();
		assertTrue(map.isEmpty() && mirror.isEmpty());
		assertEquals(Arrays.asList("Abc Bank", "Xyz Cement"), removed);
	}
}
