/*
 * Background job that opens the terminal's network links and reports progress while it does so.
 * run() takes one of two paths. With the local feed option it builds one UDP link per configured
 * port. Otherwise it replaces the remote feed link (Netty, MQTT or TCP, as the flags choose) and,
 * if Level 2 is enabled, the Level 2 link. Either way the feed monitor drains the feed queue.
 * In both cases it then adds a support link when userType is 6. Every link is stored in a static
 * field of Resources and writes into one of the shared queues held there, so other code reaches
 * the links through Resources rather than through this job.
 */
package pk.com.obbemex.tradingterminal.core;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

import pk.com.obbemex.parser.Parser;
import pk.com.obbemex.tradingterminal.core.link.BootstrapClient;
import pk.com.obbemex.tradingterminal.core.link.MosquitoFeedLink;
import pk.com.obbemex.tradingterminal.core.link.TCPFeedLevel2Link;
import pk.com.obbemex.tradingterminal.core.link.TCPFeedLink;
import pk.com.obbemex.tradingterminal.core.link.TCPSupportLink;
import pk.com.obbemex.tradingterminal.core.link.UDPFeedLink;

public class FeedJob extends Job {
	private Log logger             = LogFactory.getLog(this.getClass());
	
	public FeedJob() {
		// The job name is the label the Eclipse progress UI shows while run() executes.
		super("Establishing Connections...");
	}
	@Override
	protected IStatus run(final IProgressMonitor monitor) {		
		// One work unit for the main feed, one for Level 2 only on the remote path, and one for
		// the support link. For example, remote with level2feed set and userType 6 gives 3, which
		// matches the three worked(1) calls.
		int totalWork = 1;
		if(Resources.level2feed && !Resources.localFeedOption) { totalWork++;}
		if(Resources.userType == 6){ totalWork++; } 
		
		logger.debug("Total work for Feed Job is = " + totalWork);
		monitor.beginTask("Establishing Connection", totalWork);

		//When Connecting Local Feed
		if(Resources.localFeedOption) {
			logger.info("****************localFeedOption***************" );
			monitor.subTask("Connecting Local Feed");
			// Ports and parser class names are paired by index, so both arrays must be non-empty
			// and of equal length. Otherwise no UDP link is built, but the step is still counted
			// as worked.
			if (Resources.udpPorts.length == Resources.udpPortsParsers.length && Resources.udpPorts.length > 0){
				//Close the UDP links an earlier run opened. Each holds its port until its thread
				//leaves the receive it waits in, so the new links bind a moment later.
				for (UDPFeedLink link : Resources.udpFeedLink) {
					if (link != null) {
						link.stopUDPFeedThread();
						link.closeUDPFeedLink(false);
					}
				}
				if (Resources.udpFeedLink.length > 0) {
					try { Thread.sleep(500); } catch (InterruptedException e) { }
				}
				//Feed Link
				Resources.udpFeedLink = new UDPFeedLink[Resources.udpPorts.length];
				for(int i=0; i<Resources.udpPorts.length; i++) {
					try {
						// The parser is loaded by class name and built through its no-argument
						// constructor. Any failure is logged and leaves that array slot null,
						// while the remaining ports are still tried.
						Class parserClass = Class.forName(Resources.udpPortsParsers[i]);
						Parser parser = (Parser)parserClass.newInstance();
						parser.init(java.util.logging.Logger.getLogger(Resources.udpPortsParsers[i]));
						Resources.udpFeedLink[i] = new UDPFeedLink(Resources.feedQueue, Resources.udpPorts[i], parser);
					} catch(Exception e) {
						logger.error("Unable to load parser " + Resources.udpPortsParsers[i] + " : " + e.getMessage());
					}
				}		
			}
			else logger.error("No of ports != No of Parsers or < 0");			
			FeedMonitor.start();
			monitor.worked(1);
		}
		else {
			monitor.subTask("Connecting Feed");
			//Close an already open feed link
			if(Resources.feedLink != null){
				Resources.feedLink.stopTCPFeedThread();
				Resources.feedLink.closeTCPFeedLink(false);
			}
	
			//Connecting to Feed Server
			//**************************************************
			//****** TCP Netty Link for New Boot Strap Server **
			//**************************************************
			if(Resources.isLevelINettyEnabled && Resources.isProfilingEnabled) {
				Resources.feedLink = new BootstrapClient();
				Resources.feedLink.initialize(Resources.feedServerIP, Resources.feedServerPort, 0, Resources.feedQueue);
			}
			//Connecting MQTT
			else if(Resources.isLevelIMQTTEnabled && Resources.isProfilingEnabled) {
				Resources.feedLink = new MosquitoFeedLink();
				Resources.feedLink.initialize(Resources.feedServerIP, Resources.feedServerPort, 0, Resources.feedQueue);
			}else
			{
				Resources.feedLink = new TCPFeedLink(Resources.feedQueue, Resources.feedServerIP, Resources.feedServerPort, 0);
			}
			FeedMonitor.start();
			monitor.worked(1);
			
			//Level II data
			if(Resources.level2feed) {
				monitor.subTask("Connecting Level 2 Feed ");
				if(Resources.level2feedLink != null){
					Resources.level2feedLink.stopTCPFeedThread();
					Resources.level2feedLink.closeTCPFeedLink(false);
				}
				
				//***************************************
				//****** TCP Netty Link for MBO Feed ****
				//***************************************			
				if(Resources.isLevelIINettyEnabled && Resources.isProfilingEnabled) {
					Resources.level2feedLink = new BootstrapClient();
					Resources.level2feedLink.initialize(Resources.level2feedIP, Resources.level2feedPort, 1, Resources.MBOQueue);
					Level2FeedMonitor.start();
				}
				else
				{
					Resources.level2feedLink = new TCPFeedLevel2Link(Resources.MBOQueue, Resources.level2feedIP, Resources.level2feedPort, 1);
					Level2FeedMonitor.start();
				}
				
				monitor.worked(1);
			}else{
				// Without Level 2, the status bar entry "SFS" is set to empty text.
				CorePlugin.updateStausBar("SFS", "");
			}
		}

		// This check sits outside both feed branches, so it runs in local mode as well as remote
		// mode.
		if(Resources.userType == 6){
			monitor.subTask("Connecting Support Server ");
			//Close an already open support link
			if(Resources.supportLink != null){
				Resources.supportLink.stopTCPFeedThread();
				Resources.supportLink.closeTCPFeedLink(false);
			}
			//Connecting to Support Server
			Resources.supportLink = new TCPSupportLink("Support Link", Resources.tradeQueue, Resources.supportServerIP, Resources.supportServerPort);
			monitor.worked(1);
		}
		monitor.done();
		return Status.OK_STATUS;
	}
}
