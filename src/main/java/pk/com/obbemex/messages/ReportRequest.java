/*
 * Request message asking for one of nineteen numbered reports for a client, optionally bounded by
 * a date range and narrowed by security and clearing type. Every constructor that takes a type
 * passes it through setReportType, so an unknown number fails at construction. Dates are copied on
 * the way in. toXML writes the report number, both dates (empty when unset), and whichever of
 * security, clearing type and client are present; subCode, traderCode, branchCode and clientGroup
 * are held for callers but never written to the XML.
 */
package pk.com.obbemex.messages;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportRequest extends Message{

	private static final long serialVersionUID = 100067L;

	/**
	 * Report numbers 1 through 19; ReportResponse declares the same values, with its
	 * OUTSTANDING_ORDERS matching OUTSTANDING_ORDERS_REQUEST here, so a new number must be added
	 * to both switch statements.
	 */
	public static final int PERIODIC_TRADE_DETAIL = 1;
	public static final int PERIODIC_TRADE_SUMMARY = 2;
	public static final int CASH_BOOK_DETAIL_WRT_TRADES = 3;
	public static final int CLIENT_ACCOUNT_LEDGER = 4;
	public static final int NET_SHARE_CUSTODY = 5;
	public static final int GROUP_COT_ORDERS = 6;
	public static final int GROUP_COT_TRADES = 7;
	public static final int PAYMENT_REQUEST = 8;
	public static final int CLIENT_MARGIN_REQUEST = 9;
	public static final int OUTSTANDING_ORDERS_REQUEST = 10;
	public static final int TRADE_CONFIRMATION = 11;
	public static final int INTEGRATED_LEDGER = 12;
	public static final int PORTFOLIO_SUMMARY = 13;
	public static final int CLIENT_FLOORS = 14;
	public static final int PROFIT_LOSS_REPORT = 15;
	public static final int MARGIN_DETAIL_REPORT = 16;
	public static final int DIVIDEND_BONUS_HISTORY = 17;
	public static final int PAYMENT_HISTORY = 18;
	public static final int CGT_HISTORY = 19;

	protected int reportNo;
	protected Date startDate;
	protected Date endDate;
	protected String security;
	protected String clearingType;
	protected String client;
	protected String subCode;
	private String traderCode;
	protected String branchCode;
	protected String clientGroup;

	public static final String TAG_reportNo = "RNO";
	public static final String TAG_startDate = "SDT";
	public static final String TAG_endDate = "EDT";
	public static final String TAG_security = "SEC";
	public static final String TAG_clearingType = "CTP";
	public static final String TAG_client = "CLI";

	/**
	 * Goes through the setters, so a null startDate or endDate throws NullPointerException from
	 * dt.getTime(), and an unknown reportType throws IllegalArgumentException.
	 */
	public ReportRequest(int reportType, String clientId, Date startDate, Date endDate){
		super(0);
		setReportType(reportType);
		setFromDate(startDate);
		setToDate(endDate);
		setClient(clientId);
	}
	
	public ReportRequest()
	{
		super(0);
	}

	/**
	 * Delegates to the four-argument constructor first, so the same type and date checks run
	 * before symbol and clearing are stored.
	 */
	public ReportRequest(int reportType, String clientId, Date startDate, Date endDate, String symbol, String clearingType){
		this(reportType, clientId, startDate, endDate);
		setSymbol(symbol);
		setClearing(clearingType);
	}

	/**
	 * Leaves both dates null; toXML then writes both date elements empty.
	 */
	public ReportRequest(int reportType, String clientId){
		super(0);
		setReportType(reportType);
		setClient(clientId);
	}

	public ReportRequest(int reportType, String clientId, String subcode){
		super(0);
		setReportType(reportType);
		setClient(clientId);
		setSubCode(subcode);
	}

	public int getReportType(){
		return reportNo;
	}

	public Date getFromDate(){
		return startDate;
	}

	public Date getToDate(){
		return endDate;
	}

	public String getSymbol(){
		return security;
	}

	public String getClearing(){
		return clearingType; 
	}

	public String getClient(){
		return client;
	}

	public String getSubCode(){
		return subCode; 
	}

	/**
	 * Accepts exactly the values 1 to 19 named by the constants; anything else, such as 0 or 20,
	 * throws IllegalArgumentException and leaves reportNo unchanged.
	 */
	public void setReportType(int reportType){

		switch(reportType){
		case PERIODIC_TRADE_DETAIL: case PERIODIC_TRADE_SUMMARY : case CASH_BOOK_DETAIL_WRT_TRADES: case CLIENT_ACCOUNT_LEDGER: 
		case NET_SHARE_CUSTODY: case GROUP_COT_ORDERS: case GROUP_COT_TRADES: case PAYMENT_REQUEST :
		case CLIENT_MARGIN_REQUEST: case OUTSTANDING_ORDERS_REQUEST: case TRADE_CONFIRMATION: case INTEGRATED_LEDGER:
		case PORTFOLIO_SUMMARY: case CLIENT_FLOORS: case PROFIT_LOSS_REPORT: case MARGIN_DETAIL_REPORT :
		case DIVIDEND_BONUS_HISTORY : case PAYMENT_HISTORY : case CGT_HISTORY :
			this.reportNo = reportType;
			break;
		default :
			throw new IllegalArgumentException("Invalid report request type.");			
		}
	}

	/**
	 * Stores a new Date built from the millisecond value, so later changes to the caller's Date do
	 * not alter this request; getFromDate returns the stored instance itself.
	 */
	public void setFromDate(Date dt){
		startDate = new Date(dt.getTime());
	}

	public void setToDate(Date dt){
		endDate = new Date(dt.getTime());
	}

	public void setSymbol(String symbol){
		security = symbol;
	}

	public void setClearing(String clearing){
		clearingType = clearing;
	}

	public void setClient(String clientId){
		client = clientId;
	}

	public void setSubCode(String subcode){
		subCode = subcode;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getClientGroup() {
		return clientGroup;
	}

	public void setClientGroup(String clientGroup) {
		this.clientGroup = clientGroup;
	}

	public void setTraderCode(String traderCode){
		this.traderCode = traderCode; 
	}
	
	public String getTraderCode(){
		return this.traderCode;
	}

	public String toXML(){
		// The pattern gives a fixed 14-digit stamp: a four-digit year, then two digits each for
		// month, day, 24-hour hour, minute and second.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		sdf.setLenient(false);
		StringBuffer xml = new StringBuffer((new StringBuilder("<Class name=\"ReportRequest\"><")).append(TAG_reportNo).append(">").append(reportNo).append("</").append(TAG_reportNo).append(">").append("<").append(TAG_startDate).append(">").append(startDate == null ? "" : sdf.format(startDate)).append("</").append(TAG_startDate).append(">").append("<").append(TAG_endDate).append(">").append(endDate == null ? "" : sdf.format(endDate)).append("</").append(TAG_endDate).append(">").toString());

		// Security is written whenever it is non-null, even if empty, whereas clearing type and
		// client below are also skipped when empty.
		if(security != null){
			xml.append((new StringBuilder("<")).append(TAG_security).append("><![CDATA[").append(security).append("]]>").append("</").append(TAG_security).append(">").toString());
		}
		
		if(!(clearingType == null || clearingType.equals(""))){
			xml.append((new StringBuilder("<")).append(TAG_clearingType).append("><![CDATA[").append(clearingType).append("]]>").append("</").append(TAG_clearingType).append(">").toString());
		}
		
		if(!(client == null || client.equals(""))){
			xml.append((new StringBuilder("<")).append(TAG_client).append("><![CDATA[").append(client).append("]]>").append("</").append(TAG_client).append(">").toString());
		}
		xml.append("</Class>");

		return xml.toString();
	}
}
