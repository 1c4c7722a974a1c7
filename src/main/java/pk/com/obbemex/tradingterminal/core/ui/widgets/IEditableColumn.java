/*
 * Contract for a column that can be made editable and that creates and removes a per-cell editor
 * control.
 */
package pk.com.obbemex.tradingterminal.core.ui.widgets;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;

public interface IEditableColumn {

	public boolean isEditable();

	public void setEditable(boolean editable);

	public Control getEditor(final Item item, final int index);

	public void destroyEditor();

}
