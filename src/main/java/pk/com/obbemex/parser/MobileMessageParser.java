/*
 * Converts between the bar-framed text protocol used by mobile clients and the message objects of
 * the messages package. parseMessage turns an outbound object into text of the form
 * IDENTIFIER|body|, where fields are separated by commas and repeated rows by semicolons.
 * parseToMessage splits incoming IDENTIFIER|body text and builds the matching request object,
 * filling in the session values (userId, client, member, trader) set by the constructor or
 * initialize. The custody flag links the two directions: parsing a custody request sets it, and
 * the next MarginResponse passed to parseMessage is written as custody rows and clears it.
 */
package pk.com.obbemex.parser;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Logger;

import pk.com.obbemex.messages.COTConfirmation;
import pk.com.obbemex.messages.COTData;
import pk.com.obbemex.messages.COTPositionRequest;
import pk.com.obbemex.messages.COTPositionResponse;
import pk.com.obbemex.messages.ChangePasswordRequest;
import pk.com.obbemex.messages.ChangePasswordResponse;
import pk.com.obbemex.messages.CustodyData;
import pk.com.obbemex.messages.CustodyRequest;
import pk.com.obbemex.messages.CustodyResponse;
import pk.com.obbemex.messages.ExchangeList;
import pk.com.obbemex.messages.LoginConfirmation;
import pk.com.obbemex.messages.LoginMessage;
import pk.com.obbemex.messages.LogoutMessage;
import pk.com.obbemex.messages.MarginData;
import pk.com.obbemex.messages.MarginRequest;
import pk.com.obbemex.messages.MarginResponse;
import pk.com.obbemex.messages.MarketData;
import pk.com.obbemex.messages.MarketRequest;
import pk.com.obbemex.messages.MarketResponse;
import pk.com.obbemex.messages.MobileGraphRequest;
import pk.com.obbemex.messages.MobileGraphResponse;
import pk.com.obbemex.messages.MobileImageRequest;
import pk.com.obbemex.messages.MobilePortfolioData;
import pk.com.obbemex.messages.MobilePortfolioRequest;
import pk.com.obbemex.messages.MobilePortfolioResponse;
import pk.com.obbemex.messages.MobileSymbolGraphRequest;
import pk.com.obbemex.messages.MobileSymbolGraphResponse;
import pk.com.obbemex.messages.NewsData;
import pk.com.obbemex.messages.NewsRequest;
import pk.com.obbemex.messages.NewsResponse;
import pk.com.obbemex.messages.OrderConfirmation;
import pk.com.obbemex.messages.OrderMessage;
import pk.com.obbemex.messages.OrderStatusData;
import pk.com.obbemex.messages.OrderStatusRequest;
import pk.com.obbemex.messages.OrderStatusResponse;
import pk.com.obbemex.messages.QuoteRequest;
import pk.com.obbemex.messages.QuoteResponse;
import pk.com.obbemex.messages.SubscriptionListData;
import pk.com.obbemex.messages.SubscriptionListRequest;
import pk.com.obbemex.messages.SubscriptionListResponse;
import pk.com.obbemex.messages.SubscriptionRequest;
import pk.com.obbemex.messages.SubscriptionResponse;
import pk.com.obbemex.messages.GraphData;
import pk.com.obbemex.messages.TRNCodeList;
import pk.com.obbemex.messages.TextMessage;
import pk.com.obbemex.messages.TopGainers;
import pk.com.obbemex.messages.TopGainersData;
import pk.com.obbemex.messages.TopSymbols;
import pk.com.obbemex.messages.TopSymbolsData;
import pk.com.obbemex.messages.TradeConfirmation;
import pk.com.obbemex.util.Utility;

/**
 * One instance carries one session's identity and exchange-feed address, and copies them into the
 * requests it builds and the login confirmation it formats.
 */
public class MobileMessageParser {
	
	
	/**
	 * Four-letter codes that open every message; parseToMessage compares the text before the first
	 * bar against them, and parseMessage starts each output with one of them.
	 */
	public static final String LOGIN_MESSAGE_IDENTIFIER			 = "LOGN";
	public static final String LOGIN_CONFIRMATION_IDENTIFIER 	 = "LCNF";
	public static final String LOGOUT_MESSAGE_IDENTIFIER 	     = "LOGT";
	public static final String SUBSCRIPTION_LIST_REQUEST_IDENTIFIER	  = "SLRQ";
	public static final String SUBSCRIPTION_LIST_RESPONSE_IDENTIFIER  = "SLRS";
	public static final String ORDER_STATUS_REQUEST_IDENTIFIER	      = "OSRQ";
	public static final String ORDER_STATUS_RESPONSE_IDENTIFIER  	  = "OSRS";
	public static final String ORDER_MESSAGE_IDENTIFIER			 	  = "ORDR";
	public static final String ORDER_CONFIRMATION_IDENTIFIER 	      = "OCNF";
	public static final String TRADE_CONFIRMATION_IDENTIFIER		  = "TCNF";
	public static final String QUOTE_REQUEST_IDENTIFIER 	 		  = "QREQ";
	public static final String QUOTE_RESPONSE_IDENTIFIER 	  		  = "QRES";
	public static final String SUBSCRIPTION_REQUEST_IDENTIFIER 		  = "SREQ";
	public static final String SUBSCRIPTION_RESPONSE_IDENTIFIER  = "SRES";
	public static final String MARGIN_REQUEST_IDENTIFIER 			  = "MREQ";
	public static final String MARGIN_RESPONSE_IDENTIFIER 			  = "MRES";
	public static final String FEED_LOGIN_MESSAGE_IDENTIFIER 		  = "FLGN";
	public static final String FEED_LOGIN_CONFIRMATION_IDENTIFIER 	  = "FCNF";
	public static final String PRICE_ALERT_REQUEST_IDENTIFIER	     = "PARQ";
	public static final String PRICE_ALERT_RESPONSE_IDENTIFIER  = "PARS";
	public static final String TEXT_MESSAGE_IDENTIFIER 			     = "TEXT";
	public static final String CUSTODY_REQUEST_IDENTIFIER 		   	  = "CREQ";
	public static final String CUSTODY_RESPONSE_IDENTIFIER 		   	  = "CRES";
	public static final String DELIVERY_REQUEST_IDENTIFIER 		   	  = "DREQ";
	public static final String DELIVERY_RESPONSE_IDENTIFIER 	   	  = "DRES";
	public static final String COT_CONFIRMATION_IDENTIFIER 		   	  = "CCNF";	
	public static final String TRN_REQUEST_IDENTIFIER 		   		  = "TRNR";
	public static final String TRN_RESPONSE_IDENTIFIER 		   		  = "TRNS";
	
	public static final String TOP_SYMBOL_REQ_IDENTIFIER			  = "TSRQ";
	public static final String TOP_SYMBOL_RES_IDENTIFIER			  = "TSRS";
	public static final String TOP_GAINERS_REQ_IDENTIFIER	  		  = "TGRQ";
	public static final String TOP_GAINERS_RES_IDENTIFIER	  		  = "TGRS";
	
