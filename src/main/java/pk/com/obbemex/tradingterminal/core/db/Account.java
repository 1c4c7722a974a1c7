package pk.com.obbemex.tradingterminal.core.db;

/**
 * A trading account and the group it belongs to.
 */
public class Account extends PersistentObject {
	private AccountGroup group;

	public Account() {
		super();
	}

	public Account(String id) {
		super(id);
	}

	/**
	 * Copies the id and the group of the given account.
	 */
	public Account(Account account) {
		super(account.getId());
		this.group = account.getGroup();
	}

	public AccountGroup getGroup() {
		return group;
	}
}
