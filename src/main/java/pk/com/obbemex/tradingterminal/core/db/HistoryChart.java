/*
 * Chart subtype that adds only constructors; its behaviour comes from Chart.
 */
package pk.com.obbemex.tradingterminal.core.db;

public class HistoryChart extends Chart {

	public HistoryChart(String id) {
		super(id);
	}

	public HistoryChart() {
		super();
	}
}
