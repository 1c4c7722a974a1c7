/*
 * Login command handler: execution asks CorePlugin for the trading plugin of
 * Resources.obbemexTradingProvider, swallowing any exception, so the command returns null either
 * way.
 */
package pk.com.obbemex.tradingterminal.core.internal;

import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;

public class LoginHandler extends AbstractHandler implements IElementUpdater {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			CorePlugin.getTradingSystemTradingPlugin(Resources.obbemexTradingProvider);
		} catch (Exception e) {

		}
		return null;

	}

	@Override
	public void updateElement(UIElement element, @SuppressWarnings("rawtypes") Map parameters) {
		// The element is always labelled Login, whatever the parameters.
		element.setText("Login");
	}

}
