/*
 * Callback interface that receives a ViewEvent whenever an observed view reports changes.
 */
package pk.com.obbemex.tradingterminal.core.views;

/**
 * Listens to some view changed
 * 
 *
 */
public interface IViewChangeListener{
	
	
	public void viewChanged(ViewEvent event);
	
}
