/*
 * Defines order validity codes as shared instances compared by their int value, so a newly built
 * OrderValidity(1) equals GOOD_TILL_CANCEL. A static map supplies the display label that toString
 * uses.
 */
package pk.com.obbemex.tradingterminal.core.db;

import java.util.HashMap;
import java.util.Map;

public class OrderValidity {
	public static OrderValidity DAY = new OrderValidity(0);

	public static OrderValidity GOOD_TILL_CANCEL = new OrderValidity(1);

	public static OrderValidity IMMEDIATE_OR_CANCEL = new OrderValidity(2);

	public static OrderValidity AT_OPENING = new OrderValidity(3);

	public static OrderValidity AT_CLOSING = new OrderValidity(4);

	public static OrderValidity GOOD_TILL_DATE = new OrderValidity(5);

	int value;

	/**
	 * Keyed by the boxed int value. Only 0 to 4 have labels. toString falls back to the
	 * number for GOOD_TILL_DATE (5) and other values, which have none.
	 */
	static Map labels = new HashMap();
	static {
		// Runs after the constants above because static initializers execute in textual order, so
		// each .value is already set; the int keys are boxed to Integer.
		labels.put(DAY.value, "Day");
		labels.put(IMMEDIATE_OR_CANCEL.value, "Imm. or Cancel");
		labels.put(AT_OPENING.value, "At Opening");
		labels.put(AT_CLOSING.value, "At Closing");
		labels.put(GOOD_TILL_CANCEL.value, "Good Till Cancel");
	}

	public OrderValidity(int value) {
		this.value = value;
	}

	public String toString() {
		// The int is boxed to Integer here as well, so the lookup matches the keys stored in the
		// static block.
		Object label = labels.get(value);
		return label != null ? label.toString() : String.valueOf(value);
	}

	public boolean equals(Object o) {
		if (!(o instanceof OrderValidity)) {
			return false;
		} else {
			if (this.value == ((OrderValidity) o).value) {
				return true;
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		return value;
	}
}
