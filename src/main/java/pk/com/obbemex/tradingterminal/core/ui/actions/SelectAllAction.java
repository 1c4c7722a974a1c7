/*
 * Base for select-all actions. It is bound to the select-all command with a Ctrl+A accelerator and
 * an empty label, and is enabled from the start.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.ui.actions.ActionFactory;

public abstract class SelectAllAction extends Action {

	public SelectAllAction() {
		setText("");
		this.setActionDefinitionId(ActionFactory.SELECT_ALL.getCommandId());
		this.setAccelerator(SWT.CTRL|'A');
		setEnabled(true);
	}

	@Override
	public abstract void run() ;

}
