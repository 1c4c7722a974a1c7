/*
 * Holds the terminal's process-wide state as public static fields. These cover login and user
 * settings, connection links and queues, reference-data vectors, cached server responses and
 * feature flags, all written by other code and read everywhere. The helper methods compute price
 * percentages and circuit limits from a Security and its market entry in marketsData. They also
 * report server time, classify the user and client from userType and systemClient, and choose
 * which TCP link an outgoing message uses. isServerConnected and getServerLink share one routing
 * rule: when ipWebServicePath is set and the default link is not requested, the client code maps
 * through clientLinks to a key of msLinks; otherwise the single tradeLink is used.
 */
package pk.com.obbemex.tradingterminal.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.Timer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;

import pk.com.obbemex.messages.BypassPasswordResponse;
import pk.com.obbemex.messages.CashWithdrawlResponse;
import pk.com.obbemex.messages.ChangePasswordResponse;
import pk.com.obbemex.messages.ChangePinCodeResponse;
import pk.com.obbemex.messages.ChangeSecondLevelPasswordResponse;
import pk.com.obbemex.messages.ForgetPasswordResponse;
import pk.com.obbemex.messages.ForgetPinResponse;
import pk.com.obbemex.messages.MarketData;
import pk.com.obbemex.messages.Message;
import pk.com.obbemex.messages.PaymentResponse;
import pk.com.obbemex.messages.ProgramsData;
import pk.com.obbemex.messages.SquareUpStdPositionResponse;
import pk.com.obbemex.messages.TopSymbolData;
import pk.com.obbemex.messages.TransferCashResponse;
import pk.com.obbemex.messages.Vwap;
import pk.com.obbemex.messages.WatchlistData;
import pk.com.obbemex.tradingterminal.core.db.ClientCode;
import pk.com.obbemex.tradingterminal.core.db.Security;
import pk.com.obbemex.tradingterminal.core.db.Watchlist;
import pk.com.obbemex.tradingterminal.core.internal.AccessSourceProvider;
import pk.com.obbemex.tradingterminal.core.internal.FeedSubscriptionHandler;
import pk.com.obbemex.tradingterminal.core.link.LinkInterface;
import pk.com.obbemex.tradingterminal.core.link.TCPLink;
import pk.com.obbemex.tradingterminal.core.link.TCPSupportLink;
import pk.com.obbemex.tradingterminal.core.link.UDPFeedLink;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;
import pk.com.obbemex.tradingterminal.core.util.ProductNames;
import pk.com.obbemex.util.Clock;
import pk.com.obbemex.util.TradingStregy;

public class Resources {
    
    /** Platform info */
    public static final boolean IS_WINDOWS = "win32".equals(SWT.getPlatform()); //$NON-NLS-1$
    public static final boolean IS_LINUX = "gtk".equals(SWT.getPlatform()); //$NON-NLS-1$
    /**
     * Mac is matched on either SWT platform name, so both the older and newer SWT ports count.
     */
    public static final boolean IS_MAC = "carbon".equals(SWT.getPlatform()) || "cocoa".equals(SWT.getPlatform()); //$NON-NLS-1$ //$NON-NLS-2$
    
	static Log log = LogFactory.getLog(Resources.class.getName());
	
	// type of the logged in user
	public static int userType = -1;
	/**
	 * Starts at -1; isGhanaClient and expiryDateAllowed compare it against fixed codes, so until
	 * it is set both return false.
	 */
	public static int systemClient=-1;
	public static int idleInterval = 0;
	public static Date systemDate=null;
	// login parameters
	public static String userId = "";
	public static String pinCode = "!@#$";
	public static boolean changePincode=false;
	public static boolean enableGTC=false;
	public static String traderId = "";
	public static String clientId = "";
	public static String memberId = "";
	public static boolean traderMemberOption = false;
	public static String memberIdentificationId = "";
	public static String server = "";
	public static String regMarketCode = "";
	public static String payReqMsgText = "";
	// FILE parameters
	public static String feedDumpFile = null;
	public static String pendingOrdersFile = null;
	public static String ordersSummaryFile = null;
	public static String transListFile = null;
	// File Server parameters
	public static boolean fileLink = false;
	public static String filePath = null;
	// client info
	public static boolean tcpLink = false;
	public static boolean loginStatus = false;
	public static String loginRejReason = "";
	public static boolean traderReportsOption = false;
	public static String clientAccCode = "";
	public static String clientAccTitle = "";
	public static String defaultStExCode = "";
	public static String ncelStEx = "NCEL";
	public static String applicationTitle = "";
	public static boolean feedRunning = false;
	/** flag to tell ui that received refernce data */
	public static boolean refDataComplete = false;	
	public static boolean logoutStatus = false;
	// Flags for showing options on toobar/menu
	public static boolean buyOrderOption = false;
	public static boolean sellOrderOption = false;
	public static boolean modifyOrderOption = false;
	public static boolean cancelOrderOption = false;
	
