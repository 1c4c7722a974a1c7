package pk.com.obbemex.tradingterminal.core;

import java.io.File;
import java.nio.file.Files;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.connect.FrameworkUtilHelper;

import launcher.PlatformBundles;

/**
 * Starts Equinox inside the test JVM, once, with the bundles of the test class path, the core
 * bundle (target/classes) and the start bundle's folder, so that code reading the platform
 * (Platform.getLocation(), the extension registry, the preference stores, the installed bundles)
 * runs as in the terminal. Bundle classes come from the test's own class loader; the bundles the
 * tests need are started, lazy ones included. BundleFinder (named in META-INF/services) tells
 * FrameworkUtil which bundle such a class belongs to.
 */
public final class TestPlatform {
	private static final List<String> STARTED = Arrays.asList("org.eclipse.equinox.common", "org.eclipse.equinox.registry",
			"org.eclipse.equinox.preferences", "org.eclipse.core.jobs", "org.eclipse.core.runtime", CorePlugin.PLUGIN_ID);

	private static File workspace;

	/** The trading stand-in's key store, made with the terminal's trust store by start(). */
	public static File serverKeyStore;

	private TestPlatform() {
	}

	/** Starts the platform once and returns its workspace (instance location). */
	public static synchronized File start() throws Exception {
		if (workspace != null) {
			return workspace;
		}
		File dir = Files.createTempDirectory("terminal-platform").toFile();
		List<File> entries = new ArrayList<File>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			entries.add(new File(entry));
		}
		entries.add(new File("pk.com.obbemex.tradingterminal").getAbsoluteFile());
		StringBuilder bundles = new StringBuilder();
		for (Map.Entry<String, File> bundle : PlatformBundles.bundles(entries, new File(dir, "bundles")).entrySet()) {
			if (!bundle.getKey().equals("org.eclipse.osgi")) {
				bundles.append(bundles.length() == 0 ? "" : ",").append("reference:file:").append(bundle.getValue());
			}
		}
		workspace = new File(dir, "workspace");
		// The workspace as the start script prepares it, trusting the trading stand-in.
		serverKeyStore = new File(dir, "standin/server.jks");
		Process keys = new ProcessBuilder("bash", "stubs/make-keystores.sh", serverKeyStore.getPath(),
				new File(workspace, "config/client.keystore").getPath()).inheritIO().start();
		if (keys.waitFor() != 0) {
			throw new IllegalStateException("keytool failed");
		}
		Map<String, String> props = new HashMap<String, String>();
		props.put("osgi.parentClassloader", "app");
		props.put("org.osgi.framework.bootdelegation", "*");
		props.put("osgi.configuration.area", new File(dir, "configuration").getAbsolutePath());
		props.put("osgi.instance.area", workspace.getAbsolutePath());
		props.put("osgi.bundles", bundles.toString());
		props.put("eclipse.ignoreApp", "true");
		props.put("osgi.noShutdown", "true");
		EclipseStarter.setInitialProperties(props);
		EclipseStarter.startup(new String[] { "-data", workspace.getAbsolutePath() }, null);
		// Started once the framework runs, so that BundleFinder can see the bundles.
		for (String name : STARTED) {
			for (Bundle bundle : EclipseStarter.getSystemBundleContext().getBundles()) {
				if (name.equals(bundle.getSymbolicName())) {
					bundle.start();
				}
			}
		}
		return workspace;
	}

	/** Finds the bundle of a class by the symbolic name in the manifest of the jar it came from. */
	public static class BundleFinder implements FrameworkUtilHelper {
		public Optional<Bundle> getBundle(Class<?> type) {
			BundleContext context = EclipseStarter.getSystemBundleContext();
			CodeSource source = type.getProtectionDomain().getCodeSource();
			if (context == null || source == null) {
				return Optional.empty();
			}
			try {
				String name = PlatformBundles.symbolicName(new File(source.getLocation().toURI()));
				for (Bundle bundle : context.getBundles()) {
					if (bundle.getSymbolicName() != null && bundle.getSymbolicName().equals(name)) {
						return Optional.of(bundle);
					}
				}
			} catch (Exception e) {
				// no bundle to tell
			}
			return Optional.empty();
		}
	}
}
