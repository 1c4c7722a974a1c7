/*
 * Base for paste actions. It sets the label, the shared workbench paste icons and the standard
 * paste command id. Unlike the copy and cut bases, it never disables itself, so it starts enabled.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

public abstract class PasteAction extends Action {

	public PasteAction() {
		setText("&Paste"); //$NON-NLS-1$
		setId("paste"); //$NON-NLS-1$
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		setDisabledImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE_DISABLED));
		this.setActionDefinitionId(ActionFactory.PASTE.getCommandId());
		setImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE));
	}

	@Override
	public abstract void run() ;

}
