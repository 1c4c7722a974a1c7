/*
 * Event subtype with matching constructors; its no-argument form passes DEFAULT and still draws an
 * id from Event's counter.
 */
package pk.com.obbemex.tradingterminal.core.db;

public class PopupEvent extends Event {
	public PopupEvent() {
		super(DEFAULT);
	}

	public PopupEvent(int events_type) {
		super(events_type);
	}

	public PopupEvent(String id, int events_type) {
		super(id, events_type);
	}

	public PopupEvent(String id) {
		super(id);
	}
}
