/*
 * Writes the rows of a table to a comma-separated file that the user picks in a save dialog, then
 * adds an event to the repository's event list. Column headers form the first line and each row
 * follows, with every line ending in CRLF.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.db.Event;

public class ExportToFileAction extends Action {

	private Table table;
	private String fileName;

	public ExportToFileAction(Table table, String fileName) {
		this.table = table;
		this.fileName = fileName;
		this.setId("exportToFile");
		this.setText("Export To File");
		this.setToolTipText("Export To File");
		this.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_ETOOL_SAVEAS_EDIT));
	}

	@Override
	public void run() {
		// Nothing is written when the table is missing or disposed.
		if(table == null || table.isDisposed()) return;

		String eol = "\r\n";
		FileDialog fd = new FileDialog(Display.getCurrent().getActiveShell(), SWT.SAVE);
		fd.setText("Save");
		fd.setFilterPath(Platform.getLocation()+ "");
		String[] filterExt = { "*.csv", "*.*" };
		fd.setFilterExtensions(filterExt);
		fd.setFileName(this.fileName);
		String selectedPath = fd.open();
		try {
			// A null path means the user cancelled, so neither a file nor an event is created.
			if(selectedPath != null){
				File file = new File(selectedPath);
				Writer writer = new BufferedWriter(new FileWriter(file));
				boolean written = false;
				try {
				for (int j = 0; j < table.getColumnCount(); j++) {
					writer.write(table.getColumn(j).getText()+",");
				}
				writer.write(eol);
				for (int i = 0; i < table.getItemCount(); i++) {
					for (int j = 0; j < table.getColumnCount(); j++) {
						// Commas inside cell text are removed, so a value such as 1,250 is written
						// as 1250 and does not split into two columns. Every cell, the last one
						// included, is followed by a comma.
						writer.write(table.getItem(i).getText(j).replaceAll(",", "") + ",");
					}
					writer.write(eol);
				}
				writer.flush();
				written = true;
				} finally {
					try {
						writer.close();
					} finally {
						if (!written) file.delete();
					}
				}
				Event e = new Event();
				e.setMessage("Watchlist exported to "+file.getAbsolutePath());
				CorePlugin.getRepository().allEvents().add(e);
			}
		} catch (IOException e) {
			e.printStackTrace();
			MessageDialog.openError(Display.getCurrent().getActiveShell(), "Export To File", "The file could not be written: " + e.getMessage());
		}
	}
}
