/*
 * Creates the display, runs the workbench with ApplicationWorkbenchAdvisor until it ends and turns
 * its return code into the application's exit code, disposing the display either way; stop can be
 * called from another thread and posts the close to the display's thread.
 */
package pk.com.obbemex.tradingterminal;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * The terminal's application: runs the workbench until its window closes.
 */
public class Application implements IApplication {

	public Object start(IApplicationContext context) {
		Display display = PlatformUI.createDisplay();
		try {
			int code = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
			// Only a workbench restart becomes EXIT_RESTART; every other code ends the application
			// with EXIT_OK.
			return code == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	public void stop() {
		if (!PlatformUI.isWorkbenchRunning()) {
			return;
		}
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final Display display = workbench.getDisplay();
		display.syncExec(new Runnable() {
			public void run() {
				// The display may be torn down between the check above and this runnable running.
				if (!display.isDisposed()) {
					workbench.close();
				}
			}
		});
	}
}
