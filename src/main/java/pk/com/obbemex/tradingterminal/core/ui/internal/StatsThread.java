/*
 * Runs a background loop that logs the JVM's total, free and max memory in kilobytes every delay
 * seconds. The loop stops once Resources.loginStatus reads false, which it checks after each
 * sleep.
 */
package pk.com.obbemex.tradingterminal.core.ui.internal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pk.com.obbemex.tradingterminal.core.Resources;

public class StatsThread extends Thread {
	int delay;
	
	public StatsThread(int delay) {
		this.delay = delay;
	}
	private int toKB(long bytes) {
		// Integer division truncates, e.g. 1536 bytes gives 1.
		return (int) (bytes/1024);
	}
	
	@Override
	public void run() {
		Runtime runtime = Runtime.getRuntime();
		while(Resources.loginStatus) {
			log.info("MEMORY> TOTAL:"+toKB(runtime.totalMemory())+", "+"FREE:"+toKB(runtime.freeMemory())+", "+"MAX:"+toKB(runtime.maxMemory())+".");
			try { Thread.sleep(delay*1000); } catch (Exception ex) { ex.printStackTrace(); };
		}
	}
	
	private Log log = LogFactory.getLog(getClass());
	
}
