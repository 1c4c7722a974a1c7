/*
 * Request message naming the client whose exposure is wanted; toXML renders that client id inside
 * a Class element.
 */
package pk.com.obbemex.messages;

/**
 *   ExposureRequest is a request message that can be used to view current exposure.<BR><BR>
 *
 */
public class ExposureRequest extends Message {
	private static final long serialVersionUID = 100209L;
    protected String client;

    public static final String TAG_client = "CLI";
	public ExposureRequest(String client) {
        super(331);
		setClient(client);
    }

    public String getClient() {
        return client;
    }
    public void setClient(String client) {
        this.client = client;
    }

    public String toXML(){
		StringBuffer sb = new StringBuffer("<Class name=\"ExposureRequest\">");
		
		// When client is null or empty, the CLI element is omitted and the result is an empty
		// Class element.
		if(this.client != null && !this.client.equals(""))
            sb.append("<").append(TAG_client).append("><![CDATA[").append(this.client).append("]]>").append("</").append(TAG_client).append(">");
		sb.append("</Class>");
		return sb.toString();
	}
}
