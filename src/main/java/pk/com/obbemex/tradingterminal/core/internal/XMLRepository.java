package pk.com.obbemex.tradingterminal.core.internal;

import pk.com.obbemex.tradingterminal.core.ObservableList;
import pk.com.obbemex.tradingterminal.core.db.Event;
import pk.com.obbemex.tradingterminal.core.db.History;
import pk.com.obbemex.tradingterminal.core.db.Security;

/**
 * The terminal's repository for the session: the lists of securities, orders, events and server
 * replies that the message collector fills and the views and dialogs observe. Every list is live,
 * so what a caller adds or removes is seen by all.
 */
public class XMLRepository {
	private ObservableList allSecurities = new ObservableList();
	private ObservableList allOrders = new ObservableList();
	private ObservableList allEvents = new ObservableList();
	private ObservableList miscMessages = new ObservableList();
	private ObservableList profilingSymbols = new ObservableList();
	private ObservableList orderForms = new ObservableList();
	private ObservableList reports = new ObservableList();
	private ObservableList topSymbols = new ObservableList();

	public ObservableList allSecurities() {
		return allSecurities;
	}

	public ObservableList allOrders() {
		return allOrders;
	}

	public ObservableList allEvents() {
		return allEvents;
	}

	public ObservableList miscMessagesList() {
		return miscMessages;
	}

	public ObservableList allProfilingSymbols() {
		return profilingSymbols;
	}

	public ObservableList allOrderFormList() {
		return orderForms;
	}

	public ObservableList allReportList() {
		return reports;
	}

	public ObservableList topSymbols() {
		return topSymbols;
	}

	public void addSecurity(Security security) {
		security.setRepository(this);
		allSecurities.add(security);
	}

	/**
	 * Keeps the event in the events list, once.
	 */
	public void save(Event event) {
		event.setRepository(this);
		if (!allEvents.contains(event)) {
			allEvents.add(event);
		}
	}

	/**
	 * Tells the history's observers of the bars changed since the last save.
	 */
	public void save(History history) {
		history.setRepository(this);
		history.notifyObservers();
	}
}
