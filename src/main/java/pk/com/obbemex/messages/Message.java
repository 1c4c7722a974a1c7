/*
 * Base type for every message here. It keeps an int type code, a creation Date, a compress flag
 * and a free-form stExCode string, and none of these fields is transient, so all are serialized
 * with the object. Every constructor passes the code through setType, which accepts only the codes
 * in its fixed list and otherwise throws IllegalArgumentException, so an unlisted code fails
 * before construction finishes. Subclasses pass their code up, override toXML to render their own
 * payload and may call setCompress. Callers then read getType, getTimeStamp and getCompress to
 * route and encode the message.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

/**
 * Base class for all messages, every message must extend this
 * class
 */

public class Message implements Serializable
{
  /**
   * A fixed serial version keeps serialized messages readable while the class shape stays
   * compatible. Each subclass shown here declares its own distinct value, and changing one stops
   * earlier serialized instances of that class from deserializing.
   */
  private static final long serialVersionUID = 100045L;

  // Valid definitions of the MessageType field (integer)
  /** An invalid message type **/
  public static final int UNKNOWN = 0;

  /** Order message from the client **/
  public static final int ORDER = 11;

  /** Trade message from the client **/
  public static final int TRADE = 12;

  /** Login message from the client **/
  public static final int LOGIN = 1;

  /** Logout message from the client **/
  public static final int LOGOUT = 2;

  /** Ping from the client **/
  public static final int PING = 3;

  /** Message from server to client to confirm Client Login **/
  public static final int LOGIN_CONFIRMATION = 101;

  /** Message from server to client to confirm the order **/
  public static final int ORDER_CONFIRMATION = 111;

  /**
   * Like the other codes in the 100s (101, 111, 112, 113, 120), this value is in setType's
   * accepted list.
   */
  public static final int ORDER_REJECTION = 113;

  /** Message from server to client to confirm the trade **/
  public static final int TRADE_CONFIRMATION = 112;

  /**
   * Together with BOND_ORDER_CONFIRMATION 121 and BOND_TRADE_CONFIRMATION 122 declared further
   * down, this continues the 1xx run, and all three pass setType.
   */
  public static final int BASKET_CONFIRMATION = 120;

  /** Request from client to the Symbols table **/
  public static final int SYMBOL_REQUEST = 301;

  /** Request from client to the Markets table **/
  public static final int MARKET_REQUEST = 302;

  /** Response to a Symbol Request **/
  public static final int SYMBOL_RESPONSE = 401;

  /** Response to a Market Request **/
  public static final int MARKET_RESPONSE = 402;

  /** Request from client to the Order Type table **/
  public static final int ORDER_TYPE_REQUEST = 303;

  /** Request from client to the Order Properties table **/
  public static final int ORDER_PROP_REQUEST = 304;

  /** Response to a Order Type Request **/
  public static final int ORDER_TYPE_RESPONSE = 403;

  /** Response to a Order Properties Request **/
  public static final int ORDER_PROP_RESPONSE = 404;

  /** Request from client for the PortFolio **/
  public static final int PORTFOLIO_REQUEST = 311;

  /** Response of Portfolio Request from server **/
  public static final int PORTFOLIO_RESPONSE = 411;

  /** Request from client for the Pending Orders **/
  public static final int PENDING_ORDER_REQUEST = 306;

  /** Response of Pending Orders Request from server **/
  public static final int PENDING_ORDER_RESPONSE = 406;

  /** Request from client for Summary of Trades for a prticular Symbol **/
  public static final int TRADE_SUMMARY_REQUEST = 317;

  /** Response of Trade Summary Request from server **/
  public static final int TRADE_SUMMARY_RESPONSE = 417;

  /** Request from client for Trades for a prticular Symbol **/
  public static final int TRADE_LOG_REQUEST = 307;

  /** Response of Trades Request from server **/
  public static final int TRADE_LOG_RESPONSE = 407;

  /**
   * Pairs with MARK_MFS_RESPONSE 499, declared at the very end of the constants. Both are in
   * setType's list, and the pair follows the request-plus-100 pattern most 3xx/4xx codes use, such
   * as 330 and 430 just below.
   */
  public static final int MARK_MFS_REQUEST = 399;

  /**
   * This pair (330/430) is accepted by setType even though it is declared apart from the other 33x
   * codes.
   */
  public static final int MANUAL_TRADES_REQUEST = 330;

  public static final int MANUAL_TRADES_RESPONSE = 430;

  /** Request from client for Symbol Graph Data **/
  public static final int SYMBOL_GRAPH_REQUEST = 308;

  /** Response of Symbol Graph Request from server **/
  public static final int SYMBOL_GRAPH_RESPONSE = 408;

  /** Request from client for Symbol Chart Data **/
  public static final int SYMBOL_CHART_REQUEST = 325;

  /** Response of Symbol Chart Request from server **/
  public static final int SYMBOL_CHART_RESPONSE = 425;

  /** Request from client for Index Graph Data **/
  public static final int INDEX_GRAPH_REQUEST = 312;

