/*
 * Response message returning a generated report as an HTML string, tagged with the number of the
 * report it answers, plus an optional table of chart values. The report number passes the same
 * 1-to-19 check as in ReportRequest. toXML writes only the number and, when non-empty, the HTML in
 * a CDATA section; chartValues are not included in the XML.
 */
package pk.com.obbemex.messages;

import java.util.Hashtable;

public class ReportResponse extends Message{

	private static final long serialVersionUID = 100068L;
	//type
	public static final int PERIODIC_TRADE_DETAIL = 1;
	public static final int PERIODIC_TRADE_SUMMARY = 2;
	public static final int CASH_BOOK_DETAIL_WRT_TRADES = 3;
	public static final int CLIENT_ACCOUNT_LEDGER = 4;
	public static final int NET_SHARE_CUSTODY = 5;
	public static final int GROUP_COT_ORDERS = 6;
	public static final int GROUP_COT_TRADES = 7;
	public static final int PAYMENT_REQUEST = 8;
	public static final int CLIENT_MARGIN_REQUEST = 9;
	public static final int OUTSTANDING_ORDERS = 10;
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
	protected String HTML;
	protected Hashtable chartValues;

	public static final String TAG_reportNo = "RNO";
	public static final String TAG_HTML = "HTM";

	//constructor
	public ReportResponse(int reportType, String HTMLData){
		super(0);
		setReportType(reportType);
		setHTML(HTMLData);
	}
	
	/**
	 * Expects the table to hold the HTML string under the key html and a Hashtable under chart. A
	 * missing key leaves that field null, a value of another type throws ClassCastException, and a
	 * null table throws NullPointerException; the report type is checked first, so an invalid type
	 * fails before the table is read.
	 */
	public ReportResponse(int reportType, Hashtable reportDataHash,int flag){
		super(0);
		setReportType(reportType);
		String HTMLData=(String)reportDataHash.get("html");
		setHTML(HTMLData);
		Hashtable charts=(Hashtable)reportDataHash.get("chart");
		setChartValues(charts);
	}
	public ReportResponse()
	{
		super(0);
	}
	
	public void setChartValues(Hashtable hash){
		
		this.chartValues=hash;
	}
	
	public Hashtable getChartValues()
	{
		return this.chartValues;
	}

	/**
	 * Accepts the same set as ReportRequest.setReportType, 1 to 19; anything else throws
	 * IllegalArgumentException and leaves reportNo unchanged.
	 */
	public void setReportType(int type)
	{
		switch(type){
		case PERIODIC_TRADE_DETAIL: case PERIODIC_TRADE_SUMMARY : case CASH_BOOK_DETAIL_WRT_TRADES : case CLIENT_ACCOUNT_LEDGER:
		case NET_SHARE_CUSTODY: case GROUP_COT_ORDERS: case GROUP_COT_TRADES: case PAYMENT_REQUEST : 
		case CLIENT_MARGIN_REQUEST: case OUTSTANDING_ORDERS: case TRADE_CONFIRMATION: case INTEGRATED_LEDGER:
		case PORTFOLIO_SUMMARY: case CLIENT_FLOORS: case PROFIT_LOSS_REPORT: case MARGIN_DETAIL_REPORT : 
		case DIVIDEND_BONUS_HISTORY : case PAYMENT_HISTORY : case CGT_HISTORY : 
			this.reportNo = type; break;
		default :
			throw new IllegalArgumentException("Invalid report response type.");			
		}
	}

	public int getReportType(){
		return reportNo;
	}

	public void setHTML(String data){
		HTML = data;
	}

	public String getHTML(){
		return HTML;
	}

	public String formatString(){
		return "";
	}

	public String toXML(){
		StringBuffer xml = new StringBuffer((new StringBuilder("<Class name=\"ReportResponse\"><")).append(TAG_reportNo).append(">").append(reportNo).append("</").append(TAG_reportNo).append(">").toString());

		// An HTML value of null or "" drops the HTM element entirely, so for type 4 the output is
		// just the Class element containing RNO with 4.
		if(!(HTML == null || HTML.equals(""))){
			xml.append((new StringBuilder("<")).append(TAG_HTML).append("><![CDATA[").append(HTML).append("]]>").append("</").append(TAG_HTML).append(">").toString());
		}
		
		xml.append("</Class>");

		return xml.toString();
	}
}
