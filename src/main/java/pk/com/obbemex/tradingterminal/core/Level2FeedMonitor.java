package pk.com.obbemex.tradingterminal.core;

import java.util.logging.Logger;

import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.parser.KSEGWFeedParser;
import pk.com.obbemex.tradingterminal.core.db.Security;

/**
 * Drains Resources.MBOQueue on a thread of its own: every market by order or market by price
 * record the level 2 links queue becomes the depth of the security of its symbol and market,
 * whose level 2 monitor tells its observers. A record that does not parse is dropped.
 */
public class Level2FeedMonitor implements Runnable {
	private static Thread thread;

	private final KSEGWFeedParser parser = new KSEGWFeedParser();

	Level2FeedMonitor() {
		parser.init(Logger.getLogger(Level2FeedMonitor.class.getName()));
	}

	/** Starts the monitor, once. */
	public static synchronized void start() {
		if (thread == null) {
			thread = new Thread(new Level2FeedMonitor(), "Level 2 feed monitor");
			thread.setDaemon(true);
			thread.start();
		}
	}

	public void run() {
		while (true) {
			try {
				FeedData feed = parser.parseAllFeed((String) Resources.MBOQueue.remove())[0];
				if (feed.getMBO() != null) {
					Security security = FeedMonitor.find(feed.getMBO().getSymbol() + "(" + feed.getMBO().getMarketType() + ")");
					security.setMBO(feed.getMBO());
					security.getLevel2Monitor().notifyObservers(feed.getMBO());
				} else if (feed.getMBP() != null) {
					Security security = FeedMonitor.find(feed.getMBP().getSymbol() + "(" + feed.getMBP().getMarketType() + ")");
					security.setMBP(feed.getMBP());
					security.getLevel2Monitor().notifyObservers(feed.getMBP());
				}
			} catch (Exception e) {
				// the record is dropped
			}
		}
	}
}
