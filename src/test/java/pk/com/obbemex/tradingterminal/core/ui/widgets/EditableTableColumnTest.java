/*
 * Edits the cells of a table in place with EditableTableColumn editors. A column without an editor
 * type gives no editor. With the float type, the editor drops the grouping comma, refuses letters,
 * writes its text back on Enter and disposes itself. With the exchange combo type, the editor
 * lists Resources.exchangeNames and writes the chosen name back on selection.
 */
package pk.com.obbemex.tradingterminal.core.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

import pk.com.obbemex.tradingterminal.core.Resources;

/**
 * Editing a cell of an order table in place, with the editor the column's type gives.
 */
public class EditableTableColumnTest {

	@Test
	public void editorsWriteTheEditedValueBackToTheCell() {
		Shell shell = new Shell();
		Table table = new Table(shell, SWT.NONE);
		EditableTableColumn price = new EditableTableColumn(table, SWT.NONE);
		EditableTableColumn exchange = new EditableTableColumn(table, SWT.NONE);
		TableItem item = new TableItem(table, SWT.NONE);
		item.setText(new String[] { "1,250.50", "KSE" });
		assertNull(price.getEditor(item, 0));

		price.setEditorType(EditableTableColumn.FLOAT);
		Text editor = (Text) price.getEditor(item, 0);
		// "1,250.50" is shown as "1250.50", so the grouping comma is removed before editing.
		assertEquals("1250.50", editor.getText());
		// The user clears the price and types another; a letter is refused.
		editor.setText("");
		editor.setText("1300.25");
		editor.append("x");
		Event enter = new Event();
		// Character 13 is the carriage return that Enter sends, which commits the edit.
		enter.character = 13;
		editor.notifyListeners(SWT.KeyDown, enter);
		assertEquals("1300.25", item.getText(0));
		assertTrue(editor.isDisposed());

		// The combo's items come from this static list, which stays set for any later test in the
		// same JVM.
		Resources.exchangeNames = new Vector<String>(java.util.Arrays.asList("KSE", "LSE"));
		exchange.setEditorType(EditableTableColumn.EXCHANGE_COMBO);
		Combo combo = (Combo) exchange.getEditor(item, 1);
		assertEquals(2, combo.getItemCount());
		combo.select(1);
		// select() fires no event, so Selection is sent by hand to make the editor commit "LSE".
		combo.notifyListeners(SWT.Selection, new Event());
		assertEquals("LSE", item.getText(1));
		assertTrue(combo.isDisposed());
		shell.dispose();
	}
}
