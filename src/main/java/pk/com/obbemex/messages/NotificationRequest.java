/*
 * Asks for notifications for a client from a given date.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class NotificationRequest extends Message {
	
	private static final long serialVersionUID = 100048L;

	private String client;
	private Date date;

	public NotificationRequest() {
		super(0);
	}

	/**
	 * Does not call super(0) explicitly, so the no-arg Message constructor runs.
	 */
	public NotificationRequest(String client, Date date) {
		this.setClient(client);
		this.setDate(date);
	}

	public void setClient(String client) {
		this.client = client;
	}

	public void setDate(Date date) {
		this.date = date;
	}
	
	public String getClient() {
		return this.client;
	}

	public Date getDate() {
		return this.date;
	}

	/**
	 * The output never includes the client or the date, so the XML form carries neither.
	 */
	public String toXML() {
		return "<Class name=\"NotificationRequest\"></Class>";
	}
}
