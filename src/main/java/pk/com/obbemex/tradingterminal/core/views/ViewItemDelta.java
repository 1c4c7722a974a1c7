package pk.com.obbemex.tradingterminal.core.views;

/**
 * One change of a view's items, carried by a ViewEvent.
 */
public class ViewItemDelta {
}
