/*
 * Holds default values and string keys for the alert settings of four event groups: orders,
 * trades, locked events and market announcements. In each group, DEF_ constants give the defaults
 * for sound on/off, sound file, sound max time, notification on/off, notification time and a
 * closeable flag, and key constants with the same suffix name each setting. The groups differ only
 * in their default values and in the extra flags they carry.
 */
package pk.com.obbemex.tradingterminal.core.internal;

public class PreferenceConstants {

	// Order 
	// Notification Constants
	public static final boolean DEF_ORDER_SOUND_ALERT_BOOL = true;
	/**
	 * All four groups default to this same sound file and to the same max time of 10; no unit for
	 * the time is fixed here.
	 */
	public static final String DEF_ORDER_SOUND_ALERT_FILE_PATH = "data/ding.wav";
	public static final int DEF_ORDER_SOUND_ALERT_MAX_TIME = 10;

	/**
	 * Orders default to sound and notification both on, trades and announcements to sound off with
	 * notification on, and locked events to both off.
	 */
	public static final boolean DEF_ORDER_NOTIFICATION_ALERT_BOOL = true;
	/**
	 * Orders and trades default to a notification time of 8, while locked events and announcements
	 * default to 5.
	 */
	public static final int DEF_ORDER_NOTIFICATION_TIME = 8;
	public static final boolean DEF_ORDER_NOTIFICATION_CLOSEABLE_BOOL = true;
	/**
	 * Popup defaults differ by group: off for orders and locked events, on for trades.
	 */
	public static final boolean DEF_ORDER_POPUP_BOOL = false;

	/**
	 * Each key string begins with its group prefix, so the keys of the four groups stay distinct
	 * when kept in one store.
	 */
	public static final String ORDER_SOUND_ALERT_BOOL = "ORDER_SOUND_ALERT_BOOL";
	public static final String ORDER_SOUND_ALERT_FILE_PATH = "ORDER_SOUND_ALERT_FILE_PATH";
	public static final String ORDER_SOUND_ALERT_MAX_TIME = "ORDER_SOUND_ALERT_MAX_TIME";
	
	public static final String ORDER_NOTIFICATION_ALERT_BOOL = "ORDER_NOTIFICATION_ALERT_BOOL";
	public static final String ORDER_NOTIFICATION_TIME = "ORDER_NOTIFICATION_TIME";
	public static final String ORDER_NOTIFICATION_CLOSEABLE_BOOL = "ORDER_NOTIFICATION_CLOSEABLE_BOOL";
	public static final String ORDER_POPUP_BOOL = "ORDER_POPUP_BOOL";

	
	
	// Trade
	// Notification Constants
	public static final boolean DEF_TRADE_SOUND_ALERT_BOOL = false;
	public static final String DEF_TRADE_SOUND_ALERT_FILE_PATH = "data/ding.wav";
	public static final int DEF_TRADE_SOUND_ALERT_MAX_TIME = 10;

	public static final boolean DEF_TRADE_NOTIFICATION_ALERT_BOOL = true;
	public static final int DEF_TRADE_NOTIFICATION_TIME = 8;
	public static final boolean DEF_TRADE_NOTIFICATION_CLOSEABLE_BOOL = true;
	public static final boolean DEF_TRADE_POPUP_BOOL = true;

	public static final String TRADE_SOUND_ALERT_BOOL = "TRADE_SOUND_ALERT_BOOL";
	public static final String TRADE_SOUND_ALERT_FILE_PATH = "TRADE_SOUND_ALERT_FILE_PATH";
	public static final String TRADE_SOUND_ALERT_MAX_TIME = "TRADE_SOUND_ALERT_MAX_TIME";
	
	public static final String TRADE_NOTIFICATION_ALERT_BOOL = "TRADE_NOTIFICATION_ALERT_BOOL";
	public static final String TRADE_NOTIFICATION_TIME = "TRADE_NOTIFICATION_TIME";
	public static final String TRADE_NOTIFICATION_CLOSEABLE_BOOL = "TRADE_NOTIFICATION_CLOSEABLE_BOOL";
	public static final String TRADE_POPUP_BOOL = "TRADE_POPUP_BOOL";

	
	

