/*
 * Command handler that opens the application lock dialog on the active shell. The command is
 * enabled only while Resources.loginStatus is true and is always reported as handled. The listener
 * methods do nothing, so enablement changes are never pushed to listeners.
 */
package pk.com.obbemex.tradingterminal.core.internal;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.swt.widgets.Display;

import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.ui.dialogs.LockApplicationDialog;

public class LockHandler implements IHandler {

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		// nothing to do currently
	}

	@Override
	public void dispose() {
		// nothing to dispose currently

	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		LockApplicationDialog lockdialog = new LockApplicationDialog(Display.getDefault().getActiveShell());
		lockdialog.open();
		return null;
	}

	@Override
	public boolean isEnabled() {
		// Read on every call rather than cached.
		if (Resources.loginStatus)
			return true;
		return false;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		// nothing to do currently

	}

}