  /** Response of Index Graph Request from server **/
  public static final int INDEX_GRAPH_RESPONSE = 412;

  /** Request from client for Exchange Data **/
  public static final int EXCHANGE_DATA_REQUEST = 313;

  /** Response of Exchange Data Request from server **/
  public static final int EXCHANGE_DATA_RESPONSE = 413;

  /** Request from client for the Data Feed for Best Markets **/
  public static final int BEST_MARKET_FEED = 902;

  /** Request from client for the Data Feed for Top Symbols **/
  public static final int TOP_SYMBOLS_REQUEST = 322;

  /**
   * Response to the Client for the Top Symbols Listing
   */
  public static final int TOP_SYMBOLS_RESPONSE = 422;

  /** Request from client for the Data Feed for Announcements **/
  public static final int ANNOUNCEMENTS_FEED = 904;

  public static final int ORDER_REMARK_REQUEST = 335;

  /**
   * The response 424 is declared a few lines later, after SYMBOL_FEED_REQUEST. Declaration order
   * has no effect anywhere, because setType compares values only.
   */
  public static final int ADMIN_NEWS_REQUEST = 324;

  /** Request from client for the Data Feed for Symbol Feeds **/
  public static final int SYMBOL_FEED_REQUEST = 309;

  public static final int ADMIN_NEWS_RESPONSE = 424;

  /**
   * Matches ORDER_REMARK_REQUEST 335 above by the usual difference of 100.
   */
  public static final int ORDER_REMARK_RESPONSE = 435;

  /** Response to the Client for the Symbol Feed **/
  public static final int SYMBOL_FEED_RESPONSE = 409;

  /** Request from client for the Clearing Types Information **/
  public static final int CLEARING_TYPE_REQUEST = 310;

  /** Response to the Request for the Clearing Types Information **/
  public static final int CLEARING_TYPE_RESPONSE = 410;

  /** Request from client to Show Session Information **/
  public static final int SESSION_REQUEST = 305;

  /** Response to the Request for the Session Information **/
  public static final int SESSION_RESPONSE = 405;

  /** Message from the Server for Trade Confirmation **/
  public static final int TRADE_FEED = 901;

  /**
   * Every code from 900 to 909 is declared and accepted by setType, and none of them has a
   * constant 100 higher to pair with.
   */
  public static final int MARKET_STATS_FEED = 903;

  /**
   * Although it sits in the 90x run, no response constant pairs with this value.
   */
  public static final int MS_PROPERTIES_REQUEST = 909;

  /** Message from the Server for DisConnect User **/
  public static final int DISCONNECT_USER = 906;

  /** Message from the Server for Push Off Hours Orders **/
  public static final int PUSH_OFF_HOUR_ORDERS = 907;

  public static final int STATUS_MESSAGE = 908;

  /**
   * The matching SYMBOL_STATISTICS_RESPONSE 453 is declared much further down, next to the market
   * summary codes.
   */
  public static final int SYMBOL_STATISTICS_REQUEST = 353;

  /** AutoNet Delivery **/
  public static final int AUTO_NET_DELIVERY = 905;

  /** Exposure (Exchange wise ProtFolio) **/
  public static final int EXPOSURE_REQUEST = 331;

  /** Response to the Request for Exposure Information **/
  public static final int EXPOSURE_RESPONSE = 431;

  /** (Terminal Interactive Messages **/
  public static final int TEXT_MESSAGE = 115;

  /** (Get Market State) **/
  public static final int MARKET_STATE = 900;

  /** (Get Client DLG Info) **/
  public static final int CLIENT_DLG_REQUEST = 326;

  /** (Get Client DLG Info Response) in terminal **/
  public static final int CLIENT_DLG_RESPONSE = 426;

  /**
   * Not a message type. 9999 is absent from setType's list, so passing it to any constructor
   * throws, and nothing in this class reads the constant.
   */
  public static final int MAX_MSG_LENGTH = 9999;
  
  /** Request from client for the locked symbols list **/
  public static final int LOCKED_SYMBOL_REQUEST = 343;
  
  /**
   * Pairs with LOCKED_SYMBOL_REQUEST 343 by the usual +100, and both are accepted by setType.
   */
  public static final int LOCKED_SYMBOL_RESPONSE = 443;

  public static final int SPOT_SYMBOL_REQUEST = 344;

  public static final int SPOT_SYMBOL_RESPONSE = 444;
  
  /**
   * The BB codes use a separate range: requests from 2001 to 2007 and responses from 3001 to 3005.
   * For example, BB_PENDING_ORDER 2001 pairs with 3001 and BB_FIX_LOG 2002 with 3002. All of them
   * are in setType's list.
   */
  public static final int BB_MANUAL_CONF_REQUEST = 2003;

  /** Request from client for KSE Announcements list **/
  public static final int KSE_ANNOUNCEMENT_REQUEST = 345;

  /** Request from client for KSE Announcements list details **/
  public static final int KSE_ANNOUNCEMENT_RESPONSE = 445;
  
