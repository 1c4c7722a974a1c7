/*
 * Opens the workbench preference dialog on the Colors and Fonts page, showing only the page ids
 * given to the constructor.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.ui.dialogs.PreferencesUtil;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public class ColorAndFontAction extends Action {

	/**
	 * Page ids the dialog is limited to showing; a null array is handed to the dialog as it is.
	 */
	String[] selected;

	public ColorAndFontAction(String[] subNodes) {
		this.setToolTipText("Colors And Fonts");
		this.setText("Colors And Fonts");
		this.setId("colorsAndFonts");
		this.setImageDescriptor(CorePlugin.getImageDescriptor("icons/etool16/color.png"));
		this.selected = subNodes;
	}

	@Override
	public void run() {
		PreferenceDialog dialog = PreferencesUtil
				.createPreferenceDialogOn(
						null,
						"org.eclipse.ui.preferencePages.ColorsAndFonts",
						this.selected, null);
		if (dialog != null) {
			dialog.open();
		}
	}
}
