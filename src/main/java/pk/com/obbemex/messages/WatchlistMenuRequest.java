/*
 * Request for the watchlist menu, either as a whole (FULL, the default) or for one entry (SINGLE).
 * The id constructor switches to SINGLE, while the no-arg constructor leaves FULL with a null
 * watchId. Both pass 354 to Message. toXML writes only the empty Class element, so id and type
 * travel through the accessors and serialization only.
 */
package pk.com.obbemex.messages;

public class WatchlistMenuRequest extends Message 
{
	private static final long serialVersionUID = 100214L;
	
	public static final int FULL = 0;
	public static final int SINGLE = 1;
	
	private String watchId ;
	private int requestType = FULL;
	
	public WatchlistMenuRequest(String watchId) 
	{
		super(354);
		setWatchId(watchId);
		setRequestType(SINGLE);
	}
	
	public WatchlistMenuRequest() 
	{
		super(354);
	}
	
	public void setWatchId(String watchId) 
	{
		this.watchId = watchId;
	}

	public String getWatchId() 
	{
		return watchId;
	}
	public void setRequestType(int requestType) 
	{
		this.requestType = requestType;
	}
	public int getRequestType() 
	{
		return requestType;
	}
	
	public String toXML()
	{
		final StringBuffer xml = new StringBuffer("<Class name=\"" + WatchlistMenuRequest.class.getSimpleName () + "\">");
		xml.append("</Class>");
		
		return xml.toString();
	}
}
