/*
 * Builds a two-level menu tree of transaction codes and view ids and flattens it into one
 * comma-separated code string. The constructor creates nine root items, fills each root's ordered
 * child list, and adds the root to the static set rootMenus, which every instance shares.
 * getAllTrnCodes then walks that set and joins each root's toString output. Enablement is not set
 * here: children stay disabled until setEnabled is called on them unless built alwaysEnabled, and
 * MenuItem.isEnabled derives each root's state from its children.
 */
package pk.com.obbemex.tradingterminal.core.internal;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds no instance state of its own. Each construction adds nine new root objects to the static
 * rootMenus, and MenuItem keeps Object identity equality, so earlier roots stay in the set and
 * getAllTrnCodes lists the codes once per construction.
 */
public class MenuBar {
	
	/**
	 * Codes given to the root items. A root's first constructor argument is its transaction code,
	 * so getAllTrnCodes emits these strings, and MenuItem.isEnabled compares against the literal
	 * value of ADMIN.
	 */
	public static final String TRADING = "TRADING_MENU";
	public static final String PORTFOLIO = "PORTFOLIO_MENU";
	public static final String VIEWS = "VIEWS_MENU";
	public static final String REPORTS = "REPORTS_MENU";
	public static final String EDIT = "EDIT_MENU";
	public static final String ADMIN = "ADMIN_MENU";
	public static final String UTILITY = "UTILITY_MENU";
	public static final String TICKERS = "TICKERS_MENU";
	/**
	 * The Bloomberg root below is created with the code OV38, not with this string, so this value
	 * does not appear in the tree built here.
	 */
	public static final String BLOOMBERG= "BLOOMBERG_MENU";
	
	/**
	 * Static and public, so it is shared by all MenuBar instances and can be changed from outside.
	 * A HashSet keeps no insertion order, so roots come back in hash order, while the children of
	 * each root keep the order of their ArrayList.
	 */
	public static HashSet<MenuItem> rootMenus = new HashSet<MenuItem>();
	
