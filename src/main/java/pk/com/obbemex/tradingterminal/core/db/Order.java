/*
 * Holds the state of a trading order: identity, account, routing, price, quantities and status,
 * plus a free-form params map. Most price, quantity, status and identity setters mark the object
 * changed when the new value differs, and leave observer notification to a later notifyObservers
 * call. Sending a new order, cancelling or replacing hands the order itself to the
 * ITradingProvider set with setProvider. t_cancelRequest instead uses the separately held
 * TradingProvider. Each send method throws a RuntimeException when its provider has not been set.
 */
package pk.com.obbemex.tradingterminal.core.db;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import pk.com.obbemex.tradingterminal.core.ITradingProvider;
import pk.com.obbemex.tradingterminal.core.TradingProvider;

public class Order extends PersistentObject {

	/**
	 * Starts empty rather than null; subAccount, orderId and userId do the same.
	 */
	String pluginId = "";

	/**
	 * Target of sendNew, cancelRequest and replaceRequest.
	 */
	ITradingProvider provider;

	/**
	 * Target of t_cancelRequest only; it is held apart from provider and set through setTProvider.
	 */
	TradingProvider t_provider;

	Account account;

	String subAccount = "";

	OrderRoute exchange;

	String orderId = "";

	/**
	 * Defaults to the time this order object was created.
	 */
	Date date = Calendar.getInstance().getTime();

	Security security;

	String market;

	OrderSide side;

	OrderType type;

	int quantity;

	float price;

	float stopPrice;

	int filledQuantity;

	float averagePrice;

	Date expire;

	OrderValidity validity;

	/**
	 * Starts as NEW, so the first setStatus call has a value to compare against.
	 */
	OrderStatus status = OrderStatus.NEW;

	String text;

	String message;

	String orderClient;

	String tradeNumber;

	int afterHour;

	int gtc;

	int orderProperty;

	int discVol;

	String refNumber;

	String orderSource;

	String userId = "";

	String orderNature;

	String traceClientCode;

	/**
	 * Shared by reference: setParams stores the caller's map directly, and Trade(Order) passes the
	 * same map on to the trade.
	 */
	Map params = new HashMap();

	String symbol;
	
	int ParentOrderNumber;
	
	String excSequence;
	
	String excSequenceId;
	
	int traceOrigOrder;
	
	/**
	 * Boxed, so it stays null until set, unlike the int quantity fields, which default to 0.
	 */
	Integer original_total_volume;
	
	public Integer getOriginal_total_volume() {
		return original_total_volume;
	}

	public void setOriginal_total_volume(Integer original_total_volume) {
		this.original_total_volume = original_total_volume;
	}

	public int getTraceOrigOrder() {
		return traceOrigOrder;
	}

	public void setTraceOrigOrder(int traceOrigOrder) {
		this.traceOrigOrder = traceOrigOrder;
	}

	public Order() {
		super();
	}

	public Order(String id) {
		super(id);
	}

	public String getPluginId() {
		return pluginId;
	}

	public String getTraceClientCode() {
		return traceClientCode;
	}

	public void setTraceClientCode(String traceClientCode) {
		this.traceClientCode = traceClientCode;
	}

	public void setPluginId(String id) {
		this.pluginId = id;
	}

	public ITradingProvider getProvider() {
		return this.provider;
	}

	public void setProvider(ITradingProvider source) {
		this.provider = source;
	}

	public TradingProvider getTProvider() {
		return this.t_provider;
	}

	public void setTProvider(TradingProvider source) {
		this.t_provider = source;
	}

	public Account getAccount() {
		return account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}

	/**
	 * A null argument is ignored and the previous value is kept, which is initially the empty
	 * string.
	 */
	public void setSubAccount(String account) {
		if (account != null) {
			this.subAccount = account;
		}
	}

	public String getSubAccount() {
		return subAccount;
	}

	public float getAveragePrice() {
		return averagePrice;
	}

	/**
	 * Floats are compared with !=, so setting the same value again leaves the changed flag alone;
	 * setting 10.5f and then 10.5f marks a change only once.
	 */
	public void setAveragePrice(float avaragePrice) {
		if (this.averagePrice != avaragePrice)
			setChanged();
		this.averagePrice = avaragePrice;
	}

	public String getOrderClient() {
		return orderClient;
	}

