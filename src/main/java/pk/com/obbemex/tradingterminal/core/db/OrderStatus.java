/*
 * Defines seven shared order states numbered 0 to 6, each taking its display label from labels by
 * position.
 */
package pk.com.obbemex.tradingterminal.core.db;

/**
 * Equality and the hash both come from the int value alone.
 */
public class OrderStatus {
	public static OrderStatus NEW = new OrderStatus(0);

	public static OrderStatus QUEUED = new OrderStatus(1);

	public static OrderStatus PENDING_CANCEL = new OrderStatus(2);

	public static OrderStatus CANCELED = new OrderStatus(3);

	public static OrderStatus FILLED = new OrderStatus(4);

	public static OrderStatus PARTIAL = new OrderStatus(5);

	public static OrderStatus REJECTED = new OrderStatus(6);

	/**
	 * toString reads labels[value], so a value outside 0 to 6 makes it throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final String[] labels = { "New", "Queued", "Pending Cancel", "Canceled", "Filled", "Partial", "Rejected" };

	private int value;

	public OrderStatus(int value) {
		this.value = value;
	}

	/**
	 * Compares values only, so new OrderStatus(3) equals CANCELED though it is another object.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof OrderStatus)) {
			return false;
		}
		return this.value == ((OrderStatus) o).value;
	}

	public int hashCode() {
		return value;
	}

	public String toString() {
		return labels[value];
	}
}
