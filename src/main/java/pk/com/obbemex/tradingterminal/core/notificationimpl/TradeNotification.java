/*
 * Trade notification that stores a label, which defaults to a trade label, a description, and
 * closeable and time values that start as false and 0. compareTo always returns 0, so every pair
 * of notifications compares equal. A stable sort such as List.sort therefore leaves them in their
 * current order. open does nothing, and the icon comes from the plug-in image registry on every
 * call.
 */
package pk.com.obbemex.tradingterminal.core.notificationimpl;

import notification.INotification;

import org.eclipse.swt.graphics.Image;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public class TradeNotification implements INotification, Comparable<INotification>{
	private String label, description;
	private boolean closeable;
	private int time;

	public TradeNotification(String description) {
		this.label = "Trade Notification";
		this.description = description;
	}
	/**
	 * The label given here replaces the default trade label.
	 */
	public TradeNotification(String label, String description) {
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
