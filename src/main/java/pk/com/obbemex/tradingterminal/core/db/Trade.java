/*
 * A trade record built as an Order subclass, either empty or copied field by field from an order.
 * It is compared by exact class and trade number on top of the superclass equality.
 */
package pk.com.obbemex.tradingterminal.core.db;

public class Trade extends Order {
	public Trade() {
	}

	/**
	 * Copies through setters, so the change-tracking ones mark the new trade changed whenever a
	 * copied value differs from its default, such as a nonzero price. Fields not listed here, such
	 * as symbol, userId and refNumber, keep their defaults. The id and the params map are reused
	 * from the source order.
	 */
	public Trade(Order order) {
		this.setAccount(order.getAccount());
		this.setSubAccount(order.getSubAccount());
		this.setAveragePrice(order.getAveragePrice());
		this.setDate(order.getDate());
		this.setExchange(order.getExchange());
		this.setId(order.getId());
		this.setMarket(order.getMarket());
		this.setMessage(order.getMessage());
		this.setOrderClient(order.getOrderClient());
		this.setOrderId(order.getOrderId());
		this.setParams(order.getParams());
		this.setPluginId(order.getPluginId());
		this.setPrice(order.getPrice());
		this.setProvider(order.getProvider());
		this.setQuantity(order.getQuantity());
		this.setFilledQuantity(order.getFilledQuantity());
		this.setRepository(order.getRepository());
		this.setSecurity(order.getSecurity());
		this.setSide(order.getSide());
		this.setStatus(order.getStatus());
		this.setStopPrice(order.getStopPrice());
		this.setText(order.getText());
		this.setTradeNumber(order.getTradeNumber());
		this.setType(order.getType());
		this.setValidity(order.getValidity());
		this.setGTC(order.getGTC());
		this.setOrderNature(order.getOrderNature());
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Exact class check, so a Trade never equals a plain Order, even when both have the same
		// trade number.
		if (getClass() != obj.getClass())
			return false;
		final Order other = (Order) obj;
		if (tradeNumber == null) {
			if (other.tradeNumber != null)
				return false;
		} else if (!tradeNumber.equals(other.tradeNumber))
			return false;
		return true;
	}
}
