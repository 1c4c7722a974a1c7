/*
 * Raw HashMap that notifies ICollectionObserver listeners after add and remove. It can optionally
 * mirror each change into a second map passed to its constructor. Changes must go through add and
 * remove; plain put and remove(Object) skip both the mirror and the observers.
 */
package pk.com.obbemex.tradingterminal.core;

import java.util.HashMap;

import org.eclipse.core.runtime.ListenerList;

public class ObservableMap<K, V> extends HashMap {
	private HashMap<K, V> originalList;
	/**
	 * Identity mode means an observer added twice is stored once and is matched by reference on
	 * removal.
	 */
	private ListenerList observers = new ListenerList(ListenerList.IDENTITY);
	
	public ObservableMap() {
		super();
	}
	
	/**
	 * The HashMap copy constructor copies t's entries, and t is then kept as the mirror that add
	 * and remove keep in step.
	 */
	public ObservableMap(HashMap<K, V> t){
		super(t);
		originalList = t;
	}
	
	public ObservableMap(int capacity) {
		super(capacity);
	}

	public HashMap<K, V> getOriginalList() {
		return originalList;
	}
     
	public void addCollectionObserver(ICollectionObserver o) {
		observers.add(o);
	}

	public void removeCollectionObserver(ICollectionObserver o) {
		observers.remove(o);
	}

	protected void notifyItemAdded(K key, V o) {
		// getListeners returns an array copy, so an observer may add or remove observers during
		// notification without disturbing this loop. Only the value is passed, not the key.
		Object[] obs = observers.getListeners();
		for(int i=0; i<obs.length; i++) {
			((ICollectionObserver)obs[i]).itemAdded(o);
		}
	}
	
	protected void notifyItemRemoved(Object o) {
		Object[] obs = observers.getListeners();
		for(int i=0; i<obs.length; i++) {
			((ICollectionObserver)obs[i]).itemRemoved(o);
		}
	}

	/**
	 * Adds element to the map and notify observers
	 * 
	 * This method should be overridden in inherited classes to add Integer and String both keys
	 * @param key
	 * @param o
	 * @return previous value for the key
	 */
	public Object add(K key, V o) {
		//TODO always add elements in two ways in map as integer (index based)
		//and String(Symbol) based
		Object result = put(key, o);
		//add element to original list
		if (originalList != null)
			originalList.put(key, o);
		// Observers are told only after both maps are updated, so they see the new state.
		notifyItemAdded(key, o);
		return result;
	}
	
	
	/**
	 * Only symbol name based removal
	 * 
	 * This should be overloaded to remove Integer key as well
	 * @param key
	 * @return removed value
	 */
	public Object remove(String key) {
		// The cast sends the call to HashMap.remove(Object). Observers then receive the removed
		// value, as with remove(int).
		Object result = remove((K)key);
		if (originalList != null)
			originalList.remove(key);
		notifyItemRemoved(result);
		return result;
	}
	
	public Object remove(int key) {
		// Boxing the key lets it match entries stored under Integer keys. Observers receive the
		// removed value.
		Object result = remove(Integer.valueOf(key));
		if (originalList != null)
			originalList.remove(Integer.valueOf(key));
		notifyItemRemoved(result);
		return result;
	}
	
	@Override
	public void clear() {
		// Each entry leaves the mirror map too, and the observers see each removal.
		while (size() >0) {
			Object key = keySet().iterator().next();
			Object result = remove(key);
			if (originalList != null)
				originalList.remove(key);
			notifyItemRemoved(result);
		}
	}

	public int countObservers(){
		return observers.size();
	}
	
}
