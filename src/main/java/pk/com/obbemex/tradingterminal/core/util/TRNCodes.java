/*
 * Holds string codes that identify terminal functions, one constant per function. Each value is
 * four characters: "O", a group letter and a two-digit number. The group letter sets the group,
 * not the name prefix. The constants are compile-time constants, so their values are copied into
 * any class that uses them, and a changed value takes effect there only after that class is
 * recompiled.
 */
package pk.com.obbemex.tradingterminal.core.util;

public class TRNCodes {

	/**
	 * File menu group, letter F, numbered 01 to 06 without gaps.
	 */
	public static final String FILE_TRADE_LOG = "OF01";
	public static final String FILE_MESSAGE_LOG = "OF02";
	public static final String FILE_EXIT = "OF03";
	public static final String FILE_CREATE_PROFILE = "OF04";
	public static final String FILE_CHANGE_PROFILE = "OF05";
	public static final String FILE_DELETE_PROFILE = "OF06";

	/**
	 * View group, letter V; the numbers are not contiguous, and 31, 33 and 40 are unassigned.
	 */
	public static final String VIEW_MKT_WATCH = "OV01";
	public static final String VIEW_WATERFALL_TICKER = "OV02";
	public static final String VIEW_TOS = "OV03";
	public static final String VIEW_EXG_WATCH = "OV04";
	public static final String VIEW_SYMBOL_SUMMARY = "OV05";
	public static final String VIEW_MBO = "OV06";
	public static final String VIEW_MBP = "OV07";
	public static final String VIEW_MSG_BOARD = "OV08";
	public static final String VIEW_TOP_GAINERS = "OV09";
	public static final String VIEW_TOP_LOSERS = "OV10";
	public static final String VIEW_VOL_LEADERS = "OV11";
	public static final String VIEW_MARQUEE_TICKER = "OV12";
	public static final String VIEW_LOCKED_SYMBOLS = "OV13";
	public static final String VIEW_SPOT_SYMBOLS = "OV14";
	public static final String VIEW_SECTOR_WATCH = "OV15";
	public static final String VIEW_USERS_DETAIL = "OV16";
	public static final String VIEW_GENERATE_USERS = "OV17";
	/**
	 * Names without the VIEW_ prefix still belong to the V group through their code.
	 */
	public static final String RISK_WATCH_VIEW = "OV18";
	public static final String SQUAREUP_POSITION_VIEW = "OV19";
	public static final String ANNOUNCEMENTS_VIEW = "OV20";
	public static final String VIEW_SYMBOL_TICKER = "OV21";
	public static final String VIEW_UPLOAD_USERS = "OV22";
	public static final String VIEW_USER_REMARKS = "OV23";
	public static final String SMS_CHAT_VIEW = "OV24";
	public static final String CUSTODY_TRANSFER_VIEW = "OV25";
	public static final String CLIENT_PROFILE_VIEW = "OV26";
	public static final String VIEW_LIVE_ANNOUNCEMENTS = "OV27";
	public static final String VIEW_FINNANCIAL_DATA = "OV28";
	public static final String VIEW_ANNOUNCEMENTS_DATA="OV29";
	public static final String PORTFOLIO_WATCH_VIEW = "OV30";
	/**
	 * The numbering jumps from 30 to 34 here.
	 */
	public static final String TARGET_SALE_VIEW = "OV34";
	public static final String LIQUIDATE_STOCK = "OV35";
	public static final String SHARE_DIVIDENT_PAYOUT="OV36";
	public static final String MARK_MFS="OV37";
	/**
	 * OV32 is declared among the higher numbers, out of numeric order.
	 */
	public static final String MSF="OV32";
	public static final String BLOOMBERG="OV38";
	public static final String CONSOLIDATE_WATCH_VIEW = "OV39";
	/**
	 * The highest V code in use is 41.
	 */
	public static final String VIEW_UPLOAD_FILE = "OV41";
	
	

	/**
	 * Order group, letter O, numbered 01 onward.
	 */
	public static final String ORDER_BUY_ORDER = "OO01";
	public static final String ORDER_SELL_ORDER = "OO02";
	public static final String ORDER_MODIFY_ORDER = "OO03";
	public static final String ORDER_CANCEL_ORDER = "OO04";
	public static final String ORDER_OS_ORDERS = "OO05";
	public static final String ORDER_OS_ORDERS_SUMMARY = "OO06";
	public static final String ORDER_FULL_OS_ORDERS = "OO07";
	public static final String ORDER_SHORT_SELL_ORDER = "OO08";
	/**
	 * AUTO_TRADE_SYSTEM and BUCKET_ORDER_VIEW are in the order group despite their names.
	 */
	public static final String AUTO_TRADE_SYSTEM = "OO09";
	public static final String BUCKET_ORDER_VIEW = "OO10";
	/**
	 * OO11 is unassigned, so the numbers go from 10 to 12.
	 */
	public static final String MTS_ORDER_VIEW = "OO12";
	
	/**
	 * The numbering continues from 13 up to 20 without gaps.
	 */
	public static final String EXPIRY_DATE_IN_ORDER_VIEW = "OO13";
	public static final String ORDER_REMARKS_IN_ORDER_VIEW = "OO14";
	public static final String ORDER_BUY_ORDER_BYPASS = "OO15";
	public static final String ORDER_SHORT_SELL_BYPASS = "OO16";
	public static final String ORDER_MFB_ORDER = "OO17";
	/**
	 * The only constant here with a mixed-case prefix; its code follows the same pattern.
	 */
	public static final String Client_ORDER_OS_ORDERS_SUMMARY = "OO18";
	public static final String ORDER_LEVERAGE_SELL_ORDER = "OO19";
	public static final String ORDER_MFS_ORDER = "OO20";

	
	
