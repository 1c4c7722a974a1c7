/*
 * Finds the installed bundle named pk.com.obbemex.tradingterminal and copies its
 * data/config/terminal.ini over config/terminal.ini under the workspace location, all from the
 * constructor. The file is overwritten on every construction.
 */
package pk.com.obbemex.tradingterminal.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Enumeration;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class UpdateTerminalFile {
	// Copies the bundled terminal.ini into the workspace config folder.
	public UpdateTerminalFile() {
		BundleContext context = CorePlugin.getDefault().getBundle().getBundleContext();
		Bundle[] bundles = context.getBundles();
		byte[] buffer = new byte[10*1024];
		for (int i = 0; i < bundles.length; i++) {			
			if(bundles[i].getSymbolicName().equals("pk.com.obbemex.tradingterminal")){
				// A non-recursive search of data/config; a null result means the entry is absent
				// and nothing is written.
				Enumeration entries = bundles[i].findEntries("data/config", "terminal.ini", false);
				if(entries != null){
					
					try{
						String filePath = "config/terminal.ini";					
						File location = new File(Platform.getLocation().toFile(), filePath);		
						URL me = bundles[i].getResource("data/" + filePath);
						OutputStream output  = new FileOutputStream(location);
						if(me != null){
							InputStream input = me.openStream();
							int readed = 0;
							// Copies in 10 KiB chunks, writing only the bytes filled by each read,
							// until read returns -1.
							while((readed = input.read(buffer)) != -1){
								output.write(buffer, 0, readed);
							}
							
							input.close();
						}
						output.close();
					}catch(Exception exp){
						CorePlugin.logException("Could not update config/terminal.ini: " + exp);
					}
				}				
			}
		}
		
	}
}
