package pk.com.obbemex.tradingterminal.core.db;

import org.eclipse.jface.preference.PreferenceStore;

/**
 * A preference store kept in a file, holding the settings of accounts.
 */
public class PersistentPreferenceStore extends PreferenceStore {
}
