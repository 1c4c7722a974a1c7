/*
 * Fetches history for a Security at a given interval. The constants 0 and 8 are the only interval
 * values defined here.
 */
package pk.com.obbemex.tradingterminal.core;

import pk.com.obbemex.tradingterminal.core.db.Security;

public interface IHistoryFeed {
	public static final int INTERVAL_MINUTE = 0;
	public static final int INTERVAL_DAILY = 8;
	boolean updateHistory(Security s, int interval);
}
