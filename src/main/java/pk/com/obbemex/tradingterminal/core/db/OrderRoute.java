package pk.com.obbemex.tradingterminal.core.db;

/**
 * The route (exchange) an order is sent to.
 */
public class OrderRoute {
}
