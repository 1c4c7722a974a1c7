/*
 * Base for setting actions. It sets the label, the setting icon and a command id of its own, and
 * starts disabled until a subclass enables it.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public abstract class SettingAction  extends Action  {

	public SettingAction() {
		setText("&Setting"); //$NON-NLS-1$
		setId("setting"); //$NON-NLS-1$
		setImageDescriptor(CorePlugin.getImageDescriptor("icons/etool16/setting.png"));
		this.setActionDefinitionId("pk.com.obbemex.tradingterminal.edit.setting");
		setEnabled(false);
	}
	
	@Override
	public abstract void run() ;

}
