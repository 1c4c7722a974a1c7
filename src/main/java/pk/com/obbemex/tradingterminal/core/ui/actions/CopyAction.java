/*
 * Base for copy actions. It sets the label, the shared workbench copy icons and the standard copy
 * command id, so the usual key binding reaches it. It starts disabled until a subclass enables it.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

public abstract class CopyAction extends Action {

	public CopyAction() {
		setText("&Copy"); //$NON-NLS-1$
		setId("copy"); //$NON-NLS-1$
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		setDisabledImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_COPY_DISABLED));
		setImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
		this.setActionDefinitionId(ActionFactory.COPY.getCommandId());
		setEnabled(false);
	}

	@Override
	public abstract void run() ;

}
