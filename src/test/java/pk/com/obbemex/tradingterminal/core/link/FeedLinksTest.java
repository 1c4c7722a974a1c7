/*
 * Logs the terminal in, then checks the feed links that FeedJob opens. The level 1 TCP feed
 * updates quotes, the level 2 link fills MBO and MBP depth, and Netty and MQTT links serve the
 * profiling symbols. A UDP link hands datagrams to a parser named by class, support users get a
 * support link, and the feed outlives bad records and a server restart. The tests share static
 * state in Resources and Terminal, so each one starts logged out and @After resets the feed
 * switches.
 */
package pk.com.obbemex.tradingterminal.core.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.DeflaterOutputStream;

import org.eclipse.core.runtime.jobs.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.FeedJob;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.Terminal;
import pk.com.obbemex.tradingterminal.core.Widgets;
import pk.com.obbemex.tradingterminal.core.db.Security;
import pk.com.obbemex.tradingterminal.core.io.DelimitedOutputStream;
import pk.com.obbemex.tradingterminal.core.io.DelimitedStream;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;
import standin.FeedServer;
import standin.MqttFeedPublisher;
import standin.NettyFeedServer;

/**
 * The feed links FeedJob opens after a login, against the feed stand-ins: the securities the
 * terminal follows take their quotes and depth from the feed.
 */
public class FeedLinksTest {

	@Before
	public void loggedOut() throws Exception {
		Terminal.start();
		Terminal.logout();
	}

	@After
	public void defaultFeed() {
		// Each switch that a test sets to choose another link is put back here; without this
		// reset, a test that fails midway would leave the next login on Netty, MQTT or UDP.
		Resources.localFeedOption = false;
		Resources.isLevelINettyEnabled = false;
		Resources.isLevelIMQTTEnabled = false;
		Resources.isLevelIINettyEnabled = false;
		Resources.isProfilingEnabled = false;
	}

	/** Waits until the security's quote is dated after the moment given. */
	private static void awaitQuote(final String id, final long after) throws Exception {
		// The null checks cover a security the terminal does not know yet and a quote that has
		// never been dated; comparing with the given instant ignores quotes that arrived before
		// the caller acted.
		Widgets.await(() -> Terminal.security(id) != null && Terminal.security(id).getQuote().getDate() != null
				&& Terminal.security(id).getQuote().getDate().getTime() > after, 20);
	}

	@Test
	public void subscribedSecurityFollowsTheTcpFeed() throws Exception {
		Terminal.login("trader1", "secret");
		Widgets.await(() -> "Feed Connected".equals(Terminal.status("FS")));
		// The time is taken before subscribing, so only a quote produced after the subscription
		// satisfies awaitQuote.
		long subscribed = System.currentTimeMillis();
		CorePlugin.getRepository().allProfilingSymbols().add(Terminal.security("ABC(REG)"));
		awaitQuote("ABC(REG)", subscribed);
		double last = Terminal.security("ABC(REG)").getQuote().getLast();
		// The first quote must lie strictly between 9 and 12, and a later quote with a different
		// last price shows that the feed keeps moving it.
		assertTrue(last > 9 && last < 12);
		Widgets.await(() -> Terminal.security("ABC(REG)").getQuote().getLast() != last);
		Security index = Terminal.security("KSE100");
		assertEquals(index.getQuote().getLast(), index.getClose(), 0.001);
	}

	@Test
	public void levelTwoRequestsFillTheDepthOfTheSecurity() throws Exception {
		Terminal.login("trader1", "secret");
		// The job sets level2feedLink some time after login, so requests wait until the link
		// exists.
		Widgets.await(() -> Resources.level2feedLink != null);
		Resources.level2feedLink.sendSubLevel2FeedServerMBOReq("KSE", "REG", "XYZ");
		Widgets.await(() -> Terminal.security("XYZ(REG)").getMBO() != null, 20);
		// The MBO reply must hold three buy entries; the MBP reply below must report three filled
		// sell levels.
		assertEquals(3, Terminal.security("XYZ(REG)").getMBO().getBuyQueue().length);
		Resources.level2feedLink.sendSubLevel2FeedServerMBPReq("KSE", "REG", "XYZ");
		Widgets.await(() -> Terminal.security("XYZ(REG)").getMBP() != null, 20);
		assertEquals(3, Terminal.security("XYZ(REG)").getMBP().getSellFilled());
		assertEquals("Level2Feed Connected", Terminal.status("SFS"));
	}