	public static final String GRAPH_REQUEST_IDENTIFIER 		   	  = "GREQ";
	public static final String GRAPH_RESPONSE_IDENTIFIER 		   	  = "GRES";
	public static final String SYMBOL_GRAPH_REQUEST_IDENTIFIER 		  = "SGRQ";
	public static final String SYMBOL_GRAPH_RESPONSE_IDENTIFIER 	  = "SGRS";
	
	public static final String AVAILABLE_EXCHANGES_REQ_IDENTIFIER 	  = "AERQ";
	/**
	 * This response code is AERP rather than following the RS/RES ending of the other response
	 * codes, so clients must match it exactly.
	 */
	public static final String AVAILABLE_EXCHANGES_RES_IDENTIFIER 	  = "AERP";
	
	public static final String CHANGE_PASSWORD_REQ_IDENTIFIER  	  = "CPRQ";
	public static final String CHANGE_PASSWORD_RES_IDENTIFIER  	  	  = "CPRS";
	
	public static final String TEST_IMAGE_REQUEST_IDENTIFIER		=	"TIRQ";
	public static final String TEST_IMAGE_RESPONSE_IDENTIFIER		=	"TIRS";
	
	public static final String MARKETS_REQ_IDENTIFIER		=	"MSRQ";
	public static final String MARKETS_RES_IDENTIFIER		=	"MSRS";
	
	public static final String NEWS_REQUEST_IDENTIFIER	  = "NREQ";
	public static final String NEWS_RESPONSE_IDENTIFIER   = "NRES";
	
	public static final String PORTFOLIO_REQUEST_IDENTIFIER	  = "PREQ";
	public static final String PORTFOLIO_RESPONSE_IDENTIFIER   = "PRES";
	
	
	/**
	 * Status words written into login, order, COT and change-password confirmations.
	 */
	public static final String ACCEPT = "ACPT";
	public static final String REJECT = "REJT";
	
	/**
	 * parseToMessage maps "B" to side 0 and any other side text to 1; parseMessage writes "B" for
	 * side 0 and "S" for every other side.
	 */
	public static final String BUY_TAG = "B";
	public static final String SELL_TAG = "S";
	/**
	 * In parseToMessage an action token equal to NEW_TAG gives action 0, and any other token gives
	 * action 2.
	 */
	public static final String NEW_TAG = "NEW";
	public static final String CANCEL_TAG = "CNL";
	
	/**
	 * Framing characters: the bar encloses the body, commas split fields, semicolons split rows,
	 * the dollar sign splits the two sections of a subscription list response, and the single
	 * space stands in for a missing advert link.
	 */
	public static final String BAR_IDENTIFIER			=	"|";
	public static final String COMMA_IDENTIFIER			=	",";
	public static final String SEMICOLON_IDENTIFIER		=	";";
	public static final String DOLLAR_IDENTIFIER		=	"$";
	public static final String EMPTY_IDENTIFIER			=	" ";
	
	/**
	 * Positions within the comma-split body of a specific request type; several share the value 0
	 * because each applies to a different message. IDENTIFIER_INDEX points into the bar-split
	 * tokens, and the body sits at IDENTIFIER_INDEX + 1.
	 */
	public static final int IDENTIFIER_INDEX					=	0;
	public static final int USER_ID_INDEX						=	0;
	public static final int USER_PASSWORD_INDEX					=	1;
	public static final int USER_NAME_INDEX						=	0;
	public static final int EXCHANGE_CODE_INDEX					=	1;
	public static final int MOBILE_USER_NAME_INDEX				=	0;	
	public static final int USER_OLD_PASSWORD_INDEX				=	1;
	public static final int USER_NEW_PASSWORD_INDEX				=	2;	
	public static final int MOBILE_IMAGE_WIDTH_INDEX			=	0;
	public static final int MOBILE_IMAGE_HEIGHT_INDEX			=	1;
	
	/**
	 * Body layout of an ORDR message: symbol, price, volume, side, order number, action, remaining
	 * volume, exchange, market, e.g. "ORDR|ABC,10.5,100,B,0,NEW,100,XYZ,REG". The market position
	 * is only read for NEW orders.
	 */
	public static final int ORDER_SYMBOL_INDEX					=	0;
	public static final int ORDER_PRICE_INDEX					=	1;
	public static final int ORDER_VOLUME_INDEX					=	2;
	public static final int ORDER_SIDE_INDEX					=	3;
	public static final int ORDER_ORDER_NO_INDEX				=	4;
	public static final int ORDER_ACTION_INDEX					=	5;
	public static final int ORDER_REM_VOL_INDEX					=	6;
	public static final int ORDER_EXCHANGE_INDEX				=	7;
	public static final int ORDER_MARKET_INDEX					=	8;
	/**
	 * SREQ bodies list the request type first, then symbol, then exchange.
	 */
	public static final int SUBSCRIPTION_REQUEST_TYPE_INDEX		=	0;
	public static final int SUBSCRIPTION_REQUEST_SYMBOL_INDEX	=	1;
	public static final int SUBSCRIPTION_REQUEST_EXCHANGE_INDEX	=	2;
	public static final int QUOTE_REQUEST_SYMBOL_INDEX			=	0;
	public static final int QUOTE_REQUEST_EXCHANGE_INDEX		=	1;
	public static final int NEWS_REQUEST_SYMBOL_INDEX			=	0;
	public static final int NEWS_REQUEST_EXCHANGE_INDEX			=	1;
	public static final int MARGIN_REQUEST_ID_INDEX				=	0;
	public static final int GRAPH_REQUEST_SYMBOL_INDEX			=	0;
	public static final int GRAPH_REQUEST_HEIGHT_INDEX			=	1;
	public static final int GRAPH_REQUEST_WIDTH_INDEX			=	2;
	/**
	 * SGRQ bodies are symbol, exchange, delay; the delay's sign later selects minute or day
	 * timestamps when the response is formatted.
	 */
	public static final int SG_REQUEST_SYMBOL_INDEX				=	0;
	public static final int SG_EXCHANGE_SYMBOL_INDEX			=	1;
	public static final int SG_REQUEST_DELAY_INDEX				=	2;
	public static final int TOP_SYMBOLS_EXCHANGE_INDEX			=	0;
	public static final int GAINERS_LOSERS_EXCHANGE_INDEX		=	0;
	public static final int COT_TYPE_INDEX						=	0;
	
