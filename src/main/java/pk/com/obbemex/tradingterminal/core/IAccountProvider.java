/*
 * Contract for building an Account from a preference store of account metadata and a raw list of
 * contacts.
 */
package pk.com.obbemex.tradingterminal.core;

import java.util.List;

import pk.com.obbemex.tradingterminal.core.db.Account;
import pk.com.obbemex.tradingterminal.core.db.PersistentPreferenceStore;

public interface IAccountProvider {
	/**
	 * Creates an account
	 * 
	 * @param store Account persistence store has meta data about different accounts
	 * @param contacts contact information
	 * @return account instance
	 */
	Account createAccount(PersistentPreferenceStore store, List contacts);
}
