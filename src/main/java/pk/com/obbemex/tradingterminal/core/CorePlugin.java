package pk.com.obbemex.tradingterminal.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Properties;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.StatusLineContributionItem;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

import pk.com.obbemex.tradingterminal.core.internal.XMLRepository;
import pk.com.obbemex.tradingterminal.core.link.TCPLink;
import pk.com.obbemex.tradingterminal.core.link.UDPFeedLink;

/**
 * The activator of the core plug-in. It holds the repository, finds the trading providers other
 * plug-ins contribute, writes the status line's slots (MS the trade link, FS the feed, SFS the
 * level 2 feed), closes the links, and hands out the formats the terminal shows dates and
 * numbers in.
 */
public class CorePlugin extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "pk.com.obbemex.tradingterminal.core";

	/** Extension point the trading providers are contributed to, each with an id and a class. */
	public static final String TRADING_PROVIDERS_ID = PLUGIN_ID + ".tradingProviders";

	/** Preference telling whether the user is connected. */
	public static final String USER_STATUS = "USER_STATUS";

	public static final String MS_CONNECTED = "MS Connected";
	public static final String MS_NOT_CONNECTED = "MS Not Connected";

	private static final String ALERT_IMAGE = "icons/alt_window_16.gif";

	private static CorePlugin plugin;

	private static XMLRepository repository;

	public CorePlugin() {
		plugin = this;
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static CorePlugin getDefault() {
		return plugin;
	}

	/**
	 * The descriptor of an image of this plug-in; an image that cannot be found gives the missing
	 * image descriptor, never null.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		ImageDescriptor descriptor = null;
		try {
			descriptor = imageDescriptorFromPlugin(PLUGIN_ID, path);
		} catch (RuntimeException e) {
			// no platform to look the plug-in up in
		}
		return descriptor != null ? descriptor : ImageDescriptor.getMissingImageDescriptor();
	}

	protected void initializeImageRegistry(ImageRegistry registry) {
		registry.put(ALERT_IMAGE, getImageDescriptor(ALERT_IMAGE));
	}

	public static synchronized XMLRepository getRepository() {
		if (repository == null) {
			repository = new XMLRepository();
		}
		return repository;
	}

	/**
	 * A new instance of the trading provider contributed under the given id, or null when none
	 * is.
	 */
	public static ITradingProvider getTradingSystemTradingPlugin(String id) throws Exception {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		if (registry == null) {
			return null;
		}
		IConfigurationElement[] elements = registry.getConfigurationElementsFor(TRADING_PROVIDERS_ID);
		for (int i = 0; i < elements.length; i++) {
			if (id.equals(elements[i].getAttribute("id"))) {
				return (ITradingProvider) elements[i].createExecutableExtension("class");
			}
		}
		return null;
	}

	/**
	 * Shows the text in the status line slot MS, FS or SFS. It may be called from any thread; it
	 * does nothing before the workbench window has given the terminal its status line.
	 */
	public static void updateStausBar(final String slot, final String text) {
		final IStatusLineManager manager = Resources.statusManager;
		if (manager != null) {
			asyncExec(new Runnable() {
				public void run() {
					IContributionItem item = manager.find(slot);
					if (item instanceof StatusLineContributionItem) {
						((StatusLineContributionItem) item).setText(text);
					}
				}
			});
		}
	}

	/**
	 * Shows whether the user is logged in: in the MS slot, and to the workbench through the access
	 * source provider (which enables what the user's codes allow). Callable from any thread.
	 */
	static void showLoginState(final boolean loggedIn) {
		updateStausBar("MS", loggedIn ? MS_CONNECTED : MS_NOT_CONNECTED);
		if (Resources.accessControl != null) {
			asyncExec(new Runnable() {
				public void run() {
					Resources.accessControl.setLoggedIn(loggedIn);
				}
			});
		}
	}

	/** Runs the runnable on the user interface's thread, which exists once the terminal shows. */
	private static void asyncExec(Runnable runnable) {
		Display display = Display.getDefault();
		if (!display.isDisposed()) {
			display.asyncExec(runnable);
		}
	}

	/**
	 * The terminal's settings: the workspace's config/terminal.ini (copied there at every start).
	 * A missing file gives no settings.
	 */
	public static Properties getTerminalSettings() {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(new File(Platform.getLocation().toFile(), Resources.configFile))) {
			settings.load(in);
		} catch (IOException e) {
			logException("Unable to read " + Resources.configFile + ": " + e.getMessage());
		}
		return settings;
	}

	/**
	 * Closes every link the terminal holds. Resources.logoutStatus is set first, so the trade
	 * link does not connect and log in again by itself; the feed links are told not to
	 * reconnect.
	 */
	public static void closeSockets() {
		Resources.logoutStatus = true;
		if (Resources.tradeLink != null) {
			Resources.tradeLink.stopTCPThread();
			Resources.tradeLink.closeTCPLink();
		}
		if (Resources.msLinks != null) {
			Iterator<TCPLink> links = Resources.msLinks.values().iterator();
			while (links.hasNext()) {
				TCPLink link = links.next();
				if (link != null) {
					link.stopTCPThread();
					link.closeTCPLink();
				}
			}
		}
		if (Resources.feedLink != null) {
			Resources.feedLink.stopTCPFeedThread();
			Resources.feedLink.closeTCPFeedLink(false);
		}
		if (Resources.level2feedLink != null) {
			Resources.level2feedLink.stopTCPFeedThread();
			Resources.level2feedLink.closeTCPFeedLink(false);
		}
		if (Resources.supportLink != null) {
			Resources.supportLink.stopTCPFeedThread();
			Resources.supportLink.closeTCPFeedLink(false);
		}
		for (int i = 0; i < Resources.udpFeedLink.length; i++) {
			UDPFeedLink link = Resources.udpFeedLink[i];
			if (link != null) {
				link.stopUDPFeedThread();
				link.closeUDPFeedLink(false);
			}
		}
		showLoginState(false);
	}

	public static void logException(String message) {
		plugin.getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, message));
	}

	public static SimpleDateFormat getDateParse() {
		return new SimpleDateFormat("dd/MM/yyyy");
	}

	public static SimpleDateFormat getTimeParse() {
		return new SimpleDateFormat("HH:mm:ss");
	}

	public static DateFormat getDateFormat() {
		return new SimpleDateFormat("dd/MM/yyyy");
	}

	public static DateFormat getTimeFormat() {
		return new SimpleDateFormat("HH:mm:ss");
	}

	public static DateFormat getDateTimeFormat() {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	}

	public static NumberFormat getPriceFormatter() {
		return getNumberFormattrTwoDecimal();
	}

	public static NumberFormat getNumberFormattrTwoDecimal() {
		NumberFormat format = NumberFormat.getNumberInstance();
		format.setMinimumFractionDigits(2);
		format.setMaximumFractionDigits(2);
		return format;
	}
}
