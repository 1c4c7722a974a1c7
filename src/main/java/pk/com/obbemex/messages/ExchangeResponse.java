/*
 * Carries exchange statistics rows in a fixed-capacity array filled from index 0, with filled
 * counting the slots in use. Rows come either from the array constructor or from successive
 * addExchangeData calls. toXML writes only the first filled entries, each wrapped in a ROW tag
 * around that row's own toXML output.
 */
package pk.com.obbemex.messages;

/**
 *   ExchangeResponse is a response message to a request for exchange statistics.<BR><BR>
 *
 */
public class ExchangeResponse extends Message{
	private static final long serialVersionUID = 100020L;

	ExchangeData[] rows;
	int filled;

	public static final String TAG_filled = "FLD";
	public static final String TAG_rows = "ROW";

	public ExchangeResponse(int size){
		super(413);
		rows = new ExchangeData[size];
		filled = 0;
	}
	/**
	 *   Constructs an ExchangeResponse object with values specified in parameters
	 *   @param rows an array of ExchangeData objects that are present in the response
	 */
	public ExchangeResponse(ExchangeData[] rows){
		// Copies references only, so the ExchangeData objects are shared with the caller's array.
		// A null array throws NullPointerException at rows.length.
		this(rows.length);
		System.arraycopy(rows,0,this.rows,0,rows.length);
		this.filled = rows.length;
	}
	/**
	 *   append a new ExchangeData object to rows array
	 */
	public void addExchangeData(ExchangeData data) throws ArrayIndexOutOfBoundsException{
		// Once size rows are stored, the next call throws ArrayIndexOutOfBoundsException.
		rows[filled ++] = data;
	}
	/**
	 *   returns an array of populated ExchangeData objects
	 */
	public ExchangeData[] getrows(){
		// Returns the backing array itself, with null in every slot from filled onward.
		return this.rows;
	}

	public String formatString(){
		return "";
	}

	public String toXML(){
		StringBuffer sb = new StringBuffer("<Class name=\"ExchangeResponse\">");

		sb.append("<").append(TAG_filled).append(">").append(this.filled).append("</").append(TAG_filled).append(">");
		// Null entries below filled are skipped instead of being written as empty ROW elements.
		for(int rowIndex = 0;rowIndex < this.filled; rowIndex++){
			if(this.rows[rowIndex] != null) {
				sb.append("<").append(TAG_rows).append(">").append(this.rows[rowIndex].toXML()).append("</").append(TAG_rows).append(">");
			}
		}
		sb.append("</Class>");
		return sb.toString();
	}
}
