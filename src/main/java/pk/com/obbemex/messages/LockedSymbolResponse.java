/*
 * Returns locked symbols as a fixed-size array with a fill count. It is built empty with a
 * capacity or copied from an array, and serialized as the count followed by one ROW per non-null
 * filled entry.
 */
package pk.com.obbemex.messages;

public class LockedSymbolResponse extends Message {

	private static final long serialVersionUID = 100183L;

	LockedSymbolData[] rows = null;
    
	int filled;

	public LockedSymbolResponse(int length) {
		super(443);
		rows = new LockedSymbolData[length];
		filled = 0;
	}
	
	/**
	 * A null array leaves filled at 0, so toXML writes a count of 0 and no rows.
	 */
	public LockedSymbolResponse(LockedSymbolData[] rows) {
		super(443);
		filled = 0;
		if (rows != null) {
			this.rows = new LockedSymbolData[rows.length];
			System.arraycopy(rows, 0, this.rows, 0, rows.length);
			filled = rows.length;
		}
		
		
	}

	public static final String TAG_filled = "FLD";
	public static final String TAG_rows = "ROW";

	/**
	 * Throws ArrayIndexOutOfBoundsException once filled reaches the capacity given to the
	 * constructor.
	 */
	public void addLockedSymbolrInfo(LockedSymbolData message)
			throws ArrayIndexOutOfBoundsException {
		rows[filled++] = message;
	}

	public LockedSymbolData[] getrows() {
		return rows;
	}

	/**
	 * Number of used slots. getrows returns the whole array, so entries at or past this index may
	 * be null.
	 */
	public int getFilled() {
		return filled;
	}


	@Override
	public String toXML() {
		StringBuffer xml = new StringBuffer();

		xml.append("<Class name=\"LockedSymbolResponse\">");

		xml.append("<" + TAG_filled + ">").append(filled).append("</" + TAG_filled + ">");

		for (int i = 0; i < filled; i++) {
			if (rows[i] != null) {
				xml.append("<" + TAG_rows + ">").append(rows[i].toXML()).append("</" + TAG_rows + ">");
			}
		}

		xml.append("</Class>");
		return xml.toString();

	}

}