  /**
   * This pair (384/484) is declared here rather than next to DAY_REPORT 385, so the 38x run in the
   * source skips from 383 to 385.
   */
  public static final int GET_REPORT_CONFIG_REQUEST = 384;

  public static final int GET_REPORT_CONFIG_RESPONSE = 484;

  /**
   * This is the only text setType puts in its exception, so the exception never says which code
   * was rejected.
   */
  public static final String INVALID_TYPE = "Invalid message type.";

  public static final int BB_PENDING_ORDER_REQUEST = 2001;

  public static final int BB_PENDING_ORDER_RESPONSE = 3001;

  public static final int BB_FIX_LOG_REQUEST = 2002;
  
  public static final int BB_FIX_LOG_RESPONSE = 3002;

  public static final int DONT_KNOW_TRADE = 2005;

  public static final int BB_FIX_LOG_MESSAGE = 2006;

  public static final int BB_ORIGINAL_ORDER_REQUEST = 2004;

  public static final int BB_ORIGINAL_ORDER_RESPONSE = 3004;
  
  /**
   * Fills the 1xx slot between ORDER_REJECTION 113 and TEXT_MESSAGE 115.
   */
  public static final int MBO = 114;

  /** Request for account ledger  */
  public static final int CLIENT_ACCOUNT_REQUEST = 319;  
  /** Response from server for account enquiry request */
  public static final int CLIENT_ACCOUNT_RESPONSE = 419;
  
  /** Request for margin details against a particular script */
  public static final int MARGIN_REQUEST = 316;  
  /** Response from server against request for margin details */
  public static final int MARGIN_RESPONSE = 416;
  
  public static final int CASH_WITHDRAWL_REQUEST = 320;
  public static final int CASH_WITHDRAWL_RESPONSE = 420;
  
  public static final int CLIENT_GROUP_REQUEST = 318;
  
  public static final int CLIENT_GROUP_RESPONSE = 418;
  
  public static final int WEB_LINK_REQUEST = 327;
  
  public static final int WEB_LINK_RESPONSE = 427;
  
  /**
   * With this value, every code from 111 through 122 is taken, so a new 1xx code must use some
   * other value.
   */
  public static final int CLIENT_INFO = 116;

  //Sms Service
  public static final int CLIENT_SMS_INFO = 118;
  /**
   * These two follow the +100 pairing (321/421), while CLIENT_SMS_INFO 118 sits with the other 1xx
   * codes. All three are accepted by setType.
   */
  public static final int CLIENT_SMS_INFO_REQUEST = 321;
  public static final int CLIENT_SMS_INFO_RESPONSE = 421;
  //Sms Service
  
  //ClientDlg Service
  
  public static final int CLIENT_DLG_INFO = 119;
  
//ClientDlg Service      
  
  public static final int COT_POSITION_REQUEST = 315;
  public static final int COT_POSITION_RESPONSE = 415;
  /**
   * Listed in setType next to LOGIN_CONFIRMATION, separately from the 315/415 position pair above
   * it.
   */
  public static final int COT_CONFIRMATION = 117;
  
  public static final int CHANGE_PASSWORD_REQUEST = 314;
  /**
   * Pairs with 314 by the usual +100, and both pass setType.
   */
  public static final int CHANGE_PASSWORD_RESPONSE = 414;
  
  
  public static final int TOP_GAINERS_REQUEST = 328;
    
  public static final int TOP_GAINERS_RESPONSE = 428;
  
  public static final int SERVER_TIME_REQUEST = 323;

  public static final int SERVER_TIME_RESPONSE = 423;
  
  public static final int CHANGE_PINCODE_REQUEST = 329;
  
  public static final int CHANGE_PINCODE_RESPONSE = 429;

  public static final int SECTOR_INFO_REQUEST = 333;
  public static final int SECTOR_INFO_RESPONSE = 433;
  
  public static final int SECTOR_SYMBOL_REQUEST = 334;
  public static final int SECTOR_SYMBOL_RESPONSE = 434;
  
  public static final int ACCOUNT_DETAILS_REQUEST = 332;
  public static final int ACCOUNT_DETAILS_RESPONSE = 432;
  
  public static final int TRANSFER_CASH_REQUEST = 336;
  public static final int TRANSFER_CASH_RESPONSE = 436;
  
  public static final int COMBINED_ACCOUNT_REQUEST = 337;
  public static final int COMBINED_ACCOUNT_RESPONSE = 437;

  public static final int TRADING_POWER_REQUEST = 338;
  public static final int TRADING_POWER_RESPONSE = 438;
  public static final int RISK_WATCH_REQUEST = 339;
  public static final int RISK_WATCH_RESPONSE = 439;
  
  public static final int BASKET_ACTION_REQUEST = 340;
  public static final int BASKET_ACTION_RESPONSE = 440;
  public static final int MOB_REGISTRATION_REQUEST = 341;
  public static final int MOB_REGISTRATION_RESPONSE = 441;

