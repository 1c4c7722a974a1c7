/*
 * Preference page with two radio buttons that choose between the Eclipse internal browser and the
 * operating system's browser. createContents reads each button's state from its own boolean key in
 * the plugin's preference store. performOk writes both states back. Because the two keys are
 * stored independently, a store with neither key set shows no button selected until the user picks
 * one.
 */
package pk.com.obbemex.tradingterminal.core.ui.preferences;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public class GeneralPreferencesPage extends PreferencePage implements IWorkbenchPreferencePage {
	private Button openEclipseBrowser;
	private Button openSystemBrowser;

	@Override
	public void init(IWorkbench workbench) {}

	@Override
	protected Control createContents(Composite parent) {
		IPreferenceStore pref = CorePlugin.getDefault().getPreferenceStore();
		Composite content = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		content.setLayout(gridLayout);
		Font font = parent.getFont();
		// Both radios share this Group as parent, which SWT uses to make them mutually exclusive,
		// so selecting one clears the other.
		Group buttonComposite = new Group(content, SWT.LEFT);
	    buttonComposite.setText("Web Browser Settings");
	    buttonComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	    buttonComposite.setFont(font);
		GridLayout layout = new GridLayout();
	    layout.numColumns = 1;
	    buttonComposite.setLayout(layout);
	    openEclipseBrowser = new Button(buttonComposite, SWT.RADIO);
		openEclipseBrowser.setText("Open Eclipse Internal Browser");
		// getBoolean returns false for a key with no stored value or default, so a fresh store
		// leaves this button unselected.
		openEclipseBrowser.setSelection(pref.getBoolean("PREFS_USE_ECLIPSE_BROWSER"));
		openEclipseBrowser.setFont(font);
		openSystemBrowser = new Button(buttonComposite, SWT.RADIO);
		openSystemBrowser.setText("Open OS Browser");
		openSystemBrowser.setSelection(pref.getBoolean("PREFS_USE_SYSTEM_BROWSER"));
		openSystemBrowser.setFont(font);
	    return content;
	}

	@Override
	public boolean performOk() {
		IPreferenceStore pref = CorePlugin.getDefault().getPreferenceStore();
		// Both keys are written on every OK, so exactly one is true once the user has made a
		// choice.
		pref.setValue("PREFS_USE_ECLIPSE_BROWSER", openEclipseBrowser.getSelection());
		pref.setValue("PREFS_USE_SYSTEM_BROWSER", openSystemBrowser.getSelection());
		return super.performOk();
	}
	
}
