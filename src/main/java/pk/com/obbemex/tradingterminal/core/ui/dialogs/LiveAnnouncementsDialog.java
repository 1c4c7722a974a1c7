/*
 * Plays an announcement playlist for a logged-in user whose trnCode contains OV27. On Windows it
 * embeds the Media Player ActiveX control in a small shell and points the control at the playlist
 * address. On other systems it downloads that playlist and opens each http or https entry in the
 * external browser. The shell, frame, client site and isRunning are static, so all instances share
 * one player window. A successful setup sets isRunning, open shows the window, and stop or the
 * window's close listener ends it.
 */
package pk.com.obbemex.tradingterminal.core.ui.dialogs;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.ole.win32.OLE;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.OleClientSite;
import org.eclipse.swt.ole.win32.OleFrame;
import org.eclipse.swt.ole.win32.Variant;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

import pk.com.obbemex.tradingterminal.core.Resources;

public class LiveAnnouncementsDialog{
	public static final String VIEW_ID = "pk.com.obbemex.tradingterminal.trading.liveAnnouncement";
	/**
	 * Static and shared by all instances, and replaced whenever a new player window is created.
	 */
	public static Shell shell=null; 
	public static OleFrame frame=null;
	static OleClientSite clientSite;
	/**
	 * True only between a successful player setup and the window's close. It keeps a second player
	 * from being created.
	 */
	public static boolean isRunning = false;
	public  Display display = null;
  
   public LiveAnnouncementsDialog() {
	
	   // The constructor does all the work, and nothing happens unless both the login check and
	   // the code check pass.
	   if(Resources.loginStatus && Resources.trnCode.contains("OV27")){
		
		   String osName = System.getProperty("os.name" );
		   if(osName.startsWith("Windows")){
			   createMediaPlayerDialog();
			  
		   }else{
			   openAnnouncementLink();
		   }
	   }
	  
   }
   
    // Embeds Windows Media Player in a shell and points it at the announcement stream
    public  void createMediaPlayerDialog() {
       // A call while a player already exists does nothing.
       if(!isRunning) {
    	     	   
           try {
        	    display = PlatformUI.getWorkbench().getDisplay();
            	shell = new Shell(display,SWT.MIN );
            	shell.setText("Window Media Player ");
      	    	shell.setLayout(new FillLayout());
             	shell.setSize(300,300);
             	// Closing the window disposes it and clears isRunning, so the next constructor
             	// call builds a new player.
             	shell.addListener(SWT.Close, new Listener() {
                	   public void handleEvent(Event event) {
                		 
                		 shell.dispose();
                		 isRunning = false;
                		 
                	   }
            		});
             	try {
                   frame = new OleFrame(shell,SWT.NONE);
                   clientSite = new OleClientSite ( frame, SWT.NONE, "WMPlayer.OCX" );
                   // Activates the control in place before fileOpen sets its URL property.
                   clientSite.doVerb (OLE.OLEIVERB_INPLACEACTIVATE );
                   fileOpen();
                  
      	    	} catch (SWTError e) {
            	    System.out.println("Unable to open activeX control");
            	    shell.dispose();
               

             		// If the control cannot be created, the method returns with isRunning still
             		// false, so a later call tries again.
             		return;
            	}
              
           	// Set only after the control and its URL were set up without an exception.
           	isRunning = true;
           	
     	  } catch (Exception ex) {
			ex.printStackTrace();
			isRunning=false;
		  }
       }
     }

	
	public void openAnnouncementLink() {
		 
			try {
			 
				String fileURL = "http://www.psx.com.pk/phps/announce.m3u";
				URL url = new URL(fileURL);
				HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
				int responseCode = httpConn.getResponseCode();
				
				//always check HTTP response code first
	    	    if (responseCode == HttpURLConnection.HTTP_OK) {
	    	        
	    	        InputStream inputStream = httpConn.getInputStream();
	    	        BufferedReader br=new BufferedReader(new InputStreamReader(inputStream));
	    	    	 
	    	    	String line= null;
	    	    	try {
	    	    	// The playlist is read as plain text, one entry per line. A line that does not
	    	    	// parse as a URL throws, and the outer catch prints the error, which ends the
	    	    	// loop.
	    	    	while ( (line = br.readLine()) != null ) 
	    	    		{
	    	    		System.out.println(line.toString());	
	    	    		URL announcementURL = new URL(line.trim());
	    	    		String protocol = announcementURL.getProtocol();
	    	    		// Only http and https entries are opened. A line with any other scheme,
	    	    		// such as file:, is skipped.
	    	    		if ("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol)) {
	    	    			PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(announcementURL);
	    	    		}
	    	    		
	    	    		}
	    	    	} finally {
	    	        // always close the streams
	    	    	inputStream.close();
	    	        br.close();  	    	        
	    	        httpConn.disconnect();
	    	    	}
	    	    } 
	    	    else {
	    	        System.out.println("No Announcement Link Found ");
	    	    }
	    	    
			  } catch (Exception e) {
				  e.printStackTrace();
     
			  }
	}
	
	// Open Dialog to display
	public void open() {
       // Shows the shell only after createMediaPlayerDialog has succeeded, and does nothing
       // otherwise.
       if(isRunning) {
          shell.open();
       }
    }
	
    /**
     * Looks up the dispatch id of the player's URL property by name and sets that property to the
     * playlist address. The automation handle is then released, while the client site keeps the
     * control.
     */
    static void fileOpen ()
    {
        try {
            OleAutomation player = new OleAutomation (clientSite);
            int[] playURL = player.getIDsOfNames (new String[] {"URL"});
            if(playURL !=null) {
                Variant theFile = new Variant ("http://www.psx.com.pk/phps/announce.m3u");
                player.setProperty (playURL[0], theFile);
            }
             player.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
   
    public static void stop()  {
        
    	if (isRunning) {
    		// getCurrent returns null off the UI thread, so a call from another thread does
    		// nothing. From the UI thread the close is queued, and it then fires the close
    		// listener, which disposes the shell and clears isRunning.
    		Display display = Display.getCurrent();
			if (display != null) {
				display.asyncExec(new Runnable() {
					public void run() {
						shell.close();
					}
				});
			}
         }
    	
    }
    
}
