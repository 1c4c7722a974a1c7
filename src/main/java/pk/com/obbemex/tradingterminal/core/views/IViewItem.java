/*
 * A node in a view's item tree, with a parent link, child items, adaptable values and visitor
 * acceptance.
 */
package pk.com.obbemex.tradingterminal.core.views;

import org.eclipse.core.runtime.IAdaptable;

public interface IViewItem extends IAdaptable{
	
	
	IViewItem getParent();
	int getItemCount();
	IViewItem[] getItems();
	IAdaptable[] getValues();
	public void accept(IViewItemVisitor visitor);
	
}
