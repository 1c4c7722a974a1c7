/*
 * Returns square-order rows as a SquareOrdersData array plus a count of filled slots. It is built
 * either empty with a fixed size or from a copied array. toXML writes the count, then each filled
 * row.
 */
package pk.com.obbemex.messages;

public class SquareOrdersResponse extends Message{

	private static final long serialVersionUID = 0l;

	SquareOrdersData[] rows;
	int filled;
	public final static String TAG_filled = "FLD";
	public final static String TAG_rows = "ROW";
	
	public SquareOrdersResponse(int size) {
		super(0);
		this.rows = new SquareOrdersData[size];
		this.filled = 0;
	}
	
	/**
	 * With a null array, rows stays null and filled stays 0, so toXML writes only the count, while
	 * addSqaureOrder throws NullPointerException.
	 */
	public SquareOrdersResponse(SquareOrdersData[] rows) {
		super(0);
		this.filled = 0;
		if(rows != null){
			setRows(rows);
		}
	}
	
	/**
	 * Replaces rows with a fresh copy sized to the input and marks every slot filled. A null
	 * argument throws NullPointerException.
	 */
	public void setRows(SquareOrdersData[] rows) {
		this.rows = new SquareOrdersData[rows.length];
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
		this.filled = rows.length;
	}
	
	/**
	 * Appends at index filled. After size calls on a sized instance, the next call throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addSqaureOrder(SquareOrdersData data) throws ArrayIndexOutOfBoundsException {
		rows[filled++] = data;
	}
	
	public SquareOrdersData[] getRows() {
		return this.rows;
	}
	
	public String toXML() {
		StringBuffer xml = new StringBuffer(new StringBuilder("<Class name=\"SqaureOrdersResponse\">").
				append("<").append(TAG_filled).append(">").append(filled).append("</").append(TAG_filled).
				append(">").toString());
		// Null slots below filled are skipped, so FLD can exceed the number of ROW elements.
		for(int i=0; i<filled; i++){
			if(rows[i] != null){
				xml.append(new StringBuilder("<").append(TAG_rows).append(">").append(rows[i].toXML()).
						append("</").append(TAG_rows).append(">").toString());
			}
		}
		xml.append("</Class>");
		return xml.toString();
	}

}
