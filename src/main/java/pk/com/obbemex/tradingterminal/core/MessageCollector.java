/*
 * Runs a background thread that takes messages off a FIFO queue and dispatches each by its runtime
 * type. A dispatched message can update the static Resources, the repository's order, report and
 * message lists, its securities or a chart history. Securities load in a chain of steps. A
 * SymbolResponse rebuilds the static tempSecurities table and requests the REG and ODL feeds. Each
 * SymbolFeedResponse fills in prices and sets a flag, and when both flags are set an
 * ExchangeRequest goes out. The ExchangeResponse then adds index securities and pushes the table
 * into the repository. Order confirmations and trades are matched to stored orders by house order
 * number through findOrder, and buildOrder is used when no stored order matches.
 */
package pk.com.obbemex.tradingterminal.core;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import pk.com.obbemex.messages.COTConfirmation;
import pk.com.obbemex.messages.COTPositionResponse;
import pk.com.obbemex.messages.CashWithdrawlResponse;
import pk.com.obbemex.messages.ChartData;
import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.ExchangeRequest;
import pk.com.obbemex.messages.ExchangeResponse;
import pk.com.obbemex.messages.FeedbackResponse;
import pk.com.obbemex.messages.GenerateSecondLevelPasswordResponse;
import pk.com.obbemex.messages.HousePerformanceResponse;
import pk.com.obbemex.messages.LoginConfirmation;
import pk.com.obbemex.messages.MarginResponse;
import pk.com.obbemex.messages.OrderConfirmation;
import pk.com.obbemex.messages.OrderMessage;
import pk.com.obbemex.messages.PaymentResponse;
import pk.com.obbemex.messages.ReportResponse;
import pk.com.obbemex.messages.SymbolChartResponse;
import pk.com.obbemex.messages.SymbolData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.messages.SymbolFeedRequest;
import pk.com.obbemex.messages.SymbolFeedResponse;
import pk.com.obbemex.messages.SymbolResponse;
import pk.com.obbemex.messages.TopSymbolsResponse;
import pk.com.obbemex.messages.TradeConfirmation;
import pk.com.obbemex.tradingterminal.core.db.Bar;
import pk.com.obbemex.tradingterminal.core.db.Event;
import pk.com.obbemex.tradingterminal.core.db.History;
import pk.com.obbemex.tradingterminal.core.db.Order;
import pk.com.obbemex.tradingterminal.core.db.OrderSide;
import pk.com.obbemex.tradingterminal.core.db.OrderStatus;
import pk.com.obbemex.tradingterminal.core.db.OrderType;
import pk.com.obbemex.tradingterminal.core.db.OrderValidity;
import pk.com.obbemex.tradingterminal.core.db.Security;
import pk.com.obbemex.tradingterminal.core.db.feed.FeedSource;
import pk.com.obbemex.tradingterminal.core.db.feed.Quote;
import pk.com.obbemex.tradingterminal.core.internal.FeedSubscriptionHandler;
import pk.com.obbemex.tradingterminal.core.internal.XMLRepository;
import pk.com.obbemex.tradingterminal.core.ui.internal.StatsThread;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;

public class MessageCollector implements Runnable{
	/**
	 * Source of incoming messages, read only by the thread started in the constructor.
	 */
	private FIFOQueue tcpQueue=null;
	/**
	 * run keeps polling the queue while this is true; nothing in this class sets it to false.
	 */
	private boolean bRunFlag = true;
	/**
	 * Securities keyed by id, built from scratch on each SymbolResponse and then filled by feed
	 * and exchange responses. It starts as null, so a feed or exchange response that arrives
	 * before any SymbolResponse fails, and run logs the exception.
	 */
	public static Hashtable tempSecurities = null;
	/**
	 * Set by the REG and ODL feed responses and by the exchange response; nothing in this class
	 * resets them, so getTempLoaded stays true once all three have arrived.
	 */
	public static boolean tempRegSymbol =false;
	public static boolean tempOdlSymbol =false;
	public static boolean tempExchange = false;
    /**
     * Stays null if the lookup in the constructor throws, and every send below is guarded by a
     * null check.
     */
    ITradingProvider provider = null; 
	
