/*
 * Static helpers shared across the terminal: number and date text formatting, lenient-free parsing
 * that maps failures to null, time-zone listing, and printing of a widget. Date and number
 * patterns come from CorePlugin's formatters, so output follows whatever those supply. Printing
 * renders a Composite into an SWT Image through a GC, takes its ImageData, and hands it either to
 * GridPrinter or to a PaperClips grid laid out by createPrint or createPrintCropped.
 * generateFeedPort writes the shared static clientPort, which stays -1 until it is called.
 */
package pk.com.obbemex.tradingterminal.core;

import com.hexapixel.articles.paperclips.core.GridPrinter;
import com.hexapixel.articles.paperclips.test.PrintHandler;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import net.sf.paperclips.DefaultGridLook;
import net.sf.paperclips.GridPrint;
import net.sf.paperclips.ImagePrint;
import net.sf.paperclips.PaperClips;
import net.sf.paperclips.Print;
import net.sf.paperclips.PrintJob;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;

public class Utility
{
	public static int clientPort = -1;
	/**
	 * Pairs a zone id with its current UTC offset in milliseconds; ordering uses the offset while
	 * equality uses the id, so zones with the same offset sort together yet stay unequal.
	 */
	public static class TimeZoneID implements Comparable
	{
		public Integer offset;
		public String id;
		
		public TimeZoneID(int offset, String id)
		{
			super();
			this.offset = offset;
			this.id = id;
		}

		public int compareTo(Object arg0)
		{
			TimeZoneID that = (TimeZoneID)arg0;
			return offset.compareTo(that.offset);
		}

		@Override
		public String toString()
		{
			return formate() + " : " +  id;
		}

		@Override
		public boolean equals(Object obj)
		{
			return id.equals(((TimeZoneID)obj).id);
		}



		/**
		 * Turns the millisecond offset into signed hours and minutes, e.g. 19800000 gives hour 5,
		 * minute 30, so "+05:30"; -12600000 gives hour -3 and minute -30 (remainder keeps the
		 * sign), printed as "-03:30"; zero has no sign and gives "0:00".
		 */
		private String formate()
		{
			int time = offset;
			int hour = time / (60 * 60 * 1000);
			int minute = (time / (60 * 1000)) % 60;
			String hString = String.valueOf(Math.abs(hour));
			String mString = String.valueOf(Math.abs(minute));

			if(hour > -10 && hour < 10)
			{
				if(hour > 0)
				hString = "+0" + hString;
				else if(hour < 0)
					hString = "-0" + hString;
			}
			else if(hour > 9)
				hString = "+" + hString;
			else if(hour < -9)
				hString = "-" + hString;

			if(minute > -10 && minute < 10)
			{
				mString = "0" + mString;
			}

			return hString + ":" + mString ;
		}
	}
	
	/**
	 * Builds text shaped like the JVM's default uncaught-exception output: a header with
	 * Thread.toString and the exception, then one frame per line.
	 */
	public static String captureStackTrace (final Throwable exception) {
        final StringBuffer stb = new StringBuffer();
        stb.append("Exception in thread \"");
        stb.append(Thread.currentThread());
        stb.append("\" ");
        stb.append(exception);
        stb.append("\n");
        StackTraceElement[] ste = exception.getStackTrace();
        for (int i = 0; i < ste.length; i++) {
            stb.append(ste[i].toString());
            stb.append("\n");
        }
        return stb.toString();
    }
	
	public static String formatInt (int value)
	{
		// Zero renders as a single space rather than "0"; other values use plain decimal text.
		if(value==0)return	" ";else return value+"";
	}

	/**
	 * Unparsable text, including null, raises NumberFormatException and yields null.
	 */
	public static Long getLong (String str)
	{
		Long l = null;
		try
		{
			l = Long.valueOf (str).longValue ();
		}catch(NumberFormatException nfe)
		{
			l = null;
		}
		return l;
	}

