package notification;

import org.eclipse.swt.graphics.Image;

/**
 * A notification the terminal pops up: its label and description, an image, how many seconds it
 * stays and whether the user may close it.
 */
public interface INotification {
	public void open();

	public String getLabel();

	public void setLabel(String label);

	public String getDescription();

	public void setDescription(String description);

	public Image getNotificationImage();

	public boolean isCloseable();

	public void setCloseable(boolean closeable);

	public int getTime();

	public void setTime(int time);
}
