/*
 * Drives a symbol ticker view inside the workbench through its items, its toolbar actions and the
 * preference store. The first test adds TickerData items to the view's tickerData. It checks that
 * each item gets a label with its text, tooltip and theme colours, and that updates and removals
 * reach those labels. It also checks that the labels' container scrolls and that a login replaces
 * the animation thread. The second test sets direction, speed and position in the settings dialog
 * and checks the store and the movement that follow. It also checks that the colours action opens
 * a filtered preferences dialog. Labels, actions and the animation thread are found by searching,
 * not held by the view.
 */
package pk.com.obbemex.tradingterminal.core.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;
import org.junit.runner.RunWith;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Terminal;
import pk.com.obbemex.tradingterminal.core.InWorkbench;
import pk.com.obbemex.tradingterminal.core.Widgets;
import pk.com.obbemex.tradingterminal.core.db.TickerData;

/**
 * A symbol ticker as a ticker plug-in makes it (SymbolTickerView), shown in the workbench.
 */
@RunWith(InWorkbench.class)
public class TickerViewTest {

	@Test
	public void tickerShowsItsItemsInTheThemeColoursScrollsAndRestartsOnLogin() throws Exception {
		Terminal.start();
		SymbolTickerView view = show();
		TickerData rise = new TickerData("ABC", "FG_COLOR_POSITIVE", "ABC 10.50 +0.25", "Abc Ltd");
		TickerData fall = new TickerData("XYZ", "FG_COLOR_NEGATIVE", "XYZ 54.80 -1.10", "Xyz Ltd");
		view.tickerData.add(rise);
		view.tickerData.add(fall);
		// Labels for added items appear asynchronously, so the test waits for both before reading
		// them.
		Widgets.await(() -> labels().size() == 2);
		Label first = labels().get(0);
		assertEquals("ABC 10.50 +0.25", first.getText());
		assertEquals("Abc Ltd", first.getToolTipText());
		assertEquals(new RGB(0, 160, 0), first.getForeground().getRGB());
		assertEquals(new RGB(30, 30, 30), first.getBackground().getRGB());
		assertEquals(new RGB(200, 0, 0), labels().get(1).getForeground().getRGB());

		// The label changes as soon as update returns, with no wait, so the same label is reused
		// with the new text and the equal-colour foreground.
		rise.update("FG_COLOR_EQUAL", "ABC 10.25 0.00", "Abc Ltd");
		assertEquals("ABC 10.25 0.00", first.getText());
		assertEquals(new RGB(0, 0, 200), first.getForeground().getRGB());
		view.tickerData.remove(fall);
		// Removing an item leaves exactly the first label, the same object, so the surviving label
		// is not rebuilt.
		assertEquals(Arrays.asList(first), labels());

		Composite content = first.getParent();
		int x = content.getLocation().x;
		// Scrolling moves the composite that holds the labels, so any change of its x shows the
		// animation runs.
		Widgets.await(() -> content.getLocation().x != x);

		Thread animation = animation();
		Terminal.login("trader1", "secret");
		// The old thread must have died and a live RefreshThread must exist; that live thread can
		// only be a new one, so login restarted the animation.
		Widgets.await(() -> !animation.isAlive() && animation() != null);
	}

	@Test
	public void tickerSettingsAreSavedAndTakenAndColoursAndFontsOpen() throws Exception {
		SymbolTickerView view = show();
		view.tickerData.add(new TickerData("ABC", "FG_COLOR_POSITIVE", "ABC 10.50 +0.25", "Abc Ltd"));
		Widgets.await(() -> labels().size() == 1);
		// Right to left, the fastest speed, six pixels down.
		Widgets.whenShown("Speed Setting", shell -> {
			Button leftToRight = Widgets.button(shell, "Left To Righ");
			leftToRight.setSelection(false);
			Widgets.button(shell, "Righ To Left").setSelection(true);
			// Setting selections fires nothing, so the press and the Selection notifications below
			// let the dialog's listeners see each change.
			Widgets.press(leftToRight);
			Scale speed = Widgets.all(shell, Scale.class).get(0);
			speed.setSelection(speed.getMaximum());
			speed.notifyListeners(SWT.Selection, new Event());
			Spinner position = Widgets.all(shell, Spinner.class).get(0);
			position.setSelection(6);
			position.notifyListeners(SWT.Selection, new Event());
			Widgets.press(Widgets.button(shell, IDialogConstants.OK_ID));
		});
		action(view, "Ticker Settings").run();
		IPreferenceStore store = CorePlugin.getDefault().getPreferenceStore();
		assertFalse(store.getBoolean("STV_TICKER_DIRECTION"));
		// The scale's maximum is stored as TickerView.MIN_SPEED, not as the scale's own value.
		assertEquals(TickerView.MIN_SPEED, store.getInt("STV_TICKER_SPEED"));
		assertEquals(6, store.getInt("STV_VERTICAL_POSITION"));
		Composite content = labels().get(0).getParent();
		Widgets.await(() -> content.getLocation().y == 6);
		int x = content.getLocation().x;
		// Right to left means the content's x must fall from where it was.
		Widgets.await(() -> content.getLocation().x < x);

		List<String> shown = new ArrayList<String>();
		Widgets.closeWhenShown("Preferences (Filtered)", shown);
		action(view, "Colors And Fonts").run();
		// closeWhenShown records each dialog title it closes; exactly one such dialog must have
		// been seen.
		assertEquals(Arrays.asList("Preferences (Filtered)"), shown);
	}

	private static SymbolTickerView show() throws Exception {
		return (SymbolTickerView) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(SymbolTickerView.ID);
	}

	/** The labels of the ticker's items. */
	private static List<Label> labels() {
		List<Label> labels = new ArrayList<Label>();
		// Only labels whose data is a TickerData count, which leaves out every other label in the
		// window.
		for (Label label : Widgets.all(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Label.class)) {
			if (label.getData() instanceof TickerData) {
				labels.add(label);
			}
		}
		return labels;
	}

	private static IAction action(SymbolTickerView view, String text) {
		for (IContributionItem item : view.getViewSite().getActionBars().getToolBarManager().getItems()) {
			if (item instanceof ActionContributionItem && text.equals(((ActionContributionItem) item).getAction().getText())) {
				return ((ActionContributionItem) item).getAction();
			}
		}
		// Only action items on the view's toolbar are searched; an unknown text fails the test
		// with its name.
		throw new AssertionError("no action " + text);
	}

	/** The thread that moves the ticker. */
	private static Thread animation() {
		// Scans every thread in the JVM and returns the first live RefreshThread, or null when
		// there is none.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof TickerView.RefreshThread && thread.isAlive()) {
				return thread;
			}
		}
		return null;
	}
}
