/*
 * Message notification with a label, which defaults to a message label, a description and a time.
 * It is never closeable: isCloseable always returns false, and setCloseable stores nothing. It
 * declares compareTo but does not implement Comparable, so code that needs a Comparable cannot
 * sort it directly.
 */
package pk.com.obbemex.tradingterminal.core.notificationimpl;

import notification.INotification;

import org.eclipse.swt.graphics.Image;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public class PopupNotification implements INotification {
	private String label, description;
	private int time;

	public PopupNotification(String description) {
		this.label = "Message Notification";
		this.description = description;
	}

	public PopupNotification(String label, String description) {
		this.label = label;
		this.description = description;
	}

	public int compareTo(INotification o) {
		return 0;
	}

	public void open() {

	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @return the notificationImage
	 */
	public Image getNotificationImage() {
		// Uses the same registry icon key as the other notification types and fetches it on every
		// call.
		return CorePlugin.getDefault().getImageRegistry().get("icons/alt_window_16.gif");
	}

	/**
	 * @return the closeable
	 */
	public boolean isCloseable() {
		return false;
	}

	/**
	 * @return the time
	 */
	public int getTime() {
		return time;
	}

	/**
	 * @param label
	 *            the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param closeable
	 *            the closeable to set
	 */
	public void setCloseable(boolean closeable) {
	}

	/**
	 * @param time
	 *            the time to set
	 */
	public void setTime(int time) {
		this.time = time;
	}

}
