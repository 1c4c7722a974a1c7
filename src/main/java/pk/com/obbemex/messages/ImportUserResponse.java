/*
 * Reply to a user import that holds an error text and a flag telling whether the import happened.
 * toXML renders it as an XML class element with short tag names.
 */
package pk.com.obbemex.messages;

public class ImportUserResponse extends Message {

	private static final long serialVersionUID = 100234L;
	/**
	 * Short codes used as XML element names in toXML; a reader of the XML must expect these exact
	 * names.
	 */
	public final static String TAG_error = "ERR";
	public final static String TAG_userImported = "UIM";

	private String errorMessage;
	boolean userImported;

	public ImportUserResponse(String errorMessage, boolean userImported) {
		super(450);
		this.setError(errorMessage);
		this.setUserImported(userImported);
	}
	
	public ImportUserResponse() {
		super(450);
	}

	public void setError(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getError() {
		return errorMessage;
	}

	public boolean isUserImported() {
		return userImported;
	}

	public void setUserImported(boolean userImported) {
		this.userImported = userImported;
	}

	/**
	 * Serializing turns compression on as a side effect, so calling toXML changes the message
	 * state. The import flag is appended as the text true or false.
	 */
	@Override
	public String toXML() {
		
		this.setCompress(true);
		StringBuffer xml = new StringBuffer();
			
		xml.append("<Class name=\"ImportUserResponse\">");
				
		xml.append("<" + TAG_error + ">");
		xml.append(this.errorMessage);
		xml.append("</" + TAG_error + ">");
		
		xml.append("<" + TAG_userImported + ">").append(this.userImported).append("</" + TAG_userImported + ">");
		
		xml.append("</Class>");
		return xml.toString();
	}


}
