/*
 * JFace selection that wraps one AccountGroup and counts as empty only when that group is null.
 */
package pk.com.obbemex.tradingterminal.core.ui;

import org.eclipse.jface.viewers.ISelection;

import pk.com.obbemex.tradingterminal.core.db.AccountGroup;

public class AccountGroupSelection implements ISelection {
	
	/**
	 * Null when the selection was built with null, which makes isEmpty return true.
	 */
	private AccountGroup group;
	
	public AccountGroupSelection(AccountGroup group) {
		this.group = group;
	}

	@Override
	public boolean isEmpty() {
		if(this.group == null) {
			return true;
		}
		return false;
	}
	
	public AccountGroup getGroup() {
		return this.group;
	}	
}
