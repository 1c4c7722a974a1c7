/*
 * Level 2 counterpart of IFeed, with the same five operations under Level2-suffixed names.
 */
package pk.com.obbemex.tradingterminal.core;

import pk.com.obbemex.tradingterminal.core.db.Security;

public interface ILevel2Feed {
	void subscribeLevel2(Security s);
	void unSubscribeLevel2(Security s);
	void startLevel2();
	void stopLevel2();
	void snapshotLevel2();
}