	public MessageCollector(FIFOQueue q) {
		try {
			// A failed lookup is ignored; with a null provider the feed and exchange requests are
			// skipped and the loading chain stops after the symbol list.
			this.provider = CorePlugin.getTradingSystemTradingPlugin(Resources.obbemexTradingProvider);
		} catch (Exception e) {

		}
		// The queue is assigned before the thread starts, because run reads tcpQueue as soon as
		// the thread begins.
		this.tcpQueue = q;				
		Thread thrd = new Thread(this);
		thrd.start();		
	}

	@Override
	public void run() {
		while (bRunFlag)
		{
			// Any exception from one message is logged here, so a bad message is dropped and
			// the loop keeps reading.
			try {
				Object obj = (Object)tcpQueue.remove();
				// A null taken from the queue is skipped rather than dispatched.
				if (obj != null)
					this.messageProcessor(obj);
			}catch(Exception e)
			{
				System.out.println("exception in processing message : "+e);
				e.printStackTrace();
			}
		}
	}

	/**
	 * Called by run once for each queued message, on the collector thread; a type that matches no
	 * branch is only printed.
	 */
	public void messageProcessor(Object obj){
		if (obj instanceof LoginConfirmation) {
			LoginConfirmation loginConfirm = (LoginConfirmation) obj;
			if(loginConfirm.getAction() == 0){ //Login success
				// Copies the session identity, server endpoints and options into the static
				// Resources before the feed job and threads below read them.
				Resources.userType = loginConfirm.getUserType();
				Resources.userId   = loginConfirm.getUserId();
				Resources.clientId = loginConfirm.getClient(); 
				Resources.traderId =loginConfirm.getTrader();
				Resources.memberId =loginConfirm.getMember();
				Resources.server = loginConfirm.getServerCode();
				Resources.regMarketCode = loginConfirm.getRegularMarketCode();
				Resources.serverDate = loginConfirm.getSystemDate();
				Resources.systemClient = loginConfirm.getSystemClient();				
				Resources.payReqMsgText = loginConfirm.getPayReqMsgText ();
				Resources.modifyOrderOption = loginConfirm.getModifyOrderOption();
				Resources.traderReportsOption = loginConfirm.getTraderReportsOption();			
				Resources.idleInterval = loginConfirm.getInactiveTimeout();
				Resources.clientAccCode = loginConfirm.getClientAccCode(); 
				Resources.clientAccTitle = loginConfirm.getClientAccTitle();  
				Resources.feedServerIP = loginConfirm.getFeedIP();  
				Resources.feedServerPort = loginConfirm.getFeedPort();  
				Resources.level2feed = loginConfirm.getLevel2FeedEnabled();
				Resources.level2feedIP = loginConfirm.getSubLevel2FeedIP();
				Resources.level2feedPort = loginConfirm.getSublevel2FeedPort();
				Resources.supportServerIP = loginConfirm.getSupportServerIP();
				Resources.supportServerPort = loginConfirm.getSupportServerPort();
				Resources.secondLevelPassword = loginConfirm.getSecondLevelPassword();
				Resources.generateSecondLevelPassword = loginConfirm.isGenerateSecondLevelPassword();
				Resources.showSecondLevelPassword = loginConfirm.isShowSecondLevelPassword();
				
				Resources.trnCode = loginConfirm.getTrnCodes();
				Resources.logoutStatus = false;
				Resources.loginStatus = true;
				CorePlugin.showLoginState(true);
				System.out.println("Default exchange name CorePlugIn: "+loginConfirm.getApplicableStockExchanges());

				// New vectors on each successful login, so a repeated login does not append its
				// exchanges to the old ones.
				Resources.exchangeCodes = new Vector();
				Resources.exchangeNames = new Vector();
				// Expects records separated by ";" with the name and the code inside each record
				// separated by ","; see populateExchangeCodes for what a malformed string does.
				this.populateExchangeCodes(loginConfirm.getApplicableStockExchanges());
				
				// The confirmation itself goes into both lists.
				CorePlugin.getRepository().allOrderFormList().add(obj);
				CorePlugin.getRepository().miscMessagesList().add(obj);

				// The feed links open, and subscriptions follow the profiling symbols.
				new FeedJob().schedule();
				// The static handler is reused once it is set, so repeated logins start only one
				// subscription thread.
				if (Resources.FEED_SUB_HANDLER == null) {
					Resources.FEED_SUB_HANDLER = new FeedSubscriptionHandler();
					new Thread(Resources.FEED_SUB_HANDLER, "Feed subscription").start();
				}
				new StatsThread(60).start();
			}else{
				// A rejected login only sets this flag; no other Resources field is touched.
				Resources.loginRejected = true;
			}			
		}else if(obj instanceof OrderConfirmation){
			OrderConfirmation orderConfirm = (OrderConfirmation)obj;
			List orders = CorePlugin.getRepository().allOrders();
			Order order = null;
			System.out.println("Order Action : "+orderConfirm.getOrder().getAction());
			System.out.println("Order Confirmation Action : "+orderConfirm.getAction());
			// A REJECT for an order whose own action is 0 always builds a new REJECTED order and
			// appends it, with no lookup for an existing one.
			if(orderConfirm.getAction() == OrderConfirmation.REJECT && orderConfirm.getOrder().getAction() == 0){
				order = buildOrder(orderConfirm);
			
				orders.add(order);
			}
			else if(orderConfirm.getAction()==OrderConfirmation.REJECT){
				// Get order from the list and set its status to queued.
				order = this.findOrder(orderConfirm.getOrder().getHouseOrderNumber()+"");
				// Any other REJECT reuses the stored order when there is one; remove then add
				// moves it to the end of the list, and remove is a no-op for a freshly built
				// order.
				if(order == null) order = buildOrder(orderConfirm);
				// Now remove order from list.
				orders.remove(order);
				// QUEUED overwrites the REJECTED status that buildOrder sets for a rejection.
				order.setStatus(OrderStatus.QUEUED);
				// Now add the order again in the list.
				orders.add(order);
			}
			else if((orderConfirm.getAction()!=OrderConfirmation.ACCEPT &&
					orderConfirm.getAction()!=OrderConfirmation.ACTIVATE &&
					orderConfirm.getAction()!=OrderConfirmation.RECEIVED) ||
					orderConfirm.getOrder().getAction() == 2){
				// This block runs when the confirmation action is outside ACCEPT, ACTIVATE and
				// RECEIVED, or when the order action is 2. RECEIVED with 2 gives PENDING_CANCEL,
				// and ACCEPT with 2 gives CANCELED. Any other combination, such as ACTIVATE with
				// 2, leaves order null and the list unchanged.
				if(orderConfirm.getAction() == OrderConfirmation.RECEIVED && orderConfirm.getOrder().getAction()==2){
					order = findOrder(orderConfirm.getOrder().getHouseOrderNumber()+"");
					if(order == null) order = buildOrder(orderConfirm);
					orders.remove(order);
					order.setStatus(OrderStatus.PENDING_CANCEL);
					orders.add(order);
				}
				else if(orderConfirm.getAction()==OrderConfirmation.ACCEPT && orderConfirm.getOrder().getAction() == 2){
					order = findOrder(orderConfirm.getOrder().getHouseOrderNumber()+"");
					if(order == null) order = buildOrder(orderConfirm);
					orders.remove(order);
					order.setStatus(OrderStatus.CANCELED);
					orders.add(order);
				}
				else if(orderConfirm.getAction()==OrderConfirmation.QUEUE ||
						orderConfirm.getAction()==OrderConfirmation.SAVED){
					// Get order from the list and set its status.
					order = findOrder(orderConfirm.getOrder().getHouseOrderNumber()+"");
					if(order == null) order = buildOrder(orderConfirm);
					// Now remove order from list.
					orders.remove(order);
					// For QUEUE or SAVED the status becomes QUEUED only when the order action is
					// 0; otherwise the order keeps its status and is still moved to the end.
					if(orderConfirm.getOrder().getAction()==0) {
						order.setStatus(OrderStatus.QUEUED);
					} 
					// Now add the order again in the list.
					orders.add(order);
				}
			}
			else{
				// ACCEPT, ACTIVATE or RECEIVED with an order action other than 2 builds a fresh
				// order and appends it without a lookup, so each such confirmation adds another
				// Order.
				order = buildOrder(orderConfirm);
				orders.add(order);
			}
			Event event = new Event();
			// When no order was touched, the security is looked up by symbol instead, and it may
			// be null if nothing matches.
			event.setSecurity(order != null ? order.getSecurity() : getSecurity(orderConfirm.getOrder().getSymbol()));
			event.setMessage(orderConfirm.getRemarks());
			event.setLongMessage(orderConfirm.getRemarks());
			CorePlugin.getRepository().save(event);
		}else if(obj instanceof TradeConfirmation){
			TradeConfirmation trade = (TradeConfirmation)obj;
			OrderMessage orderMsg = trade.getHouseOrder();
			Order order = findOrder(orderMsg.getHouseOrderNumber()+"");
			// A trade for an order number that is not stored is dropped without an event.
			if(order == null) return;
			List orders = CorePlugin.getRepository().allOrders();
			orders.remove(order);
			// Volume-weighted average of the old fills and this trade, worked out before the
			// filled quantity is updated. For example, an average of 10 over 100 filled, plus 50
			// at 12, gives (1000+600)/150 = 10.67.
			order.setAveragePrice((order.getAveragePrice()*(float)order.getFilledQuantity()+trade.getTrade().getRate()*trade.getTrade().getVolume())/(float)(order.getFilledQuantity()+trade.getTrade().getVolume()));
			// The filled quantity comes from the message's executed volume, not from adding the
			// trade volume to the stored total.
			order.setFilledQuantity(orderMsg.getExecutedVolume());
			// Any fill short of the order quantity leaves the order PARTIAL.
			if(order.getFilledQuantity()==order.getQuantity())
				order.setStatus(OrderStatus.FILLED);
			else
				order.setStatus(OrderStatus.PARTIAL);
			orders.add(order);
			
			Event event = new Event();
			event.setSecurity(order.getSecurity());
			event.setMessage(trade.getRemarks());
			event.setLongMessage(trade.getRemarks());
			CorePlugin.getRepository().save(event);
			
		}else if(obj instanceof COTPositionResponse){
			System.out.println("COT Position Response received.");
			// These responses are only stored for later display; nothing else is updated.
			CorePlugin.getRepository().miscMessagesList().add(obj);
		}else if(obj instanceof COTConfirmation){
			
			CorePlugin.getRepository().miscMessagesList().add(obj);
		}else if(obj instanceof PaymentResponse || obj instanceof FeedbackResponse || obj instanceof HousePerformanceResponse
				|| obj instanceof GenerateSecondLevelPasswordResponse){
			CorePlugin.getRepository().miscMessagesList().add(obj);
		}else if(obj instanceof CashWithdrawlResponse){
			CorePlugin.getRepository().miscMessagesList().add(obj);
		}else if(obj instanceof MarginResponse){
			// Margin and report responses go to the report list rather than the message list.
			CorePlugin.getRepository().allReportList().add(obj);
		}else if(obj instanceof ReportResponse){
			CorePlugin.getRepository().allReportList().add(obj);
		}
        else if (obj instanceof TopSymbolsResponse) {
            System.out.println("in messege Collector 2");
            CorePlugin.getRepository().topSymbols().add(obj);
        }
        else if(obj instanceof SymbolResponse){
            SymbolResponse rsp = (SymbolResponse)obj;
            Security security = null;
            // A new table discards any securities from an earlier load.
            tempSecurities = new Hashtable();
            SymbolData data[] = rsp.getSymbols();
            int length = data.length;
            System.out.println("Length "+length);
            Date date = new Date();
            for(int i=0;i<length;i++)
            {                      
                security = new Security();
                // The id is symbol plus market in parentheses, for example ABC(REG); the feed
                // response rebuilds the same key to find the entry.
                security.setId(data[i].getSymbol()+"("+data[i].getMarket()+")");
                security.setExchange(data[i].getExchange());
                security.setSymbol(data[i].getSymbol());
                security.setMarket(data[i].getMarket());
                security.setDescription(data[i].getName());
                // Every loaded symbol gets the fixed PKR currency.
                security.setCurrency(Currency.getInstance("PKR"));
                //check what to set in Parameters.
                security.setBeginTime(0);
                security.setEndTime(0);
                security.setWeekDays(0x3e);
                security.setKeepDays(1);
                security.setOpen(0.0);            
                security.setHigh(0.0);
                security.setLow(0.0);
                security.setClose(0.0);
                
                
                Quote quote = new Quote();			
                quote.setDate(date);		
                // Only the closing price is known at this point; the bid, ask and sizes stay zero
                // until the feed response fills them.
                quote.setLast(data[i].getClosingPrice());
                quote.setAsk(0.0);
                quote.setBid(0.0);
                quote.setBidSize(0);
                quote.setAskSize(0);
                quote.setVolume(0L);		
                security.setQuote(quote);
    
                // The quote, level 2 and history feeds each get their own FeedSource object with
                // identical values.
                FeedSource feed = new FeedSource();	
                feed.setSymbol(data[i].getSymbol());	
                feed.setExchange("");
                feed.setId("pk.com.obbemex.tradingterminal.kseServer");
                security.setQuoteFeed(feed);
    
                feed = new FeedSource();	
                feed.setSymbol(data[i].getSymbol());	
                feed.setExchange("");
                feed.setId("pk.com.obbemex.tradingterminal.kseServer");
                security.setLevel2Feed(feed);
                
                feed = new FeedSource();	
                feed.setSymbol(data[i].getSymbol());	
                feed.setExchange("");
                feed.setId("pk.com.obbemex.tradingterminal.kseServer");
                security.setHistoryFeed(feed);
                                        
                // Clears the change flags so the new security and its monitors start out
                // unchanged.
                security.clearChanged();
                security.getQuoteMonitor().clearChanged();
                security.getLevel2Monitor().clearChanged();	
                System.out.println("Adding "+security.getId());
                tempSecurities.put(security.getId(),security);
            }
            if(provider!=null){
                // Both feed requests are sent, and each reply sets one of the two flags below.
                provider.send(new SymbolFeedRequest(null,"REG"));
                provider.send(new SymbolFeedRequest(null,"ODL"));
            }
        }
        else if(obj instanceof SymbolFeedResponse){
           
            SymbolFeedResponse rsp = (SymbolFeedResponse)obj;             
            Security security = null;
            SymbolFeedData data[] = rsp.getrows();
            int length = data.length;
            System.out.println("Length "+length);
            Date date = new Date();
            for(int i=0;i<length;i++){                                  
                // Rows whose symbol(market) key is not in the table are skipped.
                security = (Security)(tempSecurities.get(data[i].getSymbol()+"("+data[i].getMarket()+")"));
                System.out.println("Searching security "+data[i].getSymbol()+"("+data[i].getMarket()+")");
                
                if(security!=null)
                {
                System.out.println("Updating security "+security.getSymbol());
                security.setOpen((double) data[i].getOpen());            
                security.setHigh((double) data[i].getHigh());
                security.setLow((double) data[i].getLow());
                // The close is set from the last trade price, the same value as the quote's last.
                security.setClose((double) data[i].getLastTradePrice());
                
                security.getQuote().setLast(data[i].getLastTradePrice());
                security.getQuote().setAsk(data[i].getSellPrice());
                security.getQuote().setBid(data[i].getBuyPrice());
                security.getQuote().setBidSize(data[i].getBuyVolume());
                security.getQuote().setAskSize(data[i].getSellVolume());
                security.getQuote().setVolume(data[i].getLastTradeVolume());	
                }
            }
            // The first row's market picks the flag, or the response's own market when it has no
            // rows, and any market other than "REG" sets the ODL flag.
            if((length > 0 ? data[0].getMarket() : rsp.getMarket()).equals("REG")){
                tempRegSymbol=true;
                System.out.println("Reg Security Loading Complete");
            }	                        
           else{
                tempOdlSymbol=true;
                System.out.println("Odl Security Loading Complete");
            }
            
            //Sending Exchange Request
                                    
            if(tempRegSymbol == true && tempOdlSymbol == true){
                    System.out.println("Security Loading Complete AND EXCHANGE REQUEST IS SENT ...");
                    if(provider!=null)
                        provider.send(new ExchangeRequest());
            }                               
        }
		else if(obj instanceof ExchangeResponse){		
			
			ExchangeResponse rsp = (ExchangeResponse)obj;
			
			Security security = null;
			ExchangeData data[] = rsp.getrows();
			int length = data.length;
			System.out.println("Exchange Length "+length);
			Date date = new Date();
			for(int i=0;i<length;i++)
			{	
				// Index securities are keyed by the bare symbol with market EXCH, so they share
				// the table with symbol(market) keys; an equal key overwrites the earlier entry.
				security = new Security();
								
				security.setId(data[i].getSymbol());
				security.setExchange(data[i].getExchange());
				security.setSymbol(data[i].getSymbol());
				security.setMarket("EXCH");
				security.setDescription("Exchange Index");
				security.setCurrency(Currency.getInstance("PKR"));
				//check what to set in Parameters.
				security.setBeginTime(0);
				security.setEndTime(0);
				security.setWeekDays(0x3e);
				security.setKeepDays(1);
				security.setOpen(0.0);            
				security.setHigh(new Double(data[i].getHighIndex()));
				security.setLow(new Double(data[i].getLowIndex()));
				security.setClose(new Double(data[i].getCurrentIndex()));
				security.setCurrentIndex(new Double(data[i].getCurrentIndex()));
				// These counts are narrowed from long to int, so a value above Integer.MAX_VALUE
				// wraps around.
				security.setUp((new Long(data[i].getUp())).intValue());
				security.setDown((new Long(data[i].getDown())).intValue());
				security.setEqual((new Long(data[i].getEqual())).intValue());
				security.setTotalTrades((new Long(data[i].getTotalTrades())).intValue());
				security.setTotalTurnover((new Long(data[i].getTotalTurnover())).intValue());
				
				Quote quote = new Quote();			
				quote.setDate(date);		
				quote.setLast(new Double(data[i].getCurrentIndex()));
				quote.setAsk(0.0);
				quote.setBid(0.0);
				quote.setBidSize(0);
				quote.setAskSize(0);
				// The quote volume comes from the monetary volume field of the row.
				quote.setVolume((new Long(data[i].getMonitoryVolume())).longValue());		
				security.setQuote(quote);
	
				FeedSource feed = new FeedSource();	
				feed.setSymbol(data[i].getSymbol());	
				feed.setExchange("");
				feed.setId("pk.com.obbemex.tradingterminal.kseServer");
				security.setQuoteFeed(feed);
	
				feed = new FeedSource();	
				feed.setSymbol(data[i].getSymbol());	
				feed.setExchange("");
				feed.setId("pk.com.obbemex.tradingterminal.kseServer");
				security.setLevel2Feed(feed);
				
				feed = new FeedSource();	
				feed.setSymbol(data[i].getSymbol());	
				feed.setExchange("");
				feed.setId("pk.com.obbemex.tradingterminal.kseServer");
				security.setHistoryFeed(feed);
									
				security.clearChanged();
				security.getQuoteMonitor().clearChanged();
				security.getLevel2Monitor().clearChanged();	
				tempSecurities.put(security.getId(),security);
			}
			tempExchange=true;
			System.out.println("Exchange Loading Complete");
			
			//Checking symbols and exchange
			if(tempExchange ==true)
			{
				try{
					Enumeration enm = tempSecurities.elements();
					while(enm.hasMoreElements()){
						Security sec = (Security) enm.nextElement();
                        //check the same security code
						if (!(CorePlugin.getRepository().allSecurities()).contains(sec)){
                            System.out.println("Security added in list : "+sec.getId()+" Security Code : " +sec.getSymbol());						    
							((XMLRepository)CorePlugin.getRepository()).addSecurity(sec);
						}
							
					}
					List test = CorePlugin.getRepository().allSecurities();
					// Calls retainAll on the repository's security list, keeping only the entries
					// that are in the table's values.
					test.retainAll(tempSecurities.values());
				}catch(Exception exc){
					// A failure here stops the remaining additions, and the exception is printed
					// rather than passed to run.
					System.out.println("exception in updating securities : "+exc);
				}
						
			}
						
		}
        else if (obj instanceof SymbolChartResponse) {
            System.out.println("Symbol Chart Response received.");
            SymbolChartResponse resp = ((SymbolChartResponse) obj);
            // If no security has this symbol, security is null and the next line throws; run then
            // logs the exception.
            Security security = this.getSecurity(resp.getSymbol());
            History history = security.getHistory();
            ChartData[] data = resp.getrows();
           
            System.out.println("Length of Data is "+data.length);
            for (int i = 0; i < data.length; i++) {
                Bar bar = new Bar();
                bar.setDate(data[i].getTimeStamp());
                bar.setOpen(data[i].getOpen());
                bar.setHigh(data[i].getHigh());
                bar.setLow(data[i].getLow());
                bar.setClose(data[i].getClose());
                bar.setVolume(data[i].getVolume());
                // A bar whose date is already in the history replaces the old bar instead of
                // adding a second one.
                int index = history.indexOf(bar.getDate());
                if (index != -1)
                    history.remove(index);
                history.add(bar);
            }
            // The history is saved once, after all rows are merged.
            CorePlugin.getRepository().save(history);
        }
		else
		{
		    System.out.println("else part of chart "+obj.toString());
		}
		
	}
	
