package pk.com.obbemex.tradingterminal.core.db;

/**
 * The order type code of the trading server. toString gives the code itself, which
 * TradingProvider parses back into the cancel message.
 */
public class OrderType {
	private int value;

	public OrderType(int value) {
		this.value = value;
	}

	public boolean equals(Object o) {
		if (!(o instanceof OrderType)) {
			return false;
		}
		return this.value == ((OrderType) o).value;
	}

	public int hashCode() {
		return value;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