  public static final int CUSTODY_REQUEST = 342;
	public static final int CUSTODY_RESPONSE = 442;
	
	public static final int SQUARE_UP_POSITION_REQUEST = 346;
	public static final int SQUARE_UP_POSITION_RESPONSE = 446;
	
	public static final int USER_LISTING_REQUEST = 347;
	public static final int USER_LISTING_RESPONSE = 447;
	
	public static final int USER_CHANGE_REQUEST = 348;
	public static final int USER_CHANGE_RESPONSE = 448;
	
	public static final int PROGRAMS_REQUEST = 349;
	public static final int PROGRAMS_RESPONSE = 449;
	
	public static final int GENERATE_USER_REQUEST = 350;
	public static final int GENERATE_USER_RESPONSE = 450;
	
	public static final int BYPASS_PASSWORD_REQUEST = 351;
	public static final int BYPASS_PASSWORED_RESPONSE = 451;
	
	public static final int MARKET_SUMMARY_REQUEST = 352;
	/**
	 * MarketSummaryRequest and the no-argument and sized MarketSummaryResponse constructors pass
	 * these two codes. Both are in setType's list, so those constructors never throw because of
	 * the type.
	 */
	public static final int MARKET_SUMMARY_RESPONSE = 452;
	
	public static final int SYMBOL_STATISTICS_RESPONSE = 453;
	
	public static final int WATCHLIST_MENU_REQUEST = 354;
	public static final int WATCHLIST_MENU_RESPONSE = 454;
	
	public static final int CONSOLIDATE_WATCH_REQUEST = 2007;
	public static final int CONSOLIDATE_WATCH_RESPONSE = 3005;

	public static final int CLIENTS_CUSTODY_REQUEST = 355;
	public static final int CLIENTS_CUSTODY_RESPONSE = 455;
	
	public static final int SYMBOL_POSITION_REQUEST = 356;
  public static final int SYMBOL_POSITION_RESPONSE = 456;
  
  public static final int TRADE_HITORY_REQUEST = 357;
  public static final int TRADE_HITORY_RESPONSE = 457;
  
  public static final int PROFIT_LOSS_REQUEST = 358;
  public static final int PROFIT_LOSS_RESPONSE = 458;
  
  public static final int BRANCH_REQUEST = 360;
  public static final int BRANCH_RESPONSE = 460;
  
  public static final int CANCEL_ORDERS_REQUEST = 359;
  /**
   * Declared after BRANCH 360/460 even though its value is lower, which has no effect on
   * behaviour.
   */
  public static final int CANCEL_ORDERS_RESPONSE = 459;
  
  public static final int GENERATE_PROGRAM_REQUEST = 361;
  public static final int GENERATE_PROGRAM_RESPONSE = 461;
  
  public static final int IMPORT_USER_REQUEST = 362;
  public static final int IMPORT_USER_RESPONSE = 462;
  
  public static final int FEEDBACK_REQUEST = 363;
	public static final int FEEDBACK_RESPONSE = 463;
	
	public static final int USER_REMARKS_REQUEST = 364;
	public static final int USER_REMARKS_RESPONSE = 464;
	
	public static final int SMS_CHAT_REQUEST = 365;
	public static final int SMS_CHAT_RESPONSE = 465;
	
	public static final int ORDER_MASS_ACTION_REQUEST = 366;
	public static final int ORDER_MASS_ACTION_RESPONSE = 466;
	
	public static final int TRANSFER_CUSTODY_REQUEST = 367;
	public static final int TRANSFER_CUSTODY_RESPONSE = 467;

  public static final int SYMBOL_DETAILS_REQUEST = 368;
  public static final int SYMBOL_DETAILS_RESPONSE = 468;
  
  public static final int PORTFOLIO_SUMMARY_REQUEST = 369;
  public static final int PORTFOLIO_SUMMARY_RESPONSE = 469;
  
  public static final int CLIENT_PROFILE_REQUEST = 370;
  public static final int CLIENT_PROFILE_RESPONSE = 470;

  public static final int WITHDRAWAL_SUMMARY_REQUEST = 371;
  public static final int WITHDRAWAL_SUMMARY_RESPONSE = 471;
  
  public static final int SECTOR_PERFORMANCE_REQUEST = 372;
  public static final int SECTOR_PERFORMANCE_RESPONSE = 472;
  
  public static final int SECOND_LEVEL_PASSWORD_REQUEST = 373;
  public static final int SECOND_LEVEL_PASSWORD_RESPONSE = 473;
  public static final int CHANGE_SECOND_PASSWORD_REQUEST = 374;
  public static final int CHANGE_SECOND_PASSWORD_RESPONSE = 474;
  
  public static final int MOBILE_CASHBOOK_REQUEST = 375;
  public static final int MOBILE_CASHBOOK_RESPONSE = 475;

  public static final int MOBILE_NETCUSTODY_REQUEST = 376;
  public static final int MOBILE_NETCUSTODY_RESPONSE = 476;

