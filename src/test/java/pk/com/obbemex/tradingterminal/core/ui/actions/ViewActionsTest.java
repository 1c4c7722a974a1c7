/*
 * Drives the core's actions for other plug-ins' views in the workbench: CSV export of a table,
 * fitting the resizable columns, a filtered preference dialog, reloading currency rates from the
 * settings file, and colour and font pickers backed by a preference store. Dialog answers are
 * registered through Widgets hooks before the action runs, so they catch the dialog it opens. The
 * currency test takes its result from the "Update currencies" job through a job-change listener.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.core.runtime.jobs.Job;
import org.elbetix.core.instruments.ICurrencyExchange;
import org.junit.Test;
import org.junit.runner.RunWith;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.CurrencyConverter;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.TestPlatform;
import pk.com.obbemex.tradingterminal.core.InWorkbench;
import pk.com.obbemex.tradingterminal.core.Widgets;
import pk.com.obbemex.tradingterminal.core.db.Event;

/**
 * The actions the core gives the views of other plug-ins.
 */
@RunWith(InWorkbench.class)
public class ViewActionsTest {

	@Test
	public void exportToFileWritesTheTableAsCsvAndSavesAnEvent() throws Exception {
		Table table = table();
		// The nanosecond suffix gives each run a new file name.
		ExportToFileAction export = new ExportToFileAction(table, "watchlist-" + System.nanoTime() + ".csv");
		// The user takes the save dialog's folder (the workspace) and name.
		Widgets.typeIntoNextFileDialog("Save", "");
		export.run();
		table.getShell().close();
		List<?> events = CorePlugin.getRepository().allEvents();
		// The newest event holds the path after a fixed prefix, which is how the test finds the
		// exported file.
		String message = ((Event) events.get(events.size() - 1)).getMessage();
		File file = new File(message.substring("Watchlist exported to ".length()));
		assertEquals(Platform.getLocation().toFile(), file.getParentFile());
		// The cell "1,250,000" must come out as 1250000, and each row ends in a trailing comma
		// followed by CRLF.
		assertEquals("Symbol,Volume,\r\nABC,1250000,\r\nXYZ,300,\r\n", new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void resizeColumnsFitsOnlyTheResizableColumns() throws Exception {
		Table table = table();
		table.getColumn(0).setWidth(3);
		table.getColumn(1).setWidth(3);
		// Column 1 is fixed, so its width must stay at 3 while column 0 grows.
		table.getColumn(1).setResizable(false);
		new ResizeColumnsAction(table).run();
		assertTrue(table.getColumn(0).getWidth() > 3);
		assertEquals(3, table.getColumn(1).getWidth());
		table.getShell().close();
	}

	@Test
	public void preferenceActionOpensThePagesItIsGiven() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("parentPreferenceId", "pk.com.obbemex.tradingterminal.core.preferences.general");
		parameters.put("childsPreferenceIds", "pk.com.obbemex.tradingterminal.core.preferences.general,pk.com.obbemex.tradingterminal.core.preferences.plugins");
		List<String> shown = new ArrayList<String>();
		// The hook records a button from the general page and closes the shell, which lets execute
		// return.
		Widgets.whenShown("Preferences (Filtered)", shell -> {
			shown.add(Widgets.button(shell, "Open Eclipse Internal Browser").getText());
			shell.close();
		});
		// The ExecutionEvent has a null command, trigger and application context, so it carries
		// only the parameter map.
		new PreferenceAction().execute(new ExecutionEvent(null, parameters, null, null));
		assertEquals(Arrays.asList("Open Eclipse Internal Browser"), shown);
	}

	@Test
	public void refreshCurrenciesReloadsTheRatesAndKeepsThemOnABadEntry() throws Exception {
		TestPlatform.start();
		Display.getDefault();
		// Each entry has the form from:to:rate, and entries are separated by semicolons.
		settings("currencies=USD:PKR:280.50;EUR:USD:1.08");
		// An empty Action gives the refresh something whose enabled state can be checked
		// afterwards.
		Action action = new Action() {
		};
		IStatus result = refresh(action);
		assertTrue(result.isOK());
		assertTrue(action.isEnabled());
		List<ICurrencyExchange> exchanges = CurrencyConverter.getInstance().getExchanges();
		assertEquals(2, exchanges.size());
		assertEquals("USD", exchanges.get(0).getFromCurrency().getCurrencyCode());
		assertEquals("PKR", exchanges.get(0).getToCurrency().getCurrencyCode());
		assertEquals(280.5, exchanges.get(0).getMultiplier(), 0);
		assertEquals(1.08, exchanges.get(1).getMultiplier(), 0);

		// The EUR:XXY entry makes the reload fail with ERROR severity, while the action stays
		// enabled.
		settings("currencies=USD:PKR:281.00;EUR:XXY:1.08");
		result = refresh(action);
		assertEquals(IStatus.ERROR, result.getSeverity());
		assertTrue(action.isEnabled());
		// The list must still equal the one loaded before, with USD:PKR at 280.5 and not 281.00,
		// so one bad entry rejects the whole reload.
		assertEquals(exchanges, CurrencyConverter.getInstance().getExchanges());
	}

	@Test
	public void pickersTakeTheirStoredValueOrStoreTheDefault() throws Exception {
		TestPlatform.start();
		Display display = Display.getDefault();
		IPreferenceStore store = new PreferenceStore();
		// The colour is stored as "r,g,b"; an unparsable value falls back to the default colour
		// and writes it back as "255,0,0".
		store.setValue("COLOR", "12,34,56");
		assertEquals(new RGB(12, 34, 56), new ColorPickerAction(store, "COLOR", new Color(display, 255, 0, 0)).getColor());
		store.setValue("COLOR", "red");
		assertEquals(new RGB(255, 0, 0), new ColorPickerAction(store, "COLOR", new Color(display, 255, 0, 0)).getColor());
		assertEquals("255,0,0", store.getString("COLOR"));

		store.setValue("FONT", "Serif,14,1");
		// A null default is enough when the stored font parses.
		assertEquals(14, new FontPickerAction(store, "FONT", null).getFont().getFontData()[0].getHeight());
		store.setValue("FONT", "large");
		new FontPickerAction(store, "FONT", new org.eclipse.swt.graphics.Font(display, "Sans", 9, SWT.NORMAL));
		// The font is stored as "name,height,style"; an unparsable value stores the default font,
		// with style 0 being SWT.NORMAL.
		assertEquals("Sans,9,0", store.getString("FONT"));
	}

	/** A table as the views make them: a symbol and a volume column, two rows. */
	private static Table table() {
		Shell shell = new Shell();
		shell.setLayout(new FillLayout());
		Table table = new Table(shell, SWT.NONE);
		new TableColumn(table, SWT.NONE).setText("Symbol");
		new TableColumn(table, SWT.NONE).setText("Volume");
		new TableItem(table, SWT.NONE).setText(new String[] { "ABC", "1,250,000" });
		new TableItem(table, SWT.NONE).setText(new String[] { "XYZ", "300" });
		// The shell is opened so that the columns have real widths; each test closes it
		// afterwards.
		shell.open();
		return table;
	}

	/** Writes the workspace's settings file, as an administrator edits it. */
	private static void settings(String line) throws Exception {
		// The settings file is resolved against the workspace location, and its parent folders are
		// created first.
		File file = new File(Platform.getLocation().toFile(), Resources.configFile);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			out.write(line + "\n");
		}
	}

	/** Runs the action, and returns the result of its job. */
	private static IStatus refresh(Action action) throws Exception {
		// A one-element array lets the anonymous listener hand its result back to the caller.
		IStatus[] result = new IStatus[1];
		JobChangeAdapter listener = new JobChangeAdapter() {
			public void done(IJobChangeEvent event) {
				// The listener sees every job in the manager, so it keeps only the result of the
				// currency job.
				if ("Update currencies".equals(event.getJob().getName())) {
					result[0] = event.getResult();
				}
			}
		};
		Job.getJobManager().addJobChangeListener(listener);
		try {
			new RefreshCurrenciesAction().run(action);
			Widgets.await(() -> result[0] != null);
		} finally {
			Job.getJobManager().removeJobChangeListener(listener);
		}
		return result[0];
	}
}
