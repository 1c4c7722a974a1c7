/*
 * Notification for orders that holds a label, which defaults to an order label, and a description.
 * Its closeable flag and time stay false and 0 until their setters are called. compareTo always
 * returns 0, so any two notifications compare equal, and open does nothing. getNotificationImage
 * fetches the shared icon from the plug-in image registry on every call.
 */
package pk.com.obbemex.tradingterminal.core.notificationimpl;

import notification.INotification;

import org.eclipse.swt.graphics.Image;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public class OrderNotification implements INotification, Comparable<INotification>{
	private String label, description;
	private boolean closeable;
	private int time;

	/**
	 * Only the label and description are set here; the description is stored exactly as given,
	 * including null.
	 */
	public OrderNotification(String description) {
		this.label = "Order Notification";
		this.description = description;
	}
	public OrderNotification(String label, String description) {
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
