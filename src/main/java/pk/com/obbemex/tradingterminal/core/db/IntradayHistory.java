/*
 * History subtype that adds only constructors; its behaviour comes from History.
 */
package pk.com.obbemex.tradingterminal.core.db;

public class IntradayHistory extends History {
	public IntradayHistory() {
		super();
	}

	public IntradayHistory(String id) {
		super(id);
	}
}
