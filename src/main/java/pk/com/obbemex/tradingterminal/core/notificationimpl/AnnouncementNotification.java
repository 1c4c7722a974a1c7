/*
 * Notification holding a label and a description, with an announcement label by default. Its
 * closeable flag and time change only through their setters. compareTo always returns 0, so this
 * instance ranks equal to any other notification, and open does nothing. The icon is fetched from
 * the plug-in image registry on every call rather than stored.
 */
package pk.com.obbemex.tradingterminal.core.notificationimpl;

import notification.INotification;

import org.eclipse.swt.graphics.Image;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public class AnnouncementNotification implements INotification, Comparable<INotification>{
	private String label, description;
	private boolean closeable;
	private int time;

	/**
	 * Leaves closeable false and time 0 until their setters are called.
	 */
	public AnnouncementNotification(String description) {
		this.label = "Announcement Notification";
		this.description = description;
	}
	public AnnouncementNotification(String label, String description) {
		this.label = label;
		this.description = description;
	}
	@Override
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
		// Uses the image registered under "icons/alt_window_16.gif", the same key every
		// notification type here uses, so they all show one icon.
		return CorePlugin.getDefault().getImageRegistry().get("icons/alt_window_16.gif");
	}

	/**
	 * @return the closeable
	 */
	public boolean isCloseable() {
		return closeable;
	}

	/**
	 * @return the time
	 */
	public int getTime() {
		return time;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param closeable the closeable to set
	 */
	public void setCloseable(boolean closeable) {
		this.closeable = closeable;
	}

	/**
	 * @param time the time to set
	 */
	public void setTime(int time) {
		this.time = time;
	}

}
