package pk.com.obbemex.tradingterminal.core.db;

/**
 * A group of accounts.
 */
public class AccountGroup extends PersistentObject {
}
