/*
 * Selection that holds nothing and always reports itself as empty.
 */
package pk.com.obbemex.tradingterminal.core.ui;

import org.eclipse.jface.viewers.ISelection;

public class NullSelection implements ISelection {

	@Override
	public boolean isEmpty() {
		return true;
	}

}