	@Test
	public void levelTwoLinkQueuesTheFirstFrameItReads() throws Exception {
		Terminal.login("trader1", "secret");
		FIFOQueue queue = new FIFOQueue();
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// The link connects to a server socket that the test owns, so the test writes the
			// exact bytes the link reads.
			TCPFeedLevel2Link link = new TCPFeedLevel2Link(queue, "localhost", String.valueOf(server.getLocalPort()), 1);
			try (Socket terminal = server.accept()) {
				Properties delimiter = new Properties();
				delimiter.setProperty(DelimitedStream.DELIMITER_TAG, "<END>");
				ByteArrayOutputStream frame = new ByteArrayOutputStream();
				try (DeflaterOutputStream deflater = new DeflaterOutputStream(frame)) {
					// Closing the deflater in the try-with-resources finishes the compressed
					// stream before frame.toByteArray takes its bytes.
					deflater.write("MBO|ABC;REG;BUY;10.5,100,N,7$;SELL;|END_MESSEGE,".getBytes());
				}
				new DelimitedOutputStream(terminal.getOutputStream(), delimiter).write(frame.toByteArray(), 0, frame.size());
				// The frame goes out deflated and followed by the <END> delimiter; one entry in
				// the queue is the only thing checked.
				Widgets.await(() -> queue.size() == 1, 20);
			} finally {
				// The link's thread and socket are stopped in finally, so a failed wait does not
				// leave them running against the closed server.
				link.stopTCPFeedThread();
				link.closeTCPFeedLink(false);
			}
		}
	}

	@Test
	public void nettyAndMqttLinksFeedTheProfilingSymbols() throws Exception {
		NettyFeedServer netty = new NettyFeedServer(Terminal.market, 0);
		MqttFeedPublisher publisher = new MqttFeedPublisher(Terminal.market, "tcp://localhost:1883");
		try {
			Terminal.login("trader1", "secret");
			// join with a null family waits for every job, including the feed job that login
			// scheduled, before the switches are changed.
			Job.getJobManager().join(null, null);
			Resources.isProfilingEnabled = true;
			Resources.profilingSet.add("KSEREGXYZ");
			Resources.isLevelINettyEnabled = true;
			Resources.isLevelIINettyEnabled = true;
			// Level 1 and level 2 both point at the one port the Netty server bound, which it
			// chose freely because it was given 0.
			Resources.feedServerPort = String.valueOf(netty.getPort());
			Resources.level2feedPort = Resources.feedServerPort;
			long started = System.currentTimeMillis();
			// The new FeedJob reopens the links with the changed switches; started is taken
			// beforehand, so a quote from the earlier links does not count.
			new FeedJob().schedule();
			awaitQuote("XYZ(REG)", started);
			assertTrue(Resources.feedLink instanceof BootstrapClient);
			// The level 2 link's depth reaches the level 2 queue, not the feed link's.
			Job.getJobManager().join(null, null);
			Resources.level2feedLink.sendSubLevel2FeedServerMBOReq("KSE", "REG", "ABC");
			Widgets.await(() -> Terminal.security("ABC(REG)").getMBO() != null, 20);

			Resources.isLevelINettyEnabled = false;
			Resources.isLevelIMQTTEnabled = true;
			// For MQTT, Netty level 1 is turned off, MQTT is turned on, and the feed port becomes
			// the broker's port.
			Resources.feedServerPort = "1883";
			new FeedJob().schedule();
			Widgets.await(() -> Resources.feedLink instanceof MosquitoFeedLink, 20);
			started = System.currentTimeMillis();
			awaitQuote("XYZ(REG)", started);
			// Unsubscribed, the symbol takes no more quotes from the broker.
			Resources.feedLink.unSubscribeSymbol("KSEREGXYZ");
			// The first pause lets quotes already in flight arrive; the date sampled after it must
			// then stay the same for another 1.5 seconds.
			Thread.sleep(1000);
			Date last = Terminal.security("XYZ(REG)").getQuote().getDate();
			Thread.sleep(1500);
			assertEquals(last, Terminal.security("XYZ(REG)").getQuote().getDate());
		} finally {
			Resources.profilingSet.remove("KSEREGXYZ");
			publisher.close();
			netty.close();
		}
	}

	@Test
	public void localFeedTakesDatagramsThroughTheNamedParser() throws Exception {
		int port;
		// Opening and closing a datagram socket yields a port that was free, which the local feed
		// link then binds.
		try (DatagramSocket free = new DatagramSocket()) {
			port = free.getLocalPort();
		}
		Resources.localFeedOption = true;
		Resources.udpPorts = new String[] { String.valueOf(port) };
		// The parser is named by its class name and paired by position with the matching entry of
		// udpPorts.
		Resources.udpPortsParsers = new String[] { "pk.com.obbemex.parser.LSEUDPFeedParser" };
		Terminal.login("trader1", "secret");
		Widgets.await(() -> Resources.udpFeedLink.length == 1 && Resources.udpFeedLink[0] != null
				&& Resources.udpFeedLink[0].isConnected());
		// Run again, the job hands the port of its earlier link to the new one.
		UDPFeedLink first = Resources.udpFeedLink[0];
		new FeedJob().schedule();
		Widgets.await(() -> Resources.udpFeedLink[0] != first && Resources.udpFeedLink[0] != null
				&& Resources.udpFeedLink[0].isConnected());
		assertFalse(first.isConnected());
		// Of the comma-separated fields, only the symbol ABC, board REG, last price 77.25 and ask
		// 77.3 are checked after the parse.
		byte[] record = ("@@PLAIN_UDP@@MARKET.LIVE.FEED;LLT,20240102103000,ABC,77.25,100,REG,77.2,77.3,500,700,77.0,5000,"
				+ "78.0,76.5,77.1,42,0.25,4500,4510,4490,4480,1200,3000000,5000000,200,150,50").getBytes();
		try (DatagramSocket sender = new DatagramSocket()) {
			sender.send(new DatagramPacket(record, record.length, InetAddress.getLoopbackAddress(), port));
		}
		Widgets.await(() -> Terminal.security("ABC(REG)").getQuote().getLast() == 77.25);
		assertEquals(77.3, Terminal.security("ABC(REG)").getQuote().getAsk(), 0.001);

		// A UDP link whose client port is taken is not made.
		pk.com.obbemex.util.Utility.clientPort = port;
		try {
			new UDPLink(new FIFOQueue(), "localhost", port);
			throw new AssertionError("a link on a port in use is refused");
		} catch (IllegalStateException expected) {
			// the port is the local feed link's
		}
	}

	@Test
	public void supportUsersGetTheSupportLink() throws Exception {
		Terminal.login("support1", "helpdesk");
		Widgets.await(() -> Resources.supportLink != null && Resources.supportLink.isConnected()
				&& Terminal.support.logins.contains("SUPPORT1"));
		assertEquals(6, Resources.userType);
		// Run again, the job closes the support link it made before.
		TCPSupportLink first = Resources.supportLink;
		new FeedJob().schedule();
		// join waits until the rerun job has finished, so the checks below see the new link it
		// made.
		Job.getJobManager().join(null, null);
		assertTrue(Resources.supportLink != first && Resources.supportLink.isConnected());
		assertFalse(first.isConnected());
	}

	@Test
	public void unparsableRecordsAreDroppedAndFeedOutagesOutlived() throws Exception {
		Terminal.login("trader1", "secret");
		Widgets.await(() -> "Feed Connected".equals(Terminal.status("FS")));
		// The values the index takes; the feed stand-in's next record moves it on at once.
		List<Double> taken = new CopyOnWriteArrayList<Double>();
		// The observer records every last price KSE30 takes, so 999.5 is seen even if a later
		// record moves the index on; the copy-on-write list tolerates being added to while the
		// wait reads it.
		Terminal.security("KSE30").addObserver((index, arg) -> taken.add(((Security) index).getQuote().getLast()));
		Resources.feedQueue.add("FEED|KSE30;REG|*");
		// An unparsable line sits between two good records; reaching 999.5 shows it was dropped
		// without stalling the queue.
		Resources.feedQueue.add("not a record");
		Resources.feedQueue.add("EXG-STAT|1;2;3;4;KSE30;999.5;1;2;1000;990;9.5$ALLSHR;1;1;1;1;1;1|*");
		Widgets.await(() -> taken.contains(999.5));

		// The ports are read before closing so the new server binds the same ones, and the
		// terminal can reconnect without new settings.
		int port = Terminal.feed.getFeedPort();
		int level2 = Terminal.feed.getLevel2Port();
		Terminal.feed.close();
		Widgets.await(() -> "Connecting Feed ...".equals(Terminal.status("FS")), 20);
		// start returns the server itself, so Terminal.feed refers to the running replacement.
		Terminal.feed = new FeedServer(Terminal.market, port, level2).start();
		long back = System.currentTimeMillis();
		Widgets.await(() -> "Feed Connected".equals(Terminal.status("FS")), 20);
		// back is taken only after the replacement is up, so a quote dated later must have come
		// over the new connection.
		awaitQuote("KSE100", back);
		assertTrue(Terminal.security("KSE100").getQuote().getDate().after(new Date(back)));
	}
}
