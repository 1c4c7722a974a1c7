/*
 * Selection of one account that also passes the account's group to its parent, so getGroup returns
 * that group.
 */
package pk.com.obbemex.tradingterminal.core.ui;

import pk.com.obbemex.tradingterminal.core.db.Account;

public class AccountSelection extends AccountGroupSelection {
	private Account account;
	
	/**
	 * The account must not be null, because its group is read before anything is stored.
	 */
	public AccountSelection(Account account) {
		super(account.getGroup());
		this.account = account;
	}

	@Override
	public boolean isEmpty() {
		if(account == null) {
			return true;
		}
		return false;
	}
	
	public Account getAccount() {
		return account;
	}
	
}