  public static final int PORTFOLIO_WATCH_REQUEST = 377;
  public static final int PORTFOLIO_WATCH_RESPONSE = 477;
  
  public static final int FORGET_PASSWORD_REQUEST = 378;
  public static final int FORGET_PASSWORD_RESPONSE = 478;
  
  public static final int SIGNUP_REQUEST = 379;
  public static final int SIGNUP_RESPONSE = 479;
  
  public static final int FORGET_PIN_REQUEST = 380;
  public static final int FORGET_PIN_RESPONSE = 480;

  public static final int CLIENT_SQUARE_POSITION_REQUEST = 381;
  public static final int CLIENT_SQUARE_POSITION_RESPONSE = 481;
  
  public static final int STUDENT_PORTFOLIO_POSITION_REQUEST = 382;
  public static final int STUDENT_PORTFOLIO_POSITION_RESPONSE = 482;
  
  public static final int CUSTODIAN_MEMBER_REQUEST = 383;
  public static final int CUSTODIAN_MEMBER_RESPONSE = 483;
 
  public static final int DAY_REPORT_REQUEST = 385;
  public static final int DAY_REPORT_RESPONSE = 485;
  
  public static final int HOUSE_PERFORMANCE_REQUEST = 386;
    /**
     * From 385 to 398, request codes run consecutively and each has its response 100 higher.
     * Examples are 386/486 here and 398/498 for ETF below.
     */
    public static final int HOUSE_PERFORMANCE_RESPONSE = 486;

    public static final int GET_TRADING_BATCH_REQUEST = 387;
    public static final int GET_TRADING_BATCH_RESPONSE = 487;

    public static final int DIVIDEND_PAYOUT_REQUEST = 388;
    public static final int DIVIDEND_PAYOUT_RESPONSE = 488;

    public static final int LIQUIDATE_HOLDING_REQUEST = 389;
    public static final int LIQUIDATE_HOLDING_RESPONSE = 489;

  //all bond products for trading
    public static final int BOND_SYMBOL_DATA_REQUEST = 390;
    public static final int BOND_SYMBOL_DATA_RESPONSE = 490;

  //all bond products summary for trading
    public static final int BOND_SYMBOL_SUMMARY_REQUEST = 391;
    public static final int BOND_SYMBOL_SUMMARY_RESPONSE = 491;

        public static final int BOND_PENDING_ORDER_REQUEST = 392;
        public static final int BOND_PENDING_ORDER_RESPONSE = 492;

            public static final int BOND_TRADE_LOG_REQUEST = 393;
            public static final int BOND_TRADE_LOG_RESPONSE = 493;

              public static final int BOND_ORDER_CONFIRMATION = 121;
              /**
               * These two continue the 1xx run after BASKET_CONFIRMATION 120 and are both in
               * setType's list.
               */
              public static final int BOND_TRADE_CONFIRMATION = 122;

        public static final int WU_CONFIG_PROPS_REQUEST = 394;
        public static final int WU_CONFIG_PROPS_RESPONSE = 494;

            public static final int WU_SYMBOL_CONFIG_PROPS_REQUEST = 395;
            public static final int WU_SYMBOL_CONFIG_PROPS_RESPONSE = 495;

                public static final int WU_ADVANCE_CONFIG_REQUEST = 396;
                public static final int WU_ADVANCE_CONFIG_RESPONSE = 496;

                    public static final int WU_SYMBOL_CONFIG_REQUEST = 397;
                	public static final int WU_SYMBOL_CONFIG_RESPONSE = 497;
                	
                      public static final int ETF_SYMBOL_REQUEST = 398;
                      /**
                       * The last of the consecutive 38x/39x pairs. Together with 399/499 for
                       * MARK_MFS, the 3xx/4xx block reaches its upper end.
                       */
                      public static final int ETF_SYMBOL_RESPONSE = 498;
                      
                      public static final int MARK_MFS_RESPONSE = 499;
  /** Attribute storing the messageType of this Message object **/
  protected int messageType;

  /** Attribute storing the time stamp of this Message object **/
  protected Date timeStamp;

  /**
   * Starts false for every message and changes only through setCompress. Among the subclasses
   * shown, only MarketSummaryResponse.toXML sets it, so callers must call toXML before getCompress
   * to see the final value.
   */
  protected boolean compress = false;
  /**
   * A free-form string with no validation. It starts null and stays null unless setStExCode is
   * called, and no toXML shown here includes it.
   */
  protected String stExCode;
  
  /** Default Constructor **/
  protected Message()
  {
    // Uses UNKNOWN (0), which setType accepts, so the no-argument path never throws.
    // MarketStateResponse reaches this path through super().
    this(UNKNOWN);
  }

  /** Constructor that accepts messageType as a parameter **/
  protected Message(int type)
  {
    // setType runs before the timestamp is set, so an invalid code throws before any Date is
    // created and the half-built object is never returned.
    this.setType(type);
    // Records construction time. The value changes only if setTimeStamp is called later.
    this.setTimeStamp(new Date());
  }

