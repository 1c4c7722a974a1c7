/*
 * Response with code 423 whose second constructor stores a time stamp through the inherited
 * setTimeStamp.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class ServerTimeResponse extends Message {
	
	/**
	 * Carries the server's time stamp
	 */
	private static final long serialVersionUID = 100120L;
	
	public ServerTimeResponse() {
		super(423);
	}
	
	public ServerTimeResponse(Date timeStamp) {
		super(423);
		this.setTimeStamp(timeStamp);
	}
	
	/**
	 * Converts the object to XML
	 */
	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"ServerTimeResponse\">");
		// The output is an empty Class element; the stored time stamp does not appear in it.
		xml.append("</" + "Class" + ">");
		return xml.toString();
	}
}