	/**
	 * Passed as the market of every OrderMessage built by parseToMessage; NEW orders then replace
	 * it with the market token sent by the client.
	 */
	public static String MARKET_REGULAR				=	"REG";
	/**
	 * Session values copied into outgoing requests: client goes into margin, custody, portfolio,
	 * subscription-list and COT requests, while userId, member and trader go into orders.
	 */
	private int userType;
	private String userId;
	private String client;
	private String trader;
	private String member;
	/**
	 * Echoed back to the client inside the login confirmation.
	 */
	private String feedIP;
	private String feedPort;
	/**
	 * Pattern "0.00" rounds prices to two decimals and always prints both, e.g. 5 becomes "5.00".
	 */
	private DecimalFormat decimalFormat;
	/**
	 * Scratch value overwritten by each SLRQ or OSRQ parse; it holds the body text of the most
	 * recent such request.
	 */
	private String ExchangeCodes;
	// set by a custody request so the following margin response is sent as custody rows
	private boolean custody = false;
	/**
	 * Leaves the session fields null and userType 0 until initialize is called; only the formatter
	 * is prepared here.
	 */
	public MobileMessageParser(){
		decimalFormat = new DecimalFormat("0.00");
	}
	
	/**
	 * Sets the session fields and the two-decimal formatter in one step, so no initialize call is
	 * needed afterwards.
	 */
	public MobileMessageParser(int userType, String userId, String client, String trader, String member,String feedIP,String feedPort){
		
		this.userId = userId;
		this.userType = userType;
		this.client = client;
		this.trader = trader;
		this.member = member;
		this.feedIP =feedIP;
		this.feedPort = feedPort;
		decimalFormat = new DecimalFormat("0.00");
	}
	
	/**
	 * Overwrites the session fields without touching decimalFormat or the custody flag, so a
	 * custody request parsed before re-initialization still affects the next MarginResponse.
	 */
	public void initialize(int userType, String userId, String client, String trader, String member,String feedIP,String feedPort){
		this.userId = userId;
		this.userType = userType;
		this.client = client;
		this.trader = trader;
		this.member = member;
		this.feedIP = feedIP;
		this.feedPort = feedPort;
	}
	
