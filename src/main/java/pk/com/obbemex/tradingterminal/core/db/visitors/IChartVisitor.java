package pk.com.obbemex.tradingterminal.core.db.visitors;

import pk.com.obbemex.tradingterminal.core.db.ChartRow;
import pk.com.obbemex.tradingterminal.core.db.ChartTab;

/**
 * Visits the rows of a chart and their tabs.
 */
public interface IChartVisitor {
	public void visit(ChartRow row);

	public void visit(ChartTab tab);
}
