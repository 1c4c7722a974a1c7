/*
 * Returns pending orders as an array of OrderData rows plus a response type. Rows come either from
 * copying a whole array or from adding them one at a time. filled counts the occupied slots and
 * bounds the XML loop, so trailing empty slots left by a sized constructor are never serialized.
 */
package pk.com.obbemex.messages;

public class PendingOrderResponse extends Message {

	private static final long serialVersionUID = 100061L;

	OrderData[] rows = null;
	int filled;
	int responseType;

	public final static String TAG_filled = "FLD";
	public final static String TAG_rows = "ROW";
	public final static String TAG_responseType = "RTY";

	/**
	 * 
	 * @param size
	 */
	public PendingOrderResponse(int size) {
		super(406);
		rows = new OrderData[size];
		filled = 0;
	}
	/**
	 * 
	 * @param size
	 * @param responseType
	 */
	public PendingOrderResponse(int size, int responseType) {
		super(406);
		rows = new OrderData[size];
		filled = 0;
		this.setResponseType(responseType);
	}
	/**
	 * 
	 * @param rows
	 * @param responseType
	 */
	public PendingOrderResponse(OrderData[] rows, int responseType) {
		super(406);
		filled = 0;
		// A null array leaves rows null and filled at 0; toXML still works because its loop runs
		// zero times, but addPendingOrder would then throw NullPointerException.
		if(rows != null) {
			this.rows = new OrderData[rows.length];
			System.arraycopy(rows, 0, this.rows, 0, rows.length);
			this.filled = rows.length;
		}
		this.setResponseType(responseType);
	}
	/**
	 * 
	 * @param row
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public void addPendingOrder(OrderData row)
	throws ArrayIndexOutOfBoundsException {
		// Writes at filled and then increments it, so with size 3 the fourth call throws
		// ArrayIndexOutOfBoundsException.
		rows[filled++] = row;
	}

	public OrderData[] getrows() {
		return rows;
	}

	/**
	 * @return the filled
	 */
	public int getFilled() {
		return filled;
	}
	/**
	 * @return the responseType
	 */
	public int getResponseType() {
		return responseType;
	}
	/**
	 * @param responseType
	 */
	public void setResponseType(int responseType) {
		this.responseType = responseType;
	}

	public String formatString () {
		String row = "";
		return row;
	}

	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"PendingOrderResponse\"><" + TAG_filled + ">" + filled + "</" + TAG_filled + ">");
		for (int i = 0; i < filled; i++) {
			if(rows[i] != null) {
				xml.append("<" + TAG_rows + ">"+rows[i].toXML()+"</" + TAG_rows + ">");	
			}
		}
		// The response type is written after all rows, so it is the last element before </Class>.
		xml.append("<"+TAG_responseType+">" + responseType + "</" + TAG_responseType + ">");
		xml.append("</Class>");
		return xml.toString();
	}

}