	public static boolean shortSellAllow = false;
	
	/** flag to indicate whether we have to display MBO data with MBP */
	public static boolean mboAllow = true;
	public static boolean mbpAllow = true;
	
	public static boolean kseAnnouncement = true;
	
	public static boolean isReconnecting = false;
	
	// Level2 Packet
	public static String feedServerIP = "localhost";
	public static String feedServerPort = "8998";
	public static boolean level2feed = false;
	public static String level2feedIP = "";
	public static String level2feedPort = "";	
	public static boolean localFeedOption = false;
	public static String udpPorts[] = new String[0];
	public static String udpPortsParsers[] = new String[0];
	public static UDPFeedLink udpFeedLink [] = new UDPFeedLink[0];
	public static boolean udpLinkConnected = false;
	public static String supportServerIP="localhost";
	public static String supportServerPort= "7890";
	
	public static ClientCode supportServerMessage = new ClientCode();
	
	public static String dashboardTemplateStr;
	public static String configFile = "/config/terminal.ini";
	
	// Provider name
	public static String obbemexTradingProvider= "pk.com.obbemex.tradingterminal.kseServer.kseTradingProvider";
	
	// Links
	public static TCPLink tradeLink = null;
	public static LinkInterface feedLink = null;
	public static LinkInterface level2feedLink = null;
	public static TCPSupportLink supportLink = null;
	
	public static FIFOQueue tradeQueue = null;
	public static FIFOQueue feedQueue = null;
	public static FIFOQueue MBOQueue = null;
	
	/**
	 * Keyed by the values held in clientLinks. It is null until assigned and must be set before
	 * isServerConnected, getServerLink or sendToAllMS take the per-client path, since they read it
	 * without a null check.
	 */
	public static HashMap<String,TCPLink> msLinks = null;
	/**
	 * Maps a client code to an msLinks key; a client missing here yields a null lookup result.
	 */
	public static Hashtable<String,String> clientLinks = null;
	
	public static int connectionCount = 0;
	public static boolean loginRejected = false;
	
	// Reference Data
	public static Vector exchangeCodes = null;
	public static Vector exchangeNames = null;
	/**
	 * Looked up by Security.getMarket() and cast to MarketData in the limit helpers; a null map or
	 * an entry of another type is swallowed there and the default 5 percent band is used.
	 */
	public static Hashtable marketsData = null;
	/**
	 * Parallel lists in the same way as the exchange vectors: a market name's index in marketTypes
	 * selects its code in marketTypeCodes.
	 */
	public static Vector marketTypeCodes = null;
	public static Vector marketTypes = null;
	public static Vector clearingTypeCodes = null;
	public static Vector clearingTypes = null;	
	public static Vector orderTypeCodes = null;	
	public static Vector orderTypes = null;	
	public static Vector orderPropertyCodes = null;
	public static Vector orderProperties = null;	
	
	public static TopSymbolData[] marketSummary = null;	
	public static ProgramsData[] progResponse = null;	
	
	public static WatchlistData sysWatch = null;
	public static Watchlist MyWatch = null;
	public static WatchlistData sectorWatch = null;
	public static List<String> sectorKeys = new ArrayList<String>();
	public static IWorkbenchWindowConfigurer configurer = null;
	public static IStatusLineManager statusManager = null;
	public static AccessSourceProvider accessControl = null;
	public static List<String> trnCode = new ArrayList<String>();
	
