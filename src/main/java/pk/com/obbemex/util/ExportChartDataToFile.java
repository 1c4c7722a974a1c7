/*
 * Writes a chart's price history into an Excel .xls workbook through Apache POI and lets the user
 * choose where to save it. getInstance creates one shared instance, whose constructor builds the
 * workbook, one sheet and a blue 11-point Arial centred header style. export fills row 0 with the
 * six headings through createHeadRow, adds one row per Bar through createList, opens a save dialog
 * on a new SWT shell and writes the whole workbook to the chosen path. The workbook and sheet live
 * as long as the instance, so every export call writes rows into the same sheet, starting again
 * from row 0.
 */
package pk.com.obbemex.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

import pk.com.obbemex.tradingterminal.core.db.Bar;
import pk.com.obbemex.tradingterminal.core.db.History;

public class ExportChartDataToFile {
	HSSFWorkbook workbook;
	HSSFSheet sheet;
	CellStyle headerStyle;
	HSSFCellStyle cellStyle;
	HSSFFont font;
	  /**
	   * Created on the first getInstance call and reused afterwards.
	   */
	  private static ExportChartDataToFile export_instance=null;
	 /**
	  * createHeadRow reads indices 0 to 5, so this array must hold at least six headings.
	  */
	 String[] columns = {"Date", "Open", "High", "Low", "Close", "Volume"};
	 /**
	  * "#.##" keeps at most two decimals and drops trailing zeros, so 12.346 becomes "12.35" and
	  * 12.0 becomes "12".
	  */
	 public static NumberFormat numberFormtater = new DecimalFormat("#.##");
	 public static DateFormat INDICATOR_DATE = new SimpleDateFormat("M/d/yyyy");
	ExportChartDataToFile()
	{
		
		// The field is always null in a freshly constructed object, so this block always runs.
		if(workbook==null)
		{
			workbook = new HSSFWorkbook();
			//indicate the name of sheet
			sheet=workbook.createSheet("Student Portfolio Data");
			//Create a new font and alter it.
			cellStyle=workbook.createCellStyle();
			font = workbook.createFont();
			font.setFontName("Arial");
			font.setFontHeightInPoints((short) 11);
			font.setColor(IndexedColors.BLUE.getIndex());
			


			//Set font into header style
			headerStyle = workbook.createCellStyle();
			headerStyle.setFont(font);


			//set Alignment of cell--into the center
			headerStyle.setAlignment(HorizontalAlignment.CENTER);
		}
		
	}
	/**
	 * Returns the one shared exporter and creates it on first use, so later callers get the same
	 * workbook and sheet.
	 */
	public static ExportChartDataToFile getInstance()
	{		
		if (export_instance == null)
		{
			export_instance=new ExportChartDataToFile();
		}
		return export_instance;
	}
	/**
	 * Every row is built before the dialog opens. IOException from writing propagates to the
	 * caller, and only FileNotFoundException is caught here.
	 */
	public void export(History history ,String Symbol) throws IOException {
		
		//Header of sheet 		
		int rownum = 0;
		// rownum++ puts the header in row 0 and leaves 1 for the first bar.
		createHeadRow(sheet.createRow(rownum++), columns);
		 // The order of history.toArray decides the row order, and an empty history gives a sheet
		 // with only the header.
		 for (Bar barObj:history.toArray()) {
		        Row row = sheet.createRow(rownum++);
		        createList(barObj, row);
		    }
		 // Rows left beyond this history by an earlier, longer export are removed.
		 for (int i = sheet.getLastRowNum(); i >= rownum; i--) {
			 Row stale = sheet.getRow(i);
			 if (stale != null) {
				 sheet.removeRow(stale);
			 }
		 }
		 Shell shell = null;
		 try {
			 	// A new Shell on the default Display parents both the save dialog and the success
			 	// message.
			 	shell = new Shell(Display.getDefault());
			    FileDialog saveFileDlgObj = new FileDialog(shell, SWT.SAVE);
				saveFileDlgObj.setFilterNames(new String[] { "Excel Files", "All Files (*.*)" });  
                saveFileDlgObj.setFilterExtensions(new String[] { "*.xls", "*.*" });     
                saveFileDlgObj.setFilterPath(System.getProperty("user.home")+"/Desktop");
                // Suggests a file name built from the symbol, so ABC gives Chart_Data_ABC.xls.
                saveFileDlgObj.setFileName("Chart_Data_"+Symbol+".xls");
                if (saveFileDlgObj.open() == null) {
                	return;
                }
                // Joins the dialog's folder and file name with "/" after the dialog closes, so
                // /home/u/Desktop and Chart_Data_ABC.xls give /home/u/Desktop/Chart_Data_ABC.xls.
                String path=saveFileDlgObj.getFilterPath()+"/"+saveFileDlgObj.getFileName();
				FileOutputStream out = new FileOutputStream(new File(path));
				// Writes the entire workbook, including rows left from any earlier export on this
				// instance.
				try {
					workbook.write(out);
				} finally {
					out.close();
				}
				MessageDialog.openInformation(shell, "Success","Data is export at this path "+path);
			} catch (FileNotFoundException e) {
				
				// Reached when FileOutputStream cannot open the target path; IOExceptions thrown
				// by write are not caught here.
				e.printStackTrace();
				MessageDialog.openError(shell, "Error", "Data could not be exported: "+e.getMessage());
			} finally {
				if (shell != null) {
					shell.dispose();
				}
			}		 		   
	}
	/**
	 * Writes the six headings into cells 0 to 5 with the shared header style. Column 0 gets a
	 * width of 35 characters, because POI measures widths in 1/256 of a character, and columns 1
	 * to 5 get 15.
	 */
	private  void createHeadRow(Row row, String[] COLUMN_NAMES)
	{
		
		//creating cell	
				Cell cell_1 = row.createCell(0);
				//set value in cell
				cell_1.setCellValue(COLUMN_NAMES[0]);
				//set Style into the cell
				cell_1.setCellStyle(headerStyle);
				//set Width of cell
				sheet.setColumnWidth(0, (35 * 256));
				
				//creating cell	
				Cell cell_2 = row.createCell(1);
				//set value in cell
				cell_2.setCellValue(COLUMN_NAMES[1]);
				//set Style into the cell
				cell_2.setCellStyle(headerStyle);
				
				Cell cell_3 = row.createCell(2);
				//set value in cell
				cell_3.setCellValue(COLUMN_NAMES[2]);
				//set Style into the cell
				cell_3.setCellStyle(headerStyle);
				
				Cell cell_4 = row.createCell(3);
				//set value in cell
				cell_4.setCellValue(COLUMN_NAMES[3]);
				//set Style into the cell
				cell_4.setCellStyle(headerStyle);
				
				Cell cell_5 = row.createCell(4);
				//set value in cell
				cell_5.setCellValue(COLUMN_NAMES[4]);
				//set Style into the cell
				cell_5.setCellStyle(headerStyle);
				
				
				Cell cell_6 = row.createCell(5);
				//set value in cell
				cell_6.setCellValue(COLUMN_NAMES[5]);
				//set Style into the cell
				cell_6.setCellStyle(headerStyle);
				
				
				// The loop bound 5 matches the last heading index, and starting at 1 leaves column
				// 0 with its wider date width.
				for (int i = 1; i <= 5; i++) {
					//set Width of cell in specific size
					sheet.setColumnWidth(i, (15 * 256));

				}
	}
	
	/**
	 * Fills cells 0 to 5 as text. The date goes through string concatenation and every price and
	 * the volume go through numberFormtater, so the cells hold strings, not numbers.
	 */
	private static void createList(Bar barObj, Row row)
	{
		//set value in cell
    	Cell cell_13 = row.createCell(0);
		cell_13.setCellValue(barObj.getDate()+"");	
		
		Cell cell_1 = row.createCell(1);
		cell_1.setCellValue(numberFormtater.format(barObj.getOpen())+"");	
		
		Cell cell_2 = row.createCell(2);
		cell_2.setCellValue(numberFormtater.format(barObj.getHigh())+"");		
		
		Cell cell_3 = row.createCell(3);
		cell_3.setCellValue(numberFormtater.format(barObj.getLow())+"");		
		
		Cell cell_4 = row.createCell(4);
		cell_4.setCellValue(numberFormtater.format(barObj.getClose())+"");		
		
		Cell cell_5 = row.createCell(5);
		// Volume uses the same two-decimal pattern, so a volume of 1500 is written as "1500".
		cell_5.setCellValue(numberFormtater.format(barObj.getVolume())+"");		
		
	}

}
