/*
 * Request with code 372 that carries no fields; toXML yields an empty Class element named
 * "SECTOR_PERFORMANCE_REQUEST".
 */
package pk.com.obbemex.messages;

public class SectorPerformanceRequest extends Message {
	
	private static final long serialVersionUID = 100264L;
	
	public SectorPerformanceRequest( ) {
		super(372);
	}
	
	public String toXML( ) {
		StringBuffer xml = new StringBuffer( "<Class name=\"SECTOR_PERFORMANCE_REQUEST\">") ;
		xml.append("</Class>");
		return xml.toString();
	}

}
