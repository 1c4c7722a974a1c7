/*
 * Request with code 333 that carries no fields; toXML yields only an empty SectorInfoRequest Class
 * element.
 */
package pk.com.obbemex.messages;

public class SectorInfoRequest extends Message {
	
	private static final long serialVersionUID = 100163L;
	
	public SectorInfoRequest( ) {
		super(333);
		
	}
	
	/**
	 * Converts the object to XML
	 */
	public String toXML( ) {
		StringBuffer xml = new StringBuffer( "<Class name=\"SectorInfoRequest\">") ;
		xml.append("</Class>");
		return xml.toString();
	}
}