	// set to track the profiling
	public static HashSet<String> profilingSet = new HashSet<String>();
	
	// map to track profiling count
	public static Map<String, Integer> profilingCountMap  = new HashMap<String, Integer>();
	
	// login response variables
	public static String timeZone ;
	public static String userName;
	public static String password;
	public static boolean isDefaultCurrency;
	public static Currency getParentCurrency;
	public static int pinCodeLength = 4;
	public static boolean pinCodeOption = true;
	public static ChangePasswordResponse respChangePassword;
	public static ChangeSecondLevelPasswordResponse respChangeSecondLevelPassword;
	public static SquareUpStdPositionResponse respSquareUpStdPositionResponse;
	public static ForgetPasswordResponse respForgotPasswordResponse;
	public static ForgetPinResponse respForgotPinResponse;
	public static ChangePinCodeResponse respChangePinCode;
	public static BypassPasswordResponse respBypassPwd;
	public static PaymentResponse respPayemnt;
	public static TransferCashResponse respCashTransffer;
	public static CashWithdrawlResponse respCashWithdrawal;
	public static Date serverDate = new Date();
	/**
	 * Set only through setServerTime; while it is null, getServerTime falls back to local time.
	 */
	private static Clock serverTime = null;
	public static String eclipseVersion = "";
	public static String smsWebServicePath  = "";
	public static String ipWebServicePath = "";
	public static String ipfileUploadPath = "";
	public static String registrationWebServicePath  = "";
	public static String autoUpdateUrl;
	public static boolean ignoreAutoUpdateUrl;
	public static boolean orderConfRecieved = true;
	public static Timer timer;
	public static boolean lockDialogOpened;
	public static Vector branchData;
	public static Vector clientGroups;
	public static String finDataUserName = "";
	public static String finDataPassword = "";
	public static String finDataIP = "";
	public static String finDataClient = "";
	public static String finDataUrl = "";
	public static String fileUploadTokens = "";
	public static Map<String, String> linksMenuLevel1 = new HashMap<String, String>();
	public static Map<String, String> linksMenuLevel2 = new HashMap<String, String>();
	public static Map<String, String> linksURL = new HashMap<String, String>();
	public static Map<String, String> faqMenuLevel1 = new HashMap<String, String>();
	public static Map<String, String> faqMenuLevel2 = new HashMap<String, String>();
	public static String secondLevelPassword = "";
	public static Boolean generateSecondLevelPassword;
	public static Boolean showSecondLevelPassword;
	public static boolean secondLevelPasswordVerified;
	public static Object lock = new Object();
	public static boolean secondLevelAuthorisezed;
	public static boolean isVirtualServer = false;
	public static int secondPwdCount = 0;
	public static boolean isForcefullyUpdateEclipse;
	public static boolean checkWatchType=false;
	public static int maxReportDaysLimit=0;
	
	public static String curMboMbpMsg="";	// holds the current info regarding the MBO and MBP messages statuses
	
	public static boolean isLevelINettyEnabled=false;	
	public static boolean isLevelIINettyEnabled=false;
	
	public static boolean isLevelIMQTTEnabled=false;
	public static boolean isLevelIIMQTTEnabled=false;
	public static boolean isMapDbEnabled=true;
	public static boolean isProfilingEnabled=false;
	
	public static boolean isBloombergEnabled=false;
	public static boolean addBBInMenu=false;
	
	public static boolean isDevelopment=false;
	
	
	/**
	 * Fixed product selector. With FOUNDATION, the limit helpers return the limits stored on the
	 * security, and isClientType accepts userType 6.
	 */
	public static final ProductNames PRODUCT_NAME = ProductNames.FOUNDATION;
	
	/**
	 * Maps
	 */
	public static Map<Integer, Integer> volumeMap = new HashMap<Integer, Integer>();
	public static Map<Integer, Integer> executedCVolumeMap = new HashMap<Integer, Integer>();
	
	/**
	 * Bloomberg Algo Simulated Order class
	 */
	public static TradingStregy comboBBAlgoAction;	
	
	public static final String ERROR_SENDING_MSG = "Error in sending message";
	public static final String ERROR_CONNECTION_TITLE = "Connection Error";
	public static final String ERROR_CONNECTION_MSG = "You seem to be disconnected from the server";
	
