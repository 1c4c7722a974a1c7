package pk.com.obbemex.tradingterminal.core.db;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The bars of a security, in the order they were added; at most one bar per date is expected,
 * which callers keep by replacing the bar found through indexOf.
 */
public class History extends PersistentObject {
	private List<Bar> bars = new ArrayList<Bar>();

	public History() {
		super();
	}

	public History(String id) {
		super(id);
	}

	/**
	 * The index of the bar with the given date, or -1.
	 */
	public int indexOf(Date date) {
		for (int i = 0; i < bars.size(); i++) {
			if (bars.get(i).getDate().equals(date)) {
				return i;
			}
		}
		return -1;
	}

	public void add(Bar bar) {
		bars.add(bar);
		setChanged();
	}

	public Bar remove(int index) {
		setChanged();
		return bars.remove(index);
	}

	public Bar[] toArray() {
		return bars.toArray(new Bar[bars.size()]);
	}
}
