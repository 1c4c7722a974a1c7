package pk.com.obbemex.tradingterminal.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Finds and presses the widgets of dialogs the tests open, as a user would, and closes the modal
 * message boxes they show.
 */
public final class Widgets {
	/** The texts of the labels of the shell closeWhenShown closed last. */
	public static String lastMessage;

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
		whenShown(title, shell -> {
			StringBuilder message = new StringBuilder();
			for (Label label : all(shell, Label.class)) {
				message.append(label.getText()).append('\n');
			}
			lastMessage = message.toString();
			shell.close();
			closed.add(title);
		});
	}

	/** Hands the next shell shown with the given title (the newest such shell) to the user. */
	public static void whenShown(final String title, final Consumer<Shell> user) {
		final Display display = Display.getDefault();
		display.timerExec(200, new Runnable() {
			public void run() {
				Shell[] shells = display.getShells();
				for (int i = shells.length - 1; i >= 0; i--) {
					Shell shell = shells[i];
					if (title.equals(shell.getText()) && shell.isVisible()) {
						user.accept(shell);
						return;
					}
				}
				display.timerExec(200, this);
			}
		});
	}

	/**
	 * Types the path, then Enter, into the native file dialog of this title that the next call
	 * opens, as the user would at the keyboard (Ctrl+L opens the dialog's location field); with no
	 * path, takes the folder and name the dialog suggests. xdotool waits for the dialog's window
	 * and gives it the focus first.
	 */
	public static void typeIntoNextFileDialog(String title, String path) throws IOException {
		// xdotool's type takes the rest of its command line as text, so Return is a second call.
		String typing = path.isEmpty() ? "" : " key ctrl+l sleep 1 type --delay 20 \"$1\" && xdotool";
		new ProcessBuilder("sh", "-c", "xdotool search --sync --name \"^$0$\" windowfocus --sync sleep 1" + typing + " sleep 1 key Return",
				title, path).inheritIO().start();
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
