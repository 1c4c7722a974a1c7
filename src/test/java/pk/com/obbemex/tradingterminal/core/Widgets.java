package pk.com.obbemex.tradingterminal.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;

/**
 * Finds and presses the widgets of dialogs the tests open, as a user would, and closes the modal
 * message boxes they show.
 */
public final class Widgets {
	private Widgets() {
	}

	public static <T extends Control> List<T> all(Composite parent, Class<T> type) {
		List<T> controls = new ArrayList<T>();
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child)) {
				controls.add(type.cast(child));
			}
			if (child instanceof Composite) {
				controls.addAll(all((Composite) child, type));
			}
		}
		return controls;
	}

	/** The button with this text, or made for this dialog button id. */
	public static Button button(Composite parent, Object textOrId) {
		for (Button button : all(parent, Button.class)) {
			if (textOrId.equals(button.getText()) || textOrId.equals(button.getData())) {
				return button;
			}
		}
		throw new AssertionError("no button " + textOrId);
	}

	public static void press(Button button) {
		button.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Closes the next shell shown with the given title (a modal message box, say; the newest
	 * such shell) and adds the title to the list once it has.
	 */
	public static void closeWhenShown(final String title, final List<String> closed) {
		final Display display = Display.getDefault();
		display.timerExec(200, new Runnable() {
			public void run() {
				Shell[] shells = display.getShells();
				for (int i = shells.length - 1; i >= 0; i--) {
					Shell shell = shells[i];
					if (title.equals(shell.getText()) && shell.isVisible()) {
						shell.close();
						closed.add(title);
						return;
					}
				}
				display.timerExec(200, this);
			}
		});
	}

	/** Runs the user interface until the condition holds, for at most ten seconds. */
	public static void await(Callable<Boolean> condition) throws Exception {
		await(condition, 10);
	}

	/** Runs the user interface until the condition holds, for at most so many seconds. */
	public static void await(Callable<Boolean> condition, int seconds) throws Exception {
		Display display = Display.getDefault();
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!Boolean.TRUE.equals(condition.call())) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached");
			}
			if (!display.readAndDispatch()) {
				Thread.sleep(20);
			}
		}
	}
}
