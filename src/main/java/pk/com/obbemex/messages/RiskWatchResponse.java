/*
 * Response message holding a fixed-capacity array of RiskWatchData rows. The array is filled
 * either all at once, by copying a given array into a new one, or one row at a time by
 * addMarginInfo, which throws ArrayIndexOutOfBoundsException once capacity is reached.
 */
package pk.com.obbemex.messages;

public class RiskWatchResponse  extends Message{

	private static final long serialVersionUID = 100177L;
	
	RiskWatchData[] rows;
	int filled;
	public static final String TAG_rows = "ROW";
	public static final String TAG_filled = "FLD";	
	
	public RiskWatchResponse(int numRows){
		super(439);
		rows = new RiskWatchData[numRows];	
		filled = 0;
	}
	
	public RiskWatchResponse(RiskWatchData[] margins){
		this(margins.length);
		System.arraycopy(margins, 0, rows, 0, margins.length);		
		filled = margins.length;
	}
	
	public void addMarginInfo(RiskWatchData data)throws ArrayIndexOutOfBoundsException{
		rows[filled++] = data;		
	}
	
	
	/**
	 * Returns the internal array itself, including any null slots at or past filled.
	 */
	public RiskWatchData[] getrows(){
		return rows;
	}

	

}
