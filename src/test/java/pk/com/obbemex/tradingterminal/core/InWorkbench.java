package pk.com.obbemex.tradingterminal.core;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

/**
 * Runs a test class inside the Eclipse workbench, where the parts other plug-ins open run in the
 * terminal: a workbench window on the research perspective, over the test platform with all its
 * bundles started. The workbench finds its application through the IApplicationContext service,
 * which a launched application registers; here it is registered with no arguments but those that
 * keep no workbench state. A workbench runs once per JVM, so the build gives each such class a
 * JVM of its own.
 */
public class InWorkbench extends BlockJUnit4ClassRunner {

	public InWorkbench(Class<?> type) throws InitializationError {
		super(type);
	}

	@Override
	public void run(final RunNotifier notifier) {
		try {
			start();
		} catch (Exception e) {
			notifier.fireTestFailure(new Failure(getDescription(), e));
			return;
		}
		final Display display = Display.getDefault();
		PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
			public String getInitialWindowPerspectiveId() {
				return PerspectiveReserch.PERSPECTIVE_ID;
			}

			public void postStartup() {
				display.asyncExec(() -> {
					try {
						runTests(notifier);
					} finally {
						PlatformUI.getWorkbench().close();
					}
				});
			}
		});
	}

	private void runTests(RunNotifier notifier) {
		super.run(notifier);
	}

	private static void start() throws Exception {
		TestPlatform.start();
		for (Bundle bundle : EclipseStarter.getSystemBundleContext().getBundles()) {
			if (bundle.getHeaders().get("Fragment-Host") == null && bundle.getState() != Bundle.ACTIVE) {
				try {
					bundle.start();
				} catch (BundleException e) {
					// a library bundle whose optional imports are missing; nothing of the workbench
				}
			}
		}
		EclipseStarter.getSystemBundleContext().registerService(IApplicationContext.class, new IApplicationContext() {
			public Map<String, Object> getArguments() {
				Map<String, Object> arguments = new HashMap<String, Object>();
				arguments.put(APPLICATION_ARGS, new String[] { "-clearPersistedState", "-persistState", "false" });
				return arguments;
			}

			public void applicationRunning() {
			}

			public String getBrandingApplication() {
				return null;
			}

			public String getBrandingName() {
				return null;
			}

			public String getBrandingDescription() {
				return null;
			}

			public String getBrandingId() {
				return null;
			}

			public String getBrandingProperty(String key) {
				return null;
			}

			public Bundle getBrandingBundle() {
				return null;
			}

			public void setResult(Object result, IApplication application) {
			}
		}, null);
	}
}
