/*
 * Checks the browser choice on the General and Plugins preference pages against the core plug-in's
 * preference store. The test first confirms the store's defaults: internal browser on, OS browser
 * off, an events limit of 50. It then opens a non-blocking dialog, switches the browser radios,
 * and presses OK, which writes the choice to the store. A second dialog must read the saved choice
 * back, and Cancel must close that dialog. open() builds a new page tree for each dialog.
 */
package pk.com.obbemex.tradingterminal.core.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.TestPlatform;
import pk.com.obbemex.tradingterminal.core.Widgets;

/**
 * The General and Plugins pages in a preference dialog over the core plug-in's preference store.
 */
public class PreferencePagesTest {

	@Test
	public void browserChoiceIsSavedAndReadBack() throws Exception {
		TestPlatform.start();
		// Creates the default display on this thread before any widget exists, so the dialogs
		// opened later use this thread's display.
		Display.getDefault();
		IPreferenceStore store = CorePlugin.getDefault().getPreferenceStore();
		// The defaults are checked first, so the saved values asserted later are known to differ
		// from them.
		assertTrue(store.getDefaultBoolean("PREFS_USE_ECLIPSE_BROWSER"));
		assertFalse(store.getDefaultBoolean("PREFS_USE_SYSTEM_BROWSER"));
		assertEquals(50, store.getDefaultInt("EVENTS_LIMITS"));

		PreferenceDialog dialog = open();
		assertTrue(Widgets.button(dialog.getShell(), "Open Eclipse Internal Browser").getSelection());
		// A selection set in code fires no event, so both radios are set by hand to keep exactly
		// one selected when the page reads them.
		Widgets.button(dialog.getShell(), "Open Eclipse Internal Browser").setSelection(false);
		Widgets.button(dialog.getShell(), "Open OS Browser").setSelection(true);
		// OK makes the pages store their values and close the dialog, so the store can be read at
		// once.
		Widgets.press(Widgets.button(dialog.getShell(), IDialogConstants.OK_ID));
		assertTrue(store.getBoolean("PREFS_USE_SYSTEM_BROWSER"));
		assertFalse(store.getBoolean("PREFS_USE_ECLIPSE_BROWSER"));

		// A fresh dialog builds its pages anew, so these radios can only show what the store now
		// holds.
		dialog = open();
		assertTrue(Widgets.button(dialog.getShell(), "Open OS Browser").getSelection());
		assertFalse(Widgets.button(dialog.getShell(), "Open Eclipse Internal Browser").getSelection());
		Widgets.press(Widgets.button(dialog.getShell(), IDialogConstants.CANCEL_ID));
		// A closed JFace window clears its shell, so null here shows that Cancel closed the
		// dialog.
		assertTrue(dialog.getShell() == null);
	}

	private static PreferenceDialog open() {
		PreferenceManager manager = new PreferenceManager();
		// The nodes name their page classes, so each page is created by reflection only when it is
		// needed.
		manager.addToRoot(new PreferenceNode("general", "General", null, GeneralPreferencesPage.class.getName()));
		manager.addToRoot(new PreferenceNode("plugins", "Plugins", null, PluginsPreferencesPage.class.getName()));
		PreferenceDialog dialog = new PreferenceDialog(null, manager);
		// Without this, open would run its own event loop until the dialog closed, and the test
		// could never reach the widgets.
		dialog.setBlockOnOpen(false);
		dialog.open();
		return dialog;
	}
}
