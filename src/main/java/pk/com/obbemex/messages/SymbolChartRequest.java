/*
 * Requests chart data for a symbol in a market, and the constructor chosen fixes the chart type.
 * The date-range constructor selects HISTORY, while the symbol-and-market constructor selects
 * INTRADAY and leaves both dates null. Both pass 325 to Message, and the no-argument constructor
 * passes 308. toXML serialises only the symbol, so the market, dates and chart type do not appear
 * in the XML.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class SymbolChartRequest extends Message{
  private static final long serialVersionUID = 100075L;

    protected String symbol;
    protected String market;
    protected Date fromDate;
    protected Date toDate;
    // whether the chart is history or intraday
    private int chartType;

    public static final int HISTORY = 0;
    public static final int INTRADAY = 1;

    public static final String TAG_symbol="SYM";

    /**
     * Both dates are stored as given, with no check that fromDate precedes toDate.
     */
    public SymbolChartRequest(String symbol, String market, Date fromDate, Date toDate)
    {
       super(325);
       setSymbol(symbol);
       setFromDate(fromDate);
       setToDate(toDate);
       setMarket(market);
       setChartType(HISTORY);
    }

  /**
   * fromDate and toDate remain null for intraday requests.
   */
  public SymbolChartRequest(String symbol, String market)
    {
       super(325);
       setSymbol(symbol);
       setMarket(market);
       setChartType(INTRADAY);
    }

    /**
     * chartType keeps its default 0, which equals HISTORY.
     */
    public SymbolChartRequest() {
      super(308);
    }

    public void setSymbol(String symbol){
      this.symbol = symbol;
    }
    public String getSymbol(){
      return symbol;
    }
    public void setMarket(String market){
      this.market = market;
    }
    public String getMarket(){
      return market;
    }
    public void setFromDate(Date fromDate){
      this.fromDate = fromDate;
    }
    public Date getFromDate(){
      return fromDate;
    }

    public void setToDate(Date toDate){
      this.toDate = toDate;
    }
    public Date getToDate(){
      return toDate;
    }

             public String formatString() {
          	return "";
              }

	public int getChartType() {
		return chartType;
	}

	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
/**
 * A symbol of "ABC" yields <Class name="SymbolGraphRequest"><SYM><![CDATA[ABC]]></SYM></Class>; a
 * null or empty symbol yields only the open and close Class tags.
 */
public String toXML(){
        StringBuffer xml = new StringBuffer("<Class name=\"SymbolGraphRequest\">");  
        if(symbol!=null && !symbol.equals("")){
              xml.append("<"+TAG_symbol+"><![CDATA[").append(symbol).append("]]>")
              .append("</").append(TAG_symbol).append(">");
        }        
         xml.append("</Class>");        
        return xml.toString();
      }
}// SymbolChartRequest
