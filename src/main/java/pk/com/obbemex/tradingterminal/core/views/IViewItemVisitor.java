/*
 * Visitor called once for each view item that accepts it; its boolean result goes back to that
 * item.
 */
package pk.com.obbemex.tradingterminal.core.views;

public interface IViewItemVisitor{
	
	public boolean visit(IViewItem viewItem);
	
	
}
