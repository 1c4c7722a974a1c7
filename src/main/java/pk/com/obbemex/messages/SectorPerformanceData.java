/*
 * Serializable record of one sector performance entry: sector code and name, total turnover, a
 * symbol and that symbol's turnover. toXML writes all five fields in constructor order with no
 * null or empty check, unlike the sector info and sector symbol records, which leave such fields
 * out.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class SectorPerformanceData implements Serializable {
	
	
	private static final long serialVersionUID = 100263L;
	
	private int sectorCode;
	private String sectorName;
	private long totalTurnover;
	private String symbol;
	private long turnover;

	public static final String TAG_sectorCode = "TSC";
	public static final String TAG_sectorName = "TSN";
	public static final String TAG_totalTurnover = "TTT";
	public static final String TAG_symbol = "TSY";
	public static final String TAG_turnover = "TTO";
	
	public SectorPerformanceData (int code, String sectorName, long totalturnover, String symbol, long turnover) {
		this.setSectorCode(code);
		this.setSectorName(sectorName);
		this.setTotalTurnover(totalturnover);
		this.setSymbol(symbol);
		this.setTurnover(turnover);
		
	}
	
	public SectorPerformanceData( ) {
	}
	
	public int getSectorCode() {
		return sectorCode;
	}
	
	public void setSectorCode(int sectorCode){
		this.sectorCode = sectorCode;
	}
	
	public String getSectorName( ){
		return sectorName;
	}
	
	public void setSectorName(String sectorName){
		this.sectorName = sectorName;
	}
	
	public long getTotalTurnover(){
		return totalTurnover;
	}
	
	public void setTotalTurnover(long totalTurnover){
		this.totalTurnover = totalTurnover;
	}
	
	public String getSymbol(){
		return symbol;
	}
	
	public void setSymbol(String symbol){
		this.symbol = symbol;
	}
	
	public long getTurnover() {
		return turnover;
	}
	
	public void setTurnover(long turnover) {
		this.turnover = turnover;
	}

	
	
	
	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"SectorPerformanceData\">") ;
		// The int code is wrapped in CDATA like the name, while the symbol below is written bare;
		// a null name or symbol is written as the text "null".
		xml.append("<" + TAG_sectorCode + ">" + "<![CDATA[" + sectorCode + "]]>" + "</" + TAG_sectorCode + ">");
		xml.append("<" + TAG_sectorName + ">" + "<![CDATA[" + sectorName + "]]>" + "</" + TAG_sectorName + ">");
		// Both turnovers are longs written in plain decimal, e.g. 1500000 becomes
		// "<TTT>1500000</TTT>".
		xml.append("<" + TAG_totalTurnover + ">" + totalTurnover + "</" + TAG_totalTurnover + ">");
		xml.append("<" + TAG_symbol + ">" + symbol + "</" + TAG_symbol + ">");
		xml.append("<" + TAG_turnover + ">" + turnover + "</" + TAG_turnover + ">");
		
		xml.append("</Class>");
		return xml.toString();
	}

}
