/*
 * Holds two hashtables and a swap flag so that one writer can fill one table while a reader takes
 * the other. put and get use the table picked by swap. values() flips swap and hands out the table
 * that was being written. clear() empties the table not currently written.
 */
package pk.com.obbemex.parser;

import java.util.Collection;
import java.util.Hashtable;

/*
 * Synchronized hash table implementation for 
 * single writer and single reader
 */
public class DualHashTable {
	
	Hashtable first = null;
	Hashtable second = null;
	
	protected boolean swap;

	/**
	 * Returns an instance of DualHashTable
	 * 
	 * @param capacity initial capacity of hashtable
	 */
	public DualHashTable(int capacity) {
		first = new Hashtable(capacity);
		second = new Hashtable(capacity);
		swap = false;
	}
	
	public synchronized void clear() {
		if (swap) {
			first.clear();
		}
		else {
			second.clear();
		}
	}
	
	public synchronized Object put(Object key,Object value) {
		if (!swap) {
			return first.put(key, value);
		}
		else {
			return second.put(key, value);
		}
	}
	
	public synchronized Object get(Object key){
		if (!swap) {
			return first.get(key);		
		}
		else {
			return second.get(key);	
		}
	}
	
	/**
	 * Example: after construction swap is false and puts fill first. values() sets swap to true,
	 * returns first's view, and later puts go to second.
	 */
	public synchronized Collection values(){
		swap = !swap;
		
		if (swap) {
			return first.values();
		}
		else {
			return second.values();
		}
	}
}
