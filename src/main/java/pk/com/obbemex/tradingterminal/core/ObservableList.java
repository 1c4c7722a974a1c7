/*
 * An ArrayList that reports each add, remove and update to registered ICollectionObserver
 * instances and, when built from a list, repeats each change on that list. Every mutating override
 * changes this list first, then the given list, then notifies observers.
 */
package pk.com.obbemex.tradingterminal.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.ListenerList;

public class ObservableList<E> extends ArrayList {

	private static final long serialVersionUID = 7282371672763711235L;
	
	private List originalList;
	
	/**
	 * IDENTITY mode matches observers with ==, so removal needs the same instance that was added.
	 */
	private ListenerList observers = new ListenerList(ListenerList.IDENTITY);

	public ObservableList() {
	}

	public ObservableList(List sortedItemList) {
		super(sortedItemList);
		// The copy and the given list start equal and stay in step only while changes go through
		// these overrides.
		originalList = sortedItemList;
	}

	public ObservableList(int initialCapacity) {
		super(initialCapacity);
	}
	
	public Collection getOriginalList(){
		return originalList;
	}
	public void addCollectionObserver(ICollectionObserver observer) {
		observers.add(observer);
	}

	public void removeCollectionObserver(ICollectionObserver observer) {
		observers.remove(observer);
	}
	
	protected void notifyItemAdded(Object item) {
		Object[] listeners = observers.getListeners();
		for (int i = 0; i < listeners.length; i++) {
			((ICollectionObserver) listeners[i]).itemAdded(item);
		}

	}
	
	protected void notifyItemRemoved(Object item) {
		Object[] listeners = observers.getListeners();
		for (int i = 0; i < listeners.length; i++) {
			((ICollectionObserver) listeners[i]).itemRemoved(item);
		}

	}

	
	@Override
	public boolean add(Object o) {
		boolean result = super.add((E) o);
		if(originalList != null){
			originalList.add((E) o);
		}
		notifyItemAdded(o);
		return result;
	}
	
	@Override
	public void add(int index, Object element) {
		super.add(index, (E) element);
		if(originalList != null){
			originalList.add(index, element);
		}
		notifyItemAdded(element);
	}
	
	@Override
	public boolean remove(Object o) {
		boolean result = super.remove(o);
		if(originalList != null){
			originalList.remove(o);
		}
		// Observers hear of the removal even when o was absent and result is false.
		notifyItemRemoved(o);
		return result;
	}

	@Override
	public Object remove(int index) {
		Object result = super.remove(index);
		if(originalList != null){
			originalList.remove(index);
		}
		notifyItemRemoved(result);
		return result;
	}
	
	@Override
	public void clear() {
		// Removing one element at a time through remove(int) makes each element get mirrored and
		// reported, which super.clear() would skip.
		while (super.size() > 0) {
			remove(0);
		}
	}
	
	public int countObservers() {
		return observers.size();
	}

	public Object[] getObservers() {
		return observers.getListeners();
	}
	
	/**
	 * set() itself is not overridden, so only this method mirrors and reports a replacement.
	 */
	public void updateElem(int index,Object element)
	{
		set(index,(E)element);
		if(originalList != null){
			originalList.set(index, element);
		}
		// A replacement is reported as an addition, with no removal notice for the old element.
		notifyItemAdded(element);
	}
	

}
