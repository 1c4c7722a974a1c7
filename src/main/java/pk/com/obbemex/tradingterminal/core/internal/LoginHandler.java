/*
 * Login command handler: execution asks CorePlugin for the trading plugin of
 * Resources.obbemexTradingProvider, swallowing any exception, then opens the login dialog on the
 * servers of the terminal's settings; the command returns null either way.
 */
package pk.com.obbemex.tradingterminal.core.internal;

import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.menus.UIElement;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.Utility;
import pk.com.obbemex.tradingterminal.core.ui.dialogs.LoginDialog;

public class LoginHandler extends AbstractHandler implements IElementUpdater {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			CorePlugin.getTradingSystemTradingPlugin(Resources.obbemexTradingProvider);
		} catch (Exception e) {

		}
		String servers = CorePlugin.getTerminalSettings().getProperty("servers", "");
		new LoginDialog(HandlerUtil.getActiveShell(event), "Login", Utility.getTokens(servers, ";")).open();
		return null;

	}

	@Override
	public void updateElement(UIElement element, @SuppressWarnings("rawtypes") Map parameters) {
		// The element is always labelled Login, whatever the parameters.
		element.setText("Login");
	}

}
