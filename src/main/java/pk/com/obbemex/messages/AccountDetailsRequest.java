/*
 * Holds a client code for a message created with code 332. It renders that code as an XML fragment
 * whose Class element is named MarginRequest, with the code in CDATA and an always-empty
 * margin-type tag.
 */
package pk.com.obbemex.messages;

public class AccountDetailsRequest extends Message
{
    private static final long serialVersionUID = 100157L;
    protected String client;
    
    public static final String TAG_client = "CLI";
    public static final String TAG_marginType = "MTY";
        
    public AccountDetailsRequest(String clientCode) { super(332); setClient(clientCode); }        
    
    public void setClient(String clientCode) { client = clientCode; }
    public String getClient() { return client; }
             
    /**
     * For client ABC the result is <Class
     * name="MarginRequest"><CLI><![CDATA[ABC]]></CLI><MTY></MTY></Class>; a null or empty client
     * drops the CLI element.
     */
    public String toXML() {
    	StringBuffer sb = new StringBuffer("<Class name=\"MarginRequest" + "\">");

    	// a "]]>" inside the value would end the CDATA section early, so it is split across two sections
    	if (client != null && !client .equals(""))
    		sb.append("<" + TAG_client + "><![CDATA[" + client.replace("]]>", "]]]]><![CDATA[>") + "]]>" + "</" + TAG_client + ">");

		sb.append("<" + TAG_marginType + "></" + TAG_marginType + ">");
    	sb.append("</Class>");

    	return sb.toString();
    }
}
