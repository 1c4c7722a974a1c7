/*
 * Stand-in for the GridPrinter sample of the PaperClips printing article, which no registry
 * serves. It holds only what the terminal calls: printing an image, through PaperClips, on the
 * printer the user picks (or the default printer).
 */
package com.hexapixel.articles.paperclips.core;

import net.sf.paperclips.ImagePrint;
import net.sf.paperclips.PaperClips;
import net.sf.paperclips.PrintJob;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Shell;

import com.hexapixel.articles.paperclips.test.PrintHandler;

public class GridPrinter {
	public GridPrinter(PrintHandler handler) {
	}

	/**
	 * Prints the image as a job of the given name. With showDialog the user picks the printer,
	 * and cancelling prints nothing; without it the default printer is used.
	 */
	public void printImage(boolean showDialog, String jobName, Shell shell, ImageData image) {
		PrinterData data = showDialog ? new PrintDialog(shell, SWT.NONE).open() : Printer.getDefaultPrinterData();
		if (data == null) {
			return;
		}
		PrintJob job = new PrintJob(jobName, new ImagePrint(image)).setMargins(36);
		PaperClips.print(job, data);
	}
}
