/*
 * Exports a two-bar history to an Excel file through the export's save dialog and message box,
 * which a display timer answers. The test points user.home at a temporary folder with a Desktop,
 * so the suggested file goes there. It then reads the sheet back with POI, where values are
 * strings under a header row.
 */
package pk.com.obbemex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import pk.com.obbemex.tradingterminal.core.db.Bar;
import pk.com.obbemex.tradingterminal.core.db.History;

/**
 * Exporting a history to a spreadsheet through the save dialog, as the chart views do.
 */
public class ExportChartDataToFileTest {

	@Test
	public void historyIsWrittenToTheChosenSpreadsheet() throws Exception {
		final Display display = Display.getDefault();
		File home = Files.createTempDirectory("export-home").toFile();
		new File(home, "Desktop").mkdir();
		String oldHome = System.getProperty("user.home");
		// The export suggests its file under user.home's Desktop, so both are made in a temporary
		// folder first.
		System.setProperty("user.home", home.getAbsolutePath());
		History history = new History();
		history.add(bar(new Date(1700000000000L), 10.5, 1500));
		// The two dates are 86,400,000 ms, one day, apart.
		history.add(bar(new Date(1700086400000L), 11.25, 2500));
		// Accepts the save dialog with the file name it suggests, then closes the message box.
		display.timerExec(3000, new Runnable() {
			public void run() {
				// Timers run only while an event loop turns, here the save dialog's, so Enter
				// reaches the dialog after 3000 ms.
				key(display, SWT.CR);
				// This timer is set only after Enter, so it fires while the success message box is
				// open.
				display.timerExec(3000, new Runnable() {
					public void run() {
						for (Shell shell : display.getShells()) {
							if ("Success".equals(shell.getText())) {
								shell.close();
							}
						}
					}
				});
			}
		});
		try {
			ExportChartDataToFile.getInstance().export(history, "ABC");
		} finally {
			// Restored even if the export throws, so later tests see the real home folder.
			System.setProperty("user.home", oldHome);
		}
		File file = new File(home, "Desktop/Chart_Data_ABC.xls");
		assertTrue(file.isFile());
		try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(file))) {
			HSSFSheet sheet = workbook.getSheetAt(0);
			assertEquals("Close", sheet.getRow(0).getCell(4).getStringCellValue());
			// The last row index is 2: header row 0 and one row for each of the two bars.
			assertEquals(2, sheet.getLastRowNum());
			assertEquals("10.5", sheet.getRow(1).getCell(4).getStringCellValue());
			// Close is column 4 and volume column 5, both written as text ("10.5", "2500").
			assertEquals("2500", sheet.getRow(2).getCell(5).getStringCellValue());
		}
	}

	/**
	 * Open, high, low and close are all set to one value, so the test never needs to tell those
	 * columns apart.
	 */
	private static Bar bar(Date date, double close, long volume) {
		Bar bar = new Bar();
		bar.setDate(date);
		bar.setOpen(close);
		bar.setHigh(close);
		bar.setLow(close);
		bar.setClose(close);
		bar.setVolume(volume);
		return bar;
	}

	static void key(Display display, int keyCode) {
		Event event = new Event();
		event.type = SWT.KeyDown;
		event.keyCode = keyCode;
		event.character = (char) keyCode;
		// Display.post queues a real OS event, so it reaches native dialogs; the same event is
		// posted again as KeyUp to finish the keystroke.
		display.post(event);
		event.type = SWT.KeyUp;
		display.post(event);
	}
}
