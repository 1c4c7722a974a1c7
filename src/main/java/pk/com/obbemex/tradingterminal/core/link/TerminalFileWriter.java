/*
 * Writes text lines to a file through a buffered stream, ending each line with CRLF and flushing
 * it straight away. The no-arg constructor leaves the streams null, so write and closeStream on it
 * only print stack traces.
 */
package pk.com.obbemex.tradingterminal.core.link;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class TerminalFileWriter {

	File file = null;
	FileOutputStream fStream = null;
	BufferedOutputStream outStream = null;
	
	public TerminalFileWriter(String path, boolean append){
		try{
			file = new File (path);
			// When append is true, writing continues at the end of the file; when false, the file
			// is truncated.
			fStream = new FileOutputStream(file,append);
			outStream = new BufferedOutputStream(fStream);
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}
	
	
	public TerminalFileWriter(){
	}
	public void write(String str){
		try{
			// getBytes encodes with the platform default charset.
			outStream.write(str.getBytes());
			outStream.write("\r\n".getBytes());
			outStream.flush();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	public void closeStream(){
		try{
			outStream.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
}
