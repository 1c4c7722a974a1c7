/*
 * Reports a server's state: its name, arrays of StatusData and StatusLinksData, a message type
 * from the five constants, and three memory figures. The arrays are stored by reference and
 * returned as they are, so the caller and this message share them.
 */
package pk.com.obbemex.messages;

/**
 * Object is responsible for sending the server status objects
 */

public class StatusMessage extends Message {
	private static final long serialVersionUID = 100229L;

	/**
	 * Message type codes run from INFO 0 to ERROR 4. setMessageType and the int constructor store
	 * any int without checking it against these.
	 */
	public static final int INFO = 0;
	public static final int MULTI_LINK_STATUS = 1;
	public static final int SINGLE_LINK_STATUS = 2;
	public static final int DETAIL_STATUS = 3;
	public static final int ERROR = 4;

	private String serverName;
	private StatusData data[];
	private StatusLinksData linksData[];
	/**
	 * Stays INFO when the no-argument constructor is used.
	 */
	private int messageType = INFO;
	private long totalMemory;
	private long freeMemory;
	private long maxMemory;

	public StatusMessage() {
		super(908);
	}

	public StatusMessage(int type) {
		super(908);
		messageType = type;
	}

	/**
	 * Sets both arrays to empty arrays. Afterwards getData and getLinksData return length 0,
	 * instead of the null they return before any setter runs.
	 */
	public void setMessage() {
		this.setData(new StatusData[0]);
		this.setLinksData(new StatusLinksData[0]);
	}


	public void setData(StatusData data[]) {
		this.data = data;
	}

	public StatusData[] getData() {
		return (this.data);
	}
	
	public void setLinksData(StatusLinksData[] linksData){
		this.linksData = linksData;
	}
	
	/**
	 * Wraps a single link in a new one-element array, replacing any earlier array. A null argument
	 * gives an array that holds one null.
	 */
	public void setLinksData(StatusLinksData linkData){
		this.linksData = new StatusLinksData[1];
		this.linksData[0] = linkData;
	}

	public StatusLinksData[] getLinksData(){
		return this.linksData;
	}
	
	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public int getMessageType() {
		return (this.messageType);
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerName() {
		return this.serverName;
	}

	public void setTotalMemory(long totalMemory) {
		this.totalMemory = totalMemory;
	}

	public long getTotalMemory() {
		return this.totalMemory;
	}

	public void setFreeMemory(long freeMemory) {
		this.freeMemory = freeMemory;
	}

	public long getFreeMemory() {
		return this.freeMemory;
	}

	public void setMaxMemory(long maxMemory) {
		this.maxMemory = maxMemory;
	}
	
	public long getMaxMemory() {
		return this.maxMemory;
	}
}
