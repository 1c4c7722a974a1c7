/*
 * Base for properties actions. It is tied to the workbench properties command id and stays
 * disabled until a subclass enables it.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;

public abstract class PropertiesAction extends Action {

	public PropertiesAction() {
		setText("P&roperties"); //$NON-NLS-1$
		setId("properties"); //$NON-NLS-1$
		this.setActionDefinitionId("org.eclipse.ui.file.properties");
		setEnabled(false);
	}

	@Override
	public abstract void run() ;

}
