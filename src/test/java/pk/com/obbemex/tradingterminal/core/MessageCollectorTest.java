/*
 * Feeds the message collector through the FIFOQueue it was built on, then waits for its thread to
 * apply each message to the static session fields of Resources and to the securities, orders,
 * events and histories reached through Terminal and the CorePlugin repository. Each test starts a
 * new collector on a new queue, but that state is shared, so tests reset the flags they check and
 * use their own symbols and order numbers. The order test queues several messages at once and
 * relies on their being applied in turn.
 */
package pk.com.obbemex.tradingterminal.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;

import pk.com.obbemex.messages.ChartData;
import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.ExchangeResponse;
import pk.com.obbemex.messages.LoginConfirmation;
import pk.com.obbemex.messages.OrderConfirmation;
import pk.com.obbemex.messages.OrderMessage;
import pk.com.obbemex.messages.SymbolChartResponse;
import pk.com.obbemex.messages.SymbolData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.messages.SymbolFeedResponse;
import pk.com.obbemex.messages.SymbolResponse;
import pk.com.obbemex.messages.TradeConfirmation;
import pk.com.obbemex.messages.TradeMessage;
import pk.com.obbemex.tradingterminal.core.db.Bar;
import pk.com.obbemex.tradingterminal.core.db.Order;
import pk.com.obbemex.tradingterminal.core.db.OrderStatus;
import pk.com.obbemex.tradingterminal.core.db.Security;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;

/**
 * The message collector, fed through its queue as the trade link feeds it.
 */
public class MessageCollectorTest {
	private FIFOQueue queue;

	@Before
	public void startCollector() {
		queue = new FIFOQueue();
		// No reference is kept; the collector takes messages from the queue on its own thread.
		new MessageCollector(queue);
	}

