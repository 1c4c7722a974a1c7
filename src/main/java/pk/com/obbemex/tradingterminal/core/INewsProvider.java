/*
 * News source with start, stop, and a snapshot taken either for everything or for a single
 * Security.
 */
package pk.com.obbemex.tradingterminal.core;

import pk.com.obbemex.tradingterminal.core.db.Security;

public interface INewsProvider {
	void start();
	void stop();
	void snapshot();
	void snapshot(Security s);
}
