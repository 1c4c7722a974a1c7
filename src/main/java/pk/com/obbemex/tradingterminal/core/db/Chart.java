package pk.com.obbemex.tradingterminal.core.db;

/**
 * A chart made of rows of tabs.
 */
public class Chart extends PersistentObject {
	public Chart() {
		super();
	}

	public Chart(String id) {
		super(id);
	}
}
