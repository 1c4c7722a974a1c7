/*
 * Logout command handler that schedules a background job and returns at once. The job sets
 * Resources.logoutStatus and stops live announcements unless the product is KTRADE. It then closes
 * the plugin's sockets and waits two seconds, reporting a single unit of work.
 */
package pk.com.obbemex.tradingterminal.core.internal;

import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.ui.dialogs.LiveAnnouncementsDialog;
import pk.com.obbemex.tradingterminal.core.util.ProductNames;

public class LogoutHandler extends AbstractHandler implements IElementUpdater {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			Job j = new Job("Logout") {
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					// Each step swallows its own exceptions, so a failure in one does not skip the
					// later ones, and the job always ends with OK status.
					try {

						monitor.beginTask("Disconnecting Terminal", 1);
						monitor.subTask("Disconnecting Terminal");
						Resources.logoutStatus = true;
						// kill threads;
						try {
							if (!(Resources.PRODUCT_NAME == ProductNames.KTRADE)) {
								LiveAnnouncementsDialog.stop();
							}
						} catch (Exception e) {
						}
						// close all sockets
						try {
							CorePlugin.closeSockets();
						} catch (Exception ext) {
						}
						try {
							Thread.sleep(2000);
						} catch (Exception ext) {
						}
						monitor.worked(1);
						monitor.done();
					} catch (Exception ex) {
					}
					return Status.OK_STATUS;
				}
			};
			// As a user job it is shown with progress feedback instead of running silently.
			j.setUser(true);
			j.schedule();

		} catch (Exception e) {
		}
		return null;
	}

	@Override
	public void updateElement(UIElement element, @SuppressWarnings("rawtypes") Map parameters) {
		element.setText("Logout");
	}

}
