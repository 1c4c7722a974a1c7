/*
 * Gathers helpers that load images from files, turn them into raw bytes or ISO-8859-1 strings, and
 * build a banner URL from the stored width. The methods are independent of one another: getBytes
 * and sendBytes read fixed files under resources relative to the working directory, while
 * readImage keeps the last image it loaded in a field. Most of them print their bytes or values to
 * standard output as they go.
 */
package pk.com.obbemex.messages;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class MobileImageRequest extends Message {
	
	private Image image;
	private byte[] bytess;
	private String filename;
	protected int height;
	protected int width;

	public MobileImageRequest() {
		super(0);
	}
	
	/**
	 * Stores the size that getWidth and getHeight return and that SendURL uses.
	 */
	public MobileImageRequest(int w, int h){		
		this.height = h;
		this.width = w;
	}
	
	public int getHeight(){	return this.height;	}
	public int getWidth(){	return this.width;	}
	
	/**
	 * On an IOException it prints the trace and returns whatever the image field already held,
	 * which is null if nothing was read before. ImageIO.read itself returns null when no reader
	 * handles the file.
	 */
	public Image readImage(String filename){		
		try { image = ImageIO.read(new File(filename));} 			
		catch (IOException ie){ ie.printStackTrace(); }
		return image;
	}
	
	/**
	 * Pixels come from PixelGrabber as ARGB ints in the default RGB model, and only their low 8
	 * bits, the blue channel, are kept. For example, pixel 0xFF336699 becomes byte 0x99, printed
	 * as -103. Any failure, including an interrupted grab, is rethrown as an IOException.
	 */
	public byte[] imageToByteArray(Image img) throws IOException  { 	        
        try {
            int w = img.getWidth(null);
            int h = img.getHeight(null);
            int[] imageSource = new int[w * h];
            PixelGrabber grabber = new PixelGrabber(img, 0, 0, w, h, imageSource, 0, w);
            if (!grabber.grabPixels()) throw new IOException("Could not grab image pixels");
            byte[] bytes = new byte[w * h];           
            int i;
            
            System.out.println("  Bytes Start  ");
            
            for(i=0; i < imageSource.length; i++){
            	bytes[i] = (byte) imageSource[i];
            	System.out.print(bytes[i]);
            	System.out.print(" ");
            }
            
            System.out.println(" Bytes End  ");
            
            return bytes;
        } 
        catch (Exception e) { throw new IOException("Error storing image in object: " + e); }
    }
	
	/**
	 * Reads resources/google.jpg relative to the working directory and re-encodes it as JPEG. The
	 * bytes are returned as an ISO-8859-1 String, one char per byte, so getBytes(ISO_8859_1) gives
	 * them back. Returns null on any IOException.
	 */
	public String getBytes() {		
		byte[] jpegBytes = null;		
		try {
			File oFile = new File("resources/google.jpg");
		    BufferedImage originalImage = ImageIO.read(oFile);
		    ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
		    BufferedOutputStream bos = new BufferedOutputStream(baos);
			
			ImageOutputStream ios = ImageIO.createImageOutputStream(bos);
			Iterator <ImageWriter>writers=null;					
    	        
    	        // The first writer registered for image/jpeg is used. With none registered, the
    	        // IOException thrown here is caught below and the method returns null.
    	        writers =  ImageIO.getImageWritersByMIMEType("image/jpeg");
    	        if (!writers.hasNext()) {
    		           throw new IOException("MIME type 'image/jpeg || image/jpg' not registered for writing in Image IO");
    	        } else{
    	            ImageWriter writer = writers.next();
    	            writer.setOutput(ios);
    	            writer.write( originalImage );
    	            // push the encoded image through the buffered streams before reading it back
    	            ios.flush();
    	            bos.flush();
    	            ios.close();
    	            writer.dispose();
    	            // Only after the flushes and the close does baos hold the whole encoded image.
    	            jpegBytes =  baos.toByteArray();
    	            
    	            System.out.println(jpegBytes.length);
    	            System.out.println("bytes start");
    	            for(int i =0; i < jpegBytes.length; i++)
    	            	System.out.print(" " + jpegBytes[i]);
    	            System.out.println("bytes end");
    	            
    	            return new String (jpegBytes, StandardCharsets.ISO_8859_1);
    	        }		        		        
		}
		catch (IOException ex) { ex.printStackTrace();}
		return null;
	}
	
	/**
	 * Reads resources/constant.png one byte at a time and returns the bytes as an ISO-8859-1
	 * String, one char per byte. A missing file throws FileNotFoundException.
	 */
	public String sendBytes() throws IOException{ 
		File file = new File("resources/constant.png");	
		FileInputStream is = new FileInputStream(file); 
		// Sizes the buffer to the file length so the byte-by-byte copy needs no regrowth.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream((int)file.length()); 
		int c;	
		
		try {
			while((c=is.read())!=-1) bytes.write(c); 			
		} finally {
			is.close();
		}
    	
    	System.out.println("bytes Start");
		for(int i =0; i < bytes.toByteArray().length; i++)
			System.out.print(bytes.toByteArray()[i]);
		System.out.println("bytes End");
		
		bytes.toByteArray(); 	
		return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);		
	}
	
	/**
	 * Always prints and returns "0", because the loop breaks after taking the first entry.
	 */
	public String id(){
		
		String[] id = {"0","1","2","4"};
		
		String add="";
		
		// only the first entry is taken
		int l;
		for(l=0;l<id.length;l++){
			add=id[l];
			break;
		}
		
		System.out.println(add);
		return add;
	}
	
	/**
	 * Only the width goes into the file name, so width 320 gives a path ending in
	 * banner_1_320.png. The height is printed but not used in the URL.
	 */
	public String SendURL() {
		
		String url = "http://203.0.113.10:8090/mobile/banner_1_" + this.getWidth() + ".png";
		System.out.println(" : height : " + this.getHeight() + " : width : " + this.getWidth());
		return url;
		
	}

}
