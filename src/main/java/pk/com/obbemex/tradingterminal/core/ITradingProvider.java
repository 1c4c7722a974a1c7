/*
 * Contract between the terminal and an order-routing backend. The four list getters describe what
 * the backend supports, and the send methods push orders or generic messages out to it.
 */
package pk.com.obbemex.tradingterminal.core;

import java.util.List;

import pk.com.obbemex.messages.Message;
import pk.com.obbemex.tradingterminal.core.db.Order;

/**
 * The list getters return raw Lists, so callers must know the element types. Only send() reports
 * delivery failure through its return value.
 */
public interface ITradingProvider {
	/**
	 * This is used to retrieve the execution types supported by this
	 * trading provider.
	 * 
	 * @return List of available Order Types
	 */
	List getTypes();
	
	/**
	 * This is used to retrieve the execution sides supported by this
	 * trading provider.
	 * 
	 * @return List of available Order Sides
	 */
	List getSides();
	
	/**
	 * This is used to retrieve the validities supported by this
	 * trading provider.
	 * 
	 * @return List of available Validities
	 */
	List getValidity();
	
	/**
	 * This is used to retrieve the routes supported by this
	 * trading provider.
	 * 
	 * @return List of available Routes
	 */
	List getRoutes();
	
	/**
	 * This method is used to send new orders. 
	 * @param o Order instance to be processed
	 */
	void sendNew(Order o);
	
	/**
	 * This method is used to send Cancel Request to exchange or middleware it may be required to
	 * save cancel request instance to keep log of all the cancel requests in database or data files.
	 * @param o Order instance to be cancelled
	 */
	void sendCancelRequest(Order o) throws RuntimeException;
	
	/**
	 * This method is used to send replacement request to exchange or middleware it may be required to
	 * save replace request instance to keep log of all the requests in database or data files.
	 * @param o Order instance to be processed
	 */
	void sendReplaceRequest(Order o);
	
	/**
	 * @param msg Generic request to be send to exchange or Middleware
	 * @return false if the message could not be delivered for some reasons exception may be thrown if required
	 * instead of returning false
	 */
	boolean send(Message msg);
}