	/**
	 * Builds a new order from a confirmation. orderId and id both hold the house order number as
	 * text. Validity is always DAY. The status is set only for a REJECT; other actions leave the
	 * Order default. The security is set only when a symbol match exists.
	 */
	public Order buildOrder(OrderConfirmation orderConfirm){
		Order order = new Order();
		order.setOrderId(""+orderConfirm.getOrder().getHouseOrderNumber());
		order.setId(""+orderConfirm.getOrder().getHouseOrderNumber());
		order.setFilledQuantity(0);
		order.setSide(new OrderSide(orderConfirm.getOrder().getSide()));
		order.setPrice(orderConfirm.getOrder().getPrice());
		order.setQuantity(orderConfirm.getOrder().getVolume());
		order.setAveragePrice(0.0f);
		order.setFilledQuantity(0);
		order.setMessage(orderConfirm.getRemarks());
		order.setType(new OrderType(orderConfirm.getOrder().getOrderType()));
		order.setValidity(OrderValidity.DAY);
		order.setOrderClient(orderConfirm.getOrder().getOrderClient());
		if(orderConfirm.getAction() == OrderConfirmation.REJECT)
			order.setStatus(OrderStatus.REJECTED);
		Security item = getSecurity(orderConfirm.getOrder().getSymbol());
		if (item != null)
            order.setSecurity(item);
		return order;
	}