	public static Long getLong (long value)
	{
		Long l = null;
		try
		{
			l = new Long (value);
		}catch(NumberFormatException nfe)
		{
			l = null;
		}
		return l;
	}

	public static Long getLong (int value)
	{
		Long l = null;
		try
		{
			l = new Long (value);
		}catch(NumberFormatException nfe)
		{
			l = null;
		}
		return l;
	}
	
	/**
	 * Unparsable text yields null instead of an exception.
	 */
	public static Float getFloat (String str)
	{
		Float f = null;
		try
		{
			f = Float.valueOf (str).floatValue ();
		}catch(NumberFormatException nfe)
		{
			f = null;
		}
		return f;
	}
	
	public static Print createPrint(ImagePrint image){
		
		
		// Five-column PaperClips grid; the image and the empty footer grid are each added with
		// column span -1, so they take the rest of the row.
		GridPrint content = new GridPrint("r:72, p, d, r:d:g(3), r:d:g", new DefaultGridLook(5, 5));
		
		
		// Sets the image to 170 dots per inch, which fixes its printed size from its pixel count.
		image.setDPI(170,170);
		
		content.add(SWT.CENTER, image, -1);
		
		GridPrint footer =  new GridPrint("d:g, d:g", new DefaultGridLook(10, 10));
		content.add(SWT.LEFT, footer, -1);
		return content;
	}
	
	
	/**
	 * Builds a one-page print from src: the page height, converted to source pixels by dividing by
	 * scaleFactor, bounds a new image with the same palette, width and depth. For example, a
	 * 6600-pixel page with scaleFactor 6 gives a 1100-row destination.
	 */
	public static Print createPrintCropped(ImageData src,Printer printer, int scaleFactor){
		
		PaletteData srcPal = src.palette;
		Rectangle printablebounds = PaperClips.getPaperBounds(printer);
								
		PaletteData destPal;
		// Indexed palettes copy the RGB table, direct palettes copy the channel masks, so pixel
		// values from src mean the same colours in dest.
		if (!srcPal.isDirect) {
			destPal = new PaletteData(srcPal.getRGBs());
		} else {
			destPal = new PaletteData(srcPal.redMask, srcPal.greenMask,
					srcPal.blueMask);
		}	
		
		System.out.println("parintablebounds : " + printer.getBounds().height/ scaleFactor  +" src bounds" +   src.height);
		int destheight = printablebounds.height/ scaleFactor;
		ImageData dest = new ImageData(src.width,destheight , src.depth, destPal);
		
		// Copy only the part of the source that fits on one page
		System.out.println("parintablebounds 2 : " + printablebounds.height/ scaleFactor  +" src bounds" +   src.height);
		// Copies the top destheight rows pixel by pixel; rows below that are dropped.
		for (int i = 0; i < src.width; i++) 
		{
			for (int j = 0; j < Math.min(destheight, src.height); j++) 
			{
				int pixel = src.getPixel(i, j);
				
				dest.setPixel(i, j, pixel);
				
			}	
		}
		ImagePrint image = new ImagePrint(dest);		
		
		GridPrint content = new GridPrint("r:72, p, d, r:d:g(3), r:d:g", new DefaultGridLook(5, 5));
		
		image.setDPI(100,100);
		content.add(SWT.CENTER, image, -1);
		
		GridPrint footer =  new GridPrint("d:g, d:g", new DefaultGridLook(10, 10));
		content.add(SWT.LEFT, footer, -1);
		return content;
	}
	
	/**
	 * Paints content into an image of the given width and the widget's height, then passes its
	 * ImageData and the shell to GridPrinter; the GC is disposed before the data is read.
	 */
	public static void print(Composite	content,String filepath, Table table, int width)
	{
		GridPrinter gp = new GridPrinter(new PrintHandler());
		Rectangle bound = content.getBounds();
		Image img = new Image(Display.getDefault(), width, bound.height);
		GC gc1 = new GC(img);		
		content.print(gc1);	
		gc1.dispose();
		ImageData src = img.getImageData (); 
		img.dispose();
		gp.printImage(true,filepath,content.getShell(),src);
	}
	
