/*
 * Notification for lock events that carries an integer event type along with a label, a
 * description, a closeable flag and a time. Both constructors set the event type through
 * setEvent_type, and the two-argument form uses a lock label by default. compareTo always returns
 * 0, so every instance ranks equal to any other notification, and open does nothing.
 */
package pk.com.obbemex.tradingterminal.core.notificationimpl;

import notification.INotification;

import org.eclipse.swt.graphics.Image;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public class LockNotification implements INotification, Comparable<INotification>{
	private String label, description;
	private boolean closeable;
	private int time;
	/**
	 * Set at construction and readable through getEvent_type; nothing in this class interprets its
	 * value.
	 */
	private int event_type;

	public LockNotification(String description, int event_type) {
		this.label = "Lock Notification";
		this.description = description;
		this.setEvent_type(event_type);
	}
	public LockNotification(String label, String description, int event_type) {
		this.label = label;
		this.description = description;
		this.setEvent_type(event_type);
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
		CorePlugin.getDefault();
		// Fetches the icon from the plug-in image registry on every call, under the same key the
		// other notification types use.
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
	/**
	 * @param event_type the event_type to set
	 */
	public void setEvent_type(int event_type) {
		this.event_type = event_type;
	}
	/**
	 * @return the event_type
	 */
	public int getEvent_type() {
		return event_type;
	}
}
