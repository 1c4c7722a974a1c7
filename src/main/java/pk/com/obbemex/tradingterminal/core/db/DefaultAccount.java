/*
 * Concrete Account whose clone builds a new instance through the copy constructor rather than
 * Object.clone.
 */
package pk.com.obbemex.tradingterminal.core.db;

public class DefaultAccount extends Account {
	public DefaultAccount() {
		super();
	}
	public DefaultAccount(String id)
	{
		super(id);
	}
	public DefaultAccount(Account account)
	{
		super(account);
	}
	public Object clone() throws CloneNotSupportedException {
		return new DefaultAccount(this);
	}
}