	/**
	 * Builds each root in turn, reusing the two locals: subMenu holds the current root and
	 * submenuitem the child being added. Each root is put into rootMenus only after its last child
	 * is attached. MenuItem arguments are transaction code, view id, secondary id, alwaysEnabled
	 * and isRoot, in that order.
	 */
	public MenuBar() {
		MenuItem subMenu = null;
		MenuItem submenuitem;

		//********* Populating root menu *************/		
		//********* Edit Menu *************/		
		subMenu = new MenuItem(EDIT, "","",true, true);
			// Edit children carry only a code and an empty view id. The Edit root was built with
			// alwaysEnabled set, so it reports enabled whatever these children are set to.
			submenuitem = new MenuItem("OS01", "","",false, false);
			subMenu.subMenus.add(submenuitem);
			
			submenuitem = new MenuItem("OS06", "","",false, false);
			subMenu.subMenus.add(submenuitem);
			
			submenuitem = new MenuItem("OS09", "","",false, false);
			subMenu.subMenus.add(submenuitem);
			
			submenuitem = new MenuItem("OA13", "","",false, false);
			subMenu.subMenus.add(submenuitem);
			
			rootMenus.add(subMenu);
		
		//********* Trading Menu *************/		
		subMenu = new MenuItem(TRADING, "","",false, true);
		
				// A non-empty view id pairs this code with a view. This child has alwaysEnabled
				// false, so it counts toward the Trading root only after setEnabled(true) is
				// called on it.
				submenuitem = new MenuItem("OO01", "pk.com.obbemex.tradingterminal.trading.buytrade","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO15", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO02", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO03", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO04", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO08", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO16", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO12", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO17", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO20", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO19", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				// OV32 is added twice in a row. The ArrayList keeps both entries, so the Trading
				// root's toString lists OV32 twice.
				submenuitem = new MenuItem("OV32", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV32", "","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO05", "pk.com.obbemex.tradingterminal.trading.orders","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO06", "pk.com.obbemex.tradingterminal.trading.ordersSummary","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OO18", "pk.com.obbemex.tradingterminal.trading.clientOrdersSummary","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OT01", "pk.com.obbemex.tradingterminal.trading.trades","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OT02", "pk.com.obbemex.tradingterminal.trading.tradesSummary","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OT07", "pk.com.obbemex.tradingterminal.trading.clientTradesSummary","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OT04", "pk.com.obbemex.tradingterminal.trading.paymentRequest","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OT05", "pk.com.obbemex.tradingterminal.trading.cashWithdrawl","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OT06", "pk.com.obbemex.tradingterminal.trading.fundMovement","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OT03", "pk.com.obbemex.tradingterminal.trading.DeliveryRequestView","",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV37", "pk.com.obbemex.tradingterminal.trading.MarkMFSView","",false, false);
				subMenu.subMenus.add(submenuitem);

				// Trading was built with alwaysEnabled false, isRoot true and an empty view id. It
				// reports enabled exactly when at least one child above does, and otherwise falls
				// back to its own flag, which starts false.
				rootMenus.add(subMenu);
				
		//********* Portfolios Menu *************/				
				subMenu = new MenuItem(PORTFOLIO, "","",false, true);
				
				// Portfolio children all name a view and none are alwaysEnabled. The Portfolio
				// root stays disabled until at least one of them is enabled or the root's own flag
				// is set.
				submenuitem = new MenuItem("OA02", "pk.com.obbemex.tradingterminal.trading.clientMarginView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OA06", "pk.com.obbemex.tradingterminal.trading.combinedMargin", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OA07", "pk.com.obbemex.tradingterminal.trading.marginDetail", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OA01", "pk.com.obbemex.tradingterminal.trading.clientPortfolio", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OA09", "pk.com.obbemex.tradingterminal.ext.views.ClientCustodyView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OA10", "pk.com.obbemex.tradingterminal.ext.views.symbolPositiontView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OA11", "pk.com.obbemex.tradingterminal.ext.views.TradingHistoryView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OA05", "pk.com.obbemex.tradingterminal.trading.views.ClientExposureView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV30", "pk.com.obbemex.tradingterminal.trading.portfolioWatch", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV39", "pk.com.obbemex.tradingterminal.trading.views.ConsolidatedView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				
				rootMenus.add(subMenu);

				
		//********* Views Menu *************/				
				subMenu = new MenuItem(VIEWS, "","",false, true);
				
				submenuitem = new MenuItem("OV13", "pk.com.obbemex.tradingterminal.ext.views.LockedSymbolView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV14", "pk.com.obbemex.tradingterminal.ext.views.SpotSymbolView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				// Codes under Views mix prefixes (OS, OV, OD). Nothing here keys on the prefix, so
				// grouping comes only from which root a child is added to.
				submenuitem = new MenuItem("OS05", "pk.com.obbemex.tradingterminal.admin.views.ClientsSearchingView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV16", "pk.com.obbemex.tradingterminal.admin.views.UserManagementView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV20", "pk.com.obbemex.tradingterminal.ext.views.announcementView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV18", "pk.com.obbemex.tradingterminal.admin.views.RiskWatchView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV17", "pk.com.obbemex.tradingterminal.admin.dialog.GenerateUserDialog", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV22", "pk.com.obbemex.tradingterminal.admin.dialog.UploadUsersDialog", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV41", "pk.com.obbemex.tradingterminal.admin.dialog.UploadFileDialog", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV23", "pk.com.obbemex.tradingterminal.admin.views.UserRemarks", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				// OD13 names the same view as OD10 under the Admin root. The two entries are
				// separate MenuItem objects and are enabled independently.
				submenuitem = new MenuItem("OD13", "pk.com.obbemex.tradingterminal.admin.views.SMSMessageBroadcastView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV24", "pk.com.obbemex.tradingterminal.admin.views.SMSChatView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV25", "pk.com.obbemex.tradingterminal.admin.dialog.TransferCustodyDialog", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV26", "pk.com.obbemex.tradingterminal.admin.views.ClientProfile", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV28", "pk.com.obbemex.tradingterminal.admin.views.FinnancialDataView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OV29", "pk.com.obbemex.tradingterminal.admin.views.AnnouncementsView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OV35", "pk.com.obbemex.tradingterminal.admin.dialog.LiquidateStockDialog", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OV36", "pk.com.obbemex.tradingterminal.admin.views.ShareDividentPayout", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				rootMenus.add(subMenu);
				
		//********* Reports Menu *************/				
				subMenu = new MenuItem(REPORTS, "","",false, true);
				
				// Report entries keep the order they are added, not code order, so OR19 to OR21
				// come before OR18 in this root's toString.
				submenuitem = new MenuItem("OR01", "pk.com.obbemex.tradingterminal.reports.views.CashBookView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OR02", "pk.com.obbemex.tradingterminal.reports.views.CustomerPaymentView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR03", "pk.com.obbemex.tradingterminal.reports.views.NetShareCustodyView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OR04", "pk.com.obbemex.tradingterminal.reports.views.PeriodicDetailView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR05", "pk.com.obbemex.tradingterminal.reports.views.PeriodicSummaryView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR06", "pk.com.obbemex.tradingterminal.reports.views.AccountLedgerView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR19", "pk.com.obbemex.tradingterminal.reports.views.DividendBonusHistoryView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR20", "pk.com.obbemex.tradingterminal.reports.views.PaymentHistoryView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OR21", "pk.com.obbemex.tradingterminal.reports.views.CgtHistoryView", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OR18", "pk.com.obbemex.tradingterminal.reports.views.ReportRequestView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR09", "pk.com.obbemex.tradingterminal.reports.views.ClientPortfolioView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR10", "pk.com.obbemex.tradingterminal.reports.views.OutstandingOrderView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR13", "pk.com.obbemex.tradingterminal.reports.views.PortfolioSummaryView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR14", "pk.com.obbemex.tradingterminal.reports.views.IntegratedLedgerView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR15", "pk.com.obbemex.tradingterminal.reports.views.ClientFloorView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR16", "pk.com.obbemex.tradingterminal.reports.views.ProfitLossReportView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OR17", "pk.com.obbemex.tradingterminal.reports.views.MarginDetailView", "",false, false);
				subMenu.subMenus.add(submenuitem);

				rootMenus.add(subMenu);
				
		//********* Utility Menu *************/				
				subMenu = new MenuItem(UTILITY, "","",false, true);
				
				// This child has an empty code and alwaysEnabled set, so the Utility root reports
				// enabled in every case. The two empty codes make this root's toString start
				// UTILITY_MENU,,,OV05.
				submenuitem = new MenuItem("", "pk.com.obbemex.tradingterminal.views.currencies", "",true, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("", "pk.com.obbemex.tradingterminal.webbrowser", "",true, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OV05", "pk.com.obbemex.tradingterminal.trading.quoteRequest", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				// Both level2view entries share one view id. Apart from their codes OV06 and OV07,
				// the secondary id is the only field that tells them apart.
				submenuitem = new MenuItem("OV06", "pk.com.obbemex.tradingterminal.trading.level2view", "MBO-",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OV07", "pk.com.obbemex.tradingterminal.trading.level2view", "MBP-",false, false);
				subMenu.subMenus.add(submenuitem);

				submenuitem = new MenuItem("OV09", "pk.com.obbemex.tradingterminal.trading.marketSummary", "",false, false);
				subMenu.subMenus.add(submenuitem);
								
				submenuitem = new MenuItem("OV27", "pk.com.obbemex.tradingterminal.trading.liveAnnouncement", "",false, false);
				subMenu.subMenus.add(submenuitem);
								
				submenuitem = new MenuItem("OV34", "pk.com.obbemex.tradingterminal.core.ui.dialogs.TargetSaleDialog", "",false, false);
				subMenu.subMenus.add(submenuitem);
								
				rootMenus.add(subMenu);

		//********* Administration Menu *************/				
				subMenu = new MenuItem(ADMIN, "","",true, true);
				
				submenuitem = new MenuItem("OD02", "", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OD03", "", "",false, false);
				subMenu.subMenus.add(submenuitem);
				
				submenuitem = new MenuItem("OD07", "pk.com.obbemex.tradingterminal.admin.views.ConnectedUsersView", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OD08", "pk.com.obbemex.tradingterminal.admin.views.MessageBroadcastView", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OD09", "pk.com.obbemex.tradingterminal.admin.views.ReloadMessagesView", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OD10", "pk.com.obbemex.tradingterminal.admin.views.SMSMessageBroadcastView", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OD11", "", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OD12", "pk.com.obbemex.tradingterminal.admin.views.NewsBroadcastView", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OD14", "", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OD15", "", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OD16", "", "",false, false);
				subMenu.subMenus.add(submenuitem);
									
				submenuitem = new MenuItem("OD17", "pk.com.obbemex.tradingterminal.admin.views.CancelOrderFormView", "",false, false);
				subMenu.subMenus.add(submenuitem);
									

				// Admin is alwaysEnabled, yet MenuItem.isEnabled tests its code first. When
				// Resources.userType is anything but 0, it returns false: userType 1 makes Admin
				// report disabled, and userType 0 makes it report enabled whatever its children
				// are set to.
				rootMenus.add(subMenu);
				
			//********* Tickers Menu *************/				
			subMenu = new MenuItem(TICKERS, "","",false, true);
			
			submenuitem = new MenuItem("OV02", "pk.com.obbemex.tradingterminal.ext.views.WaterfallTickerView", "",false, false);
			subMenu.subMenus.add(submenuitem);

			submenuitem = new MenuItem("OV21", "pk.com.obbemex.tradingterminal.ext.views.SymbolTickerView", "",false, false);
			subMenu.subMenus.add(submenuitem);

			// This is the second OV21 entry, with a different view and alwaysEnabled set. It keeps
			// the Tickers root enabled in every case, and the root's toString lists OV21 twice.
			submenuitem = new MenuItem("OV21", "pk.com.obbemex.tradingterminal.newsTicker", "",true, false);
			subMenu.subMenus.add(submenuitem);

			submenuitem = new MenuItem("OV12", "pk.com.obbemex.tradingterminal.ext.views.MarqueeTickerView", "",false, false);
			subMenu.subMenus.add(submenuitem);
			rootMenus.add(subMenu);
			
			
			
			
			
			//********* Bloomberg *************/				
			subMenu = new MenuItem("OV38", "","",false, true);
			 
			// Every Bloomberg child shares the root's code OV38 and differs only by view id, so
			// this root contributes OV38,OV38,OV38,OV38,OV38. The root is not alwaysEnabled and
			// has an empty view id, so it is enabled only when one of these children is.
			submenuitem = new MenuItem("OV38", "pk.com.obbemex.tradingterminal.trading.cmdBloombergParentOrder", "",false, false);
			subMenu.subMenus.add(submenuitem);
		
			
			submenuitem = new MenuItem("OV38", "pk.com.obbemex.tradingterminal.trading.cmdBloombergOrder", "",false, false);
			subMenu.subMenus.add(submenuitem);
			
			
			submenuitem = new MenuItem("OV38", "pk.com.obbemex.tradingterminal.trading.cmdFixLogMessages", "",false, false);
			subMenu.subMenus.add(submenuitem);
			
			submenuitem = new MenuItem("OV38", "pk.com.obbemex.tradingterminal.trading.cmdBloombergManualOrderConfirmation", "",false, false);
			subMenu.subMenus.add(submenuitem);
			
			
			rootMenus.add(subMenu);
	
	}
	
	/**
	 * Returns each root's code followed by its children's codes, with roots in rootMenus hash
	 * order. For Edit alone the block is EDIT_MENU,OS01,OS06,OS09,OA13 followed by a comma, and an
	 * empty rootMenus gives the empty string. Only one level below each root is listed, because
	 * MenuItem.toString reads child codes rather than child toString.
	 */
	public String getAllTrnCodes()
	{
		StringBuffer buf=new StringBuffer();
		Iterator<MenuItem> iter = rootMenus.iterator();
		while (iter.hasNext()) {
			MenuItem menu = (MenuItem)iter.next();
			// The comma after each block also separates it from the next root, which leaves one
			// trailing comma at the end of the string.
			buf.append(menu.toString()+",");
		}
		
		return buf.toString();
	}
	
}
