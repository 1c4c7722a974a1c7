/*
 * Carries announcement rows in a fixed-size array plus a fill count. Rows come from
 * addAnnouncement or are copied from an array, and toXML writes the count followed by each
 * non-null filled row.
 */
package pk.com.obbemex.messages;

public class KseAnnouncementResponse extends Message {

	private static final long serialVersionUID = 100188L;

	AnnouncementData[] rows;
	int filled;



	public KseAnnouncementResponse(int length) {
		super(445);
		rows = new AnnouncementData[length];
		filled = 0;
	}



	/**
	 * Sizes the array to the input and copies it, so the caller's array can change afterwards
	 * without effect here. A null array fails at rows.length.
	 */
	public KseAnnouncementResponse(AnnouncementData[] rows) {
		this(rows.length);
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
		filled = rows.length;
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException once filled reaches the capacity given to the
	 * constructor.
	 */
	public void addAnnouncement( AnnouncementData message) throws ArrayIndexOutOfBoundsException {
		rows[filled++] = message;
	}
	public AnnouncementData[] getrows( ) {
		return rows;
	}

	public static final String TAG_rows = "ROW";
	public static final String TAG_filled = "FLD";

	@Override
	public String toXML() {
		StringBuffer xml = new StringBuffer();

		xml.append("<Class name=\"KseAnnouncementResponse\">");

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
