/*
 * Models one row of a chart: it belongs to a parent Chart and holds an observable list of ChartTab
 * children. Change marks flow upward, because setChanged also marks the parent. Clearing and
 * notifying flow downward to every tab before they reach the row itself. accept walks the same
 * tree for a visitor, visiting the row first and then each tab.
 */
package pk.com.obbemex.tradingterminal.core.db;

import java.util.Iterator;

import pk.com.obbemex.tradingterminal.core.ObservableList;
import pk.com.obbemex.tradingterminal.core.db.visitors.IChartVisitor;

public class ChartRow extends PersistentObject {
	public ChartRow() {
		super();
	}

	public ChartRow(String id) {
		super(id);
	}

	private Chart parent;

	public Chart getParent() {
		return parent;
	}

	public void setParent(Chart parent) {
		this.parent = parent;
	}

	private ObservableList tabs = new ObservableList();

	public ObservableList getTabs() {
		return tabs;
	}

	public void setTabs(ObservableList rows) {
		this.tabs = rows;
	}

	/**
	 * Sets the back-reference before adding, so the tab's parent is already this row once the tab
	 * is in the list.
	 */
	public void add(ChartTab tab) {
		tab.setParent(this);
		getTabs().add(tab);
	}

	public synchronized void clearChanged() {
		Iterator iter = getTabs().iterator();
		while (iter.hasNext()) {
			((ChartTab) iter.next()).clearChanged();
		}
		super.clearChanged();
	}

	public synchronized void setChanged() {
		super.setChanged();
		if (getParent() != null) {
			getParent().setChanged();
		}
	}

	public void notifyObservers() {
		Iterator iter = getTabs().iterator();
		while (iter.hasNext()) {
			((ChartTab) iter.next()).notifyObservers();
		}
		super.notifyObservers();
	}

	public void accept(IChartVisitor visitor) {
		visitor.visit(this);
		// some of the visitors might delete some of the rows
		// so will copy the enumeration to an array
		ChartTab[] tabs = (ChartTab[]) getTabs().toArray(
				new ChartTab[getTabs().size()]);
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].accept(visitor);
		}
	}
}
