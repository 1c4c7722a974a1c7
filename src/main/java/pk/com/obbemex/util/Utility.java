/*
 * Static helpers for parsing numbers, padding and splitting strings, filling date placeholders,
 * formatting stack traces, decoding bytes and choosing a random port. replaceString builds its
 * zero-padded fields with the char-based padLeft, and generateFeedPort writes the shared
 * clientPort field; the other methods use only their arguments.
 */
package pk.com.obbemex.util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.StringTokenizer;

public class Utility {
	
	/**
	 * Holds the last port chosen by generateFeedPort; it stays -1 until that method runs.
	 */
	public static int clientPort = -1;
	
	/**
	 * Writes a header line, then one line per frame, each ending in a newline; only this
	 * throwable's own frames are included, and causes are not appended.
	 */
	public static String captureStackTrace (Throwable exception){
		StringBuffer stackTrace = new StringBuffer();
		stackTrace.append("Exception in thread \"");
		stackTrace.append(Thread.currentThread());
		stackTrace.append("\" ");
		stackTrace.append(exception);
		stackTrace.append("\n");
		StackTraceElement[] elements = exception.getStackTrace();
		for(int x=0; x < elements.length; x++){
			stackTrace.append(elements[x].toString());
			stackTrace.append("\n");
		}
		
		return stackTrace.toString();
	}
	
	public static String[] getTokens(String sStr, String sDel){
		StringTokenizer tokenizer = new StringTokenizer(sStr, sDel);
		// The array is sized with countTokens before any reading, so the loop fills it exactly;
		// runs of delimiters give no empty tokens, so "a,,b" split on "," gives {"a","b"}.
		String[] tokens = new String[tokenizer.countTokens()];
		int i = 0;
		while (tokenizer.hasMoreTokens()) {
			tokens[i] = tokenizer.nextToken();
			i++;
		}
		return tokens;
	}
	
	public static float parseFloat( String value, float defaultVal) {
		// Commas are stripped first, so "1,234.5" parses as 1234.5, and any parse failure returns
		// defaultVal; value must not be null, since the strip runs before the try.
		value = value.replaceAll(",", "");
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return defaultVal;
        }
    }
	
	
	 public static double parseDouble( String value, double defaultVal) {
        	value = value.replaceAll(",", "");
        	
            try {
                return Double.parseDouble(value);
            } catch (Exception e) {
                return defaultVal;
            }
        }
	 
		public static int parseInt( String value, int defaultVal) {
			// With the same comma stripping, "12,000" gives 12000, but "12.5" returns defaultVal
			// because integer parsing rejects a decimal point.
			value = value.replaceAll(",", "");
			
	        try {
	            return Integer.parseInt(value);
	        } catch (Exception e) {
	            return defaultVal;
	        }
	    }
		
		public static long parseLong( String value, int defaultVal) {
			value = value.replaceAll(",", "");
			
	        try {
	            return Long.parseLong(value);
	        } catch (Exception e) {
	            return defaultVal;
	        }
	    }
	 
	 // Replaces date placeholders (%dd%, %mm%, %yyyy% and zero-padded %DD%, %MM%, %YYYY%) with today's date
	 public static String replaceString(String raw){
	    	if(raw == null) return null;
	    	
			GregorianCalendar cal = new GregorianCalendar();
			
			// replaceAll is case-sensitive, so these lowercase tokens leave the uppercase padded
			// forms for the lines below; Calendar months start at zero, hence the +1.
			raw = raw.replaceAll("%dd%", (cal.get(Calendar.DATE) + ""));
			raw = raw.replaceAll("%mm%", ((cal.get(Calendar.MONTH) + 1) + ""));
			raw = raw.replaceAll("%yyyy%", (cal.get(Calendar.YEAR) + ""));
			
			raw = raw.replaceAll("%DD%", padLeft(cal.get(Calendar.DATE) + "", '0', 2));
			raw = raw.replaceAll("%MM%", padLeft((cal.get(Calendar.MONTH) + 1) + "", '0', 2));
			raw = raw.replaceAll("%YYYY%", padLeft(cal.get(Calendar.YEAR) + "", '0', 4));
			
			return raw;
	    }
	    
	    /**
	     * Prepends ch until the length reaches size, so "7" with '0' and 2 gives "07"; a string
	     * already at or over size comes back unchanged.
	     */
	    public static String padLeft(String str, char ch, int size){
			
			if(str == null) str = "";
			
			while(str.length() < size)
				str = ch + str;
			
			return str;
		}
	    
	    public static String padRight(String str, char ch, int size){
			
			if(str == null) str = "";
			
			while(str.length() < size)
				str = str + ch;
			
			return str;
		}
	    
	    /**
	     * The padding comes from a format width, so padRight("ab", 5) gives "ab   "; a null str is
	     * formatted as "null".
	     */
	    public static String padRight(String str, int size){
	    	return String.format("%1$-" + size + "s", str);
	    }
	    
	    public static String padLeft(String str, int size){
	    	return String.format("%1$" + size + "s", str);
	    }
	    
	    /**
	     * Reads the first four bytes as a big-endian int, so {0,0,1,0} gives 256; fewer than four
	     * bytes throws EOFException.
	     */
	    public static int byteArrayToInt(byte[] b) throws IOException {
            ByteArrayInputStream bis = new ByteArrayInputStream(b);
            DataInputStream in = new DataInputStream(bis);
            return in.readInt();
	    }
	    
	    // Picks a random feed port between 2064 and 5063
	    public static int generateFeedPort(){
	    	Random ran = new Random();
	    	// nextInt(3000) yields 0 to 2999, so adding 2064 gives the range stated above.
	    	clientPort = ran.nextInt(3000) + 2064;
	    	return clientPort;
	    }
	    
	    
	    public static void main(String[] arg){
	    	int x =0, y=10;
	    	try{
	    		y = x/y;
	    	} catch(Exception ex){
	    		System.out.println(Utility.captureStackTrace(ex));
	    	}
	    }
}
