/*
 * Common set of calls for a feed link, implemented by the Netty socket client and the MQTT link,
 * so callers can initialize a link, send symbol and MBO/MBP requests, and stop or close it the
 * same way.
 */
package pk.com.obbemex.tradingterminal.core.link;

import java.util.Set;

import pk.com.obbemex.tradingterminal.core.util.FIFOQueue;

public interface LinkInterface {

	public void initialize(String host, String port, int linkType, FIFOQueue feedQueue);

	public void sendSubLevel2FeedServerMBOReq(String exchange, String market, String symbol);

	public void sendSubLevel2FeedServerMBPReq(String exchange, String market, String symbol);

	public void sendMessage(String message);

	public void stopTCPFeedThread();

	public void closeTCPFeedLink(boolean rec);

	public void subscribeSymbol(Set<String> profilingSet);

	public void subscribeSymbol(String subscribe);

	public void unSubscribeSymbol(String ubsubscribe);

	public void subscribeAll();

	public void sendLoginMessage();

}
