/*
 * Carries client, online and group strings set through the constructor or the setters. The XML
 * form is a fixed empty Class element that leaves out all three values.
 */
package pk.com.obbemex.messages;

/**
 * 
 * <P>Title: COTOrderRequest</P>
 * <P>Description:</P>
 */
public class COTOrderRequest extends Message {

	private static final long serialVersionUID=100012L;
	
	private String online;
	private String client;
	private String group;
	
	
	/**
	 * The parameters come in the order client, online, group, and each setter stores its own
	 * field.
	 */
	public COTOrderRequest(String cl, String onl, String grp) {
		
		super(0);
		setClient(cl);
		setOnline(onl);
		setGroup(grp);
	}
	
	public COTOrderRequest() {
		super(0);
	}
	
	public void setClient(String cl) {
		client = cl;
	}
	
	public void setOnline(String onl) {
		online = onl;
	}
	
	public void setGroup(String grp) {
		group = grp;
	}
	
	public String getClient() {
		return client;
	}
	
	public String getOnline() {
		return online;
	}
	
	public String getGroup() {
		return group;
	}
	
	public String toXML() {
		
		// Returns the same string no matter which fields are set.
		return "<Class name=\"COTOrderRequest\"></Class>";
	}
}
