/*
 * Declares a view that exposes top-level items, visitor traversal, change-listener registration
 * and disposal, and is adaptable through IAdaptable.
 */
package pk.com.obbemex.tradingterminal.core.views;

import org.eclipse.core.runtime.IAdaptable;

public interface IView extends IAdaptable{
	
	public void addViewChangeListener(IViewChangeListener listener);
	public void removeViewChangeListener(IViewChangeListener listener);
	IViewItem[] getItems();
	public void dispose();
	
	public void accept(IViewVisitor visitor);
	
	
	
}