	public static void printold(Composite	content,String filepath)
	{
		PrintDialog dialog = new PrintDialog(content.getShell(), SWT.NULL);
		
		PrinterData data = dialog.open();
	    
		// A null PrinterData means the dialog was cancelled, so nothing is printed.
		if(data==null) return;
		Printer printer = new Printer(data);
		Rectangle bound = content.getBounds();
		
		Image img = new Image(content.getDisplay(), bound.width, bound.height);
		new ImageLoader();

		GC gc1 = new GC(img);
		
		content.print(gc1);
		
		ImageData src = img.getImageData (); 
		
		gc1.dispose();
		img.dispose();
		Print print = null;
		// Integer ratio of printer to screen vertical DPI, e.g. 600 / 96 gives 6; it converts
		// printer pixels to screen pixels when cropping.
		int scaleFactor = printer.getDPI().y / content.getDisplay().getDPI().y;
		print = createPrintCropped(src,printer,scaleFactor);
		printer.dispose();
		
		// Margins of 36 points and landscape orientation apply to the whole job.
		PrintJob printjob = new PrintJob(filepath, print).setMargins(36);
		printjob.setOrientation(SWT.HORIZONTAL);
		
		PaperClips.print( printjob, data);
		
		
	}
	
	public static Float getFloat (float f_value)
	{
		Float f = null;
		try
		{
			f = new Float (f_value);
		}catch(NumberFormatException nfe)
		{
			f = null;
		}
		return f;
	}
	
	public static String formatFloat (float value)
	{
		if(value==0.0f)return	" ";else return value+"";
	}

	public static String getString (Date date)
	{
		String str = null;
		try
		{
			Calendar cal = Calendar.getInstance ();
			cal.setTime (date);
			// MONTH is zero-based, hence the +1; fields are not zero-padded, so day 5 of the third
			// month starts "5/3/". A null date throws inside the try and yields null.
			str = new String(cal.get (Calendar.DAY_OF_MONTH)+"/"+(cal.get (Calendar.MONTH)+1)+"/"+cal.get (Calendar.YEAR));
			
		}catch(Exception nfe)
		{
			str = null;
		}
		return str;
	}
	
