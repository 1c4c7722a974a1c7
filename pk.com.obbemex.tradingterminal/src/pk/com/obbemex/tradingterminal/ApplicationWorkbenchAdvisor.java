package pk.com.obbemex.tradingterminal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

import pk.com.obbemex.tradingterminal.core.PerspectiveReserch;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.UpdateTerminalFile;
import pk.com.obbemex.tradingterminal.core.Utility;
import pk.com.obbemex.tradingterminal.core.internal.AccessSourceProvider;

/**
 * Opens the terminal's window on the research perspective and, once the workbench is up, sets
 * the terminal going: the settings file is copied into the workspace and read, and the access
 * state is published to the workbench.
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
		readSettings();
		Resources.accessControl = AccessSourceProvider.INSTANCE;
		AccessSourceProvider.INSTANCE.register();
	}

	/**
	 * Reads the local feed options of the workspace's terminal.ini into Resources.
	 */
	private void readSettings() {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(new File(Platform.getLocation().toFile(), Resources.configFile))) {
			settings.load(in);
		} catch (IOException e) {
			Platform.getLog(getClass()).error("Unable to read " + Resources.configFile, e);
		}
		Resources.localFeedOption = Boolean.parseBoolean(settings.getProperty("localFeedOption"));
		Resources.udpPorts = Utility.getTokens(settings.getProperty("udpPorts", ""), ",");
		Resources.udpPortsParsers = Utility.getTokens(settings.getProperty("udpPortsParsers", ""), ",");
	}
}
