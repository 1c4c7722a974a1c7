/*
 * Host and port of a feed connection, both held as strings, with an XML rendering for transport.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 *   Objects of FeedLinkdata Class are used to maintain information about a feed link.<BR><BR>
 *
 */
public class FeedLinkData implements Serializable{

	private static final long serialVersionUID = 100093L;

	private String host;
	private String port;

	public static final String TAG_host = "HST";
	public static final String TAG_port = "PRT";
	/**
	 * Values are stored as given; nothing checks that the port is numeric.
	 */
	public FeedLinkData(String host, String port){
		setHost(host);
		setPort(port);
	}


	public FeedLinkData(){}

	public void setHost(String h){
		this.host = h;
	}

	public void setPort(String p){
		this.port = p;
	}

	public String getHost(){
		return this.host;
	}
	public String getPort(){
		return this.port;
	}

    public String toXML(){
        StringBuffer sb = new StringBuffer("<Class name=\"FeedLinkData\">");
        if(this.host != null && !this.host.equals(""))
            sb.append("<").append(TAG_host).append("><![CDATA[").append(this.host).append("]]>").append("</").append(TAG_host).append(">");
        // The port is written even when null, in which case StringBuffer.append emits the text
        // null. The host, by contrast, goes inside CDATA and is omitted when null or empty.
        sb.append("<").append(TAG_port).append(">").append(this.port).append("</").append(TAG_port).append(">");
        sb.append("</Class>");
        return sb.toString();
    }
}
