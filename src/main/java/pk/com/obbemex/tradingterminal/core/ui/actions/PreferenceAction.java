/*
 * Command handler that opens the workbench preference dialog on the page named by the
 * parentPreferenceId parameter, limited to the pages listed in childsPreferenceIds.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class PreferenceAction extends AbstractHandler {
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		String parent = event.getParameter("parentPreferenceId");
		String childs = event.getParameter("childsPreferenceIds");
		PreferenceDialog dialog = PreferencesUtil
				.createPreferenceDialogOn(
						null,
						parent,
						(childs != null) ? childs.split(",") : null, null);
		if (dialog != null) {
			dialog.open();
		}
		return null;
	}
}
