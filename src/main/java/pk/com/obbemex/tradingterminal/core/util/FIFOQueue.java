/*
 * Blocking first-in, first-out queue: add appends an element and wakes one waiting thread, while
 * get and remove block on the queue's own monitor until an element exists and then read the head.
 * get leaves the head in place and remove takes it out. The protected index helpers call wait, so
 * they must run while the monitor is held, as the synchronized public methods do.
 */
package pk.com.obbemex.tradingterminal.core.util;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FIFOQueue {

	protected List list = null;

	public FIFOQueue() {
		list = Collections.synchronizedList(new LinkedList());
	}

	synchronized public boolean add(Object element) {
		boolean result = false;
		result = list.add(element);
		notify();
		return result;
	}

	/**
	 * Called only under the monitor; wait releases it until add's notify, and the loop rechecks
	 * emptiness after each wakeup.
	 */
	protected Object get(int index) throws InterruptedException {
		while (list.isEmpty()) {
			wait();
		}
		return list.get(index);
	}

	synchronized public Object get() throws InterruptedException {
		return get(0);
	}

	protected Object remove(int index) throws InterruptedException {
		while (list.isEmpty()) {
			wait();
		}
		return list.remove(index);
	}

	synchronized public Object remove() throws InterruptedException {
		return remove(0);
	}

	synchronized public boolean isEmpty() {
		return list.isEmpty();
	}

	synchronized public void clear() {
		list.clear();
	}

	synchronized public int size() {
		return list.size();
	}

}
