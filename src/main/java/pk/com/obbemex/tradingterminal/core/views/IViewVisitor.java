/*
 * Adds a separate callback for the view itself, so one visitor object handles both the view and
 * its items.
 */
package pk.com.obbemex.tradingterminal.core.views;

/**
 * Allows a single visitor to iterate over the entire tree 
 * without tying into the explicit data structure of the tree.
 * 
 *
 */
public interface IViewVisitor extends IViewItemVisitor {
	
	public boolean visit(IView view);
	
	
	
}
