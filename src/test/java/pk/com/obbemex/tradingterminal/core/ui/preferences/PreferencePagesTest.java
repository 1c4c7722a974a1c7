package pk.com.obbemex.tradingterminal.core.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.junit.Test;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.TestPlatform;

/**
 * The General and Plugins pages in a preference dialog over the core plug-in's preference store.
 */
public class PreferencePagesTest {

	@Test
	public void browserChoiceIsSavedAndReadBack() throws Exception {
		TestPlatform.start();
		Display.getDefault();
		IPreferenceStore store = CorePlugin.getDefault().getPreferenceStore();
		assertTrue(store.getDefaultBoolean("PREFS_USE_ECLIPSE_BROWSER"));
		assertFalse(store.getDefaultBoolean("PREFS_USE_SYSTEM_BROWSER"));
		assertEquals(50, store.getDefaultInt("EVENTS_LIMITS"));

		PreferenceDialog dialog = open();
		assertTrue(radio(dialog, "Open Eclipse Internal Browser").getSelection());
		radio(dialog, "Open Eclipse Internal Browser").setSelection(false);
		radio(dialog, "Open OS Browser").setSelection(true);
		button(dialog.getShell(), IDialogConstants.OK_ID).notifyListeners(SWT.Selection, new Event());
		assertTrue(store.getBoolean("PREFS_USE_SYSTEM_BROWSER"));
		assertFalse(store.getBoolean("PREFS_USE_ECLIPSE_BROWSER"));

		dialog = open();
		assertTrue(radio(dialog, "Open OS Browser").getSelection());
		assertFalse(radio(dialog, "Open Eclipse Internal Browser").getSelection());
		button(dialog.getShell(), IDialogConstants.CANCEL_ID).notifyListeners(SWT.Selection, new Event());
		assertTrue(dialog.getShell() == null);
	}

	private static PreferenceDialog open() {
		PreferenceManager manager = new PreferenceManager();
		manager.addToRoot(new PreferenceNode("general", "General", null, GeneralPreferencesPage.class.getName()));
		manager.addToRoot(new PreferenceNode("plugins", "Plugins", null, PluginsPreferencesPage.class.getName()));
		PreferenceDialog dialog = new PreferenceDialog(null, manager);
		dialog.setBlockOnOpen(false);
		dialog.open();
		return dialog;
	}

	private static Button radio(PreferenceDialog dialog, String text) {
		for (Control control : all(dialog.getShell())) {
			if (control instanceof Button && text.equals(((Button) control).getText())) {
				return (Button) control;
			}
		}
		throw new AssertionError("no button " + text);
	}

	private static Button button(Composite parent, int id) {
		for (Control control : all(parent)) {
			if (control instanceof Button && Integer.valueOf(id).equals(control.getData())) {
				return (Button) control;
			}
		}
		throw new AssertionError("no button " + id);
	}

	private static List<Control> all(Composite parent) {
		List<Control> controls = new ArrayList<Control>();
		for (Control child : parent.getChildren()) {
			controls.add(child);
			if (child instanceof Composite) {
				controls.addAll(all((Composite) child));
			}
		}
		assertNotNull(parent);
		return controls;
	}
}
