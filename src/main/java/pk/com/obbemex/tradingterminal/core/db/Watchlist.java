package pk.com.obbemex.tradingterminal.core.db;

/**
 * A user's list of watched securities.
 */
public class Watchlist extends PersistentObject {
}