	// Locked
	// Notification Constants
	public static final boolean DEF_LOCKED_SOUND_ALERT_BOOL = false;
	public static final String DEF_LOCKED_SOUND_ALERT_FILE_PATH = "data/ding.wav";
	public static final int DEF_LOCKED_SOUND_ALERT_MAX_TIME = 10;

	public static final boolean DEF_LOCKED_NOTIFICATION_ALERT_BOOL = false;
	public static final int DEF_LOCKED_NOTIFICATION_TIME = 5;
	public static final boolean DEF_LOCKED_NOTIFICATION_CLOSEABLE_BOOL = true;
	public static final boolean DEF_LOCKED_POPUP_BOOL = false;
	/**
	 * Only the locked group has an add-to-events setting, and it is off by default.
	 */
	public static final boolean DEF_LOCKED_ADD_TO_EVENTS_BOOL = false;

	public static final String LOCKED_SOUND_ALERT_BOOL = "LOCKED_SOUND_ALERT_BOOL";
	public static final String LOCKED_SOUND_ALERT_FILE_PATH = "LOCKED_SOUND_ALERT_FILE_PATH";
	public static final String LOCKED_SOUND_ALERT_MAX_TIME = "LOCKED_SOUND_ALERT_MAX_TIME";
	
	public static final String LOCKED_NOTIFICATION_ALERT_BOOL = "LOCKED_NOTIFICATION_ALERT_BOOL";
	public static final String LOCKED_NOTIFICATION_TIME = "LOCKED_NOTIFICATION_TIME";
	public static final String LOCKED_NOTIFICATION_CLOSEABLE_BOOL = "LOCKED_NOTIFICATION_CLOSEABLE_BOOL";
	
	public static final String LOCKED_POPUP_BOOL = "LOCKED_POPUP_BOOL";
	public static final String LOCKED_ADD_TO_EVENTS_BOOL = "LOCKED_ADD_TO_EVENTS_BOOL ";

	
	
	// Market Announcement
	// Notification Constants
	public static final boolean DEF_ANNOUNCEMENT_SOUND_ALERT_BOOL = false;
	public static final String DEF_ANNOUNCEMENT_SOUND_ALERT_FILE_PATH = "data/ding.wav";
	public static final int DEF_ANNOUNCEMENT_SOUND_ALERT_MAX_TIME = 10;

	/**
	 * The announcement group has no popup setting, unlike the other three groups.
	 */
	public static final boolean DEF_ANNOUNCEMENT_NOTIFICATION_ALERT_BOOL = true;
	public static final int DEF_ANNOUNCEMENT_NOTIFICATION_TIME = 5;
	public static final boolean DEF_ANNOUNCEMENT_NOTIFICATION_CLOSEABLE_BOOL = true;

	public static final String ANNOUNCEMENT_SOUND_ALERT_BOOL = "ANNOUNCEMENT_SOUND_ALERT_BOOL";
	public static final String ANNOUNCEMENT_SOUND_ALERT_FILE_PATH = "ANNOUNCEMENT_SOUND_ALERT_FILE_PATH";
	public static final String ANNOUNCEMENT_SOUND_ALERT_MAX_TIME = "ANNOUNCEMENT_SOUND_ALERT_MAX_TIME";
	
	public static final String ANNOUNCEMENT_NOTIFICATION_ALERT_BOOL = "ANNOUNCEMENT_NOTIFICATION_ALERT_BOOL";
	public static final String ANNOUNCEMENT_NOTIFICATION_TIME = "ANNOUNCEMENT_NOTIFICATION_TIME";
	public static final String ANNOUNCEMENT_NOTIFICATION_CLOSEABLE_BOOL = "ANNOUNCEMENT_NOTIFICATION_CLOSEABLE_BOOL";

	

}
