/*
 * Carries graph rows for one index in a fixed-size array with a fill count. It is built either
 * empty with a capacity and then filled by addSymbolGraph, or from an existing array that is
 * copied whole. toXML then writes the count followed by each non-null filled row.
 */
package pk.com.obbemex.messages;

public class IndexGraphResponse extends Message {
	private static final long serialVersionUID = 100025L;
	public static final int HISTORY = 0;
	public static final int INTRADAY = 1;

	/**
	 * filled counts the used slots starting at index 0; slots at or beyond filled are never
	 * written to the XML.
	 */
	GraphData[] rows;
	int filled;
	private int chartType;
	private String indexName;

	/**
	 * Capacity is fixed here and never grows. Chart type defaults to INTRADAY and indexName stays
	 * null.
	 */
	public IndexGraphResponse(int length) {
		super(412);
		rows = new GraphData[length];
		filled = 0;
		this.setChartType(INTRADAY);
	}
	
	/**
	 * Copies the input, so later changes to the caller's array do not show here. A null array
	 * leaves filled at 0, and toXML then writes a count of 0.
	 */
	public IndexGraphResponse(GraphData[] rows, String indexName, int chartType) {
		super(412);
		filled = 0;
		if (rows != null) {
			this.rows = new GraphData[rows.length];
			filled = rows.length;
			System.arraycopy(rows, 0, this.rows, 0, rows.length);
		}
		this.setIndexName(indexName);
		this.setChartType(chartType);
	}

	/**
	 * Stores at index filled and then advances it. With capacity 2, the third call throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addSymbolGraph(GraphData message) throws ArrayIndexOutOfBoundsException {
		rows[filled++] = message;
	}
	
	/**
	 * Returns the internal array itself, including any empty slots past filled.
	 */
	public GraphData[] getrows() {
		return rows;
	}

	public static final String TAG_rows = "ROW";
	public static final String TAG_filled = "FLD";

	public String formatString( ) {
		StringBuffer buffer = new StringBuffer( );
		
		
		return buffer.toString( );
	}


	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
	
	public int getChartType() {
		return chartType;
	}

	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}

	public String getIndexName() {
		return indexName;
	}

	/**
	 * Turns compression on as a side effect. With filled 2, the output is an FLD element holding
	 * 2, then one ROW element for each of the two rows that is not null.
	 */
	@Override
	public String toXML() {
		
		this.setCompress(true);
		StringBuffer xml = new StringBuffer();

		xml.append("<Class name=\"IndexGraphResponse\">");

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
