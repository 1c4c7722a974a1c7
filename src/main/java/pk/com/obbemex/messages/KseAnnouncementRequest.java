/*
 * Request for announcements that holds a client code on the object. The code is not written by
 * toXML, which emits an empty class element.
 */
package pk.com.obbemex.messages;

public class KseAnnouncementRequest extends Message {

	private static final long serialVersionUID = 100187L;

	private String clientCode;


	public KseAnnouncementRequest(String clientCode ) {
		super(345);
		this.clientCode = clientCode ;
	}

	public void setClientCode( String clientCode ){
		this.clientCode = clientCode;
	}
	public String getClientCode( ){
		return this.clientCode ;
	}

	@Override
	public String toXML() {
		return "<Class name=\"KseAnnouncementRequest\">" +
		"</Class>";


	}
}
