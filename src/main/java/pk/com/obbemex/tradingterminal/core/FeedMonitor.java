package pk.com.obbemex.tradingterminal.core;

import java.util.Date;
import java.util.logging.Logger;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.parser.KSEGWFeedParser;
import pk.com.obbemex.tradingterminal.core.db.Security;
import pk.com.obbemex.tradingterminal.core.db.feed.Quote;

/**
 * Drains Resources.feedQueue on a thread of its own and applies every record to the security it
 * is about. The feed links queue text records as the KSE gateway writes them (FEED, EXG-STAT and
 * CLP) and the UDP link queues FeedData its parser made. Symbol records update the security of
 * that symbol and market, its day's prices and its quote; exchange records update the index of
 * that symbol. A price that is not above zero and a volume of -1 carry no value and leave the
 * security's own. A record that does not parse is dropped.
 */
public class FeedMonitor implements Runnable {
	private static Thread thread;

	private final KSEGWFeedParser parser = new KSEGWFeedParser();

	FeedMonitor() {
		parser.init(Logger.getLogger(FeedMonitor.class.getName()));
	}

	/** Starts the monitor, once. */
	public static synchronized void start() {
		if (thread == null) {
			thread = new Thread(new FeedMonitor(), "Feed monitor");
			thread.setDaemon(true);
			thread.start();
		}
	}

	public void run() {
		while (true) {
			try {
				Object record = Resources.feedQueue.remove();
				FeedData[] feeds = record instanceof FeedData ? new FeedData[] { (FeedData) record }
						: parser.parseAllFeed((String) record);
				for (int i = 0; feeds != null && i < feeds.length; i++) {
					apply(feeds[i].getSymbolData());
					apply(feeds[i].getExchangeData());
				}
			} catch (Exception e) {
				// the record is dropped
			}
		}
	}

	/**
	 * The repository's security of this id (symbol(market), or an index's symbol), or null. The
	 * message collector adds securities while this reads them, so the list's copy may end in null.
	 */
	static Security find(String id) {
		Object[] securities = CorePlugin.getRepository().allSecurities().toArray();
		for (int i = 0; i < securities.length; i++) {
			if (securities[i] != null && id.equals(((Security) securities[i]).getId())) {
				return (Security) securities[i];
			}
		}
		return null;
	}

	private void apply(SymbolFeedData data) {
		Security security = data == null ? null : find(data.getSymbol() + "(" + data.getMarket() + ")");
		if (security == null) {
			return;
		}
		if (data.getOpen() > 0) {
			security.setOpen((double) data.getOpen());
		}
		if (data.getHigh() > 0) {
			security.setHigh((double) data.getHigh());
		}
		if (data.getLow() > 0) {
			security.setLow((double) data.getLow());
		}
		Quote quote = security.getQuote();
		if (data.getLastTradePrice() > 0) {
			security.setClose((double) data.getLastTradePrice());
			quote.setLast(data.getLastTradePrice());
		}
		if (data.getBuyPrice() > 0) {
			quote.setBid(data.getBuyPrice());
		}
		if (data.getSellPrice() > 0) {
			quote.setAsk(data.getSellPrice());
		}
		if (data.getBuyVolume() != -1) {
			quote.setBidSize(data.getBuyVolume());
		}
		if (data.getSellVolume() != -1) {
			quote.setAskSize(data.getSellVolume());
		}
		if (data.getLastTradeVolume() != -1) {
			quote.setVolume(data.getLastTradeVolume());
		}
		quote.setDate(data.getLastTradeTimeStamp() != null ? data.getLastTradeTimeStamp() : new Date());
		notify(security, quote);
	}

	private void apply(ExchangeData data) {
		Security index = data == null ? null : find(data.getSymbol());
		if (index == null) {
			return;
		}
		index.setCurrentIndex((double) data.getCurrentIndex());
		index.setHigh((double) data.getHighIndex());
		index.setLow((double) data.getLowIndex());
		index.setClose((double) data.getCurrentIndex());
		index.setUp((int) data.getUp());
		index.setDown((int) data.getDown());
		index.setEqual((int) data.getEqual());
		index.setTotalTrades((int) data.getTotalTrades());
		index.setTotalTurnover((int) data.getTotalTurnover());
		Quote quote = index.getQuote();
		quote.setLast(data.getCurrentIndex());
		quote.setVolume(data.getMonitoryVolume());
		quote.setDate(new Date());
		notify(index, quote);
	}

	private static void notify(Security security, Quote quote) {
		security.notifyObservers();
		security.getQuoteMonitor().setChanged();
		security.getQuoteMonitor().notifyObservers(quote);
	}
}
