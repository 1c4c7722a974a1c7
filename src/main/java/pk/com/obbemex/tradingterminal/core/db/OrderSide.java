/*
 * Wraps an int order side code. Instances are compared and hashed by that int and printed through
 * the OrderMessage.sideNames table.
 */
package pk.com.obbemex.tradingterminal.core.db;

import pk.com.obbemex.messages.OrderMessage;

public class OrderSide {
	private int value;

	public OrderSide(int value) {
		this.value = value;
	}

	public boolean equals(Object o) {
		if (!(o instanceof OrderSide)) {
			return false;
		} else {
			if (this.value == ((OrderSide) o).value) {
				return true;
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		return value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Codes at or beyond the table's length print as "Unknown".
	 */
	public String toString() {
		if (value < OrderMessage.sideNames.length) {
			return OrderMessage.sideNames[value];
		} else {
			return "Unknown";
		}
	}
}
