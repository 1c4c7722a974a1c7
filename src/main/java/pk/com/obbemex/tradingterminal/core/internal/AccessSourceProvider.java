/*
 * Publishes the terminal's access state to the workbench evaluation service so that menu and
 * command expressions can react to it. It provides a LOGIN_STATUS variable plus one enable/disable
 * variable per transaction code taken from the shared MenuBar. The single INSTANCE must be
 * registered once through register(). After that, setLoggedIn rebuilds the state map from the
 * codes in Resources, sets each submenu's enabled flag, fires the change and hides open views of
 * disabled entries. Several Resources permission flags are also derived there as a side effect.
 */
package pk.com.obbemex.tradingterminal.core.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.ui.AbstractSourceProvider;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.services.IEvaluationService;

import pk.com.obbemex.tradingterminal.core.Resources;

public class AccessSourceProvider extends AbstractSourceProvider {
	public static final AccessSourceProvider INSTANCE = new AccessSourceProvider();
	/**
	 * Replaced rather than cleared on each setLoggedIn call, so codes from an earlier session drop
	 * out; getCurrentState hands out this same map.
	 */
	Map<String, String> currentState = new HashMap<String, String>();
	public static final String CAN_SEE = "enable";
	public static final String CANOT_SEE = "disable";
	public static MenuBar bar = new MenuBar();
	private static final String LOGGED_IN = "LOGGED_IN";
	private static final String LOGGED_OUT = "LOGGED_OUT";
	public static final String LOGIN_STATUS = "LOGIN_STATUS";
	public static StringBuffer trnCode = new StringBuffer();

	@Override
	public String[] getProvidedSourceNames() {
		// Every transaction code in the menu bar plus LOGIN_STATUS is a source name; joining them
		// with commas and then splitting gives one array entry per name.
		String s = bar.getAllTrnCodes() + "," + LOGIN_STATUS;
		return s.split(",");
	}

	// hide the default constructor
	private AccessSourceProvider() {

	}

	@Override
	public void dispose() {
		// nothing to dispose

	}

	public void register() {
		// register into the workbench IEvaluationService
		IEvaluationService eService = (IEvaluationService) PlatformUI.getWorkbench().getService(IEvaluationService.class);
		// Until this runs, the evaluation service neither asks for state nor hears
		// fireSourceChanged events.
		eService.addSourceProvider(this);
	}

	@Override
	public Map<String, String> getCurrentState() {
		return currentState;
	}

	public void setLoggedIn(boolean loggedIn) {
		currentState = new HashMap<String, String>();
		// When Resources.loginStatus is false the map keeps only this entry, because the method
		// returns just below.
		currentState.put(LOGIN_STATUS, loggedIn ? LOGGED_IN : LOGGED_OUT);
		// fire the event
		fireSourceChanged(ISources.WORKBENCH, LOGIN_STATUS, loggedIn ? LOGGED_IN : LOGGED_OUT);

		if (!Resources.loginStatus)
			return;

		// Strips the brackets from the code collection's text form, so the flag checks below are
		// plain substring tests over the joined codes.
		String trn = Resources.trnCode.toString().replaceAll("\\[", "").replaceAll("\\]", "");
		Resources.buyOrderOption = trn.contains("OO01");
		Resources.sellOrderOption = trn.contains("OO02");

		// OO03 is dropped from the code list when modifyOrderOption is off, and modifyOrderOption
		// is cleared when OO03 is absent, so the two end up agreeing.
		if (trn.contains("OO03") && !Resources.modifyOrderOption) {
			Resources.trnCode.remove("OO03");
		} else if (!trn.contains("OO03") && Resources.modifyOrderOption) {
			Resources.modifyOrderOption = false;
		}

		Resources.cancelOrderOption = trn.contains("OO04");

		Resources.shortSellAllow = trn.contains("OO08");

		// Both depth flags need their code and Resources.level2feed; for example, OV06 present
		// with level2feed false leaves mboAllow false.
		Resources.mboAllow = trn.contains("OV06") && Resources.level2feed ? true : false;
		Resources.mbpAllow = trn.contains("OV07") && Resources.level2feed ? true : false;
		Resources.kseAnnouncement = trn.contains("OV20");
		// OV28 and OV29 are removed from the code list unless systemClient is one of the listed
		// values.
		if (trn.contains("OV28")
				&& (Resources.systemClient != 9 && Resources.systemClient != 29 && Resources.systemClient != 12 && Resources.systemClient != 32 && Resources.systemClient != 16
						&& Resources.systemClient != 3 && Resources.systemClient != 1 && Resources.systemClient != 23 && Resources.systemClient != 31 && Resources.systemClient != 33 && Resources.systemClient != 28)) {
			Resources.trnCode.remove("OV28");
			Resources.trnCode.remove("OV29");
		}
		if (Resources.addBBInMenu) {
			Resources.trnCode.add("OV38");
			Resources.isBloombergEnabled = true;
		}
		// using trn code
		if (Resources.trnCode.contains("OV38")) {
			Resources.isBloombergEnabled = true;
		}
		trn = Resources.trnCode.toString().replaceAll("\\[", "").replaceAll("\\]", "");
		Iterator iter = bar.rootMenus.iterator();

		while (iter.hasNext()) {
			MenuItem menu = (MenuItem) iter.next();
			for (int i = 0; i < menu.subMenus.size(); i++) {
				MenuItem subMenu = menu.subMenus.get(i);
				// A submenu is enabled exactly when its code occurs in trn; root menus are not
				// changed here, and only their current enabled state is published.
				subMenu.setEnabled(trn.contains(subMenu.getTrnCode()));
				currentState.put(subMenu.getTrnCode(), subMenu.isEnabled() ? CAN_SEE : CANOT_SEE);
			}
			currentState.put(menu.getTrnCode(), menu.isEnabled() ? CAN_SEE : CANOT_SEE);
		}

		fireSourceChanged(ISources.WORKBENCH, currentState);
		// Runs after the state is fired, so views of entries that were just disabled get closed.
		disableViews();
	}

	// hides the open views of disabled menu entries, except the symbol ticker
	public void disableViews() {

		if (!Resources.loginStatus)
			return;
		// Views are looked up on the active page by view id, using the secondary id too when one
		// is set. Any failure, such as no active window, is swallowed so one entry does not stop
		// the rest.
		Iterator<MenuItem> iter = bar.rootMenus.iterator();

		while (iter.hasNext()) {
			MenuItem menu = iter.next();
			for (int i = 0; i < menu.subMenus.size(); i++) {
				MenuItem subMenu = menu.subMenus.get(i);
				if (!subMenu.isEnabled()) {
					String viewId = subMenu.getViewID();
					String secId = subMenu.getSecodaryId();

					if (viewId != null && viewId.length() > 0) {
						try {
							IViewReference view = null;
							if (secId != null && secId.length() > 0) {
								view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findViewReference(viewId, secId);
							} else {
								view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findViewReference(viewId);
							}
							if (viewId == "pk.com.obbemex.tradingterminal.ext.views.SymbolTickerView")
								continue;
							if (view != null)
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView(view);

						} catch (Exception e) {

						}
					}
				}
			}

		}

	}
}
