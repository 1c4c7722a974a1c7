package pk.com.obbemex.messages;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * This message is sent back to the client in response to his login request. 
 * This message includes information about the user (or in some cases about the 
 * user's client if the login ID is that of an operator or trader).
 * <p>
 * <b>Technical information</b><br>
 * <em>Type</em> : 101<br>
 * <em>Destinations</em> : Client
 */
public class LoginConfirmation extends Message {
	// Variables used in Serialization
	private static final long serialVersionUID = 100026L;
	
	/**
	 * This symbolic constant represents the value of the <b>Action</b> field 
	 * in the message when the system allows the login.
	 */
	public static final int ACCEPT	= 0;
	
	/**
	 * This symbolic constant represents the value of the <b>Action</b> field 
	 * in the message when the system rejects the login.
	 */
	public static final int REJECT	= 1;
	
	/**
	 * This symbolic constant represents the value of the <b>User Type</b> field 
	 * in the message which indicates that the user is an administrator.
	 */
	public static final int ADMIN	= 0;
	/**
	 * This symbolic constant represents the value of the <b>User Type</b> field 
	 * in the message which indicates that the user is a client.
	 */
	public static final int CLIENT	= 1;
	/**
	 * This symbolic constant represents the value of the <b>User Type</b> field 
	 * in the message which indicates that the user is a subscriber.
	 */
	public static final int SUBSCRIBER	= 2;
	/**
	 * This symbolic constant represents the value of the <b>User Type</b> field 
	 * in the message which indicates that the user is a trader.
	 */
	public static final int TRADER	= 3;
	/**
	 * This symbolic constant represents the value of the <b>User Type</b> field 
	 * in the message which indicates that the user is signing in.
	 */
	public static final int SIGNING_IN	= 4;
	/**
	 * This symbolic constant represents the value of the <b>User Type</b> field 
	 * in the message which indicates that the user is a member.
	 */
	public static final int MEMBER	= 5;

        /**
	 * This symbolic constant represents the value of the <b>User Type</b> field 
	 * in the message which indicates that the user is a support type.
	 */
        public static final int SUPPORT = 6;

        /**
	 * This symbolic constant represents the value of the <b>User Type</b> field 
	 * in the message which indicates that the user is a LNP type.
	 */
        public static final int LNP = 7;
        
        // User type for agents
        public static final int AGENT = 8;
        /**
         * Terminal type values are a separate set from the user type constants and reuse the
         * numbers 0 to 5. setTerminalType stores any int without checking it against them. These
         * fields are not final, so an assignment anywhere changes them for every user of the
         * class.
         */
        public static int ECLIPSE_TERMINAL = 0;
        public static int OLD_TERMINAL = 1;
        public static int OTHERS = 2;

        public static int MOBILE = 3;
        public static int ANDROID_MOBILE = 4;
        public static int IOS_MOBILE = 5;
	
	
	// String versions of field variables;
	public static final String userTypes[] = {"ADMIN", "CLIENT", "SUBSCRIBER", "TRADER", "SIGNING IN", "MEMBER","SUPPORT", "LNP","AGENT"};

	/**
	 * Indexed by terminal type value, so appTypes[ANDROID_MOBILE] is "ANDROID_MOBILE". The order
	 * must follow the constants above.
	 */
	public static final String appTypes[] = {"Eclipse Terminal", "Old Terminal", "Others", "MOBILE", "ANDROID_MOBILE", "IOS_MOBILE"};

    /**
     * No constructor sets this flag, so it is false unless setVirtualServer is called.
     */
    protected boolean virtualServer = false;

    public boolean isShowSecondLevelPassword() {
		return showSecondLevelPassword;
	}

	public void setShowSecondLevelPassword(boolean showSecondLevelPassword) {
		this.showSecondLevelPassword = showSecondLevelPassword;
	}
	/**
	 * No constructor sets this list, so it stays null until setTrnCodes is called.
	 */
	private ArrayList trnCodes;
	protected int action;
	protected int userType;
	protected String userId;
	protected String client;
	protected String trader;
	protected String member;
	protected String remarks;
	protected String feedIP;
	protected String feedPort;
	protected String regularMarketCode;
	protected String oddLotMarketCode;
	protected String serverCode;
	protected String applicationTitle;
	protected Date systemDate;
	protected int systemClient;
	protected int inactiveTimeout;

	protected String payReqMsgText ;
	protected boolean modifyOrderOption ;
	protected boolean traderReportsOption;
	protected String msPorts;
	protected boolean masterTrader;
	protected String branch;
	protected boolean branchMasterTrader;
	protected String clientAccCode;
	protected String clientAccTitle;
	protected boolean mobileApplicable;
	protected boolean changePwd;
	protected boolean mktViewMultiplePages;
	protected boolean useColumnSorting;
	protected boolean traderMemberOption ;
	protected boolean showServerClock;
	protected String applicableStockExchanges;
	protected boolean mobileAdvEnabled;
	protected int mobileAdvCounter;
	protected String mobileAdvLink;
	protected String mobileAppVersion;
	protected String mobileAppUpdateLink;
	protected Vector branchesVector;
	protected boolean level2FeedEnabled;
	protected String subLevel2feedIP;
	protected String subLevel2feedPort;
	protected String supportServerIP;
	protected String supportServerPort;
	protected String webNewsPageUrl;
	protected String memberIdentificationID;
	
	private String defaultStockExchange;
	
	private String pinCode;
	private String eclipseVersion;
	private String autoUpdateUrl;
	
	private int terminalType;
	
	 private boolean forcefullyUpdateEclipse;
	
	 private boolean pinCodeOption;
	 private boolean changePinCode;
	 private boolean generateSecondLevelPassword;
	 private String secondLevelPassword;
	 private boolean showSecondLevelPassword;
	 
	 private boolean feedProfilingEnable;
	 private String profilingPort,profilingLevel2Port;
	 
	 private String finDataUserName, finDataPassword, finDataIp, finDataClient,finDataUrl;
	 private String paymentReceiptApiURL;
	 private String chequeDepositURL;
	 
	 public static final String TAG_action = "ACT";
	 public static final String TAG_userType = "UTY";
	 public static final String TAG_userId = "UID";
	 public static final String TAG_client = "CLI";
	 public static final String TAG_trader = "TRD";
	 public static final String TAG_member = "MEM";
	 public static final String TAG_remarks = "REM";
	 public static final String TAG_feedIP = "FIP";
	 public static final String TAG_fileUploadIp = "FUIP";
	 public static final String TAG_feedPort = "FPR";
	 public static final String TAG_regularMarketCode = "RMC";
	 public static final String TAG_oddLotMarketCode = "OMC";
	 public static final String TAG_serverCode = "SCD";
	 public static final String TAG_applicationTitle = "APT";
	 public static final String TAG_systemDate = "SDT";
	 public static final String TAG_systemClient = "SCL";
	 public static final String TAG_inactiveTimeout = "INT";
	 public static final String TAG_payReqMsgText = "PRM";
	 public static final String TAG_modifyOrderOption = "MOO";
	 public static final String TAG_traderReportsOption= "TRO";
	 public static final String TAG_msPorts = "MSP";
	 public static final String TAG_masterTrader = "MTR";
	 public static final String TAG_clientAccCode = "CAC";
	 public static final String TAG_clientAccTitle = "CAT";
	 public static final String TAG_paswd_Expire = "PWD";
	 public static final String TAG_mktViewPages = "PGS";
	 public static final String TAG_columnSorting = "SRT";
	 public static final String TAG_applicableStock = "AEX";
	 public static final String TAG_mobileAdvEnabled = "MAE";
	 public static final String TAG_mobileAdvCounter = "MAC";
	 public static final String TAG_mobileAdvLink = "MAL";
	 public static final String TAG_level2FeedEnabled = "LFE";
	 public static final String TAG_sublevel2feedIP = "SLI";
	 public static final String TAG_sublevel2feedPort = "SLP";
	 public static final String TAG_memberIdentificationID = "MID";
	 
	 public static final String TAG_defaultStockExchange = "DEX";
	 
	 public static final String TAG_pinCode = "UPC";
	 
	 public static final String TAG_eclipseVersion = "ECV";
	 public static final String TAG_autoUpdateUrl = "AUU";
	 public static final String TAG_terminalType = "TTY";
	/**
	 * Constructor with all parameters.
	 * @param userId User identification.
	 * @param client User's client code
	 * @param trader User's trader code
	 * @param member User's member code
	 * @param userType User's user type. It can be any of the User Type constant
	 * 	contained in this class
	 * @param action Action type. It can be any of the Action Type constant
	 * 	contained in this class
	 * @param remarks Remarks about the action.
	 * @param feedIP IP of the feed.
	 * @param feedPort Port for the feed.
	 * @param regularMarketCode Regular lot market code for the
	 * 	application.
	 * @param oddLotMarket Odd lot market code for the
	 * 	application.
	 * @param serverCode User's server code.
	 * @param sysDate System Date on server.
	 * @param systemClient System client code.
	 * @param timeout Login timeout period
	 */
	public LoginConfirmation(String userId, String client,
		String trader, String member, int userType, int action, String remarks,
		String feedIP, String feedPort, String regularMarketCode,
		String serverCode, String title, Date sysDate, int systemClient, int 
		timeout, String payMsgText, boolean orderOption, boolean reportsOption, 
		String msPorts, String branch, String clientAccCode, 
		String clientAccTitle, boolean masterTrader, 
		boolean branchMasterTrader, boolean mobileApplicable, String oddLotMarket
		,boolean changePwd, boolean mktPages, boolean sorting, 
		boolean traderMemberOption, boolean showServerClock,
		String applicableStockExchanges, String mobileAdvLink, boolean mobileAdvEnabled, 
		int mobileAdvCounter, String mobileAppVersion, String mobileAppUpdateLink, 
		boolean lvlFeedEnabled, String subFeedIP, String subFeedPort, String supportIP, 
		String supportPort, String webNewsPageUrl, String memberIdentificationID,
		String defaultStockExchange, String pinCode, String eclipseVersion, int terminalType) {
			
		// message number of the login confirmation
		super(101);

		// The setters for user type and action may ignore their argument, in which case those
		// fields stay 0. Fields that are not parameters here keep their Java defaults until their
		// own setters are called: null for trnCodes, branchesVector, autoUpdateUrl and the finData
		// strings, and false for the PIN, second level password, profiling and virtualServer
		// flags.
		setUserId(userId);
		setClient(client);
		setTrader(trader);
		setMember(member);
		setUserType(userType);
		setAction(action);
		setRemarks(remarks);
		setFeedIP(feedIP);
		setFeedPort(feedPort);
		setRegularMarketCode(regularMarketCode);
		setServerCode(serverCode);
		setApplicationTitle(title);
		setSystemDate(sysDate);
		setSystemClient(systemClient);
		setInactiveTimeout(timeout);
		setPayReqMsgText(payMsgText);
		setModifyOrderOption(orderOption);
		setTraderReportsOption(reportsOption);
		setMSPorts(msPorts);
		setBranch(branch);
		setClientAccCode(clientAccCode);
		setClientAccTitle(clientAccTitle);
		setMasterTrader(masterTrader);
		setBranchMasterTrader(branchMasterTrader);
		setMobileApplicable(mobileApplicable);
		setOddLOtMarketCode(oddLotMarket);
		setChangePwd(changePwd);
		setMktViewPages(mktPages);
		setColumnSorting(sorting);
		setTraderMemberOption(traderMemberOption);
		setShowServerClock(showServerClock);
		setApplicableStockExchanges(applicableStockExchanges);
		setMobileAdvLink(mobileAdvLink);
		setMobileAppVersion(mobileAppVersion);
		setMobileAppUpdateLink(mobileAppUpdateLink);
		setMobileAdvEnabled(mobileAdvEnabled);
		setMobileAdvCounter(mobileAdvCounter);
		setLevel2FeedEnabled(lvlFeedEnabled);
		setSubLevel2FeedIP(subFeedIP);
		setSubLevel2FeedPort(subFeedPort);
		setSupportServerIP(supportIP);
		setSupportServerPort(supportPort);
		setWebNewsPageUrl(webNewsPageUrl);
		setMemberIdentificationID(memberIdentificationID);
		setDefaultStockExchange(defaultStockExchange);
		setPinCode(pinCode);
		setEclipseVersion(eclipseVersion);
		setTerminalType(terminalType);
		
		
	}
	
	/**
	 * Takes the same parameters as the full constructor, minus the five mobile advertisement and
	 * app update values.
	 */
	public LoginConfirmation(String userId, String client,
			String trader, String member, int userType, int action, String remarks,
			String feedIP, String feedPort, String regularMarketCode,
			String serverCode, String title, Date sysDate, int systemClient, int 
			timeout, String payMsgText, boolean orderOption, boolean reportsOption, 
			String msPorts, String branch, String clientAccCode, 
			String clientAccTitle, boolean masterTrader, 
			boolean branchMasterTrader, boolean mobileApplicable, String oddLotMarket
			,boolean changePwd, boolean mktPages, boolean sorting, 
			boolean traderMemberOption, boolean showServerClock,
			String applicableStockExchanges, boolean lvlFeedEnabled, String subFeedIP,
			String subFeedPort, String supportIP, String supportPort, String webNewsPageUrl, String memberIdentificationID,
			String defaultStockExchange, String pinCode, String eclipseVersion, int terminalType) {
		
					// Delegates to the full constructor with an empty advertisement link,
					// advertisements disabled, a counter of 0, and an empty mobile app version and
					// update link.
					this(userId, client,  trader,  member, userType, action, remarks, feedIP, feedPort, regularMarketCode, 
							serverCode, title, sysDate, systemClient,  timeout, payMsgText, orderOption,  reportsOption, msPorts, 
							branch, clientAccCode,  clientAccTitle,  masterTrader,  branchMasterTrader,  mobileApplicable, oddLotMarket, 
							changePwd, mktPages, sorting,  traderMemberOption,  showServerClock, applicableStockExchanges,"",false, 
							0,"", "",lvlFeedEnabled, subFeedIP, subFeedPort, supportIP, supportPort, webNewsPageUrl, memberIdentificationID, 
							defaultStockExchange, pinCode, eclipseVersion, terminalType );
				
	}
	
	public LoginConfirmation(String userId, String client, String trader,
			String member, int userType, int action, String remarks,
			String feedIP, String feedPort, String regularMarketCode,
			String serverCode, String title, Date sysDate, int systemClient, int timeout, String payMsgText, boolean orderOption, boolean reportsOption,
				String msPorts, String branch, String clientAccCode, 
		                 String clientAccTitle, boolean mobileApplicable, String oddLotMarket, 
		                 boolean changePwd, boolean mktPages, boolean sorting, 
                                 boolean traderMemberOption, boolean showServerClock, String applicableStock, boolean lvlFeedEnabled, String subFeedIP, 
                                 String subFeedPort, String webNewsPageUrl, String memberIdentificationID,
                                 String defaultStockExchange, String pinCode, String eclipseVersion, int terminalType){
		
		// Delegates to the constructor above with masterTrader and branchMasterTrader false and an
		// empty support server IP and port, so the mobile defaults of that constructor apply as
		// well.
		this(userId, client, trader, member, userType, action, remarks, 
				feedIP, feedPort, regularMarketCode, serverCode, title, sysDate, systemClient, 
				 timeout, payMsgText, orderOption, reportsOption,
				 msPorts, branch, clientAccCode, clientAccTitle, false, false, mobileApplicable, oddLotMarket
				 , changePwd, mktPages, sorting, traderMemberOption, showServerClock, applicableStock, lvlFeedEnabled, 
				 subFeedIP, subFeedPort, "","", webNewsPageUrl, memberIdentificationID, defaultStockExchange, pinCode, eclipseVersion, terminalType);
	
	}

	/**
	 * Creates an empty login confirmation message.
	 */
	public LoginConfirmation() {
		// Leaves systemDate null, so setSystemDate must be called before toXML. Action and user
		// type start at 0, that is ACCEPT and ADMIN.
		super(101);
	}

	/**
	 * Sets the user's login ID.
	 * @param uid User's login ID.
	 */
	public void setUserId(String uid) {
		userId = uid;
	}
	/**
	 * Retrieves the user's login ID.
	 * @return User's login ID.
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Sets the client code associated with the user or the operator 
	 * that is being logged in.
	 * @param client Client Code for subscriber or trader.
	 */
	public void setClient(String client) {
		this.client = client;
	}
	/**
	 * Returns the client code associated with the user or the operator 
	 * that is being logged in.
	 * @return User's Client Code.
	 */
	public String getClient() {
		return client;
	}

	
    
    /**
	 * If true, then user will generate the second level password
	 * 
	 * @return true if the second level password is to be generated
	 */
	
    public boolean isGenerateSecondLevelPassword() {
		return generateSecondLevelPassword;
	}
	/**
	 * If set to true, then user will generate the second level password
	 * 
	 * @param generateSecondLevelPassword
	 *            Second level password
	 */
	public void setGenerateSecondLevelPassword(
			boolean generateSecondLevelPassword) {
		this.generateSecondLevelPassword = generateSecondLevelPassword;
	}
	/**
	 * Back end will set the second level password
	 * 
	 * @return Second level password
	 */
	public String getSecondLevelPassword() {
		return secondLevelPassword;
	}
	
	/**
	 * Back end will set the second level password
	 * 
	 * @param secondLevelPassword
	 *            Second level password
	 */
	public void setSecondLevelPassword(String secondLevelPassword) {
		this.secondLevelPassword = secondLevelPassword;
	}

	/**
	 * Sets the trader code associated with the trader that 
	 * is being logged in.
	 * @param trader Trader login ID.
	 */
	public void setTrader(String trader) {
		this.trader = trader;
	}
	/**
	 * Returns the trader code associated with the trader that 
	 * is being logged in.
	 * @return Trader's trader login ID.
	 */
	public String getTrader() {
		return trader;
	}

	/**
	 * Sets the member's/ trading desk login ID that 
	 * is being logged in.
	 * @param member member's trader login ID.
	 */
	public void setMember(String member) {
		this.member = member;
	}
	/**
	 * Returns the member's trader login ID that 
	 * is being logged in.
	 * @return Member's trader  login ID.
	 */
	public String getMember() {
		return member;
	}
	/**
	 * Sets the remarks for the login ID.
	 * @param rem Remarks for the server concerning systems 
	 * state and availability.
	 */
	public void setRemarks(String rem) {
		remarks = rem;
	}
	/**
	 * Returns the remarks for the login ID.
	 * @return Remarks for the server concerning systems 
	 * state and availability.
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * Sets the user type. Only the User Type constants ADMIN, CLIENT,
	 * SUBSCRIBER, TRADER, MEMBER, SUPPORT, LNP and AGENT are accepted.
	 * @param ut User type.
	 */
	public void setUserType(int ut) {
		// Values outside this list, including SIGNING_IN, are ignored without any error,
		// and the field keeps its previous value. On a new object that value is 0, which reads as
		// ADMIN. To accept another type, add its constant here and keep the userTypes array in
		// step, since that array is indexed by the same numbers.
		if (ut == LoginConfirmation.SUBSCRIBER 
			|| ut == LoginConfirmation.CLIENT
			|| ut == LoginConfirmation.TRADER 
			|| ut == LoginConfirmation.ADMIN
			|| ut == LoginConfirmation.MEMBER
			||ut == LoginConfirmation.SUPPORT
			||ut == LoginConfirmation.LNP
			||ut == LoginConfirmation.AGENT) {

			this.userType = ut;
		}
	}
	/**
	 * Returns the user type. It can be  any value defined
	 * as User Type constant in the class.
	 * @return User type.
	 */
	public int getUserType() {
		return userType;
	}

	/**
	 * Sets the action. It can be set to any value defined
	 * as Action constant in the class.
	 * @param act Action.
	 */
	public void setAction(int act) {
		// Any other value is ignored and the previous action stays. A new object starts at 0,
		// which is ACCEPT, so a rejection only takes effect when exactly 1 is passed.
		if (act == LoginConfirmation.ACCEPT || act == LoginConfirmation.REJECT) {
			this.action = act;
		}
	}
	/**
	 * Retrieves the action. It can be any value defined
	 * as Action constant in the class.
	 * @return Action.
	 */
	public int getAction() {
		return action;
	}

	/**
	 * Sets the IP address of the feed.
	 * @param ip IP address of the feed.
	 */
	public void setFeedIP(String ip) {
		feedIP = ip;
	}
	/**
	 * Retrieves the IP address of the feed.
	 * @return IP address of the feed.
	 */
	public String getFeedIP() {
		return feedIP;
	}

	/**
	 * Sets the feed port.
	 * @param port Feed port.
	 */
	public void setFeedPort(String port) {
		feedPort = port;
	}
	/**
	 * Retrieves the feed port.
	 * @return Feed port.
	 */
	public String getFeedPort() {
		return feedPort;
	}

	/**
	 * Sets the market code for the regular lot market.
	 * @param regCode Market code for the regular lot market.
	 */
	public void setRegularMarketCode(String regCode) {
		regularMarketCode = regCode;
	}

	/**
	 * @param odlCode Market code for the odd lot market.
	 */
	public void setOddLOtMarketCode(String odlCode) {
		oddLotMarketCode = odlCode;
	}

	/**
	 * Sets the server code of the machine to which the login request was
	 * submitted.
	 * @param server Server code of the machine to which the 
	 * login request was submitted.
	 */
	public void setServerCode(String server) {
		serverCode = server;
	}
	
	/**
	 * Sets the application title.
	 * @param title applicaiton title.
	 */
	public void setApplicationTitle(String title) {
		applicationTitle = title;
	}
	/**
	 * Retrieves the application title.
	 * @return Application title.
	 */
	public String getApplicationTitle() {
		return applicationTitle;
	}

	/**
	 * Sets the system date on the server.
	 * @param sysDate System date on the server.
	 */
	public void setSystemDate(Date sysDate) {
		// Stores a copy, so later changes to the caller's Date do not alter this message. A null
		// argument throws NullPointerException here, which means every full constructor needs a
		// non-null sysDate.
		systemDate = new Date(sysDate.getTime());
	}
	/**
	 * Retrieves the system date on the server.
	 * @return System date on the server.
	 */
	public Date getSystemDate() {
		// Returns the stored instance itself, not a copy, so changing the returned Date changes
		// the date that toXML writes.
		return systemDate;
	}

	/**
	 * Retrieves the market code for the regular lot market.
	 * @return Market code for the regular lot market.
	 */
	public String getRegularMarketCode() {
		return regularMarketCode;
	}
	/**
	 * @return Market code for the odd lot market.
	 */
	public String getoddLotMarketCode() {
		return oddLotMarketCode;
	}

	/**
	 * Retrieves the server code of the machine to which the login request 
	 * was submitted.
	 * @return Server code of the machine to which the 
	 * login request was submitted.
	 */
	public String getServerCode() {
		return serverCode;
	}

	/**
	 * Sets system client code.
	 * @param sysClient System client code.
	 */
	public void setSystemClient(int sysClient) {
		systemClient = sysClient;
	}
	/**
	 * Retrieves system client code.
	 * @return System client code.
	 */
	public int getSystemClient() {
		return systemClient;
	}

	/**
	 * Sets login timeout period.
	 * @param timeout Login timeout.
	 */
	public void setInactiveTimeout(int timeout) {
		inactiveTimeout = timeout;
	}
	/**
	 * Retrieves login timeout.
	 * @return login timeout.
	 */
	public int getInactiveTimeout() {
		return inactiveTimeout;
	}

	/**
	 * Sets payment request message for the login message
	 */
	public void setPayReqMsgText(String msgText) {
		payReqMsgText = msgText;
	}

	/**
	 * Retrieves payment request message for the login
	 * message
	 */
	public String getPayReqMsgText() {
		return payReqMsgText;
	}

	/**
	 * Sets option for enabling Modify Order facility
	 */
	public void setModifyOrderOption(boolean modifyOrder) {
		modifyOrderOption = modifyOrder;
	}

	/**
	 * Retrieves option for enabling Modify Order facility
	 */
	public boolean getModifyOrderOption() {
		return modifyOrderOption;
	}

	/**
	 * Sets option for enabling traders reports facility
	 */
	public void setTraderReportsOption(boolean traderReports) {
		traderReportsOption = traderReports;
	}

	/**
	 * Retrieves option for enabling traders reports facility
	 */
	public boolean getTraderReportsOption() {
		return traderReportsOption;
	}

        /**
	 * Sets the MS ports.
	 * @param ports MS ports.
	 */
	public void setMSPorts(String ports) {
		msPorts = ports;
	}

	/**
	 * Retrieves the MS ports.
	 * @return MS ports.
	 */
	public String getMSPorts() {
		return msPorts;
	}

	/**
	 * Sets boolean value	true: if login is allowed to master trader
	 * @param masterTrader
	 */
	public void setMasterTrader(boolean masterTrader) {
		this.masterTrader = masterTrader;
	}

	/**
	 * Retrieves boolean value	true: if login is allowed to master trader
	 * of corresponding member
	 * @return masterTrader
	 */
	public boolean getMasterTrader() {
		return masterTrader;
	}

	/**
	 * Sets boolean value	true: if login is allowed to master trader
	 * of corresponding branch
	 * @param branchMasterTrader
	 */
	public void setBranchMasterTrader(boolean branchMasterTrader) {
		this.branchMasterTrader = branchMasterTrader;
	}

	/**
	 * Retrieves boolean value	true: if login is allowed to master trader
	 * of corresponding branch
	 * @return branchMasterTrader
	 */
	public boolean getBranchMasterTrader() {
		return branchMasterTrader;
	}

	/**
	 * Sets the branch of the user.
	 * @param branch Branch.
	 */
	public void setBranch(String branch) {
		this.branch = branch;
	}

	/**
	 * Retrieves the branch of the user.
	 * @return Branch.
	 */
	public String getBranch() {
		return branch;
	}

	/**
	 * Sets Client account code corresponding to client Id
	 * @param code
	 */
	public void setClientAccCode(String code) {
		clientAccCode = code;
	}

	/**
	 * Retrieves client account code corresponding to client
	 * Id if user is client or trader
	 * @return
	 */
	public String getClientAccCode() {
		return clientAccCode;
	}

	/**
	 * Sets Client account title corresponding to client Id
	 * @param title
	 */
	public void setClientAccTitle(String title) {
		clientAccTitle = title;
	}

	/**
	 * Retrieves client account title 	corresponding to client
	 * Id if user is client or trader
	 * @return
	 */
	public String getClientAccTitle() {
		return clientAccTitle;
	}

	/**
	 * Sets Boolean value for enable or disable mobile facility
	 * @param mobileApplicable
	 */
	public void setMobileApplicable(boolean mobileApplicable) {
		this.mobileApplicable = mobileApplicable;
	}

	/**
	 * Retrieves Boolean value for enable or disable mobile facility
	 * @return true if mobile applicable
	 */
	public boolean getMobileApplicable() {
		return mobileApplicable;
	}

	/**
	 * Sets Boolean value to determine that user's password
	 * is expired or not.
	 * @param changePwd
	 */
	public void setChangePwd(boolean changePwd) {
		this.changePwd = changePwd;
	}

	/**
	 * Retrieves Boolean value to determine that user's password
	 * is expired or not.
	 * @return
	 */
	public boolean getChangePwd() {
		return changePwd;
	}

	/**
	 * Sets Boolean value to enable or disable option for 
	 * showing market T watch in multiple pages
	 * @param mktPasges
	 */
	public void setMktViewPages(boolean mktPasges) {
		this.mktViewMultiplePages = mktPasges;
	}

	/**
	 * Retrieves Boolean value to enable or disable option for 
	 * showing market T watch in multiple pages
	 * @return
	 */
	public boolean getMktViewPages() {
		return mktViewMultiplePages;
	}

	/**
	 * Sets Boolean value to enable or disable option that 
	 * market watch data sorted or not
	 * @param sorting
	 */
	public void setColumnSorting(boolean sorting) {
		this.useColumnSorting = sorting;
	}

	/**
	 * Retrieves Boolean value to enable or disable option that 
	 * market watch data sorted or not
	 * @return
	 */
	public boolean getColumnSorting() {
		return useColumnSorting;
	}
	
	
	public void setTraderMemberOption(boolean traderMemberOption) {
		this.traderMemberOption = traderMemberOption;
	}

		
	public boolean getTraderMemberOption() {
		return traderMemberOption;
	}
	
	
	
	
	public void setShowServerClock(boolean showServerClock) {
	    this.showServerClock = showServerClock;
	}
	
	
	public boolean getShowServerClock() {
	    return showServerClock;
	}
	
	
	
	
	
	public void setApplicableStockExchanges(String applicableStockExchanges) {
	    this.applicableStockExchanges = applicableStockExchanges;
	}
	
	
	public String getApplicableStockExchanges() {
	    return this.applicableStockExchanges;
	}
	
	
	public void setMobileAdvLink(String link) {
		this.mobileAdvLink = link;
	}
	
	public String getMobileAdvLink() {
		return this.mobileAdvLink;
	}
	
	public String getDefaultStockExchange() {
	    return defaultStockExchange;
	}
	
	public void setMobileAppVersion(String link) {
		this.mobileAppVersion = link;
	}
	
	public String getMobileAppVersion() {
		return this.mobileAppVersion;
	}
	
	public void setMobileAppUpdateLink(String link) {
		this.mobileAppUpdateLink = link;
	}
	
	public String getMobileAppUpdateLink() {
		return this.mobileAppUpdateLink;
	}
	
	public void setMobileAdvEnabled(boolean link) {
		this.mobileAdvEnabled = link;
	}
	
	public boolean getMobileAdvEnabled() {
		return this.mobileAdvEnabled;
	}
	
	public void setMobileAdvCounter(int link) {
		this.mobileAdvCounter = link;
	}
	
	public int getMobileAdvCounter() {
		return this.mobileAdvCounter;
	}
	
	
	/**
	 * Keeps the caller's Vector itself, so changes the caller makes afterwards show through this
	 * message.
	 */
	public void setBranchesVector(Vector brVec) {
		this.branchesVector = brVec;
	}
	
	public Vector getBranchesVector() {
		return this.branchesVector;
	}
	
	/**
	 * @param level2FeedEnabled
	 *                level 2 feed enabled
	 */
	public void setLevel2FeedEnabled(boolean level2FeedEnabled) {
		this.level2FeedEnabled = level2FeedEnabled;
	}

	/**
	 * @return level2FeedEnabled
	 */
	public boolean getLevel2FeedEnabled() {
		return level2FeedEnabled;
	}
	
	/**
	 * @param subIP
	 *                Sub level 2 feed IP 
	 */
	public void setSubLevel2FeedIP(String subIP) {
		this.subLevel2feedIP = subIP;
	}
	
	/**
	 * @return Sub level 2 feed IP
	 */
	public String getSubLevel2FeedIP() {
		return this.subLevel2feedIP;
	}
	
	/**
	 * @param subPort
	 *                Sub level 2 feed port 
	 */
	public void setSubLevel2FeedPort(String subPort) {
		this.subLevel2feedPort = subPort;
	}
	
	/**
	 * @return Sub level 2 feed port
	 */
	public String getSublevel2FeedPort() {
		return this.subLevel2feedPort;
	}
	
	/**
	 * @param ip
	 *                support server IP 
	 */
	public void setSupportServerIP(String ip) {
		this.supportServerIP = ip;
	}
	
	/**
	 * @return support server IP
	 */
	public String getSupportServerIP() {
		return this.supportServerIP;
	}
	
	/**
	 * @param port
	 *                support server port
	 */
	public void setSupportServerPort(String port) {
		this.supportServerPort = port;
	}
	
	/**
	 * @return support server port
	 */
	public String getSupportServerPort() {
		return this.supportServerPort;
	}
	
	public String getWebNewsPageUrl() {
		return webNewsPageUrl;
	}
	
	public void setWebNewsPageUrl(String webNewsPageUrl) {
		this.webNewsPageUrl = webNewsPageUrl;
	}
	
	/**
	 * @return memberIdentificationID
	 *the unique id for the member **/
	public String getMemberIdentificationID() {
		return memberIdentificationID;
	}
	
	/**
	 * @param memberIdentificationID Set the unique id for member **/
	public void setMemberIdentificationID(String memberIdentificationID) {
		this.memberIdentificationID = memberIdentificationID;
	}
	
       public void setDefaultStockExchange(String defStckExch) {
		this.defaultStockExchange = defStckExch;
	}
	


    public ArrayList getTrnCodes() {
        return trnCodes;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it are seen by getTrnCodes.
     */
    public void setTrnCodes(ArrayList trnCodes) {
        this.trnCodes = trnCodes;
    }

	
    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
        
    }
    
    public String getPinCode(){
    	return this.pinCode;
    }
    
    public void setEclipseVersion(String eclipseVersion) {
        this.eclipseVersion = eclipseVersion;        
    }
    
    public String getEclipseVersion(){
    	return this.eclipseVersion;
    }

    public void setTerminalType(int terminalType) {
    	this.terminalType = terminalType;
    }
    
    public int getTerminalType(){
    	return this.terminalType;
    }
    
    
    public void setAutoUpdateUrl(String autoUpdateUrl){
    	this.autoUpdateUrl = autoUpdateUrl;
    }
    
    public String getAutoUpdateUrl(){
    	return this.autoUpdateUrl;
    }
    
    
    public void setForcefullyUpdateEclipse(boolean forcefullyUpdateEclipse){
    	this.forcefullyUpdateEclipse = forcefullyUpdateEclipse;
    }

    public boolean isForcefullyUpdateEclipse(){
    	return this.forcefullyUpdateEclipse;
    }
    
    
    public void setPinCodeOption(boolean pinCodeOption){
    	this.pinCodeOption = pinCodeOption;
    }
    
    
    public boolean isPinCodeOption(){
    	return this.pinCodeOption;
    }

    
    public void setChangePinCode(boolean changePinCode){
    	this.changePinCode = changePinCode;
    }
    
    
    public boolean isChangePinCode(){
    	return this.changePinCode;
    }

    /**
	 * @param username the finDataUserName
	 */
	public void setFinDataUserName(String username) {
          this.finDataUserName = username;
	}
	
	public String getFinDataUserName() {
		return finDataUserName;
	}
	
	public String getPaymentReceiptApiURL() {
		return paymentReceiptApiURL;
	}
	
	public void setPaymentReceiptApiURL(String paymentReceiptApiURL) {
		this.paymentReceiptApiURL = paymentReceiptApiURL;
	}
	
	/**
	 * @param pwd the finDataPassword
	 */
	public void setFinDataPassword(String pwd) {
          this.finDataPassword = pwd;
	}
	
	public String getFinDataPassword() {
		return finDataPassword;
	}
	
	/**
	 * @param ip the finDataIp
	 */
	public void setFinDataIP(String ip) {
          this.finDataIp = ip;
	}
	
	public String getFinDataIP() {
		return finDataIp;
	}
	
	/**
	 * @param client the finDataClient
	 */
	public void setFinDataClient(String client) {
          this.finDataClient = client;
	}
	
	public String getFinDataClient() {
		return finDataClient;
	}
	
	/**
	 * @param url the finDataUrl
	 */
	public void setFinDataUrl(String url) {
          this.finDataUrl = url;
	}
	
	public String getFinDataUrl() {
		return finDataUrl;
	}
	
	public void setChequeDepositURL(String chequeDepositURL) {
		this.chequeDepositURL = chequeDepositURL;
	}

	public String getChequeDepositURL() {
		return chequeDepositURL;
	}

	public boolean isFeedProfilingEnable() {
		return feedProfilingEnable;
	}
	public void setFeedProfilingEnable(boolean feedProfilingEnable) {
		this.feedProfilingEnable = feedProfilingEnable;
	}
	public String getProfilingPort() {
		return profilingPort;
	}
	public void setProfilingPort(String profilingPort) {
		this.profilingPort = profilingPort;
	}

	public String getProfilingLevel2Port() {
		return profilingLevel2Port;
	}
	public void setProfilingLevel2Port(String profilingLevel2Port) {
		this.profilingLevel2Port = profilingLevel2Port;
	}
	public boolean isVirtualServer() {
		return virtualServer;
	}
	public void setVirtualServer(boolean virtualServer) {
		this.virtualServer = virtualServer;
	}


	/**
	 * This method builds a descriptive string based on the field contents of
	 * the current object.
	 *
	 * @return Descriptive string based on the field contents of the
	 * current object.
	 */
	public String buildMessage() {
		SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

		// Only an accepted login gets the generated text. Any other action returns remarks
		// unchanged, and that may be null.
		if (this.getAction() == LoginConfirmation.ACCEPT) {
			// String.valueOf turns a null user ID into the text null instead of throwing. The time
			// comes from the inherited getTimeStamp(), so an accepted login reads like "U1 logged
			// in at 09:30:05".
			StringBuilder message = new StringBuilder(String.valueOf(getUserId()));

			message.append(" logged in at ")
				.append(timeFormat.format(getTimeStamp()));

			return message.toString();
		}

		return remarks;
	}

	/**
	 * This method builds a descriptive string based on the field contents of
	 * the current object.
	 *
	 * @return Descriptive string representation of the current object.
	 */
	public String formatString() {
		// A rejected login with null remarks comes out as LC|null.
		StringBuilder buf = new StringBuilder("LC|");

		buf.append(buildMessage());

		return buf.toString();
	}

	/**
	 * Generates the XML representation for the data contained in the current
	 * object. String fields are put in CDATA segments.
	 *
	 * @return XML representation for the data contained in the current
	 * 		object.
	 */
	@Override
	public String toXML() {
		// A new formatter is built on each call, because SimpleDateFormat keeps mutable state and
		// a local instance is never shared between threads. Leniency only affects parsing, so it
		// does not change the text produced here.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

		dateFormat.setLenient(false);

		// Action and user type are always written first, as plain integers. An accepted client
		// login starts with <ACT>0</ACT><UTY>1</UTY>.
		StringBuffer xml =
			new StringBuffer("<Class name=\"LoginConfirmation\">"
				+ "<" + TAG_action + ">" + action + "</"	+ TAG_action 
				+ "><" + TAG_userType + ">" + userType + "</" + TAG_userType + ">");

		// Null and empty strings are treated alike: the element is left out entirely rather than
		// written empty, so a reader must take a missing tag as no value. The same rule holds for
		// every guarded string field below.
		if ((userId != null) && !userId.equals("")) {
			xml.append("<"+TAG_userId+"><![CDATA[").append(userId)
				.append("]]></"+TAG_userId+">");
		}
		
		if ((pinCode != null) && !pinCode.equals("")) {
			xml.append("<"+TAG_pinCode+"><![CDATA[").append(pinCode)
				.append("]]></"+TAG_pinCode+">");
		}

		if ((client != null) && !client.equals("")) {
			xml.append("<"+TAG_client+"><![CDATA[").append(client)
				.append("]]></"+TAG_client+">");
		}

		if ((trader != null) && !trader.equals("")) {
			xml.append("<"+TAG_trader+"><![CDATA[").append(trader)
				.append("]]></"+TAG_trader+">");
		}

		if ((member != null) && !member.equals("")) {
			xml.append("<"+ TAG_member +"><![CDATA[").append(member)
				.append("]]></") .append(TAG_member +">");
		}

		if ((remarks != null) && !remarks.equals("")) {
			xml.append("<"+ TAG_remarks +"><![CDATA[").append(remarks)
				.append("]]></") .append(TAG_remarks + ">");
		}

		if ((feedIP != null) && !feedIP.equals("")) {
			xml.append("<"+ TAG_feedIP +"><![CDATA[").append(feedIP)
				.append("]]></") .append(TAG_feedIP + ">");
		}

		// The feed port has neither the null or empty guard nor CDATA. It is always written, and a
		// null port appears as the literal text null.
		xml.append("<"+ TAG_feedPort +">").append(feedPort).append("</")
			.append(TAG_feedPort + ">");

		if ((regularMarketCode != null) && !regularMarketCode.equals("")) {
			xml.append("<"+TAG_regularMarketCode+"><![CDATA[")
				.append(regularMarketCode)
				.append("]]></") .append(TAG_regularMarketCode + ">");
		}

		if ((oddLotMarketCode != null) && !oddLotMarketCode.equals("")) {
			xml.append("<"+TAG_oddLotMarketCode+"><![CDATA[")
				.append(oddLotMarketCode)
				.append("]]></") .append(TAG_oddLotMarketCode + ">");
		}

		if ((serverCode != null) && !serverCode.equals("")) {
			xml.append("<"+ TAG_serverCode + "><![CDATA[").append(serverCode)
				.append("]]></") .append(TAG_serverCode + ">");
		}

		if ((applicationTitle != null) && !applicationTitle.equals("")) {
			xml.append("<"+ TAG_applicationTitle +"><![CDATA[")
				.append(applicationTitle)
				.append("]]></") .append(TAG_applicationTitle + ">");
		}

		// systemDate must be set before this call, because SimpleDateFormat.format throws
		// NullPointerException for a null date. An object built with the no-argument constructor
		// and never given a date would fail here. The output is 14 digits in the default time zone
		// with no separators, and a time of 14:07:09 ends the value with 140709.
		xml.append("<"+ TAG_systemDate + ">")
			.append(dateFormat.format(systemDate)).append("</")
			.append(TAG_systemDate + ">")
			.append("<"+ TAG_systemClient+">").append(systemClient)
			.append("</").append(TAG_systemClient + ">")
			.append("<"+TAG_inactiveTimeout+">").append(inactiveTimeout)
			.append("</").append(TAG_inactiveTimeout + ">");

		if ((payReqMsgText != null) && !payReqMsgText.equals("")) {
			xml.append("<"+ TAG_payReqMsgText +"><![CDATA[")
				.append(payReqMsgText)
				.append("]]></") .append(TAG_payReqMsgText + ">");
		}

		// Both options are written as the text true or false and are present whatever their value.
		xml.append("<"+ TAG_modifyOrderOption + ">")
			.append(modifyOrderOption).append("</") .append(TAG_modifyOrderOption + ">")
			.append("<"+TAG_traderReportsOption+">").append(traderReportsOption)
			.append("</") .append(TAG_traderReportsOption + ">");

		if ((msPorts != null) && !msPorts.equals("")) {
			xml.append("<"+ TAG_msPorts +"><![CDATA[").append(msPorts)
				.append("]]></") .append(TAG_msPorts + ">");
		}

		if ((clientAccCode != null) && !clientAccCode.equals("")) {
			xml.append("<"+TAG_clientAccCode+"><![CDATA[").append(clientAccCode)
				.append("]]></") .append(TAG_clientAccCode + ">");
		}

		if ((clientAccTitle != null) && !clientAccTitle.equals("")) {
			xml.append("<"+TAG_clientAccTitle+"><![CDATA[").append(clientAccTitle)
				.append("]]></").append(TAG_clientAccTitle + ">");
		}
		
	
		if ((applicableStockExchanges != null) && !applicableStockExchanges.equals("")) {
			xml.append("<"+TAG_applicableStock+"><![CDATA[").append(applicableStockExchanges)
				.append("]]></") .append(TAG_applicableStock + ">");
		}

		// Unlike the other non-string fields, these two go inside CDATA. The boolean is written as
		// true or false and the counter in decimal, including 0, so both elements are always
		// present.
		xml.append("<"+TAG_mobileAdvEnabled+"><![CDATA[").append(mobileAdvEnabled)
		.append("]]></") .append(TAG_mobileAdvEnabled + ">");
		
		xml.append("<"+TAG_mobileAdvCounter+"><![CDATA[").append(mobileAdvCounter)
			.append("]]></") .append(TAG_mobileAdvCounter + ">");
		
		if ((mobileAdvLink != null) && !mobileAdvLink.equals("")) {
			xml.append("<"+TAG_mobileAdvLink+"><![CDATA[").append(mobileAdvLink)
				.append("]]></") .append(TAG_mobileAdvLink + ">");
		}
		
		// Only the fields written above reach the XML. Branch, the master trader flags, the level
		// 2 feed and support server settings, the mobile app version and update link, and the
		// finData values are not part of it.
		xml.append("</Class>");

		return xml.toString();
	}
}