	/**
	 * Trading-transaction group, letter T, numbered 01 to 07 without gaps.
	 */
	public static final String TRADING_TRANSC_LIST = "OT01";
	public static final String TRADING_TRANSC_SUMMARY = "OT02";
	public static final String TRADING_DELIVERY_REQ = "OT03";
	public static final String TRADING_PAYMENT_REQ = "OT04";
	public static final String TRADING_CASH_WITHDRAWL_REQ = "OT05";
	public static final String TRADING_TRANSFER_CASH_REQ = "OT06";
	public static final String CLIENT_TRADING_TRANSC_SUMMARY = "OT07";

	
	
	/**
	 * Graph group, letter G, with two codes.
	 */
	public static final String GRAPH_STOCK_GRAPH = "OG01";
	public static final String GRAPH_INDEX_GRAPH = "OG02";

	/**
	 * Account-statement group, letter A; 03, 04 and 08 are unassigned.
	 */
	public static final String ACC_STAT_CRNT_PORTFOLIO = "OA01";
	public static final String ACC_STAT_MARGIN_REPORT = "OA02";
	public static final String ACC_STAT_EXPOSURE_REPORT = "OA05";
	public static final String ACC_STAT_COMBINED_MARGIN = "OA06";
	public static final String ACC_STAT_COMBINED_MARGIN2 = "OA07";
	public static final String ACC_STAT_CLIENTS_CUSTODY = "OA09";
	public static final String ACC_STAT_SYMBOL_POSITION = "OA10";
	public static final String ACC_STAT_TRADING_HISTORY="OA11"; 
	/**
	 * CLIENT_SQUARE_POSITION and EXPORT_PORTFOLIO_DATA carry A codes although their names lack the
	 * ACC_STAT_ prefix.
	 */
	public static final String CLIENT_SQUARE_POSITION = "OA12";
	public static final String EXPORT_PORTFOLIO_DATA="OA13";

	/**
	 * Reports group, letter R, numbered 01 to 21 without gaps.
	 */
	public static final String REPORTS_CASH_BOOK = "OR01";
	public static final String REPORTS_PAYMENT_REQ = "OR02";
	public static final String REPORTS_NET_CUSTODY = "OR03";
	public static final String REPORTS_DAILY_TRD_CONF = "OR04";
	public static final String REPORTS_PERIODIC_TRD_SUMMARY = "OR05";
	public static final String REPORTS_CLIENT_ACC_LEDGER = "OR06";
	public static final String REPORTS_GRP_CFS_ORDS = "OR07";
	public static final String REPORTS_GRP_CFS_TRDS = "OR08";
	public static final String REPORTS_CLIENT_MARGIN = "OR09";
	public static final String REPORTS_OUTSTANDING_ORDERS = "OR10";
	public static final String REPORTS_CUST_DAILY_TRD_CONF = "OR11";
	public static final String REPORTS_DAILY_TRD_CONF_NOTE = "OR12";
	public static final String REPORTS_PORTFOLIO_SUMMARY = "OR13";
	public static final String REPORTS_INTEGRATED_LEDGER = "OR14";
	public static final String REPORTS_CLIENT_FLOORS = "OR15";
	public static final String REPORTS_PROFIT_LOSS = "OR16";
	public static final String REPORTS_MARGIN_DETAIL = "OR17";
	public static final String REPORTS_REQUEST = "OR18";
	public static final String REPORTS_DIVIDEND_BONUS_HIST = "OR19";
	public static final String REPORTS_PAYMENT_HIST = "OR20";
	public static final String REPORTS_CGT_HIST  = "OR21";


	/**
	 * Settings group, letter S; 08 is unassigned.
	 */
	public static final String SETTINGS_CHNG_PWD = "OS01";
	public static final String SETTINGS_PRICE_ALERT = "OS02";
	public static final String SETTINGS_SYMB_LISTING = "OS03";
	public static final String SETTINGS_SELECT_LOOK_AND_FEEL = "OS04";
	public static final String SETTINGS_CLIENT_INFO_DIALOG = "OS05";
	public static final String SETTINGS_CHNG_PIN = "OS06";
	/**
	 * NEWS_WEB_PAGE_URL is a function code in the S group, not a URL.
	 */
	public static final String NEWS_WEB_PAGE_URL = "OS07";
	public static final String SETTINGS_CHNG_SCND_PWD = "OS09";


	/**
	 * Admin group, letter D, numbered 01 to 17 without gaps.
	 */
	public static final String ADMIN_CFS_TRANSACTION = "OD01";
	public static final String ADMIN_MARGIN_NET_OFF = "OD02";
	public static final String ADMIN_TRADE_CONF = "OD03";
	public static final String ADMIN_AUTO_SQURARE_UP = "OD04";
	public static final String ADMIN_OS_ORDS_SUMMARY = "OD05";
	public static final String ADMIN_TRANS_SUMMARY = "OD06";
	public static final String ADMIN_CONNECTED_USERS = "OD07";
	public static final String ADMIN_MSG_BROADCAST = "OD08";
	public static final String ADMIN_RELOAD_MSG = "OD09";
	public static final String ADMIN_CLOSE_MKT = "OD10";
	public static final String ADMIN_AUTO_DELIVERY = "OD11";
	public static final String ADMIN_NEWS_BROADCAST = "OD12";
	public static final String ADMIN_SMS_BROADCAST = "OD13";
	public static final String ADMIN_PUSH_OFF_HOUR_ORDERS = "OD14";
	public static final String ADMIN_OPEN_MKT = "OD15";
	public static final String ADMIN_RELOAD_FILE_MSG = "OD16";
	public static final String ADMIN_CANCEL_ORDER_FORM = "OD17";



}
