/*
 * Callback pair for observers of ObservableMap, which notifies them after an entry is added or
 * removed.
 */
package pk.com.obbemex.tradingterminal.core;

public interface ICollectionObserver {
	void itemAdded(Object o);
	void itemRemoved(Object o);
}
