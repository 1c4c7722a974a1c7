package pk.com.obbemex.tradingterminal.core.db;

import java.util.Observable;

import pk.com.obbemex.tradingterminal.core.internal.XMLRepository;

/**
 * Base of the repository's objects: an Observable with a String id and the repository holding it.
 * setChanged and clearChanged are public so that owners can mark or clear their parts.
 */
public class PersistentObject extends Observable {
	private String id;

	private XMLRepository repository;

	public PersistentObject() {
		super();
	}

	public PersistentObject(String id) {
		super();
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public XMLRepository getRepository() {
		return repository;
	}

	public void setRepository(XMLRepository repository) {
		this.repository = repository;
	}

	public synchronized void setChanged() {
		super.setChanged();
	}

	public synchronized void clearChanged() {
		super.clearChanged();
	}
}
