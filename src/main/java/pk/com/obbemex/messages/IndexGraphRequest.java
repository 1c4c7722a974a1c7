/*
 * Requests graph data for one index, either intraday or historical over a from–to date range. The
 * constructor chosen fixes chartType: the one-argument form sets INTRADAY, the three-argument form
 * sets HISTORY. Only the history form sets the dates, so intraday requests leave both null.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class IndexGraphRequest extends Message {
	private static final long serialVersionUID = 100024L;
	/**
	 * Chart type codes; the response class declares the same values, so the two sets must stay
	 * equal.
	 */
	public static final int HISTORY = 0;
	public static final int INTRADAY = 1;
	
	private String indexName;
	private int chartType;
	private Date fromDate;
	private Date toDate;

	public IndexGraphRequest(String indexName ) {
		super(312);
		this.setIndexName(indexName);
		this.setChartType(INTRADAY);
	}
    
	public IndexGraphRequest(String indexName , Date fromDate , Date toDate) {
		super(312);
		this.setIndexName(indexName);
		this.setChartType(HISTORY);
		this.setFromDate(fromDate);
		this.setToDate(toDate);
	}
	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}

	public String getIndexName() {
		return indexName;
	}

	public static final String TAG_indexName = "IND";
	
	public String formatString( ) {
		StringBuffer buffer = new StringBuffer( );
		
		
		return buffer.toString( );
	}


	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
	
	public int getChartType() {
		return chartType;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}
	
	public Date getFromDate() {
		return fromDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}
	
	public Date getToDate() {
		return toDate;
	}
	/**
	 * Only the index name goes into the XML; chart type and dates are not written. A null
	 * indexName produces an element containing the text null.
	 */
	@Override
	public String toXML() {
		return "<Class name=\"IndexGraphRequest\">" + 
		"<" + TAG_indexName + ">" + indexName + "</" + TAG_indexName + ">" + 				
		"</Class>";
	}
}