	/**
	 * True only after the REG feed, the ODL feed and the exchange response have all been
	 * processed.
	 */
	public static boolean getTempLoaded(){
		if(tempRegSymbol && tempOdlSymbol &&tempExchange)
			return true;
		else
			return false;
		
	}
	
	/**
	 * Linear search by orderId string. Returns null when no order matches, and the callers above
	 * handle that case.
	 */
	public Order findOrder(String id) {
		Order order = null;
        List orders = CorePlugin.getRepository().allOrders();
		Iterator iter = orders.iterator();
    	while (iter.hasNext()) {
            order = (Order) iter.next();
            // The match is on orderId, which buildOrder sets from the house order number, so 1234
            // is found as "1234".
            if(order.getOrderId().equals(id))
            	break;
            else
            	order = null;
    	}
    	return order;
	}
	
	// This function will convert string of exchanges to vector.
	public void populateExchangeCodes(String exchangeCodes) {
		// Split the string with ;
		String[] exchangeRecords = exchangeCodes.split(";");
		// For "Alpha,A1;Beta,B2" the codes become A1, B2 and the names Alpha, Beta. A trailing ";"
		// is harmless because split drops trailing empty parts. A record with no comma, or an
		// empty input string, throws ArrayIndexOutOfBoundsException at the next step.
		// Resources.exchangeCodes and Resources.exchangeNames must already exist.
		for(int i = 0; i < exchangeRecords.length; i++) {
			// Split with , the first part is the name and the second the code.
			String[] nameAndCode = exchangeRecords[i].split(",");
			Resources.exchangeCodes.add(nameAndCode[1]);
			Resources.exchangeNames.add(nameAndCode[0]);
		}
	}

	// Finds a security by symbol in a copy of the repository's securities.
	public Security getSecurity(String symbol) {
		// The copy is taken on each call, so securities added since the last call are found.
		List securities = new ArrayList(CorePlugin.getRepository().allSecurities());
		System.out.println("Finding Security for symbol "+symbol);
		Iterator iter = securities.iterator();
		Security item = null;
    	while (iter.hasNext()) {
    		item = (Security) iter.next();
    		// Matches on the symbol alone, ignoring the market, so when X(REG) and X(ODL) both
    		// exist the first in list order is returned; a null symbol never matches.
    		if (item.getSymbol().equals(symbol))
    			break;
    			
            item = null;
    	}
    	System.out.println("returning security "+item);
    	return item;
	}
	
	
}
