/*
 * Configures the main window before it opens, then, once it is open, stores its status line
 * manager in Resources. CorePlugin.updateStausBar does nothing while that field is null, so status
 * text sent before postWindowOpen is lost.
 */
package pk.com.obbemex.tradingterminal;

import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

import pk.com.obbemex.tradingterminal.core.Resources;

/**
 * Shapes the terminal's window and hands its configurer and status line to the core.
 */
public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
		return new ApplicationActionBarAdvisor(configurer);
	}

	public void preWindowOpen() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		// 1024 by 768 pixels is only the opening size.
		configurer.setInitialSize(new Point(1024, 768));
		configurer.setShowStatusLine(true);
		configurer.setShowProgressIndicator(true);
		// The title goes through the shared Resources field, so the window and anything reading
		// Resources.applicationTitle show the same text.
		Resources.applicationTitle = "Trading Terminal";
		configurer.setTitle(Resources.applicationTitle);
		Resources.configurer = configurer;
	}

	public void postWindowOpen() {
		Resources.statusManager = getWindowConfigurer().getActionBarConfigurer().getStatusLineManager();
	}
}