	public void setOrderClient(String orderClient) {
		// Uses reference comparison, so an equal but distinct String still marks the order
		// changed; setOrderId and setUserId work the same way.
		if (this.orderClient != orderClient)
			setChanged();
		this.orderClient = orderClient;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		// Compares Date references, so passing a new Date that holds the same time still marks a
		// change.
		if (this.date != date)
			setChanged();
		this.date = date;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		if (this.orderId != orderId)
			setChanged();
		this.orderId = orderId;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		if (this.price != price)
			setChanged();
		this.price = price;
	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * Integers follow the same pattern: setting 100 and then 100 marks nothing, while setting 100
	 * and then 150 marks a change.
	 */
	public void setQuantity(int quantity) {
		if (this.quantity != quantity)
			setChanged();
		this.quantity = quantity;
	}

	public int getFilledQuantity() {
		return filledQuantity;
	}

	public void setFilledQuantity(int filledQuantity) {
		if (this.filledQuantity != filledQuantity)
			setChanged();
		this.filledQuantity = filledQuantity;
	}

	public Security getSecurity() {
		return security;
	}

	public void setSecurity(Security security) {
		if (this.security != security)
			setChanged();
		this.security = security;
	}

	public OrderSide getSide() {
		return side;
	}

	/**
	 * Unlike the price and quantity setters, this setter and the exchange, expire, validity, text,
	 * message and market setters change the field without marking the order changed.
	 */
	public void setSide(OrderSide side) {
		this.side = side;
	}

	public OrderStatus getStatus() {
		return status;
	}

	public void setStatus(OrderStatus status) {
		// Compares with OrderStatus.equals rather than by identity, unlike the String setters.
		if (!this.status.equals(status))
			setChanged();
		this.status = status;
	}

	public float getStopPrice() {
		return stopPrice;
	}

	public void setStopPrice(float stopPrice) {
		if (this.stopPrice != stopPrice)
			setChanged();
		this.stopPrice = stopPrice;
	}

	public OrderType getType() {
		return type;
	}

	public void setType(OrderType type) {
		// Identity comparison on the OrderType instance.
		if (this.type != type)
			setChanged();
		this.type = type;
	}

	public OrderRoute getExchange() {
		return exchange;
	}

	public void setExchange(OrderRoute exchange) {
		this.exchange = exchange;
	}

	public Date getExpire() {
		return expire;
	}

	public void setExpire(Date expire) {
		this.expire = expire;
	}

	public OrderValidity getValidity() {
		return validity;
	}

	public void setValidity(OrderValidity validity) {
		this.validity = validity;
	}

	/**
	 * Returns the live map, so a caller's edits show up in this order and in any Trade copied from
	 * it.
	 */
	public Map getParams() {
		return params;
	}

	public void setParams(Map params) {
		this.params = params;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	// use this method when creating a brand new order
	public void sendNew() {
		// Checks only that a provider exists; what sending actually does is decided by the
		// ITradingProvider implementation.
		if (provider == null)
			throw new RuntimeException("Invalid argument");
		provider.sendNew(this);
	}

	// use this method when cancelling an existing order
	public void cancelRequest() throws RuntimeException {
		if (provider == null)
			throw new RuntimeException("Invalid argument(provider is null)");
		provider.sendCancelRequest(this);
	}

	// cancels an existing order through the trading provider
	public void t_cancelRequest() throws RuntimeException {
		// Makes the same null check as cancelRequest, but against t_provider, which setProvider
		// does not fill.
		if (t_provider == null)
			throw new RuntimeException("Invalid argument(provider is null)");
		t_provider.sendCancelRequest(this);
	}

	// use this method when replacing an existing order
	public void replaceRequest() {
		if (provider == null)
			throw new RuntimeException("Invalid argument");
		provider.sendReplaceRequest(this);
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public void setTradeNumber(String tradeNumber) {
		this.tradeNumber = tradeNumber;
	}

	public String getTradeNumber() {
		return tradeNumber;
	}

	public int getAfterHour() {
		return afterHour;
	}

	public void setAfterHour(int afterHour) {
		this.afterHour = afterHour;
	}

	public int getGTC() {
		return gtc;
	}

	public void setGTC(int gtc) {
		this.gtc = gtc;
	}

	public int getOrderProperty() {
		return orderProperty;
	}

	public void setOrderProperty(int orderProperty) {
		this.orderProperty = orderProperty;
	}

	public int getDiscVol() {
		return discVol;
	}

	public String getOrderNature() {
		return orderNature;
	}

	public void setOrderNature(String orderNature) {
		this.orderNature = orderNature;
	}

	public void setDiscVol(int discVol) {
		this.discVol = discVol;
	}

	public String getRefNumber() {
		// Never returns null: an unset reference number reads as the empty string.
		return refNumber == null ? "" : refNumber;
	}

	public void setRefNumber(String refNumber) {
		// Null is stored as the empty string, so once this setter has run the field is non-null.
		if (refNumber == null)
			refNumber = "";
		this.refNumber = refNumber;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		if (this.userId != userId)
			setChanged();
		this.userId = userId;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	
	public int getParentOrderNumber() {
		return ParentOrderNumber;
	}

	public void setParentOrderNumber(int parentOrderNumber) {
		ParentOrderNumber = parentOrderNumber;
	}
	
	public String getExcSequence() {
		return excSequence;
	}

	public void setExcSequence(String excSequence) {
		this.excSequence = excSequence;
	}

	public String getExcSequenceId() {
		return excSequenceId;
	}

	public void setExcSequenceId(String excSequenceId) {
		this.excSequenceId = excSequenceId;
	}

	/**
	 * Lists most fields but leaves out userId, subAccount, orderSource and several others;
	 * provider and account print through their own toString.
	 */
	public String toString() {
		return "Order [pluginId=" + pluginId + ", provider=" + provider
				+ ", account=" + account + ", exchange=" + exchange
				+ ", orderId=" + orderId +",Symbol="+symbol+ ", date=" + date
				+ ", security=" + security + ", market=" + market + ", side="
				+ side + ", type=" + type + ", quantity=" + quantity
				+ ", price=" + price + ", stopPrice=" + stopPrice
				+ ", filledQuantity=" + filledQuantity + ", averagePrice="
				+ averagePrice + ", expire=" + expire + ", validity="
				+ validity + ", status=" + status + ", text=" + text
				+ ", message=" + message + ", orderClient=" + orderClient
				+ ", tradeNumber=" + tradeNumber + ", afterHour=" + afterHour
				+ ", orderProperty=" + orderProperty + ", discVol=" + discVol
				+ ", refNumber=" + refNumber + ", params=" + params + "]";
	}
}
