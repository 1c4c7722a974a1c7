/*
 * Level 1 market feed contract: per-security subscription, start and stop of the feed, and a
 * snapshot request.
 */
package pk.com.obbemex.tradingterminal.core;

import pk.com.obbemex.tradingterminal.core.db.Security;

public interface IFeed {
	void subscribe(Security s);
	void unSubscribe(Security s);
	void start();
	void stop();
	void snapshot();
}