	/**
	 * Set of news provider back urls to be ignored
	 */
	public static Set<String> IGNORE_NEWS_PROVIDER_URL_SET = new HashSet<String>();
	
	public static HashMap<String, Vwap> vWapMap = new HashMap<String,Vwap>();
	
	/**
	 * Feed subscription Handler
	 */
	public static FeedSubscriptionHandler FEED_SUB_HANDLER = null;
	
	/**
	 * Change percentage calculation
	 * Change / (Current - Change)
	 * 
	 * @param current
	 * @param change
	 * @return
	 */
	public static double getChangePercentage(double current, double change) {
		
		// Returns a fraction, not a percent: current 110 with change 10 gives open 100 and a
		// result of 0.1.
		double open = current - change;
		
		// Avoids division by zero, and also returns 0 whenever current is 0, even if open is not.
		if((current == 0) || ( open == 0)) {
			return 0.0;
		}
		
		return (change/open);
	}
	
	/**
	 * High percentage calculation
	 * Last / (Last - High)
	 * 
	 * @param last
	 * @param high
	 * @return
	 */
	public static double getHighPercentage(double last, double high) {
		
		// Divides last by its distance from high: last 90 with high 100 gives open -10 and a
		// result of -9.0; last equal to high returns 0.
		double open = last - high;
		
		if((last == 0) || ( open == 0)) {
			return 0.0;
		}
		
		return (last/open);
	}
	
	/**
	 * Low percentage calculation
	 * Last / (Last - Low)
	 * 
	 * @param last
	 * @param low
	 * @return
	 */
	public static double getLowPercentage(double last, double low) {
		
		// last 110 with low 100 gives 110 / 10 = 11.0; last equal to low returns 0 instead of
		// dividing by zero.
		double open = last - low;
		
		if((last == 0) || ( open == 0)) {
			return 0.0;
		}
		
		return (last/open);
	}
	
	
	/**
	 * Get upper limit of any security, please use this method for getting upper limit
	 * @param security
	 * @return double
	 * 
	 */
	public static double getUpperlimit(Security security) {
		
		// getClose() returns a boxed value, hence the null test before unboxing; a null security
		// or a zero or null close returns 0.
		if(security != null && security.getClose() != null && security.getClose() != 0.0d)
		{
			MarketData data = null;
			
			// A null marketsData or a non-MarketData entry throws here and is ignored, leaving
			// data null so the 5 percent default applies.
			try {
				data = (MarketData)marketsData.get(security.getMarket());
			} catch(Exception e) {
				//ignore
			}			
			double last = security.getClose();
			double upper  = 0;
			// Closes up to 20 get a flat band of 1, so close 15 gives 16. Above that the market's
			// percentage is used, e.g. close 200 with upper limit 7.5 gives 215; without market
			// data, close 200 gives 210.
			if ( (last > 0) && (last <= 20) )
			{
				upper =  last + 1;
			} else if (data != null) {
				upper =  last + ((last * data.getUpperLimit()) / 100);
			} else {
				upper =  last + ((last * 5) / 100);
			}
			
			// The computed band is returned only for ELIXIR; every other product returns
			// security.getUpperLimit() instead.
			if(PRODUCT_NAME == ProductNames.ELIXIR) {
				return upper;
			} else {
				return security.getUpperLimit();
			}
		}
		return 0.0d;
	}
	
	/**
	 * @param d
	 *            (Double Value ,without formatting)
	 * @return d (formated to 2 decimal places )
	 * 
	 */

