/*
 * Holds a fixed-capacity array of FeedLinkData rows and renders the filled part as XML. Rows are
 * appended one at a time with addLinkData or copied in from an array, and filled counts them and
 * bounds the toXML loop, so only rows added so far are written.
 */
package pk.com.obbemex.messages;

public class FeedLinkDataResponse extends Message {
	   private static final long serialVersionUID = 100092L;
	   
	   private FeedLinkData[] rows; 
	   private int filled = 0;
	   
	   public static final String
      TAG_filled = "FLD",
      TAG_rows =  "ROW";
	   
	   public FeedLinkDataResponse(int size){  
		   super(0);		   
		   rows = new FeedLinkData[size];
		   filled = 0;
	   }
	   	   
	   public FeedLinkDataResponse(FeedLinkData[] rows){
		  this(rows.length); 			   
		  System.arraycopy (rows, 0, this.rows, 0, rows.length);
		  this.filled = rows.length;
	   }
	   	   
	   public void addLinkData(FeedLinkData data)
	      throws ArrayIndexOutOfBoundsException {
	      // Stores at index filled and then advances it; once filled reaches the capacity given at
	      // construction, the next call throws ArrayIndexOutOfBoundsException.
	      rows[filled++] = data;
	   }

	   /**
	    * Returns the backing array itself, including the null slots past filled.
	    */
	   public FeedLinkData[] getrows(){
		  return rows;
	   }

	   
		public String toXML() {
			
			StringBuffer xml = new StringBuffer("<Class name=\"FeedLinkDataResponse\">");
			xml.append("<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");
			
			for (int i = 0; i < filled; i++) {
				// Null entries inside the filled range are skipped, yet FLD still reports the full
				// count.
				if (rows[i] != null )
					xml.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
			}
			
			xml.append("</Class>");
			
			return xml.toString();
		}
   
}
