/*
 * Keeps feed subscriptions in step with the repository's profiling symbols. The observer callback
 * queues each added security. A background loop started through run drains the queue every few
 * seconds while the server is connected. It reference-counts each exchange+market+symbol key in
 * Resources.profilingSet and profilingCountMap, then sends one bulk subscribe on the UI thread.
 * itemAddedByType subscribes at once to a key with a type suffix, and itemRemoved unsubscribes
 * only when the last reference goes.
 */
package pk.com.obbemex.tradingterminal.core.internal;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.ICollectionObserver;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.db.Security;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;

public class FeedSubscriptionHandler implements ICollectionObserver, Runnable {
	public FIFOQueue queue;
	Logger logger = Logger.getLogger(FeedSubscriptionHandler.class);

	public FeedSubscriptionHandler() {
		queue = new FIFOQueue();
		// Registering here lets the queue fill as soon as the handler exists, even before run
		// starts.
		CorePlugin.getRepository().allProfilingSymbols().addCollectionObserver(this);
	}

	@Override
	public void itemAdded(Object o) {
		if (o instanceof Security) {
			Security security = (Security) o;

			queue.add(security);
			logger.info("Queue Security Added for Subscription:" + security.getSymbol());
		}
	}

	public void itemAddedByType(Object o, String type) {

		if (o instanceof Security) {
			Security security = (Security) o;
			final String symbol = security.getExchange() + security.getMarket() + security.getSymbol() + type;
			// The first reference subscribes and later ones only raise the count; for example, two
			// calls leave the count at 2 with one subscribe.
			if (!Resources.profilingSet.contains(symbol)) {
				Resources.profilingSet.add(symbol);
				Resources.profilingCountMap.put(symbol, 1);

				// The feed call is posted to the UI thread and checks feedLink again there, since
				// it may be null by then.
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						if (Resources.feedLink != null) {
							Resources.feedLink.subscribeSymbol(symbol);
							logger.info("Queue Security Subscribe:" + symbol);
						}
					}
				});

			} else {

				Integer count = Resources.profilingCountMap.get(symbol);
				count = count + 1;
				Resources.profilingCountMap.put(symbol, count);
				logger.info("Queue Security Repeat:" + symbol);
			}
		}
	}

	@Override
	public void itemRemoved(Object o) {
		if (o instanceof Security) {
			Security security = (Security) o;
			String symbol = security.getExchange() + security.getMarket() + security.getSymbol();
			if (Resources.profilingSet.contains(symbol)) {
				Integer count = Resources.profilingCountMap.get(symbol);
				if (count == null)
					return;
				// At count 1 the key leaves the set and is unsubscribed, and above 1 it is only
				// decremented. So add, add, remove leaves a count of 1 with the feed still
				// subscribed.
				if (count == 1) {
					Resources.profilingSet.remove(symbol);
					if (Resources.feedLink != null)
						Resources.feedLink.unSubscribeSymbol(symbol);
					logger.info("Queue Security Remove:" + symbol);
				} else if (count > 1) {
					count = count - 1;
					Resources.profilingCountMap.put(symbol, count);
				}
			}
		}
	}

	public void initialSymbolSubsriber() throws InterruptedException {
		if (!queue.isEmpty()) {

			while (!queue.isEmpty()) {
				Security sec = null;
				try {
					sec = (Security) queue.remove();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (sec instanceof Security && sec != null) {
					final String symbol = sec.getExchange() + sec.getMarket() + sec.getSymbol();
					if (!Resources.profilingSet.contains(symbol)) {
						Resources.profilingCountMap.put(symbol, 1);
						Resources.profilingSet.add(symbol);
					} else {

						Integer count = Resources.profilingCountMap.get(symbol);
						count = count + 1;
						Resources.profilingCountMap.put(symbol, count);
					}
				}
			}

			// fire bulk subscribe from here for a combine set
			if (Resources.feedLink != null) {
				// The whole profilingSet is sent, not only the keys just drained, so keys already
				// subscribed are sent again.
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						if (Resources.feedLink != null) {
							Resources.feedLink.subscribeSymbol(Resources.profilingSet);
						}
					}
				});
			}
		} else {
			// Together with the 3.5 s sleep in keepSubscribing, an idle cycle takes about 8.5 s.
			Thread.sleep(5000);
		}
	}

	public void keepSubscribing() {
		while (true) {
			try {
				Thread.sleep(3500);
				if (Resources.isServerConnected("", false, true))
					initialSymbolSubsriber();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			} catch (Exception e) {
				logger.error("Feed subscription cycle failed", e);
			}
		}
	}

	public void getActiveViewsSymbols() {

		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();

	}

	@Override
	public void run() {
		try {
			keepSubscribing();
		} catch (Exception e) {
			keepSubscribing();
		}
	}
}
