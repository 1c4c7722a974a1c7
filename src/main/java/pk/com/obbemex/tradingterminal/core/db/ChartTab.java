/*
 * Links a chart tab to its parent row and lets an IChartVisitor visit it through accept.
 */
package pk.com.obbemex.tradingterminal.core.db;

import pk.com.obbemex.tradingterminal.core.db.visitors.IChartVisitor;

/**
 * A tab of a chart row.
 */
public class ChartTab extends PersistentObject {
	private ChartRow parent;

	public void setParent(ChartRow parent) {
		this.parent = parent;
	}

	public void accept(IChartVisitor visitor) {
		visitor.visit(this);
	}
}
