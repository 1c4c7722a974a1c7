package pk.com.obbemex.tradingterminal.core;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;

/**
 * Starts Equinox inside the test JVM, once, with every OSGi bundle of the test class path, so that
 * code reading the platform (Platform.getLocation(), the extension registry, preference stores)
 * runs as in the terminal. Bundle classes come from the test's own class loader.
 */
public final class TestPlatform {
	private static File workspace;

	private TestPlatform() {
	}

	public static synchronized File start() throws Exception {
		if (workspace != null) {
			return workspace;
		}
		File dir = Files.createTempDirectory("terminal-platform").toFile();
		StringBuilder bundles = new StringBuilder();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			String start = bundleStart(new File(entry));
			if (start != null) {
				bundles.append(bundles.length() == 0 ? "" : ",").append("reference:file:").append(entry).append(start);
			}
		}
		Map<String, String> props = new HashMap<String, String>();
		props.put("osgi.parentClassloader", "app");
		props.put("org.osgi.framework.bootdelegation", "*");
		props.put("osgi.configuration.area", new File(dir, "configuration").getAbsolutePath());
		props.put("osgi.instance.area", new File(dir, "workspace").getAbsolutePath());
		props.put("osgi.bundles", bundles.toString());
		props.put("eclipse.ignoreApp", "true");
		props.put("osgi.noShutdown", "true");
		EclipseStarter.setInitialProperties(props);
		EclipseStarter.startup(new String[] { "-data", new File(dir, "workspace").getAbsolutePath() }, null);
		workspace = new File(dir, "workspace");
		return workspace;
	}

	/**
	 * The start suffix for an OSGi bundle of the class path, or null for anything else.
	 */
	private static String bundleStart(File entry) throws Exception {
		Manifest manifest = null;
		if (entry.isFile() && entry.getName().endsWith(".jar")) {
			try (JarFile jar = new JarFile(entry)) {
				manifest = jar.getManifest();
			}
		} else if (new File(entry, "META-INF/MANIFEST.MF").isFile()) {
			try (java.io.FileInputStream in = new java.io.FileInputStream(new File(entry, "META-INF/MANIFEST.MF"))) {
				manifest = new Manifest(in);
			}
		}
		String name = manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-SymbolicName");
		if (name == null || name.startsWith("org.eclipse.osgi;") || name.equals("org.eclipse.osgi")) {
			return null;
		}
		name = name.split(";")[0].trim();
		return name.equals("org.eclipse.equinox.common") || name.equals("org.eclipse.core.runtime") ? "@start" : "";
	}
}