	/** Waits up to five seconds for the collector's thread to make the condition true. */
	static void await(Callable<Boolean> condition) throws Exception {
		// Polls every 20 ms; a condition that throws fails at once, and one still false after five
		// seconds raises an AssertionError.
		long end = System.currentTimeMillis() + 5000;
		while (!Boolean.TRUE.equals(condition.call())) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached");
			}
			Thread.sleep(20);
		}
	}

	@Test
	public void acceptedLoginSetsTheSessionAndRejectedOneOnlyFlagsIt() throws Exception {
		// These flags are static and outlive a test, so they are reset before the rejection goes
		// in.
		Resources.loginStatus = false;
		Resources.loginRejected = false;
		LoginConfirmation rejected = new LoginConfirmation();
		rejected.setAction(LoginConfirmation.REJECT);
		rejected.setUserId("INTRUDER");
		queue.add(rejected);
		// A rejection sets only the rejected flag, and the session stays logged out.
		await(() -> Resources.loginRejected);
		assertFalse(Resources.loginStatus);

		LoginConfirmation accepted = new LoginConfirmation();
		accepted.setAction(LoginConfirmation.ACCEPT);
		accepted.setUserType(LoginConfirmation.CLIENT);
		accepted.setUserId("TRADER1");
		accepted.setFeedIP("127.0.0.1");
		accepted.setFeedPort("7001");
		// Each semicolon-separated pair is a name then a code; they go into two lists in the same
		// order.
		accepted.setApplicableStockExchanges("Karachi,KSE;Lahore,LSE");
		queue.add(accepted);
		await(() -> Resources.loginStatus && Resources.exchangeCodes != null && Resources.exchangeCodes.size() == 2);
		assertEquals(LoginConfirmation.CLIENT, Resources.userType);
		assertEquals("TRADER1", Resources.userId);
		assertEquals("127.0.0.1", Resources.feedServerIP);
		assertEquals("7001", Resources.feedServerPort);
		assertEquals(Arrays.asList("KSE", "LSE"), Resources.exchangeCodes);
		assertEquals(Arrays.asList("Karachi", "Lahore"), Resources.exchangeNames);
	}

	@Test
	public void referenceDataBuildsSecuritiesWithQuotes() throws Exception {
		// Two rows share a symbol but differ in market, giving two securities whose ids add the
		// market in brackets.
		queue.add(new SymbolResponse(new SymbolData[] {
				new SymbolData("QRS", "Abc Ltd", 10f, 11f, 9f, 1000, 10000f, 1, "REG", "KSE", "PKR", "Banks"),
				new SymbolData("QRS", "Abc Ltd", 10f, 11f, 9f, 1000, 10000f, 1, "ODL", "KSE", "PKR", "Banks") }));
		// Feed responses are per market and set the matching security's quote; the close checked
		// below is the last price, 10.5.
		queue.add(new SymbolFeedResponse(null, "REG", new SymbolFeedData[] { feed("REG", 10.5f) }));
		queue.add(new SymbolFeedResponse(null, "ODL", new SymbolFeedData[] { feed("ODL", 10.25f) }));
		// An index becomes a security under its own symbol, with market EXCH.
		queue.add(new ExchangeResponse(new ExchangeData[] { index() }));
		await(() -> MessageCollector.getTempLoaded() && Terminal.security("QRS(REG)") != null && Terminal.security("QRS(ODL)") != null
				&& Terminal.security("TST50") != null);

		Security regular = Terminal.security("QRS(REG)");
		assertEquals("QRS", regular.getSymbol());
		assertEquals("KSE", regular.getExchange());
		assertEquals(10.5, regular.getClose(), 0.001);
		assertEquals(10.5, regular.getQuote().getLast(), 0.001);
		assertEquals(10.4, regular.getQuote().getBid(), 0.001);
		assertEquals(10.6, regular.getQuote().getAsk(), 0.001);
		assertEquals(500, regular.getQuote().getBidSize());
		assertEquals(700, regular.getQuote().getAskSize());
		assertEquals(10.25, Terminal.security("QRS(ODL)").getQuote().getLast(), 0.001);
		Security index = Terminal.security("TST50");
		assertEquals("EXCH", index.getMarket());
		assertEquals(45000, index.getQuote().getLast(), 0.1);

		// A market with no rows still counts as loaded.
		MessageCollector.tempOdlSymbol = false;
		// The flag is cleared first, so the wait shows that this empty response alone sets it.
		queue.add(new SymbolFeedResponse(null, "ODL", new SymbolFeedData[0]));
		await(() -> MessageCollector.tempOdlSymbol);
	}

	private static SymbolFeedData feed(String market, float last) {
		return new SymbolFeedData(2, "PK", "KSE", new Date(), market, "QRS", 10.4f, 500, 10.6f, 700, last, 100, 5000,
				10f, 11f, 9.5f, 10.2f, 0.5f);
	}

	private static ExchangeData index() {
		ExchangeData data = new ExchangeData("PK", "KSE", new Date(), 45000f, 45100f, 44800f, 44900f, 1200, 300000, 5000000,
				200, 150, 50, 100f);
		data.setSymbol("TST50");
		return data;
	}

	@Test
	public void confirmationsAndTradesDriveTheOrders() throws Exception {
		// An accepted NEW confirmation creates the order under its number as text, with status NEW
		// and the message's quantity of 100.
		queue.add(new OrderConfirmation(order(OrderMessage.NEW, 7101), OrderConfirmation.ACCEPT, "accepted"));
		await(() -> Terminal.order("7101") != null);
		Order order = Terminal.order("7101");
		assertEquals(OrderStatus.NEW, order.getStatus());
		assertEquals(100, order.getQuantity());

		// The last argument is the order's executed volume so far: 40 of 100 makes it partial at
		// an average of 10.
		queue.add(trade(7101, 40, 10f, 40));
		await(() -> OrderStatus.PARTIAL.equals(status("7101")));
		assertEquals(40, Terminal.order("7101").getFilledQuantity());
		assertEquals(10f, Terminal.order("7101").getAveragePrice(), 0.001);

		// 60 more at 12 fill it, and the average is (40 × 10 + 60 × 12) / 100 = 11.2.
		queue.add(trade(7101, 60, 12f, 100));
		await(() -> OrderStatus.FILLED.equals(status("7101")));
		assertEquals(100, Terminal.order("7101").getFilledQuantity());
		assertEquals(11.2f, Terminal.order("7101").getAveragePrice(), 0.001);

		queue.add(new OrderConfirmation(order(OrderMessage.NEW, 7102), OrderConfirmation.REJECT, "no margin"));
		await(() -> Terminal.order("7102") != null);
		assertEquals(OrderStatus.REJECTED, Terminal.order("7102").getStatus());

		queue.add(new OrderConfirmation(order(OrderMessage.NEW, 7103), OrderConfirmation.ACCEPT, "accepted"));
		// A cancel that is only received leaves the order PENDING_CANCEL; the accepted cancel
		// after it makes the order CANCELED.
		queue.add(new OrderConfirmation(order(OrderMessage.CANCEL, 7103), OrderConfirmation.RECEIVED, "cancel received"));
		await(() -> OrderStatus.PENDING_CANCEL.equals(status("7103")));
		queue.add(new OrderConfirmation(order(OrderMessage.CANCEL, 7103), OrderConfirmation.ACCEPT, "cancelled"));
		await(() -> OrderStatus.CANCELED.equals(status("7103")));
		await(() -> hasEvent("cancelled") && hasEvent("no margin"));

		// A cancel of an order this session has not seen, such as one placed before a restart.
		queue.add(new OrderConfirmation(order(OrderMessage.CANCEL, 7104), OrderConfirmation.ACCEPT, "cancelled earlier order"));
		await(() -> OrderStatus.CANCELED.equals(status("7104")));

		// A security that arrives after the collector's first lookup is still found.
		Security late = new Security();
		late.setId("LATE(REG)");
		late.setSymbol("LATE");
		// The security is added only after the earlier confirmations, and the new order must still
		// point at this same instance.
		CorePlugin.getRepository().addSecurity(late);
		OrderMessage lateOrder = order(OrderMessage.NEW, 7105);
		lateOrder.setSymbol("LATE");
		queue.add(new OrderConfirmation(lateOrder, OrderConfirmation.ACCEPT, "accepted"));
		await(() -> Terminal.order("7105") != null);
		assertEquals(late, Terminal.order("7105").getSecurity());
	}

	/** The status of the repository's order, or null while the collector takes it out to update it. */
	private static OrderStatus status(String id) {
		Order order = Terminal.order(id);
		return order == null ? null : order.getStatus();
	}

	private static OrderMessage order(int action, int number) {
		// Test orders are limit bids for 100 of ABC in market REG, with the given action and order
		// number.
		return new OrderMessage("TRADER1", action, 0, "REG", "ABC", "M1", "T1", 10f, 10f, 0f, null, "C1", number, "",
				0, 0, OrderMessage.LIMIT, 100, 100, 0, OrderMessage.BID);
	}

	private static TradeConfirmation trade(int number, int volume, float rate, int executed) {
		// The buyer carries the order number and the executed volume so far; the seller is
		// numbered 0, and the trade id comes from the executed figure, so each trade here gets its
		// own.
		OrderMessage buyer = order(OrderMessage.NEW, number);
		buyer.setExecutedVolume(executed);
		return new TradeConfirmation(new TradeMessage(buyer, order(OrderMessage.NEW, 0), rate, volume, "T" + executed, TradeMessage.REGULAR),
				OrderMessage.BID, "traded " + volume);
	}

	private static boolean hasEvent(String message) {
		// Searches a snapshot of all events, skipping empty slots, for the given message text.
		for (Object o : CorePlugin.getRepository().allEvents().toArray()) {
			if (o != null && message.equals(((pk.com.obbemex.tradingterminal.core.db.Event) o).getMessage())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void chartResponseFillsTheHistoryAndReplacesBarsOfTheSameDate() throws Exception {
		Security security = new Security();
		security.setId("CHRT(REG)");
		security.setSymbol("CHRT");
		CorePlugin.getRepository().addSecurity(security);
		// The two dates are 86,400,000 ms, one day, apart.
		Date day1 = new Date(1700000000000L);
		Date day2 = new Date(1700086400000L);
		queue.add(new SymbolChartResponse("CHRT", "REG", new ChartData[] { new ChartData(day1, 1f, 2f, 0.5f, 1.5f, 100),
				new ChartData(day2, 1.5f, 2.5f, 1f, 2f, 200) }, SymbolChartResponse.HISTORY));
		await(() -> security.getHistory().toArray().length == 2);
		// This response holds only the second date, with a new close and volume, and must replace
		// that bar rather than add a third.
		queue.add(new SymbolChartResponse("CHRT", "REG", new ChartData[] { new ChartData(day2, 1.5f, 3f, 1f, 2.75f, 300) },
				SymbolChartResponse.HISTORY));
		await(() -> {
			// While the collector replaces the bar, a copy of the history is one bar short.
			Bar[] replaced = security.getHistory().toArray();
			return replaced.length == 2 && replaced[1] != null && replaced[1].getVolume() == 300;
		});
		// The first bar is untouched and the replaced bar keeps index 1.
		Bar[] bars = security.getHistory().toArray();
		assertEquals(2, bars.length);
		assertEquals(day1, bars[0].getDate());
		assertEquals(2.75, bars[1].getClose(), 0.001);
		assertNotNull(security.getHistory().getRepository());
		assertTrue(security.getHistory().indexOf(day2) == 1);
	}
}
