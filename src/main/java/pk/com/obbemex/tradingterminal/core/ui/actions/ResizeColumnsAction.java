/*
 * Sizes each resizable column of a table to fit its contents when the action runs.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class ResizeColumnsAction extends Action {

	private Table table;

	public ResizeColumnsAction(Table table) {
		this.table = table;
		this.setId("resizeColumns");
		this.setText("Resize columns");
		this.setToolTipText("Edit Columns");
		this.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_ELCL_SYNCED));
	}

	@Override
	public void run() {
		// Does nothing for a null or disposed table.
		if (table != null && !table.isDisposed()) {
			TableColumn[] column = table.getColumns();
			for (int i = 0; i < column.length; i++) {
				// Columns the user may not resize keep their width, so fixed-width columns are
				// left as they are.
				if (column[i].getResizable())
					column[i].pack();
			}
		}
	}
}
