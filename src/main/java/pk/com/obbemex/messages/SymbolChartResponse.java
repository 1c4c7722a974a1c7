/*
 * Returns chart points (ChartData) for a symbol and market, tagged with a history or intraday
 * chart type. The rows come from one of two sources. One constructor preallocates a fixed number
 * of slots that addSymbolGraph fills in order, with filled counting the used slots. The other
 * copies a finished array and sets filled to its length. toXML writes the count and then each
 * row's own XML.
 */
package pk.com.obbemex.messages;

public class SymbolChartResponse extends Message {
  private static final long serialVersionUID = 100076L;

    String symbol;
    String market;
    ChartData[] rows;
    int filled;
    int chartType;
    
    public static final int HISTORY = 0;
    public static final int INTRADAY = 1;
    
    public static final String TAG_filled="FLD";
  	public static final String TAG_rows="ROW";
	
    /**
     * A size of 3 allows three addSymbolGraph calls; the fourth throws
     * ArrayIndexOutOfBoundsException.
     */
    public SymbolChartResponse(String symbol, String market, int size,int chartType)
    {
       super(425);
       rows = new ChartData[size];
       filled = 0;
       setSymbol(symbol);
       setMarket(market);
       setChartType(chartType);
    }

    /**
     * Copies the slots into a new array, so later changes to the caller's slots don't reach this
     * response, though the ChartData objects themselves are shared. A null rws leaves rows null
     * and filled 0, and toXML then writes a count of 0 without touching rows.
     */
    public SymbolChartResponse(String symbol, String market, ChartData[] rws,int chartType)
    {
    	super(408);
        filled = 0;
         if( rws != null){
          rows = new ChartData[rws.length];
          System.arraycopy(rws,0,rows,0,rws.length);
          filled = rws.length;
        }
       setSymbol(symbol);
       setMarket(market);
       setChartType(chartType);
    }

    /**
     * Writes at filled and then increments it; after the copying constructor, filled already
     * equals the length, so this throws.
     */
    public void addSymbolGraph(ChartData data) throws ArrayIndexOutOfBoundsException{
      rows[filled++] = data;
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
    public ChartData[] getrows(){
      return rows;
    }
	public int getChartType() {
		return chartType;
	}

	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
        public String formatString() {
		return "";
        }
        public String toXML()
        {
         // Each call sets the inherited compress flag to true as a side effect of building the
         // XML.
         setCompress(true);        	
        	StringBuffer xml = new StringBuffer("<Class name=\"SymbolChartResponse\">" + "<"+TAG_filled+ ">").append(filled).append("</").append(TAG_filled).append(">");
         // Only the first filled slots are visited, and null ones are skipped: with filled 3 and
         // slot 1 null, FLD holds 3 but only two ROW elements follow.
         for(int i=0;i<filled;i++){
             if(rows[i] !=null){
	            xml.append("<"+TAG_rows+">").append(rows[i].toXML()).append("</").append(TAG_rows).append(">");
             }
         }
         xml.append("</Class>");        
         return xml.toString();
     }

}// SymbolChartResponse
