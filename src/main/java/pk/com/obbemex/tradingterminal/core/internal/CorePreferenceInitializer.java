/*
 * Registers default values in the core plugin's preference store. These cover general settings
 * such as price history range, time zone, browser choice and event limits, plus one group of
 * settings per alert category. A default applies only where no value of its own has been stored.
 */
package pk.com.obbemex.tradingterminal.core.internal;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public class CorePreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = CorePlugin.getDefault().getPreferenceStore();
		store.setDefault("HISTORICAL_PRICE_RANGE", 10);
		store.setDefault("PREFS_UPDATE_SECURITY", true);
		store.setDefault("TIME_ZONE", "GMT+05:00");
		store.setDefault("PREFS_SHOW_ANNOUNCEMENTS", false);
		// The two browser flags default to opposite values, with the Eclipse browser chosen.
		store.setDefault("PREFS_USE_ECLIPSE_BROWSER", true);
		store.setDefault("PREFS_USE_SYSTEM_BROWSER", false);
		store.setDefault("EVENTS_LIMITS", 50);
		store.setDefault("ENABLE_EVENTS_LIMITS", true);
		store.setDefault(CorePlugin.USER_STATUS, false);
		store.setDefault("PREF_SOCIAL_BROWSER_COUNT", 0);
		store.setDefault("FEED_RUNNING", true);
		store.setDefault("PROMPT_ON_EXIT", true);

		// A default int of 0 means none was set yet, so 3 is applied only then and any earlier
		// default is kept.
		if (store.getDefaultInt("PREFS_NEWS_DATE_RANGE") == 0)
			store.setDefault("PREFS_NEWS_DATE_RANGE", 3);

		// NOTIFICATION
		// ALERTS DEFAULTS VALUES
		store.setDefault("ORDER_SOUND_ALERT_BOOL", true);
		// Each alert category repeats the same group: a sound flag with a relative sound file
		// path, a notification flag, a notification time, whether the notification is closeable,
		// and a popup flag.
		store.setDefault("ORDER_SOUND_ALERT_FILE_PATH", "data/ding.wav");
		store.setDefault("ORDER_NOTIFICATION_ALERT_BOOL", true);
		store.setDefault("ORDER_NOTIFICATION_TIME", 8);
		store.setDefault("ORDER_NOTIFICATION_CLOSEABLE_BOOL", true);
		store.setDefault("ORDER_POPUP_BOOL", false);

		// Trade
		store.setDefault("TRADE_SOUND_ALERT_BOOL", false);
		store.setDefault("TRADE_SOUND_ALERT_FILE_PATH", "data/ding.wav");
		store.setDefault("TRADE_NOTIFICATION_ALERT_BOOL", true);
		store.setDefault("TRADE_NOTIFICATION_TIME", 8);
		store.setDefault("TRADE_NOTIFICATION_CLOSEABLE_BOOL", true);
		store.setDefault("TRADE_POPUP_BOOL", true);

		// Locked
		store.setDefault("LOCKED_SOUND_ALERT_BOOL", false);
		store.setDefault("LOCKED_SOUND_ALERT_FILE_PATH", "data/ding.wav");
		store.setDefault("LOCKED_NOTIFICATION_ALERT_BOOL", false);
		store.setDefault("LOCKED_NOTIFICATION_TIME", 5);
		store.setDefault("LOCKED_NOTIFICATION_CLOSEABLE_BOOL", true);
		store.setDefault("LOCKED_POPUP_BOOL", false);
		store.setDefault("LOCKED_ADD_TO_EVENTS_BOOL ", false);

		// Announcement
		store.setDefault("ANNOUNCEMENT_SOUND_ALERT_BOOL", false);
		// Announcements have no popup key, unlike the order, trade and locked groups.
		store.setDefault("ANNOUNCEMENT_SOUND_ALERT_FILE_PATH", "data/ding.wav");
		store.setDefault("ANNOUNCEMENT_NOTIFICATION_ALERT_BOOL", true);
		store.setDefault("ANNOUNCEMENT_NOTIFICATION_TIME", 5);
		store.setDefault("ANNOUNCEMENT_NOTIFICATION_CLOSEABLE_BOOL", true);

	}

}