	public static double trim(double d) {
		  // Keeps two decimals, rounding toward negative infinity: 3.789 becomes 3.78 and -3.781
		  // becomes -3.79. Values below 1 format without a leading zero, e.g. ".50", which Double
		  // still parses.
		  DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
		  df.setRoundingMode(RoundingMode.FLOOR);
		  return new Double(df.format(d));
	}
	
	
	public static double getLowerLimit(Security sec)
	{
		MarketData data = null;
		
		// Returns 0 for a null security, a null close or a close at or below 1.
		if(sec == null || sec.getClose() == null || sec.getClose() <= 1) {
			return 0;
		}
		
		try {
			data = (MarketData)marketsData.get(sec.getMarket());
		} catch(Exception e) {
			//ignore
		}	

		double last = sec.getClose();
		double lower = 0;
		// Closes above 1 and up to 20 return close minus 1 directly for ELIXIR, without the .005
		// adjustment: close 15 gives 14. Other products get sec.getLowerLimit().
		if (last <= 20) {
			return PRODUCT_NAME == ProductNames.ELIXIR ? last - 1 : sec.getLowerLimit();
		} else if (data != null) {
			// The float cast happens before .005 is added: close 200 with lower limit 7.5 gives
			// 185, then 185.005; without market data, close 200 gives 190.005.
			lower = (float) (last - ((last * data.getLowerLimit()) / 100));
		} else {
			lower = (float) (last - ((last * 5) / 100));
		}
		lower = lower + .005;
		// As in getUpperlimit, only ELIXIR gets the computed value; other products get
		// sec.getLowerLimit().
		if(PRODUCT_NAME == ProductNames.ELIXIR) {
			return lower;
		} else {
			return sec.getLowerLimit();
		}
		
		
	}
	
	/**
	 * set the server time
	 * @param serverTime
	 * @return serverTime
	 */
	public static Clock setServerTime(Clock serverTime) {
		Resources.serverTime = serverTime;
		// Returns its argument so a caller can store and use the clock in one expression.
		return serverTime;
	}
	
	/**
	 * get server time
	 * @return serverTime
	 */	
	public static String getServerTime() {
		if(serverTime != null) {
			return serverTime.getTime();
		} else {			
			return "Local Time " + Utility.getCurrentDateTime();
		}
	}
	
	
	/**
	 * getClient version
	 * @return clientVersion
	 */
	public static String getClientVersion() {
		// eclipseVersion is empty until set, giving "( Client Ver = ) ".
		return "( Client Ver = " + eclipseVersion + ") ";
	}
	
	/**
	 * Returns true if the client is from ghana
	 * @return
	 */
	public static boolean isGhanaClient() {
		// True only for the five listed systemClient codes; the initial -1 matches none of them.
		return (systemClient == 17
				|| systemClient == 11
				|| systemClient == 10
				|| systemClient == 6
				|| systemClient == 14)
				? true : false;
	}
	
	public static boolean expiryDateAllowed() {
		// Accepts a subset of the codes isGhanaClient accepts, so any client allowed expiry dates
		// also counts as a Ghana client.
		return (systemClient == 17
				|| systemClient == 11)
				? true : false;
	}
	
	public static boolean isPinCodeRequired() {
		return pinCodeOption;
	}
	
