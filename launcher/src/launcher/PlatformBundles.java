package launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;

/**
 * Turns the Eclipse platform jars of the build into the bundles an Equinox run installs, and
 * writes the run's config.ini. Two of Maven Central's jars do not resolve as they are: Batik,
 * which org.eclipse.e4.ui.css.core requires as the bundle org.apache.batik.css, is wrapped in
 * one bundle exporting all its packages, and commons-jxpath gets its imports of servlet, JDOM and
 * BeanUtils marked optional.
 *
 * Run as: PlatformBundles TERMINAL_DIR RUN_DIR [EQUINOX_ARGS], where TERMINAL_DIR holds platform/
 * (the runtime jars) and plugins/ (the terminal's bundles): it writes
 * RUN_DIR/configuration/config.ini and runs Equinox with the arguments until the application ends.
 */
public final class PlatformBundles {
	private static final List<String> WRAPPED = Arrays.asList("batik-", "xmlgraphics-commons", "xml-apis-ext", "commons-io",
			"commons-logging");
	private static final List<String> OPTIONAL = Arrays.asList("javax.servlet", "org.jdom", "org.apache.commons.beanutils");
	private static final List<String> START_LEVEL_2 = Arrays.asList("org.eclipse.equinox.common", "org.apache.felix.scr",
			"org.eclipse.equinox.event");

	private PlatformBundles() {
	}

	public static void main(String[] args) throws Exception {
		File terminal = new File(args[0]);
		File run = new File(args[1]);
		List<File> jars = new ArrayList<File>(Arrays.asList(new File(terminal, "platform").listFiles()));
		jars.addAll(Arrays.asList(new File(terminal, "plugins").listFiles()));
		StringBuilder list = new StringBuilder();
		for (Map.Entry<String, File> bundle : bundles(jars, new File(run, "bundles")).entrySet()) {
			String name = bundle.getKey();
			if (name.equals("org.eclipse.osgi")) {
				continue;
			}
			String start = START_LEVEL_2.contains(name) ? "@2:start" : name.equals("org.eclipse.core.runtime") ? "@start" : "";
			list.append(list.length() == 0 ? "" : ",\\\n  ").append("reference\\:file\\:")
					.append(bundle.getValue().getAbsolutePath().replace(File.separatorChar, '/')).append(start);
		}
		File configuration = new File(run, "configuration");
		configuration.mkdirs();
		try (Writer out = new FileWriter(new File(configuration, "config.ini"))) {
			out.write("osgi.bundles=" + list + "\n");
			out.write("osgi.bundles.defaultStartLevel=4\n");
			out.write("eclipse.application=pk.com.obbemex.tradingterminal.application\n");
		}
		// Unlike EclipseStarter.main, run shuts the framework down when the application ends; the
		// exit, as Eclipse's launcher does, ends the threads the terminal leaves running.
		Object result = EclipseStarter.run(Arrays.copyOfRange(args, 2, args.length), null);
		System.exit(result instanceof Integer ? (Integer) result : 0);
	}

	/**
	 * The OSGi bundles among the jars, by symbolic name, with the wrapped and the mended jars
	 * made under work in place of the originals. Jars that are no bundle are left out.
	 */
	public static Map<String, File> bundles(List<File> jars, File work) throws IOException {
		work.mkdirs();
		Map<String, File> bundles = new LinkedHashMap<String, File>();
		List<File> wrapped = new ArrayList<File>();
		for (File jar : jars) {
			for (String prefix : WRAPPED) {
				if (jar.getName().startsWith(prefix) && jar.getName().endsWith(".jar")) {
					wrapped.add(jar);
				}
			}
			String name = symbolicName(jar);
			if (name == null) {
				continue;
			}
			if (name.equals("org.apache.commons.jxpath")) {
				bundles.put(name, relaxImports(jar, new File(work, jar.getName())));
			} else {
				bundles.put(name, jar);
			}
		}
		bundles.put("org.apache.batik.css", wrap(wrapped, new File(work, "org.apache.batik.css_1.17.0.jar")));
		return bundles;
	}

	/** The symbolic name in the manifest of a jar or folder, or null. */
	public static String symbolicName(File entry) throws IOException {
		Manifest manifest = null;
		if (entry.isDirectory()) {
			File file = new File(entry, "META-INF/MANIFEST.MF");
			if (file.isFile()) {
				try (InputStream in = new FileInputStream(file)) {
					manifest = new Manifest(in);
				}
			}
		} else if (entry.getName().endsWith(".jar")) {
			try (JarFile jar = new JarFile(entry)) {
				manifest = jar.getManifest();
			}
		}
		String name = manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-SymbolicName");
		return name == null ? null : name.split(";")[0].trim();
	}

	/** One bundle holding the jars on its class path and exporting every package in them. */
	private static File wrap(List<File> jars, File target) throws IOException {
		TreeSet<String> packages = new TreeSet<String>();
		StringBuilder classPath = new StringBuilder();
		for (File jar : jars) {
			classPath.append(classPath.length() == 0 ? "" : ",").append(jar.getName());
			try (JarFile file = new JarFile(jar)) {
				for (JarEntry entry : java.util.Collections.list(file.entries())) {
					String path = entry.getName();
					if (path.endsWith(".class") && path.indexOf('/') > 0 && !path.startsWith("META-INF/")) {
						packages.add(path.substring(0, path.lastIndexOf('/')).replace('/', '.'));
					}
				}
			}
		}
		StringBuilder exports = new StringBuilder();
		for (String name : packages) {
			exports.append(exports.length() == 0 ? "" : ",").append(name)
					.append(name.startsWith("org.w3c.css.sac") ? ";version=\"1.3.0\"" : "");
		}
		Manifest manifest = new Manifest();
		Attributes main = manifest.getMainAttributes();
		main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		main.putValue("Bundle-ManifestVersion", "2");
		main.putValue("Bundle-SymbolicName", "org.apache.batik.css");
		main.putValue("Bundle-Version", "1.17.0");
		main.putValue("Bundle-ClassPath", classPath.toString());
		main.putValue("Export-Package", exports.toString());
		main.putValue("DynamicImport-Package", "*");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(target), manifest)) {
			for (File jar : jars) {
				out.putNextEntry(new JarEntry(jar.getName()));
				java.nio.file.Files.copy(jar.toPath(), out);
				out.closeEntry();
			}
		}
		return target;
	}

	/** A copy of the jar whose imports of OPTIONAL packages are marked resolution:=optional. */
	private static File relaxImports(File jar, File target) throws IOException {
		try (JarInputStream in = new JarInputStream(new FileInputStream(jar))) {
			Manifest manifest = in.getManifest();
			StringBuilder imports = new StringBuilder();
			for (String clause : manifest.getMainAttributes().getValue("Import-Package").split(",")) {
				boolean optional = false;
				for (String prefix : OPTIONAL) {
					optional |= clause.startsWith(prefix);
				}
				imports.append(imports.length() == 0 ? "" : ",").append(clause).append(optional ? ";resolution:=optional" : "");
			}
			manifest.getMainAttributes().putValue("Import-Package", imports.toString());
			try (JarOutputStream out = new JarOutputStream(new FileOutputStream(target), manifest)) {
				for (JarEntry entry = in.getNextJarEntry(); entry != null; entry = in.getNextJarEntry()) {
					out.putNextEntry(new JarEntry(entry.getName()));
					in.transferTo(out);
					out.closeEntry();
				}
			}
		}
		return target;
	}
}
