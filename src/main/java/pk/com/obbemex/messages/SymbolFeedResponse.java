/*
 * Returns feed rows for one symbol and market in a fixed-size SymbolFeedData array with a fill
 * count. Rows are copied in at construction or appended one at a time. toXML calls
 * setCompress(true) on the message, then writes the count, the optional symbol and market, and
 * every filled row.
 */
package pk.com.obbemex.messages;

public class SymbolFeedResponse extends Message{
	
	private static final long serialVersionUID = 100074L;
	
   SymbolFeedData[] rows;
   int              filled;
   String           symbol;
   String           market;
   
   public final static String TAG_filled = "FLD";
   public final static String TAG_symbol = "SYM";
   public final static String TAG_market = "MKT";
   public final static String TAG_rows = "ROW";

   public SymbolFeedResponse(String symbol, String market, int size) {
      super(409);
      this.rows  = new SymbolFeedData[size];
      this.filled= 0;
      setSymbol(symbol);
      setMarket(market);
   }
   
   /**
    * Leaves symbol and market null, so toXML omits both elements until the setters run.
    */
   public SymbolFeedResponse(int size) {
	      super(409);
	      this.rows  = new SymbolFeedData[size];
	      this.filled= 0;
	   }
   
   /**
    * Copies rows into an array of the same length and marks it full. A null rows argument throws
    * NullPointerException before any field is set.
    */
   public SymbolFeedResponse(String symbol, String market, SymbolFeedData[] rows) {
      this(symbol,market, rows.length);
      System.arraycopy(rows,0,this.rows,0,rows.length);
      this.filled = rows.length;
   }

   /**
    * Appends at index filled. With size slots, the call after size adds throws
    * ArrayIndexOutOfBoundsException.
    */
   public void addSymbolFeedData(SymbolFeedData data) throws ArrayIndexOutOfBoundsException {
      rows[filled++] = data;
   }

   public SymbolFeedData[] getrows() { return rows;   }
   
   public String getSymbol() { return this.symbol; }
   
   public String getMarket() { return this.market; }
   
   public void setSymbol(String symbol) { this.symbol = symbol; }
   
   public void setMarket(String market) { this.market = market; }

   public String toXML() {
	  // Every toXML call invokes setCompress(true) before any XML is built, so serialising always
	  // has that side effect on the message.
	  setCompress(true);
      StringBuffer xml = new StringBuffer(new StringBuilder("<Class name=\"SymbolFeedResponse\">").
            append("<").append(TAG_filled).append(">").append(filled).append("</").append(TAG_filled).append(">").toString());
      // The count comes first and is always written. Symbol and market follow, each in CDATA and
      // only when non-null and non-empty.
      if (symbol != null && !symbol.equals("")) {
    	  xml.append(new StringBuilder("<").append(TAG_symbol).append("><![CDATA[").append(symbol).append("]]>").
            append("</").append(TAG_symbol).append(">").toString());
      }
      if (market != null && !market.equals("")) {
    	  xml.append(new StringBuilder("<").append(TAG_market).append("><![CDATA[").append(market).append("]]>").
            append("</").append(TAG_market).append(">").toString());
      }
      // Null slots below filled are skipped, so FLD may be larger than the number of ROW elements.
      for (int i = 0; i < filled; i++) {
         if (rows[i] != null)
            xml.append(new StringBuilder("<").append(TAG_rows).append(">").append(rows[i].toXML()).
                  append("</").append(TAG_rows).append(">").toString());
      }
      xml.append("</Class>");
      return xml.toString();
   }
}
