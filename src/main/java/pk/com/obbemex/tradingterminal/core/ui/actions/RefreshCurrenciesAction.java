/*
 * Refreshes currency exchange data in a background job when the workbench or view action runs. The
 * action is disabled while the job runs and enabled again once updateExchanges returns, so the
 * action cannot be triggered again during an update.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

import pk.com.obbemex.tradingterminal.core.CurrencyConverter;

public class RefreshCurrenciesAction implements IWorkbenchWindowActionDelegate, IViewActionDelegate {

	@Override
	public void init(IWorkbenchWindow window) {}

	@Override
	public void init(IViewPart view) {}

	@Override
	public void dispose() {}

	@Override
	public void run(final IAction action) {
		action.setEnabled(false);
		Job job = new Job("Update currencies") {
			protected IStatus run(IProgressMonitor monitor) {
				IStatus result = CurrencyConverter.getInstance().updateExchanges(monitor);
				action.setEnabled(true);
				return result;
			}
		};
		// Runs as a system job rather than a user job, so no progress dialog is shown.
		job.setUser(false);
		job.schedule();
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {}
}
