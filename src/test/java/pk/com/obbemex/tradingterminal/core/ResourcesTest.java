package pk.com.obbemex.tradingterminal.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

import pk.com.obbemex.messages.PingMessage;
import pk.com.obbemex.tradingterminal.core.db.Security;
import pk.com.obbemex.tradingterminal.core.link.TCPLink;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;
import pk.com.obbemex.util.Clock;

/**
 * The rules Resources computes prices, user kinds and link routing by.
 */
public class ResourcesTest {

	/**
	 * Resources keeps the session in static fields shared by every test in the JVM, so without
	 * this reset a link, login flag or clock set here would carry into the next test.
	 */
	@After
	public void resetSession() {
		Resources.tcpLink = false;
		Resources.loginStatus = false;
		Resources.ipWebServicePath = "";
		Resources.msLinks = null;
		Resources.clientLinks = null;
		Resources.tradeLink = null;
		Resources.setServerTime(null);
	}

	@Test
	public void percentagesGuardAgainstZero() {
		assertEquals(0.1, Resources.getChangePercentage(110, 10), 1e-9);
		// A zero first argument gives 0.0, and so do equal arguments.
		assertEquals(0.0, Resources.getChangePercentage(0, 10), 1e-9);
		assertEquals(0.0, Resources.getChangePercentage(10, 10), 1e-9);
		assertEquals(-9.0, Resources.getHighPercentage(90, 100), 1e-9);
		assertEquals(0.0, Resources.getHighPercentage(100, 100), 1e-9);
		assertEquals(11.0, Resources.getLowPercentage(110, 100), 1e-9);
		// trim keeps two decimals and rounds toward negative infinity, so 3.789 becomes 3.78 but
		// -3.781 becomes -3.79.
		assertEquals(3.78, Resources.trim(3.789), 1e-9);
		assertEquals(-3.79, Resources.trim(-3.781), 1e-9);
	}

	@Test
	public void priceLimitsFollowTheCloseBands() {
		Security security = new Security();
		// A null security and one whose close is unset both give 0.0 limits.
		assertEquals(0.0, Resources.getUpperlimit(null), 1e-9);
		assertEquals(0.0, Resources.getUpperlimit(security), 1e-9);
		assertEquals(0.0, Resources.getLowerLimit(null), 1e-9);
		security.setClose(1.0);
		assertEquals(0.0, Resources.getLowerLimit(security), 1e-9);
		// The foundation product takes the limits the security carries in every band.
		security.setClose(15.0);
		assertEquals(security.getLowerLimit(), Resources.getLowerLimit(security), 1e-9);
		security.setClose(200.0);
		assertEquals(security.getUpperLimit(), Resources.getUpperlimit(security), 1e-9);
		assertEquals(security.getLowerLimit(), Resources.getLowerLimit(security), 1e-9);
	}

	@Test
	public void userAndClientKinds() {
		// systemClient 11 counts as that client and allows expiry dates, while 6 counts as the
		// same client without them.
		Resources.systemClient = 11;
		assertTrue(Resources.isGhanaClient() && Resources.expiryDateAllowed());
		Resources.systemClient = 6;
		assertTrue(Resources.isGhanaClient());
		assertFalse(Resources.expiryDateAllowed());
		// userType 6 is a client type but not the support variant, 5 is a member terminal only
		// while traderMemberOption is set, and 3 is not a client type.
		Resources.userType = 6;
		assertTrue(Resources.isClientType());
		assertFalse(Resources.isClientTypeAbbasiSupport());
		Resources.userType = 5;
		Resources.traderMemberOption = false;
		assertFalse(Resources.isMemberTerminal());
		Resources.traderMemberOption = true;
		assertTrue(Resources.isMemberTerminal());
		Resources.userType = 3;
		assertFalse(Resources.isClientType());
	}

	@Test
	public void serverTimeFallsBackToLocalTime() {
		// With no Clock set (resetSession clears it), the text is labelled as local time.
		assertTrue(Resources.getServerTime().startsWith("Local Time "));
		Resources.setServerTime(new Clock(new Date(0)));
		assertTrue(Resources.getServerTime().startsWith("01-01-1970"));
	}

	@Test
	public void singleServerRoutesEverythingToTheTradeLink() throws Exception {
		// Without ipWebServicePath, isDTSServer is false, and every client tried, the empty id
		// included, is connected through and routed to the one trade link for each flag pair used.
		TestPlatform.start();
		Resources.tradeLink = new TCPLink(null);
		Resources.tcpLink = true;
		Resources.loginStatus = true;
		assertFalse(Resources.isDTSServer());
		assertTrue(Resources.isServerConnected("C1", true, false));
		assertTrue(Resources.isServerConnected("", false, true));
		assertSame(Resources.tradeLink, Resources.getServerLink("C1", true, false));
		assertSame(Resources.tradeLink, Resources.getServerLink("", true, true));
	}

	@Test
	public void perClientServersFallBackToTheTradeLinkWithoutALiveLink() throws Exception {
		TestPlatform.start();
		Resources.tradeLink = new TCPLink(null);
		Resources.tcpLink = true;
		Resources.loginStatus = true;
		// A non-empty ipWebServicePath turns on per-client servers (isDTSServer is true).
		Resources.ipWebServicePath = "http://localhost/dts";
		Resources.msLinks = new HashMap<String, TCPLink>();
		Resources.msLinks.put("MS1", new TCPLink(null));
		Resources.clientLinks = new Hashtable<String, String>();
		Resources.clientLinks.put("C1", "MS1");
		assertTrue(Resources.isDTSServer());
		// C1 maps to MS1, whose link was never connected, and C2 maps to nothing, so both fall
		// back to the trade link.
		assertSame(Resources.tradeLink, Resources.getServerLink("C1", true, false));
		assertSame(Resources.tradeLink, Resources.getServerLink("C2", true, false));
		// sendToAllMS reports false with only an unconnected link, and also with no links at all.
		assertFalse(Resources.sendToAllMS(new PingMessage()));
		Resources.msLinks.clear();
		assertFalse(Resources.sendToAllMS(new PingMessage()));
	}

	@Test
	public void perClientServersRouteToTheClientsLiveLink() throws Exception {
		int port = Terminal.start().getPort();
		Resources.tradeLink = new TCPLink(null);
		Resources.tcpLink = true;
		Resources.loginStatus = true;
		Resources.ipWebServicePath = "http://localhost/dts";
		TCPLink live = new TCPLink(new FIFOQueue());
		assertTrue(live.initTcpLink("localhost", String.valueOf(port)));
		Resources.msLinks = new HashMap<String, TCPLink>();
		Resources.msLinks.put("MS2", live);
		Resources.clientLinks = new Hashtable<String, String>();
		Resources.clientLinks.put("C3", "MS2");
		try {
			assertTrue(Resources.isServerConnected("C3", true, false));
			assertSame(live, Resources.getServerLink("C3", true, false));
			// With the third argument true, the same client goes to the trade link instead of its
			// live link.
			assertSame(Resources.tradeLink, Resources.getServerLink("C3", true, true));
			assertTrue(Resources.sendToAllMS(new PingMessage()));
		} finally {
			// Marks the session logged out, as a logout leaves it, before the live link is stopped
			// and closed.
			Resources.logoutStatus = true;
			live.stopTCPThread();
			live.closeTCPLink();
		}
	}
}