	/** Returns formatted message string*/
	public String parseMessage(Object message,Logger log){
		// Dispatches on the runtime type through an instanceof chain; each branch builds a
		// StringBuffer that starts with the response code and a bar and ends with a bar. Branches
		// that catch exceptions return an empty string instead of a partial message, which is also
		// what an unrecognised type returns.
		if(message instanceof LoginConfirmation){
			
			StringBuffer msg = new StringBuffer(LOGIN_CONFIRMATION_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			// ACPT requires action 0, the mobile-applicable flag and a user type of 1 or 2;
			// failing any of these gives REJT, but the remaining fields are still appended so the
			// field count does not change.
			if(((LoginConfirmation)message).getAction() == 0 && ((LoginConfirmation)message).getMobileApplicable() && (((LoginConfirmation)message).getUserType() == 1 || ((LoginConfirmation)message).getUserType() == 2))
				msg.append(ACCEPT);
			else
				msg.append(REJECT);
			msg.append(COMMA_IDENTIFIER);
			// After the status the body carries nine more fields in fixed order: feed IP, feed
			// port, current time, app version, update link, multi-exchange flag, advert-enabled
			// flag, advert link, remarks.
			msg.append(feedIP);
			msg.append(COMMA_IDENTIFIER);
			msg.append(feedPort);
			msg.append(COMMA_IDENTIFIER);
			// The Date is appended through its toString form, which contains spaces but no commas
			// and so stays a single field.
			msg.append(getCurrentTime());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((LoginConfirmation)message).getMobileAppVersion());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((LoginConfirmation)message).getMobileAppUpdateLink());
			msg.append(COMMA_IDENTIFIER);
			
			String exchanges = ((LoginConfirmation)message).getApplicableStockExchanges();
			System.out.println("exchanges " + exchanges);
			// The flag is true when the applicable exchange list contains a semicolon, meaning at
			// least two entries: "A;B" gives true, "A" gives false.
			int index = exchanges.indexOf(SEMICOLON_IDENTIFIER);
	    	
			if(index!= -1){
				msg.append(true);
			}else{
				msg.append(false);
			}
		
			msg.append(COMMA_IDENTIFIER);
			msg.append(((LoginConfirmation)message).getMobileAdvEnabled());
			msg.append(COMMA_IDENTIFIER);
			
			// A null link is replaced by a single space so the field is still present and the
			// client's field positions stay aligned.
			if(((LoginConfirmation)message).getMobileAdvLink() == null){
				msg.append(EMPTY_IDENTIFIER);	
			}else{
				msg.append(((LoginConfirmation)message).getMobileAdvLink());
			}
			msg.append(COMMA_IDENTIFIER);
			msg.append(((LoginConfirmation)message).getRemarks());
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}
		else if(message instanceof SubscriptionListResponse){
			// The body has two sections split by "$": index rows from getExchs first, then symbol
			// rows from getRows, each row having eight fields. The dollar sign is written even
			// when both arrays are null, giving "SLRS|$|".
			SubscriptionListData exchs[] = ((SubscriptionListResponse)message).getExchs();
			SubscriptionListData rows[] = ((SubscriptionListResponse)message).getRows();
			StringBuffer msg = new StringBuffer(SUBSCRIPTION_LIST_RESPONSE_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			try{
				if(exchs != null){
					for(int i=0;i<exchs.length;i++){
						msg.append(exchs[i].getSymbol());
						msg.append(COMMA_IDENTIFIER);
						msg.append(decimalFormat.format(exchs[i].getCurrent()));
						msg.append(COMMA_IDENTIFIER);
						msg.append(decimalFormat.format(exchs[i].getChange()));
						msg.append(COMMA_IDENTIFIER);
						msg.append(decimalFormat.format(exchs[i].getBuyPrice()));
						msg.append(COMMA_IDENTIFIER);
						msg.append(decimalFormat.format(exchs[i].getSellPrice()));
						msg.append(COMMA_IDENTIFIER);
						msg.append(exchs[i].getTurnOver());
						msg.append(COMMA_IDENTIFIER);
						msg.append(exchs[i].geExchangeCode());
						msg.append(COMMA_IDENTIFIER);
						msg.append(exchs[i].getIndicator());
						// Semicolons go only between rows, never after the last one; most list
						// branches below follow the same rule.
						if(i < exchs.length-1)
							msg.append(SEMICOLON_IDENTIFIER);
					}
				}
				msg.append(DOLLAR_IDENTIFIER);
				if(rows != null){
					for(int i=0;i<rows.length;i++){
						msg.append(rows[i].getSymbol());
						msg.append(COMMA_IDENTIFIER);
						msg.append(decimalFormat.format(rows[i].getCurrent()));
						msg.append(COMMA_IDENTIFIER);
						msg.append(decimalFormat.format(rows[i].getChange()));
						msg.append(COMMA_IDENTIFIER);
						msg.append(decimalFormat.format(rows[i].getBuyPrice()));
						msg.append(COMMA_IDENTIFIER);
						msg.append(decimalFormat.format(rows[i].getSellPrice()));
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getTurnOver());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].geExchangeCode());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getIndicator());
						if(i < rows.length-1)
							msg.append(SEMICOLON_IDENTIFIER);
					}
				}
			}catch (Exception e) {
				log.warning(message.toString()+ " : "+e.getMessage());
				e.printStackTrace();
				return "";
			}
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}
		else if(message instanceof MobileGraphResponse){
			// Body is the symbol and the value of getBytes, each appended through its string form.
			StringBuffer msg = new StringBuffer(GRAPH_RESPONSE_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			msg.append(((MobileGraphResponse)message).getSymbol());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((MobileGraphResponse)message).getBytes());
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof MobileSymbolGraphResponse){
			try{
				StringBuffer msg = new StringBuffer(SYMBOL_GRAPH_RESPONSE_IDENTIFIER);
				msg.append(BAR_IDENTIFIER);
				// Header fields are symbol, exchange, max, min and delay; a semicolon follows only
				// when there is at least one row, and each row is then a time label and a price.
				GraphData rows[] = ((MobileSymbolGraphResponse)message).getrows();
				msg.append(((MobileSymbolGraphResponse)message).getSymbol());
				msg.append(COMMA_IDENTIFIER);
				msg.append(((MobileSymbolGraphResponse)message).getExchange());
				msg.append(COMMA_IDENTIFIER);
				msg.append(((MobileSymbolGraphResponse)message).getMax());
				msg.append(COMMA_IDENTIFIER);
				msg.append(((MobileSymbolGraphResponse)message).getMin());
				msg.append(COMMA_IDENTIFIER);
				msg.append(((MobileSymbolGraphResponse)message).getDelay());
				if(rows.length > 0)
					msg.append(SEMICOLON_IDENTIFIER);
				// A delay of zero or more labels rows as hour:minute with no zero padding, so hour
				// 9 minute 5 prints "9:5".
				if(((MobileSymbolGraphResponse)message).getDelay() >=0){ //means sending info in minutes
					for(int i=0;i<rows.length;i++){
						//parse it as minutes
						String time = rows[i].getTimeStamp().getHours() + ":" + rows[i].getTimeStamp().getMinutes();
						msg.append(time);
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getPrice());
						if(i < rows.length-1)
							msg.append(SEMICOLON_IDENTIFIER);
					}
				}else{
					// A negative delay labels rows as day-month-year; getMonth is zero-based,
					// hence the +1, and getYear counts from 1900, so %100 leaves the last two
					// digits of the year.
					for(int i=0;i<rows.length;i++){
						//parse it as days
						String time = rows[i].getTimeStamp().getDate() + "-" + (rows[i].getTimeStamp().getMonth()+1) + "-" + (rows[i].getTimeStamp().getYear()%100);
						msg.append(time);
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getPrice());
						if(i < rows.length-1)
							msg.append(SEMICOLON_IDENTIFIER);
					}
				}
				msg.append(BAR_IDENTIFIER);
				return msg.toString();
			}catch (Exception e) {
					log.warning(message.toString());
					return "";
			}
		}
		else if(message instanceof QuoteResponse){
			// Fourteen fields: prices are rounded through decimalFormat while turnover and the two
			// volumes are appended raw; the name sits between average price and percent change.
			StringBuffer msg = new StringBuffer(QUOTE_RESPONSE_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			msg.append(((QuoteResponse)message).getSymbol());
			msg.append(COMMA_IDENTIFIER);
			msg.append(decimalFormat.format(((QuoteResponse)message).getCurrPrice()));
			msg.append(COMMA_IDENTIFIER);
			msg.append(decimalFormat.format(((QuoteResponse)message).getPrevPrice()));
			msg.append(COMMA_IDENTIFIER);
			msg.append(decimalFormat.format(((QuoteResponse)message).getChange()));
			msg.append(COMMA_IDENTIFIER);
			msg.append(((QuoteResponse)message).getTurnover());
			msg.append(COMMA_IDENTIFIER);
			msg.append(decimalFormat.format(((QuoteResponse)message).getOfferPrice()));
			msg.append(COMMA_IDENTIFIER);
			msg.append(((QuoteResponse)message).getOfferVolume());
			msg.append(COMMA_IDENTIFIER);
			msg.append(decimalFormat.format(((QuoteResponse)message).getBidPrice()));
			msg.append(COMMA_IDENTIFIER);
			msg.append(((QuoteResponse)message).getBidVolume());
			msg.append(COMMA_IDENTIFIER);
			msg.append(decimalFormat.format(((QuoteResponse)message).getHighPrice()));
			msg.append(COMMA_IDENTIFIER);
			msg.append(decimalFormat.format(((QuoteResponse)message).getLowPrice()));
			msg.append(COMMA_IDENTIFIER);
			msg.append(decimalFormat.format(((QuoteResponse)message).getAveragePrice()));
			msg.append(COMMA_IDENTIFIER);
			msg.append(((QuoteResponse)message).getName());
			msg.append(COMMA_IDENTIFIER);
			msg.append(decimalFormat.format(((QuoteResponse)message).getPerc_change()));
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof SubscriptionResponse){
			// Ten fields appended as returned, with no two-decimal formatting, unlike the quote
			// response.
			StringBuffer msg = new StringBuffer(SUBSCRIPTION_RESPONSE_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			msg.append(((SubscriptionResponse)message).getResponse());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((SubscriptionResponse)message).getRequestType());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((SubscriptionResponse)message).getSymbol());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((SubscriptionResponse)message).getTradePrice());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((SubscriptionResponse)message).getChange());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((SubscriptionResponse)message).getBuyPrice());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((SubscriptionResponse)message).getSellPrice());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((SubscriptionResponse)message).getTurnover());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((SubscriptionResponse)message).getExchange());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((SubscriptionResponse)message).getIndicator());
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof MarginResponse){
			try{
				// Set by the preceding CREQ parse, the custody flag makes margin rows go out as
				// CRES rows of symbol, available balance, billed balance and today's received
				// delivery.
				if(custody){
					StringBuffer msg = new StringBuffer(CUSTODY_RESPONSE_IDENTIFIER);
					msg.append(BAR_IDENTIFIER);
					MarginData rows[] = ((MarginResponse)message).getrows();
					for(int i=0;i<rows.length;i++){
						msg.append(rows[i].getSymbol());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getAvailableBalance());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getBilledBalance());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getTodayReceivedDelivery());
						if(i < rows.length-1)
							msg.append(SEMICOLON_IDENTIFIER);
					}
					msg.append(BAR_IDENTIFIER);
					// Clearing the flag here limits its effect to one MarginResponse; if an
					// exception is thrown before this line, the flag stays set for the next one.
					custody = false;
					return msg.toString();
				}else {
					// Nine account figures follow, ending with the margin percentage.
					StringBuffer msg = new StringBuffer(MARGIN_RESPONSE_IDENTIFIER);
					msg.append(BAR_IDENTIFIER);
					// Formatting then parsing rounds to two decimals and appends a Number whose
					// string drops trailing zeros: 1234.5 becomes "1234.50" then prints "1234.5",
					// and 12.0 becomes "12.00", parses to a Long and prints "12".
					msg.append(decimalFormat.parse(decimalFormat.format(((MarginResponse)message).getCashBalance())));
					msg.append(COMMA_IDENTIFIER);
					msg.append(decimalFormat.parse(decimalFormat.format(((MarginResponse)message).getCustody())));
					msg.append(COMMA_IDENTIFIER);
					msg.append(decimalFormat.parse(decimalFormat.format(((MarginResponse)message).getAvailableMargin())));
					msg.append(COMMA_IDENTIFIER);
					msg.append(decimalFormat.parse(decimalFormat.format(((MarginResponse)message).getExposureAllowed())));
					msg.append(COMMA_IDENTIFIER);
					msg.append(decimalFormat.parse(decimalFormat.format(((MarginResponse)message).getCOT())));
					msg.append(COMMA_IDENTIFIER);
					msg.append(decimalFormat.parse(decimalFormat.format(((MarginResponse)message).getFuture())));
					msg.append(COMMA_IDENTIFIER);
					msg.append(decimalFormat.parse(decimalFormat.format(((MarginResponse)message).getProvisional())));
					msg.append(COMMA_IDENTIFIER);
					msg.append(decimalFormat.parse(decimalFormat.format(((MarginResponse)message).getTotalOpen())));
					msg.append(COMMA_IDENTIFIER);
					msg.append(decimalFormat.parse(decimalFormat.format(((MarginResponse)message).getMarginPercentage())));
					msg.append(BAR_IDENTIFIER);
					return msg.toString();
				}
			}catch (Exception e) {
				log.warning(message.toString());
				return "";
			}
		}else if(message instanceof CustodyResponse){
			try{
				// Rows here have six fields (symbol, volume, currency, price, value, exchange),
				// while custody rows built from a MarginResponse use the same CRES code with four.
				StringBuffer msg = new StringBuffer(CUSTODY_RESPONSE_IDENTIFIER);
				msg.append(BAR_IDENTIFIER);
				CustodyData rows[] = ((CustodyResponse)message).getrows();
				for(int i=0;i<rows.length;i++){
					msg.append(rows[i].getSymbol());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getVolume());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getCurrency());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getPrice());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getValue());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getExchange());
					if(i < rows.length-1)
						msg.append(SEMICOLON_IDENTIFIER);
				}
				msg.append(BAR_IDENTIFIER);
				return msg.toString();
			}catch (Exception e) {
				log.warning(message.toString());
				return "";
			}
		}else if(message instanceof MobilePortfolioResponse){
			try{
				StringBuffer msg = new StringBuffer(PORTFOLIO_RESPONSE_IDENTIFIER);
				msg.append(BAR_IDENTIFIER);
				// Row 0 is a portfolio summary with six fields (exchange, cash balance, sold,
				// value, profit/loss, total); every later row carries eleven per-exchange margin
				// fields, so readers must treat the first row differently.
				MobilePortfolioData rows[] = ((MobilePortfolioResponse)message).getrows();
				for(int i=0;i<rows.length;i++){
					if( i ==0)
					{
						msg.append(rows[i].getExchange());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getCashBalance());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getPortfolioSold());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getPortfolioValue());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getProfitLoss());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getTotalPortfolio());
						
						
					}
					else
					{
					
						msg.append(rows[i].getExchange());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getAvailableMargin());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getCurrentExposure());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getRequiredMargin());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getCashRequired());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getExcessShortMargin());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getMarginPerc());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getWithdrawableCashinProgress());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getWithdrawableCash());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getCashMarginCall());
						msg.append(COMMA_IDENTIFIER);
						msg.append(rows[i].getNetMarginCall());
					}
					if(i < rows.length-1)
						msg.append(SEMICOLON_IDENTIFIER);
				}
				msg.append(BAR_IDENTIFIER);
				return msg.toString();
			}catch (Exception e) {
				log.warning(message.toString());
				return "";
			}
		}else if(message instanceof NewsResponse){
			try{
				StringBuffer msg = new StringBuffer(NEWS_RESPONSE_IDENTIFIER);
				msg.append(BAR_IDENTIFIER);
				// Each news row is spot date, dividend, bonus share and right share.
				NewsData rows[] = ((NewsResponse)message).getrows();
				for(int i=0;i<rows.length;i++){
					msg.append(rows[i].getSpotDate());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getDividend());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getBonusShare());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getRightShare());
					if(i < rows.length-1)
						msg.append(SEMICOLON_IDENTIFIER);
				}
				msg.append(BAR_IDENTIFIER);
				return msg.toString();
			}catch (Exception e) {
				log.warning(message.toString());
				return "";
			}
		}else if(message instanceof OrderConfirmation){
			StringBuffer msg = new StringBuffer(ORDER_CONFIRMATION_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			// Only action REJECT yields REJT; every other action, including RECEIVED, reports
			// ACPT.
			if(((OrderConfirmation)message).getAction() == OrderConfirmation.REJECT)
				msg.append(REJECT);
			else
				msg.append(ACCEPT);
			msg.append(COMMA_IDENTIFIER);
			// Following the status: order number, side tag, symbol, price, volume, exchange code,
			// remarks and the received flag.
			msg.append(((OrderConfirmation)message).getOrder().getNumber());
			msg.append(COMMA_IDENTIFIER);
			if(((OrderConfirmation)message).getOrder().getSide() == 0)
				msg.append(BUY_TAG);
			else
				msg.append(SELL_TAG);
			msg.append(COMMA_IDENTIFIER);
			msg.append(((OrderConfirmation)message).getOrder().getSymbol());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((OrderConfirmation)message).getOrder().getPrice());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((OrderConfirmation)message).getOrder().getVolume());
			msg.append(COMMA_IDENTIFIER);
			msg.append(((OrderConfirmation)message).getOrder().getStExCode());
			msg.append(COMMA_IDENTIFIER);
			System.out.println("Order Response Exchange is : " + ((OrderConfirmation)message).getOrder().getStExCode());
			String remarks = ((OrderConfirmation)message).getRemarks();
			//remove any commas that might be present in remarks
			while(remarks.indexOf(',') != -1){
				remarks = remarks.substring(0,remarks.indexOf(',')) + remarks.substring(remarks.indexOf(',')+1);	
			}
			msg.append(remarks);
			msg.append(",");
			// The last field is "true" only when the action equals RECEIVED.
			if(((OrderConfirmation)message).getAction() == OrderConfirmation.RECEIVED)
				msg.append("true");
			else
				msg.append("false");
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof OrderStatusResponse){
			// With nothing filled, the reply is just "OSRS||" and the rows are never read.
			if(((OrderStatusResponse)message).getFilled() == 0){
				StringBuffer msg = new StringBuffer(ORDER_STATUS_RESPONSE_IDENTIFIER);
				msg.append(BAR_IDENTIFIER);
				msg.append(BAR_IDENTIFIER);
				return msg.toString();
			}
			OrderStatusData[] orderData = ((OrderStatusResponse)message).getRows();
			StringBuffer msg = new StringBuffer(ORDER_STATUS_RESPONSE_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			// Row shape depends on the identifier: TRD rows are exchange, TRD(symbol), side,
			// price, volume, market; ORD rows are exchange, ORD, side, symbol, price, volume,
			// executed volume, order number, market; any other identifier gets the six-field shape
			// without the bracketed symbol.
			for(int i=0;i<orderData.length;i++){
				msg.append(orderData[i].getExchangeCode());
				msg.append(COMMA_IDENTIFIER);
				msg.append(orderData[i].getIdentifier());
				if(orderData[i].getIdentifier().equals("TRD")){
					msg.append('(');
					msg.append(orderData[i].getSymbol());
					msg.append(')');
				}
				msg.append(COMMA_IDENTIFIER);
				msg.append(orderData[i].getBuyOrSell());
				msg.append(COMMA_IDENTIFIER);
				if(orderData[i].getIdentifier().equals("ORD")){
					msg.append(orderData[i].getSymbol());
					msg.append(COMMA_IDENTIFIER);
				}
				msg.append(orderData[i].getPrice());
				msg.append(COMMA_IDENTIFIER);
				msg.append(orderData[i].getVolume());
				if(orderData[i].getIdentifier().equals("ORD")){
					msg.append(COMMA_IDENTIFIER);
					msg.append(orderData[i].getExecVolume());
					msg.append(COMMA_IDENTIFIER);
					msg.append(orderData[i].getOrderNo());
				}
				msg.append(COMMA_IDENTIFIER);
				msg.append(orderData[i].getMarketCode());
				// Unlike other lists, a semicolon follows every row including the last, so a
				// non-empty body ends with ";|".
				msg.append(SEMICOLON_IDENTIFIER);
			}
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof TradeConfirmation){
			StringBuffer msg = new StringBuffer(TRADE_CONFIRMATION_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			// The trade confirmation body is only the remarks, with commas removed by the same
			// loop as in order confirmations.
			String remarks = ((TradeConfirmation)message).getRemarks();
			//remove any commas that might be present in remarks
			while(remarks.indexOf(',') != -1){
				remarks = remarks.substring(0,remarks.indexOf(',')) + remarks.substring(remarks.indexOf(',')+1);	
			}
			msg.append(remarks);
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof COTPositionResponse){
			StringBuffer msg = new StringBuffer(DELIVERY_RESPONSE_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);			
			// When nothing is filled, the reply is "DRES||".
			if(((COTPositionResponse)message).getFilled() == 0){
				msg.append(BAR_IDENTIFIER);
				return msg.toString();
			}
			COTData[] rows  = ((COTPositionResponse)message).getRows();
			for(int i=0; i<rows.length; i++){
				// Rows carry symbol, total volume, delivery volume and settlement date; the DRES
				// branch of parseToMessage reads columns back in this same order.
				msg.append(rows[i].getSymbol());
				msg.append(COMMA_IDENTIFIER);
				msg.append(rows[i].getTotalVolume());
				msg.append(COMMA_IDENTIFIER);
				msg.append(rows[i].getDeliveryVolume());
				msg.append(COMMA_IDENTIFIER);
				msg.append(rows[i].getSettlementDate());
				if(i < rows.length-1)
					msg.append(SEMICOLON_IDENTIFIER);
			}
			msg.append(BAR_IDENTIFIER);			
			return msg.toString();
		}else if(message instanceof COTConfirmation){
			StringBuffer msg = new StringBuffer(COT_CONFIRMATION_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			// ACPT only when the action equals COTConfirmation.ACCEPT; any other action gives
			// REJT.
			if(((COTConfirmation)message).getAction() == COTConfirmation.ACCEPT)
				msg.append(ACCEPT);
			else
				msg.append(REJECT);
			msg.append(COMMA_IDENTIFIER);
			msg.append(((COTConfirmation)message).getRemarks());
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof TextMessage){
			StringBuffer msg = new StringBuffer(TEXT_MESSAGE_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			// The text is appended as-is, so any bar inside it would break the framing seen by the
			// client.
			msg.append(((TextMessage)message).getText());
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof TRNCodeList){
			StringBuffer msg = new StringBuffer(TRN_RESPONSE_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);			
			// Codes are joined by commas within a single row rather than by semicolons, e.g.
			// "TRNS|A,B,C|".
			ArrayList trnCodes = ((TRNCodeList)message).getTrnCodes();
			for(int i=0;i<trnCodes.size();i++){
				msg.append(trnCodes.get(i));
				if(i < trnCodes.size()-1)
					msg.append(COMMA_IDENTIFIER);
			}
			msg.append(BAR_IDENTIFIER);
			System.out.println("TRN Code List *" + msg + "*");
			return msg.toString();
		}else if(message instanceof ExchangeList){
			StringBuffer msg = new StringBuffer(AVAILABLE_EXCHANGES_RES_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);			
			ArrayList exchanges = ((ExchangeList)message).getExchanges();
			for(int i=0;i<exchanges.size();i++){
				String str = (String)exchanges.get(i);
				// Each entry is split at its first comma into code and name, so the name keeps any
				// later commas; an entry with no comma makes substring(0, -1) throw, which is not
				// caught here.
				String code = str.substring(0,str.indexOf(","));
				String name = str.substring(str.indexOf(",")+1,str.length());
				msg.append(code);
				msg.append(COMMA_IDENTIFIER);
				msg.append(name);
				if(i < exchanges.size()-1)
					msg.append(SEMICOLON_IDENTIFIER);
			}
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof TopSymbols){
			
			StringBuffer msg = new StringBuffer(TOP_SYMBOL_RES_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			
			TopSymbolsData rows[] = ((TopSymbols)message).getRows();
			// A null rows array yields "TSRS||"; each row has seven fields ending with the symbol
			// name.
			if(rows != null){
				for(int i=0;i<rows.length;i++){
					msg.append(rows[i].getSymbol());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getTurnOver());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getLastPrice());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getChange());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getIndicator());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getPerc_change());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getSymbol_name());
					if(i!=rows.length-1)
						msg.append(SEMICOLON_IDENTIFIER);
				}
			}
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof TopGainers){
			
			StringBuffer msg = new StringBuffer(TOP_GAINERS_RES_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			
			TopGainersData rows[] = ((TopGainers)message).getRows();
			// Each row has six fields: symbol, last price, absolute change, percent change,
			// turnover, symbol name.
			if(rows != null){
				for(int i=0;i<rows.length;i++){
					msg.append(rows[i].getSymbol());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getLastPrice());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getABSChange());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getPercChange());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getTurnOver());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getSymbol_name());
					if(i!=rows.length-1)
						msg.append(SEMICOLON_IDENTIFIER);
				}
			}
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof ChangePasswordResponse){
			StringBuffer msg = new StringBuffer(CHANGE_PASSWORD_RES_IDENTIFIER);
			ChangePasswordResponse changePassResponse = (ChangePasswordResponse)message;
			msg.append(BAR_IDENTIFIER);
			// The body is the text from buildMessage followed by ACPT for action 0 and REJT
			// otherwise.
			String remarks = changePassResponse.buildMessage();
			
			msg.append(remarks);
			msg.append(COMMA_IDENTIFIER);
			if(changePassResponse.getAction() == 0)
				msg.append(ACCEPT);
			else
				msg.append(REJECT);

			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof MobileImageRequest){
			StringBuffer msg = new StringBuffer(TEST_IMAGE_RESPONSE_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			
			// If SendURL throws, the trace is printed and the body stays empty, giving "TIRS||".
			try {
				msg.append(((MobileImageRequest)message).SendURL());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			msg.append(BAR_IDENTIFIER);
			System.out.println("msg" + msg.toString());
			return msg.toString();
		}else if(message instanceof LogoutMessage){
			StringBuffer msg = new StringBuffer(LOGOUT_MESSAGE_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			// The body is a fixed instruction text rather than data from the message.
			msg.append("CLOSE ALL CONNECTIONS");
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else if(message instanceof MarketResponse){
			StringBuffer msg = new StringBuffer(MARKETS_RES_IDENTIFIER);
			msg.append(BAR_IDENTIFIER);
			
			MarketData rows[] = ((MarketResponse)message).getrows();
			// Each market row is code and name; a null rows array yields "MSRS||".
			if(rows != null){
				for(int i=0;i<rows.length;i++){
					msg.append(rows[i].getCode());
					msg.append(COMMA_IDENTIFIER);
					msg.append(rows[i].getName());
					
					if(i!=rows.length-1)
						msg.append(SEMICOLON_IDENTIFIER);
				}
			}
			msg.append(BAR_IDENTIFIER);
			return msg.toString();
		}else{
			// Unhandled types are logged and produce an empty string, the same result as the
			// failure paths above; a null message also reaches here and fails on toString.
			log.warning(message.toString());
			return "";
		}
	}
	
	/** Returns corresponding message object*/
	public Object parseToMessage(String message,Logger log){
		// Splits on the bar and accepts only input that yields exactly two tokens, identifier and
		// body, e.g. "QREQ|ABC,XYZ". Anything else is logged and null is returned.
		String tokens[] = Utility.getTokens(message,BAR_IDENTIFIER);
		if(tokens.length != 2){
			log.warning("Unable to parse message : "+ message);
			return null;
		}
		// The body is split on commas once for every branch; apart from the change-password branch
		// no branch checks the token count, so a short body causes an index exception that
		// propagates to the caller.
		String messageTokens[] = Utility.getTokens(tokens[IDENTIFIER_INDEX + 1],COMMA_IDENTIFIER);
		if(tokens[IDENTIFIER_INDEX].equals(LOGIN_MESSAGE_IDENTIFIER)){
			// The body must hold at least a user id and a password; the remaining constructor
			// arguments are fixed.
			return new LoginMessage(messageTokens[USER_ID_INDEX],messageTokens[USER_PASSWORD_INDEX],"",-1,true);
		}
		else if(tokens[IDENTIFIER_INDEX].equals(CHANGE_PASSWORD_REQ_IDENTIFIER)){
			// Needs at least three tokens, since the new password sits at index 2.
			if(messageTokens.length <= USER_NEW_PASSWORD_INDEX){
				log.warning("Unable to parse change password request");
				return null;
			}
			return new ChangePasswordRequest(messageTokens[MOBILE_USER_NAME_INDEX],messageTokens[USER_OLD_PASSWORD_INDEX],messageTokens[USER_NEW_PASSWORD_INDEX]);
		}else if(tokens[IDENTIFIER_INDEX].equals(ORDER_MESSAGE_IDENTIFIER)){
				int side;
				if(messageTokens[ORDER_SIDE_INDEX].equals(BUY_TAG))
					side = 0;
				else
					side = 1;
				int action;
				float oldPrice;
				// NEW orders get action 0 and old price 0; any other action becomes 2 with old
				// price read from the same price token, so old and new price are equal.
				if(messageTokens[ORDER_ACTION_INDEX].equals(NEW_TAG)){
					action = 0;
					oldPrice=0;
				}
				else{
					action = 2;
					oldPrice=Utility.parseFloat(messageTokens[ORDER_PRICE_INDEX],0);
				}			 
				// The order-number token is passed twice and the session client twice; the volume
				// and remaining-volume tokens fill the quantity slots, and the order is stamped
				// with the current time.
				OrderMessage ordermessage = new OrderMessage(userId,action,0,MARKET_REGULAR,messageTokens[ORDER_SYMBOL_INDEX],member,trader,Utility.parseFloat(messageTokens[ORDER_PRICE_INDEX],0),oldPrice,0,new Date(),client,Utility.parseInt(messageTokens[ORDER_ORDER_NO_INDEX],0),client,Utility.parseInt(messageTokens[ORDER_ORDER_NO_INDEX],0),0,4,Utility.parseInt(messageTokens[ORDER_VOLUME_INDEX],0),Utility.parseInt(messageTokens[ORDER_REM_VOL_INDEX],0),0,side);
				ordermessage.setStExCode(messageTokens[ORDER_EXCHANGE_INDEX]);
				// The market token is read only when action is not 2, so a non-NEW order needs
				// eight body tokens while a NEW order needs nine.
				if(action != 2)
					ordermessage.setMarket(messageTokens[ORDER_MARKET_INDEX]);
				System.out.println("Order for Exchange " + messageTokens[ORDER_EXCHANGE_INDEX] + "In market " + ordermessage.getMarket()) ; 
				return ordermessage;
				
		}
		else if(tokens[IDENTIFIER_INDEX].equals(SUBSCRIPTION_REQUEST_IDENTIFIER)){
			// The body is type, symbol, exchange, but the constructor takes symbol first, so the
			// indexes are reordered here.
			return new SubscriptionRequest(messageTokens[SUBSCRIPTION_REQUEST_SYMBOL_INDEX],messageTokens[SUBSCRIPTION_REQUEST_TYPE_INDEX],messageTokens[SUBSCRIPTION_REQUEST_EXCHANGE_INDEX]);
		}
		else if(tokens[IDENTIFIER_INDEX].equals(QUOTE_REQUEST_IDENTIFIER)){
			// The body is symbol then exchange; USER_NAME_INDEX and EXCHANGE_CODE_INDEX hold the
			// same positions 0 and 1.
			return new QuoteRequest(messageTokens[USER_NAME_INDEX],messageTokens[EXCHANGE_CODE_INDEX]);
		}
		else if(tokens[IDENTIFIER_INDEX].equals(NEWS_REQUEST_IDENTIFIER)){
			return new NewsRequest(messageTokens[USER_NAME_INDEX],messageTokens[EXCHANGE_CODE_INDEX]);
		}
		else if(tokens[IDENTIFIER_INDEX].equals(GRAPH_REQUEST_IDENTIFIER)){
			return new MobileGraphRequest(messageTokens[GRAPH_REQUEST_SYMBOL_INDEX], Utility.parseInt(messageTokens[GRAPH_REQUEST_HEIGHT_INDEX],0), Utility.parseInt(messageTokens[GRAPH_REQUEST_WIDTH_INDEX],0));
		}
		else if(tokens[IDENTIFIER_INDEX].equals(SYMBOL_GRAPH_REQUEST_IDENTIFIER)){
			// The delay is parsed with 3 as the second argument, where the other numeric fields
			// pass 0.
			return new MobileSymbolGraphRequest(messageTokens[SG_REQUEST_SYMBOL_INDEX], messageTokens[SG_EXCHANGE_SYMBOL_INDEX], Utility.parseInt(messageTokens[SG_REQUEST_DELAY_INDEX],3));
		}
		else if(tokens[IDENTIFIER_INDEX].equals(MARGIN_REQUEST_IDENTIFIER)){
			// The body is ignored; the request is built only from the session client.
			return new MarginRequest(1,client,1);
		}
		else if(tokens[IDENTIFIER_INDEX].equals(CUSTODY_REQUEST_IDENTIFIER)){
			// Must be set before the MarginResponse for this client is formatted; it is read and
			// cleared in the MarginResponse branch of parseMessage, not the CustodyResponse
			// branch.
			custody = true;
			return new CustodyRequest(client);
		}
		else if(tokens[IDENTIFIER_INDEX].equals(PORTFOLIO_REQUEST_IDENTIFIER)){
			return new MobilePortfolioRequest(client);
		}
		else if(tokens[IDENTIFIER_INDEX].equals(SUBSCRIPTION_LIST_REQUEST_IDENTIFIER )){
			
			// Re-splits the whole message on bars and strips "SLRQ" from each piece; the loop
			// keeps only the last piece, which is the body, so "SLRQ|A;B" leaves ExchangeCodes as
			// "A;B".
			messageTokens = Utility.getTokens(message, "|");
			for(int i=0;i<messageTokens.length;i++){
				
				 ExchangeCodes = messageTokens[i].replaceAll("SLRQ", "");
				System.out.println("MessageTokens : " + messageTokens[i]);
			}
			
			System.out.println("=-=-=-==-=-=--=-=-=-Exchange Code " + ExchangeCodes + " -=-=-=-=-=-=-=-=-=-=-=-=- ");
			return new SubscriptionListRequest(client,ExchangeCodes);
		}
		else if(tokens[IDENTIFIER_INDEX].equals(ORDER_STATUS_REQUEST_IDENTIFIER )){
			
			// Same extraction as the subscription list branch, stripping "OSRQ" and keeping the
			// body as the exchange list.
			messageTokens = Utility.getTokens(message, "|");
			for(int i=0;i<messageTokens.length;i++){
				
				 ExchangeCodes = messageTokens[i].replaceAll("OSRQ", "");
				System.out.println("MessageTokens : " + messageTokens[i]);
			}
			
			System.out.println("=-=-=-==-=-=--=-=-=-Exchange Codes for Order status " + ExchangeCodes + " -=-=-=-=-=-=-=-=-=-=-=-=- ");
			return new OrderStatusRequest(ExchangeCodes);
		}
		else if(tokens[IDENTIFIER_INDEX].equals(DELIVERY_REQUEST_IDENTIFIER)){
			// The first body token is parsed as an integer type, with 0 as the second argument.
			return new COTPositionRequest(Utility.parseInt(messageTokens[COT_TYPE_INDEX],0),client);
		}
		else if(tokens[IDENTIFIER_INDEX].equals(DELIVERY_RESPONSE_IDENTIFIER)){
			// Rows are split on semicolons and columns on commas: symbol, total volume, delivery
			// volume, date. The date pattern matches Date.toString output, the same form
			// parseMessage writes for dates.
			SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
			String rowStrings[] = Utility.getTokens(tokens[1], ";");
			COTData[] rows = new COTData[rowStrings.length];
			for(int i=0; i<rowStrings.length; i++){
				String columns[] = Utility.getTokens(rowStrings[i], ",");
				
				try {
					rows[i] = new COTData(columns[0], client, dateFormat.parse(columns[3]), Utility.parseInt(columns[1],0), Utility.parseInt(columns[2],0));
				} catch (Exception e) {
					log.warning("Exception in date formating...........");
					e.printStackTrace();
				}
			}
			return new COTPositionResponse(rows);
		}else if(tokens[IDENTIFIER_INDEX].equals(LOGOUT_MESSAGE_IDENTIFIER)){
			// Logout, TRN and exchange-list requests do not read the body; the returned object
			// carries no data taken from the message.
			log.info("Log out message received ..................");
			return new LogoutMessage();
		}else if(tokens[IDENTIFIER_INDEX].equals(TRN_REQUEST_IDENTIFIER)){
			log.info("TRN Code request received ..................");
			return new TRNCodeList();
		}else if(tokens[IDENTIFIER_INDEX].equals(AVAILABLE_EXCHANGES_REQ_IDENTIFIER)){
			log.info("Exchange List request received ..................");
			return new ExchangeList();
		}else if(tokens[IDENTIFIER_INDEX].equals(TOP_SYMBOL_REQ_IDENTIFIER)){
			// Top symbols and top gainers both take the exchange from the first body token, with 0
			// as the first constructor argument.
			return new TopSymbols(0,messageTokens[TOP_SYMBOLS_EXCHANGE_INDEX]);
		}else if(tokens[IDENTIFIER_INDEX].equals(TOP_GAINERS_REQ_IDENTIFIER)){
			return new TopGainers(0,messageTokens[GAINERS_LOSERS_EXCHANGE_INDEX]);
		}else if(tokens[IDENTIFIER_INDEX].equals(TEST_IMAGE_REQUEST_IDENTIFIER)){
			for(int i=0;i<messageTokens.length;i++){
				System.err.println("messageTokens For Image : "+messageTokens[i]);
			}
			// Width comes from token 0 and height from token 1; the loop above only echoes the
			// tokens to standard error.
			return new MobileImageRequest(Utility.parseInt(messageTokens[MOBILE_IMAGE_WIDTH_INDEX], 0),	Utility.parseInt(messageTokens[MOBILE_IMAGE_HEIGHT_INDEX], 0));
		}
		else if(tokens[IDENTIFIER_INDEX].equals(MARKETS_REQ_IDENTIFIER)){
			// The markets request carries no body data.
			return new MarketRequest();
		}
		else{
			log.warning("Invalid Identifier ........."+ message);
			return null;
		}
	}

	/** Returns current time*/
	public Date getCurrentTime(){
		// Builds the timestamp from the system clock at call time; the login confirmation calls
		// this for its time field.
		Date currentTime = new Date(System.currentTimeMillis());
		return currentTime;
	}
}
