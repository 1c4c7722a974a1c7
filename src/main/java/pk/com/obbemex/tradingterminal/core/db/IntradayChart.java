/*
 * Chart subtype that adds only constructors; its behaviour comes from Chart.
 */
package pk.com.obbemex.tradingterminal.core.db;

public class IntradayChart extends Chart {

	public IntradayChart(String id) {
		super(id);
	}

	public IntradayChart() {
		super();
	}
}