	public static boolean isClientType() {
		// userType 6 counts here for every product except ABBASI, which isClientTypeAbbasiSupport
		// covers instead; userType 5 is also accepted by isMemberTerminal.
		return (userType == 1
				|| userType == 5
				|| userType == 2
				|| (userType == 6 && PRODUCT_NAME != ProductNames.ABBASI)) ? true : false;
	}
	
	
	public static boolean isClientTypeAbbasiSupport() {
		return ( userType == 6 && PRODUCT_NAME == ProductNames.ABBASI) ? true : false;
	}
	
	
	public static boolean isMemberTerminal() {
		// Requires both a matching userType and traderMemberOption; the type alone is not enough.
		return ((userType == 3 || userType == 5) 
				&& traderMemberOption) ? true : false;
	}
	
	
	public static boolean isDTSServer() {
		// A non-blank ipWebServicePath switches link routing to the per-client msLinks map; a null
		// or whitespace-only value keeps the single tradeLink.
		if(ipWebServicePath != null && !ipWebServicePath.trim().equals("")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Reports whether a message for clientCode can be sent and opens a MessageDialog on each
	 * failing path, so callers are expected to be on the SWT UI thread.
	 */
	public static boolean isServerConnected(String clientCode, boolean checkClientCode, boolean defaultLink) {
		
		log.debug("isServerConnected " + clientCode + " checkClient=" + checkClientCode + " , defaultLnk=" + defaultLink);
		
		// Being disconnected or not logged in also closes all sockets through
		// CorePlugin.closeSockets(); no other failing path does that.
		if ((tcpLink == false) || (loginStatus == false)) {
			MessageDialog.openError(null, "Connection Error",
					"You seem to be disconnected from the server. " +
					"\n Please re-connect again from the file menu.");
			CorePlugin.closeSockets();
			return false;
		}
		
		// A blank client code is rejected only when checkClientCode is set.
		if(checkClientCode && (clientCode == null || clientCode.trim().length() == 0)) {
			MessageDialog.openError(null, "Invalid Parameters", "Please enter client code.");
			return false;
		}
		
		// Non-DTS servers, or an explicit default-link request, rely only on the shared flags, and
		// tcpLink is already known to be true here because the first check returned otherwise.
		if(!isDTSServer() || defaultLink) {
			if(!defaultLink && checkClientCode) {
				return tcpLink;
			}
			
			if (tcpLink == true && loginStatus == true) {
				return true;
			}
			
			MessageDialog.openError(null, "Connection Error"
					, "You seem to be disconnected from the server. " +
					"\n Please re-connect again from the file menu.");
			return false;		
		} else {
			// Per-client routing: clientCode maps through clientLinks to an msLinks key, and that
			// link must exist and be connected while the user is logged in. Both maps must be
			// non-null on this path.
			if(clientCode != null && msLinks.containsKey(clientLinks.get(clientCode))) {
				TCPLink link = (TCPLink)msLinks.get(clientLinks.get(clientCode));
				if(link != null && link.isConnected() && loginStatus == true) {
					return true;
				} else {
					MessageDialog.openError(null, "Connection Error", 
							"You seem to be disconnected from the server. " +
								"\n Please re-connect again from the file menu.");
				}
			} else {
				MessageDialog.openError(null, "Connection Error", 
						"MS Link not available for the client : " + clientCode);
			}
		}
		
		return false;
	}
	
	/**
	 * Picks the link to write to without showing dialogs. Every path that finds no usable
	 * per-client link returns tradeLink, even when it is disconnected, which is why
	 * TradingProvider calls isServerConnected first.
	 */
	public static TCPLink getServerLink(String clientCode, boolean checkClientCode, boolean defaultLink) {
		
		log.debug("getServerLink " + clientCode + " checkClient=" + checkClientCode + " , defaultLnk=" + defaultLink);
		
		// An empty client code is only logged; routing continues and the clientLinks lookup then
		// uses that code when it is not null.
		if(checkClientCode && (clientCode == null || clientCode.trim().length() == 0)) {
			log.error("Empty/Null client Code = " + clientCode);
		}
		
		if(isDTSServer() && !defaultLink) {
			log.debug("DTS server ");			
			if(clientCode != null && msLinks.containsKey(clientLinks.get(clientCode))) {
				TCPLink link = (TCPLink)msLinks.get(clientLinks.get(clientCode));
				if(link != null && link.isConnected() && loginStatus == true) {
					log.debug("Link found for " + clientCode);
					return link;
				} else {
					log.error("");
				}
			} else {
				log.debug("MS Link not available for the client : " + clientCode);
			}
		}
		// Both branches end by returning tradeLink; the check only decides whether an error is
		// logged.
		if(defaultLink || !checkClientCode) {
			if (tcpLink == true && loginStatus == true) {
				return tradeLink;
			} else {
				log.error("TCP link not available/not logged in for normal servers");
			}
		}
		
		log.debug("Get Default link " + tradeLink);
		return tradeLink;
	}
	
	/**
	 * Broadcasts msg to every msLinks entry and returns true if at least one write reported
	 * success. Null or disconnected links are logged and skipped; an empty map returns false.
	 */
	public static boolean sendToAllMS(Message msg) {
		
		boolean sent = false;
		
		Iterator<TCPLink> iter = msLinks.values().iterator();
		while(iter.hasNext()) {
			TCPLink link = iter.next();
			boolean res = false;
			if(link != null && link.isConnected()) {
				log.info(" Sending to MS : " + link.getName());
				res = link.writeData(msg);
				// The result is OR-ed after the write, so every connected link is still written
				// after one succeeds.
				sent = (sent || res);
			} else {
				log.error("Unable to send msg = " + msg + "  on link " + link);
			}
		}
		return sent;
	}
}
