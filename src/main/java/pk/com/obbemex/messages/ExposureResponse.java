/*
 * Response carrying three exposure totals (allowed, net, available equity) and a fixed-capacity
 * array of MarginData rows. Rows are appended in order with addMarginData, which uses filled as
 * the next free slot, or the whole array is swapped in through set. The size constructor leaves
 * the three totals at 0 until their setters run.
 */
package pk.com.obbemex.messages;

/**
 *   This class represents a response of Exposure Request.It complies the results of
 *   exposure request in different accounts with corresponding data values.<BR><BR>
 *
 */
public class ExposureResponse extends Message{

	private static final long serialVersionUID = 100210L;

	protected float exposureAllowed;
	protected float netExposure;
	protected float availableEquity;

	MarginData[] rows;

	/**
	 * Counts the rows stored by addMarginData and is also the index the next one is written to.
	 */
	protected int filled;
	protected int responseType;

	public static final String TAG_marginType = "";
	public static final String TAG_cashBalance = "";
	public static final String TAG_cashBlocked = "";
	public static final String TAG_cashUnblocked = "";
	public static final String TAG_custody = "";
	public static final String TAG_availableMargin = "";
	public static final String TAG_cot = "";
	public static final String TAG_future = "";
	public static final String TAG_provisional = "";
	public static final String TAG_pendingOrders = "";
	public static final String TAG_totalOpen = "";
	public static final String TAG_exposureAllowed = "";
	public static final String TAG_marginPercentage = "";
	public static final String TAG_rows = "";
	public static final String TAG_filled = "";

	/**
	 * exposureUtilized is stored as netExposure.
	 */
	public ExposureResponse(int size, float expAllowed, float exposureUtilized, float availableEquity){
		super(431);
		rows = new MarginData[size];
		setExposureAllowed(expAllowed);
		setNetExposure(exposureUtilized);
		setAvailableEquity(availableEquity);
		filled = 0;
	}

	public ExposureResponse(int size){
		super(431);
		rows = new MarginData[size];
		filled = 0;
	}
	/**
	 * Replaces the array but leaves filled unchanged, so a later addMarginData writes at the
	 * previous count inside the new array.
	 */
	public void set(MarginData[] rws){
		rows = rws;
	}

	public void addMarginData(MarginData data) throws ArrayIndexOutOfBoundsException{
		// Once the array is full, the next call throws ArrayIndexOutOfBoundsException.
		rows[filled ++] = data;
	}
	/**
	 *   returns an array of populated MarginData objects
	 */
	public MarginData[] getrows(){
		// Returns the backing array itself, with null in any slot not yet written.
		return this.rows;
	}

	public float getExposureAllowed(){
		return this.exposureAllowed;
	}
	public void setExposureAllowed(float expAllowed){
		this.exposureAllowed = expAllowed;
	}

	public float getNetExposure(){
		return this.netExposure;
	}

	public void setNetExposure(float exposure){
		this.netExposure = exposure;
	}

	public float getAvailableEquity(){
		return availableEquity;
	}
	public void setAvailableEquity(float availableEquity){
		this.availableEquity = availableEquity;
	}

	public String formatString(){
		
		return "";
	}
}
