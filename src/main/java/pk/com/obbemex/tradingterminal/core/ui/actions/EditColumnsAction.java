/*
 * Wraps a dialog supplied by the caller in a menu or toolbar action with an info icon, and opens
 * that dialog each time the action runs.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class EditColumnsAction extends Action {

	private Dialog dialog;

	public EditColumnsAction(Dialog dialog) {
		this.dialog = dialog;
		this.setId("editColumns");
		this.setText("Edit columns");
		this.setToolTipText("Edit Columns");
		this.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_INFO_TSK));
	}

	@Override
	public void run() {
		// With a null dialog the action does nothing.
		if (dialog != null) {
			dialog.open();
		}
	}
}
