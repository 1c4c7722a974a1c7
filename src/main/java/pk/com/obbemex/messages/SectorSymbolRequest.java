/*
 * Request with code 334 that holds no data; toXML produces only an empty SectorSymbolRequest Class
 * element.
 */
package pk.com.obbemex.messages;

public class SectorSymbolRequest extends Message {
	
	private static final long serialVersionUID = 100160L;
	
	public SectorSymbolRequest( ) {
		super(334);
		
	}
	
	/**
	 * Converts the object to XML
	 */
	public String toXML( ) {
		StringBuffer xml = new StringBuffer( "<Class name=\"SectorSymbolRequest\">") ;
		xml.append("</Class>");
		return xml.toString();
	}
	
	
}
