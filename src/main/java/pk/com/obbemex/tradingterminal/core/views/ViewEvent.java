/*
 * Event that pairs the source view with its ViewItemDelta array; both are stored as passed and
 * returned unchanged.
 */
package pk.com.obbemex.tradingterminal.core.views;

public class ViewEvent{
	
	private IView view;
	private ViewItemDelta[] delta;
	
	public ViewEvent(IView view, ViewItemDelta[] delta) {
		this.view = view;
		this.delta = delta;
	}
	
	public IView getView() {
		return view;
	}
	
	public ViewItemDelta[] getDelta() {
		return delta;
	}
	
}
