/*
 * Placeholder preference page that builds an empty two-column composite with no margins and no
 * controls, so there are no preferences to load or store.
 */
package pk.com.obbemex.tradingterminal.core.ui.preferences;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class PluginsPreferencesPage extends PreferencePage implements IWorkbenchPreferencePage {
	@Override
	public void init(IWorkbench workbench) {}
	@Override
	protected Control createContents(Composite parent) {
	    Composite content = new Composite(parent, SWT.NONE);
	    GridLayout gridLayout = new GridLayout();
	    gridLayout.numColumns = 2;
	    gridLayout.marginHeight = 0;
	    gridLayout.marginWidth = 0;
	    content.setLayout(gridLayout);
	    return content;
	}
	@Override
	public boolean performOk() {
		// No values are saved here; OK simply runs the superclass behaviour.
		return super.performOk();
	}
	
}