  /** Constructor that accepts messageType and time stamp as parameters **/
  protected Message(int type, Date timestamp)
  {
    this.setType(type);
    // The supplied Date is stored as given, including null, in which case getTimeStamp returns
    // null.
    this.setTimeStamp(timestamp);
  }

  /** Sets the messageType of this Message object **/
  public void setType(int type)
  {

    // Acts as a whitelist: the type must equal one of the constants named below, or the method
    // throws before touching messageType, so a failed call on an existing message keeps its
    // previous code. UNKNOWN is in the list, so 0 always passes. A new code needs both a constant
    // and an entry here; declaring the constant alone still makes construction throw, so a
    // constant of 500 would be rejected. The check is a chain of comparisons whose cost grows with
    // the list.
    if (type != UNKNOWN && type != ORDER && type != ORDER_CONFIRMATION && type != ORDER_REJECTION
        && type != TRADE && type != TRADE_CONFIRMATION && type != LOGIN && type != LOGOUT
        && type != PING && type != LOGIN_CONFIRMATION && type != COT_CONFIRMATION
        && type != SYMBOL_REQUEST && type != MARKET_REQUEST && type != ORDER_TYPE_REQUEST
        && type != ORDER_PROP_REQUEST && type != SYMBOL_RESPONSE && type != MARKET_RESPONSE
        && type != ORDER_TYPE_RESPONSE && type != ORDER_PROP_RESPONSE && type != PORTFOLIO_REQUEST
        && type != PORTFOLIO_RESPONSE && type != PENDING_ORDER_REQUEST && type != PENDING_ORDER_RESPONSE
        && type != TRADE_SUMMARY_REQUEST && type != TRADE_SUMMARY_RESPONSE && type != TRADE_LOG_REQUEST
        && type != TRADE_LOG_RESPONSE && type != CLEARING_TYPE_REQUEST && type != CLEARING_TYPE_RESPONSE
        && type != TRADE_FEED && type != BEST_MARKET_FEED && type != MARKET_STATS_FEED
        && type != ANNOUNCEMENTS_FEED && type != SESSION_REQUEST && type != SESSION_RESPONSE
        && type != MARKET_STATE && type != STATUS_MESSAGE && type != MS_PROPERTIES_REQUEST
        && type != AUTO_NET_DELIVERY && type != DISCONNECT_USER && type != SYMBOL_FEED_REQUEST
        && type != SYMBOL_FEED_RESPONSE && type != SYMBOL_GRAPH_REQUEST && type != SYMBOL_GRAPH_RESPONSE
        && type != SYMBOL_CHART_REQUEST && type != SYMBOL_CHART_RESPONSE && type != INDEX_GRAPH_REQUEST
        && type != INDEX_GRAPH_RESPONSE && type != EXCHANGE_DATA_REQUEST && type != EXCHANGE_DATA_RESPONSE
        && type != CHANGE_PASSWORD_REQUEST && type != CHANGE_PASSWORD_RESPONSE && type != COT_POSITION_REQUEST
        && type != COT_POSITION_RESPONSE && type != MARGIN_REQUEST && type != MARGIN_RESPONSE
        && type != CLIENT_GROUP_REQUEST && type != CLIENT_GROUP_RESPONSE && type != CLIENT_ACCOUNT_REQUEST
        && type != CLIENT_ACCOUNT_RESPONSE

        && type != CASH_WITHDRAWL_REQUEST && type != CASH_WITHDRAWL_RESPONSE && type != MBO && type != TEXT_MESSAGE
        && type != CLIENT_INFO && type != CLIENT_SMS_INFO && type != CLIENT_SMS_INFO_REQUEST
        && type != CLIENT_SMS_INFO_RESPONSE && type != TOP_SYMBOLS_REQUEST && type != TOP_SYMBOLS_RESPONSE
        && type != SERVER_TIME_REQUEST && type != SERVER_TIME_RESPONSE && type != ADMIN_NEWS_REQUEST
        && type != ADMIN_NEWS_RESPONSE && type != CLIENT_DLG_REQUEST && type != CLIENT_DLG_RESPONSE
        && type != CLIENT_DLG_INFO && type != WEB_LINK_REQUEST && type != WEB_LINK_RESPONSE
        && type != PUSH_OFF_HOUR_ORDERS && type != TOP_GAINERS_REQUEST && type != TOP_GAINERS_RESPONSE
        && type != CHANGE_PINCODE_REQUEST && type != CHANGE_PINCODE_RESPONSE && type != MANUAL_TRADES_REQUEST
        && type != MANUAL_TRADES_RESPONSE && type != EXPOSURE_REQUEST && type != EXPOSURE_RESPONSE
        && type != ACCOUNT_DETAILS_REQUEST && type != ACCOUNT_DETAILS_RESPONSE && type != SECTOR_INFO_REQUEST
        && type != SECTOR_INFO_RESPONSE && type != SECTOR_SYMBOL_REQUEST && type != SECTOR_SYMBOL_RESPONSE
        && type != ORDER_REMARK_REQUEST && type != ORDER_REMARK_RESPONSE
        
        && type != TRANSFER_CASH_REQUEST && type != TRANSFER_CASH_RESPONSE
        && type != COMBINED_ACCOUNT_REQUEST && type != COMBINED_ACCOUNT_RESPONSE
        && type != TRADING_POWER_REQUEST && type != TRADING_POWER_RESPONSE
        && type != RISK_WATCH_REQUEST && type != RISK_WATCH_RESPONSE
        && type != BASKET_CONFIRMATION && type != BASKET_ACTION_REQUEST
        && type != BASKET_ACTION_RESPONSE && type != MOB_REGISTRATION_REQUEST
        && type != MOB_REGISTRATION_RESPONSE && type != CUSTODY_REQUEST
        && type != CUSTODY_RESPONSE && type != LOCKED_SYMBOL_REQUEST
        && type != LOCKED_SYMBOL_RESPONSE && type != SPOT_SYMBOL_REQUEST
        && type != SPOT_SYMBOL_RESPONSE && type != KSE_ANNOUNCEMENT_REQUEST
        && type != KSE_ANNOUNCEMENT_RESPONSE && type != SQUARE_UP_POSITION_REQUEST
        && type != SQUARE_UP_POSITION_RESPONSE && type != USER_LISTING_REQUEST
        && type != USER_LISTING_RESPONSE && type != USER_CHANGE_REQUEST
        && type != USER_CHANGE_RESPONSE && type != PROGRAMS_REQUEST
        && type != PROGRAMS_RESPONSE && type != GENERATE_USER_REQUEST
        && type != GENERATE_USER_RESPONSE && type != BYPASS_PASSWORD_REQUEST
        && type != BYPASS_PASSWORED_RESPONSE && type != MARKET_SUMMARY_REQUEST
        && type != MARKET_SUMMARY_RESPONSE && type != SYMBOL_STATISTICS_REQUEST
        && type != SYMBOL_STATISTICS_RESPONSE && type != WATCHLIST_MENU_REQUEST 
        && type != WATCHLIST_MENU_RESPONSE && type != CLIENTS_CUSTODY_REQUEST 
        && type != CLIENTS_CUSTODY_RESPONSE && type != SYMBOL_POSITION_REQUEST
        && type != SYMBOL_POSITION_RESPONSE &&type != TRADE_HITORY_REQUEST
        && type != TRADE_HITORY_RESPONSE &&type != BRANCH_REQUEST
        && type != PROFIT_LOSS_REQUEST && type != PROFIT_LOSS_RESPONSE
        && type != BRANCH_RESPONSE && type != CANCEL_ORDERS_REQUEST
        && type != CANCEL_ORDERS_RESPONSE && type != GENERATE_PROGRAM_REQUEST
        && type != GENERATE_PROGRAM_RESPONSE && type != IMPORT_USER_REQUEST 
        && type != IMPORT_USER_RESPONSE  && type != FEEDBACK_REQUEST
        && type != FEEDBACK_RESPONSE  && type != USER_REMARKS_REQUEST
        && type != USER_REMARKS_RESPONSE  && type != SMS_CHAT_REQUEST
        && type != SMS_CHAT_RESPONSE  && type != ORDER_MASS_ACTION_REQUEST
        && type != ORDER_MASS_ACTION_RESPONSE && type != TRANSFER_CUSTODY_REQUEST 
        && type != TRANSFER_CUSTODY_RESPONSE && type != SYMBOL_DETAILS_REQUEST 
        && type != SYMBOL_DETAILS_RESPONSE && type != PORTFOLIO_SUMMARY_REQUEST 
        && type != PORTFOLIO_SUMMARY_RESPONSE && type != CLIENT_PROFILE_REQUEST 
        && type != CLIENT_PROFILE_RESPONSE && type != WITHDRAWAL_SUMMARY_REQUEST 
        && type != WITHDRAWAL_SUMMARY_RESPONSE && type != SECTOR_PERFORMANCE_REQUEST 
        && type != SECTOR_PERFORMANCE_RESPONSE && type != SECOND_LEVEL_PASSWORD_REQUEST
        && type != SECOND_LEVEL_PASSWORD_RESPONSE && type != CHANGE_SECOND_PASSWORD_REQUEST
        && type != CHANGE_SECOND_PASSWORD_RESPONSE && type != MOBILE_CASHBOOK_REQUEST
        && type != MOBILE_CASHBOOK_RESPONSE && type != MOBILE_NETCUSTODY_REQUEST 
        && type != MOBILE_NETCUSTODY_RESPONSE && type != PORTFOLIO_WATCH_REQUEST 
        && type != PORTFOLIO_WATCH_RESPONSE && type != FORGET_PASSWORD_REQUEST 
        && type != FORGET_PASSWORD_RESPONSE && type != SIGNUP_REQUEST
        && type != SIGNUP_RESPONSE && type != FORGET_PIN_REQUEST
        && type != FORGET_PIN_RESPONSE && type != CLIENT_SQUARE_POSITION_REQUEST
        && type != CLIENT_SQUARE_POSITION_RESPONSE && type != STUDENT_PORTFOLIO_POSITION_REQUEST
        && type != STUDENT_PORTFOLIO_POSITION_RESPONSE && type != CUSTODIAN_MEMBER_REQUEST
        && type != CUSTODIAN_MEMBER_RESPONSE && type != GET_REPORT_CONFIG_REQUEST
        && type != GET_REPORT_CONFIG_RESPONSE && type != DAY_REPORT_REQUEST
        && type != DAY_REPORT_RESPONSE && type != HOUSE_PERFORMANCE_REQUEST
        && type != HOUSE_PERFORMANCE_RESPONSE 
        && type != GET_TRADING_BATCH_REQUEST
        && type != GET_TRADING_BATCH_RESPONSE
        && type != DIVIDEND_PAYOUT_REQUEST
        && type != DIVIDEND_PAYOUT_RESPONSE
        && type != LIQUIDATE_HOLDING_REQUEST
        && type != LIQUIDATE_HOLDING_RESPONSE
        && type != BOND_SYMBOL_DATA_REQUEST
        && type != BOND_SYMBOL_DATA_RESPONSE
        && type != BOND_SYMBOL_SUMMARY_REQUEST
        && type != BOND_SYMBOL_SUMMARY_RESPONSE
        && type != BOND_PENDING_ORDER_REQUEST
        && type != BOND_PENDING_ORDER_RESPONSE
        && type != BOND_TRADE_LOG_REQUEST
        && type != BOND_TRADE_LOG_RESPONSE
        && type != BOND_ORDER_CONFIRMATION
        && type != BOND_TRADE_CONFIRMATION
        && type != WU_ADVANCE_CONFIG_REQUEST
        && type != WU_ADVANCE_CONFIG_RESPONSE
        && type != WU_SYMBOL_CONFIG_REQUEST
        && type != WU_SYMBOL_CONFIG_RESPONSE
        && type != WU_SYMBOL_CONFIG_PROPS_REQUEST
        && type != WU_SYMBOL_CONFIG_PROPS_RESPONSE
        && type != WU_CONFIG_PROPS_REQUEST
        && type != WU_CONFIG_PROPS_RESPONSE
        && type != ETF_SYMBOL_REQUEST
        && type != ETF_SYMBOL_RESPONSE
        && type != MARK_MFS_REQUEST
        && type != MARK_MFS_RESPONSE
        && type != BB_PENDING_ORDER_REQUEST
        && type != BB_PENDING_ORDER_RESPONSE
        && type != DONT_KNOW_TRADE
        && type != BB_FIX_LOG_MESSAGE
        && type != BB_FIX_LOG_REQUEST
        && type != BB_FIX_LOG_RESPONSE
        && type != BB_MANUAL_CONF_REQUEST
        && type != BB_ORIGINAL_ORDER_REQUEST
        && type != BB_ORIGINAL_ORDER_RESPONSE
        && type != CONSOLIDATE_WATCH_REQUEST
        && type != CONSOLIDATE_WATCH_RESPONSE
        

    )
    {

      // The exception is unchecked, so constructors and callers need no throws clause, and it
      // propagates out of whichever subclass constructor passed the bad code.
      throw new IllegalArgumentException(INVALID_TYPE);
    }
    // Reached only when the code matched one of the listed entries.
    this.messageType = type;
  }

