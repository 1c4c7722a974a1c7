/*
 * Row-side hooks for deciding editability and hearing about committed cell edits.
 */
package pk.com.obbemex.tradingterminal.core.ui.widgets;

public interface IEditableItem {
	public boolean canEdit(int index);

	public boolean isEditable();

	public void itemEdited(int index, String value);
}
