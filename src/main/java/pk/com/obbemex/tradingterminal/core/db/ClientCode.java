/*
 * Holds a client code string, initially empty, and notifies observers on every set, even when the
 * value is unchanged.
 */
package pk.com.obbemex.tradingterminal.core.db;

import java.util.Observable;

public class ClientCode extends Observable {
	private String clientCode = "";

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
		setChanged();
		notifyObservers();
	}

	public String getClientCode() {
		return clientCode;
	}
}
