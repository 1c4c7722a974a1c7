/*
 * Base for cut actions. It sets the label, the shared workbench cut icons and the standard cut
 * command id, so the usual key binding reaches it. It starts disabled until a subclass enables it.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

public abstract class CutAction extends Action {

	public CutAction() {
		setText("Cu&t"); //$NON-NLS-1$
		setId("cut"); //$NON-NLS-1$
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		setDisabledImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_CUT_DISABLED));
		setImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_CUT));
		this.setActionDefinitionId(ActionFactory.CUT.getCommandId());
		setEnabled(false);
	}

	@Override
	public abstract void run() ;

}