  /** Sets the time stamp of this Message object **/
  public void setTimeStamp(Date timeStamp)
  {
    // Keeps the caller's Date object itself, so later changes to that Date also change this
    // message's timestamp.
    this.timeStamp = timeStamp;
  }

  /** Returns the time stamp of this Message object **/
  public Date getTimeStamp()
  {
    // Returns the stored reference, so a caller that mutates the result alters this message's
    // timestamp.
    return timeStamp;
  }

  /** Returns the messageType of this Message object **/
  public int getType()
  {
    // Returns whatever the last successful setType stored, unless a subclass writes the protected
    // messageType field directly.
    return messageType;
  }

  protected void setCompress(boolean com)
  {
    // Protected, so only subclasses and classes in this package can change the flag.
    compress = com;
  }

  public boolean getCompress()
  {
    // Reports the flag as it stands at the time of the call.
    return compress;
  }
  public void setStExCode(String stExCode)
  {
    // Stored as given with no checks, and passing null clears it.
    this.stExCode = stExCode;
  }
  public String getStExCode()
  {
    return this.stExCode;
  }
  public String toXML()
  {
    // Subclasses override this to render their own fields. The base version includes neither
    // messageType nor timeStamp, and neither subclass shown here adds them.
    return "";
  }

  /**
   * Escapes the characters that may not stand as they are in XML element text; null stays null.
   */
  static String escapeXml(String s)
  {
    if (s == null)
    {
      return null;
    }
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