	public static String getTimeString (Date date)
	{
		String str = null;
		try
		{
			Calendar cal = Calendar.getInstance ();
			cal.setTime (date);
			// Same day/month/year text as getString plus a 24-hour time, again without zero
			// padding, so 9:05:07 prints as "9:5:7".
			str = new String(cal.get (Calendar.DAY_OF_MONTH)+"/"+(cal.get (Calendar.MONTH)+1)	+"/"+cal.get (Calendar.YEAR) + " " + cal.get(Calendar.HOUR_OF_DAY)+ 
					":" +	cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND) );
			
		}catch(Exception nfe)
		{
			str = null;
		}
		return str;
	}
	

	public static Date getDate (String strDate)
	{
		Date date = null;
		try
		{
			SimpleDateFormat sdf = CorePlugin.getDateParse();
			// Strict parsing makes out-of-range fields such as month 13 fail and return null
			// instead of rolling into the next period.
			sdf.setLenient(false);
			date = sdf.parse(strDate);

		}catch(Exception nfe)
		{
			date = null;
		}
		return date;
	}

	public static String getCurrentDate ()
	{
		DateFormat dateFormat = CorePlugin.getDateFormat();
		Date date = new Date();
		String sysDate=dateFormat.format(date);
		return sysDate;
	}
	
	public static Date getTime (String strTime)
	{
		Date date = null;
		try
		{
			SimpleDateFormat sdf = CorePlugin.getTimeParse();
			sdf.setLenient(false);
			date = sdf.parse(strTime);

		}catch(Exception nfe)
		{
			date = null;
		}
		return date;
	}
	
	public static String getCurrentTime ()
	{
		DateFormat dateFormat = CorePlugin.getTimeFormat ();
		Date date = new Date();
		String sysDate=dateFormat.format(date);
		return sysDate;
	}	
	
	public static String getCurrentDateTime ()
	{
		DateFormat dateFormat = CorePlugin.getDateTimeFormat ();
		Date date = new Date();
		String sysDate=dateFormat.format(date);
		return sysDate;
	}
	
	public static int generateFeedPort(){
		
		Random ran = new Random();
		// nextInt(3000) returns 0 to 2999, so the port lies in 2064..5063; it is also kept in
		// clientPort for later readers.
		clientPort = ran.nextInt(3000) + 2064;
		return clientPort;
	}
	
	public static String getMillionString (double value, NumberFormat  nf)
	{
		String strValue = "";
		// Only values strictly above one million are scaled: 2500000 prints 2.5 through the price
		// formatter with " M", while exactly 1000000 goes to nf unchanged.
		if(value > 1000000)
		{
			strValue = CorePlugin.getPriceFormatter().format(value / 1000000);
			strValue += " M";
		}
		else
			strValue = nf.format(value);
		return strValue; 
	}
	
	public static String getMillionString (Long value)
	{
		String strValue = "";
		// A null value throws NullPointerException when unboxed for this comparison.
		if(value > 1000000)
		{
			BigDecimal bdValue = new BigDecimal(value);
			// Dividing any long by 10^6 always terminates, so this exact BigDecimal division
			// cannot throw for a non-terminating result.
			bdValue = bdValue.divide(new BigDecimal(1000000));
			
			// Whole millions print bare, e.g. 3000000 gives "3 M"; fractional ones such as 1250000
			// (1.25) go through the two-decimal formatter.
			if(bdValue.stripTrailingZeros().scale() <= 0)
				strValue = bdValue + " M";
			else
				strValue = CorePlugin.getNumberFormattrTwoDecimal().format(bdValue) + " M";
		}
		else
			strValue = CorePlugin.getNumberFormattrTwoDecimal().format(value);
		
		return strValue;
	}
	
	public static <T> T getValueOrDefault(T t, T defaultValue)
	{
		return t == null ? defaultValue : t;
	}
	
	public static String[] getTokens(String str, String delimiter)
	{
		String[] tokenArray = (String[])null;
		// StringTokenizer skips empty tokens, so "a,,b" with "," gives two entries and an empty
		// string gives a zero-length array.
		StringTokenizer st = new StringTokenizer(str, delimiter);
		int tokenCount = st.countTokens();
		tokenArray = new String[tokenCount];
		for(int i = 0 ; i < tokenCount ; ++i)
		{
			tokenArray[i] = st.nextToken();
		}
		return tokenArray;
	}
	
	/**
	 * Quotes each code and joins with commas, e.g. KSE and LSE give 'KSE','LSE'; null or empty
	 * input gives "".
	 */
	public static String getClientExchanges(Vector exchangeCodes) {
		String exchanges = "";
		if(exchangeCodes != null){
			for(int i=0;i<exchangeCodes.size();i++){
				exchanges = exchanges+"'" + exchangeCodes.get(i)+"'";
				if(i<exchangeCodes.size()-1){
					exchanges += ",";
				}
			}
			return exchanges;
		}
		else
			return exchanges;
	}
	
	public static List getTimeZones()
	{
		String[] ids = TimeZone.getAvailableIDs();
		List list = new ArrayList();
		Date today = new Date();
		for (int i = 0; i < ids.length; i++)
		{
			// The offset is taken at the current instant, so daylight saving in effect now is
			// included.
			list.add(new TimeZoneID(TimeZone.getTimeZone(ids[i]).getOffset(today.getTime()), TimeZone.getTimeZone(ids[i]).getID()));
		}
		// Sorts ascending by offset through compareTo; the sort is stable, so zones sharing an
		// offset keep getAvailableIDs order.
		Collections.sort(list);
		
		for (int i = 0; i < list.size(); i++)
		{
			TimeZoneID id = (TimeZoneID)list.get(i);
			
		}
		return list;
	}
	

}
