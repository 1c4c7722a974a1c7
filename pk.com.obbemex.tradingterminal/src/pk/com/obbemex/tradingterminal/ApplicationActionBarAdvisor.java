/*
 * The workbench calls makeActions before fillMenuBar and fillStatusLine, so the three action
 * fields are set by the time the menus are filled. The menu bar places the registered actions into
 * two menus, and the status line gets three fixed-width slots whose ids are the keys
 * CorePlugin.updateStausBar finds them by.
 */
package pk.com.obbemex.tradingterminal;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.StatusLineContributionItem;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

/**
 * The File menu (the core contributes Login, Logout and Lock to it, Exit closes it), the Window
 * menu (open a perspective, preferences) and the status line's slots: MS for the trade link, FS
 * for the feed and SFS for the level 2 feed.
 */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor {
	private IWorkbenchAction exitAction;
	private IWorkbenchAction openPerspectiveAction;
	private IWorkbenchAction preferencesAction;

	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	protected void makeActions(IWorkbenchWindow window) {
		exitAction = ActionFactory.QUIT.create(window);
		// register lets the advisor dispose the action along with the window and binds its key
		// command; each of the three actions is registered the same way.
		register(exitAction);
		openPerspectiveAction = ActionFactory.OPEN_PERSPECTIVE_DIALOG.create(window);
		register(openPerspectiveAction);
		preferencesAction = ActionFactory.PREFERENCES.create(window);
		register(preferencesAction);
	}

	protected void fillMenuBar(IMenuManager menuBar) {
		MenuManager fileMenu = new MenuManager("&File", IWorkbenchActionConstants.M_FILE);
		// Menu items contributed to the File menu go to MB_ADDITIONS, so they show above the
		// separator and Exit stays last.
		fileMenu.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
		fileMenu.add(new Separator());
		fileMenu.add(exitAction);
		MenuManager windowMenu = new MenuManager("&Window", IWorkbenchActionConstants.M_WINDOW);
		windowMenu.add(openPerspectiveAction);
		windowMenu.add(preferencesAction);
		menuBar.add(fileMenu);
		menuBar.add(windowMenu);
	}

	protected void fillStatusLine(IStatusLineManager statusLine) {
		// 25 is the slot's width in characters; the id MS must match the name
		// CorePlugin.updateStausBar uses.
		StatusLineContributionItem trade = new StatusLineContributionItem("MS", 25);
		// Only MS gets starting text; FS and SFS stay empty until the core writes to them.
		trade.setText(CorePlugin.MS_NOT_CONNECTED);
		statusLine.add(trade);
		statusLine.add(new StatusLineContributionItem("FS", 25));
		statusLine.add(new StatusLineContributionItem("SFS", 25));
	}
}
