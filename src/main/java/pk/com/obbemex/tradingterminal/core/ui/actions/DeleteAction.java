/*
 * Base for delete actions. It sets the label, the shared workbench delete icons and the standard
 * delete command id, so the usual key binding reaches it. It starts disabled until a subclass
 * enables it.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

public abstract class DeleteAction extends Action {

	public DeleteAction() {
		setText("&Delete"); //$NON-NLS-1$
		setId("delete"); //$NON-NLS-1$
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		setDisabledImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE_DISABLED));
		setImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
		this.setActionDefinitionId(ActionFactory.DELETE.getCommandId());
		setEnabled(false);
	}

	@Override
	public abstract void run() ;

}
