package pk.com.obbemex.tradingterminal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.eclipse.core.runtime.Platform;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.osgi.framework.FrameworkUtil;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.MessageCollector;
import pk.com.obbemex.tradingterminal.core.PerspectiveReserch;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.UpdateTerminalFile;
import pk.com.obbemex.tradingterminal.core.Utility;
import pk.com.obbemex.tradingterminal.core.internal.AccessSourceProvider;
import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;

/**
 * Opens the terminal's window on the research perspective and, once the workbench is up, sets
 * the terminal going: the settings file is copied into the workspace and its local feed options
 * read, the target sale dashboard's template is put in the workspace when it is not there, the queues the links fill are made with the message collector draining the trade queue,
 * and the access state is published to the workbench.
 */
public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	public String getInitialWindowPerspectiveId() {
		return PerspectiveReserch.PERSPECTIVE_ID;
	}

	public void postStartup() {
		new UpdateTerminalFile();
		File template = new File(Platform.getLocation().toFile(), "HousePerformanceTemplate.html");
		if (!template.exists()) {
			try (InputStream in = FrameworkUtil.getBundle(getClass()).getEntry("data/" + template.getName()).openStream()) {
				Files.copy(in, template.toPath());
			} catch (IOException e) {
				CorePlugin.logException("Unable to put " + template + ": " + e.getMessage());
			}
		}
		Properties settings = CorePlugin.getTerminalSettings();
		Resources.localFeedOption = Boolean.parseBoolean(settings.getProperty("localFeedOption"));
		Resources.udpPorts = Utility.getTokens(settings.getProperty("udpPorts", ""), ",");
		Resources.udpPortsParsers = Utility.getTokens(settings.getProperty("udpPortsParsers", ""), ",");

		Resources.tradeQueue = new FIFOQueue();
		Resources.feedQueue = new FIFOQueue();
		Resources.MBOQueue = new FIFOQueue();
		new MessageCollector(Resources.tradeQueue);

		Resources.accessControl = AccessSourceProvider.INSTANCE;
		AccessSourceProvider.INSTANCE.register();
	}
}
