/*
 * Lets a table column edit one cell in place and write the result back. getEditor records the row
 * and column index, then builds a control according to the type given to setEditorType: a
 * read-only exchange or market combo filled from the Resources lists, or a Text whose verify
 * listener suits integers, prices or other text. Choosing a combo entry, moving focus off a combo,
 * or pressing Enter in the text calls destroyEditor. That copies the editor's text into the cell
 * through setItemValue and disposes the control.
 */
package pk.com.obbemex.tradingterminal.core.ui.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.util.CapitalTextListener;
import pk.com.obbemex.tradingterminal.core.util.NumberVerifyListener;
import pk.com.obbemex.tradingterminal.core.util.PriceVerifyListener;

public class EditableTableColumn extends TableColumn implements IEditableColumn {

	/**
	 * Editor kinds accepted by setEditorType; the default -1 matches none of them, so getEditor
	 * returns null until a type is set.
	 */
	public final static int TEXT = 0, FLOAT = 1, INT = 2, MARKET_COMBO = 3, EXCHANGE_COMBO = 4;
	protected int type = -1;

	protected boolean editable = true;
	/**
	 * Row and column of the cell being edited, set by getEditor and read by destroyEditor to know
	 * which cell receives the value.
	 */
	protected TableItem item = null;
	protected int index = -1;
	protected Text editor;
	protected Combo cmbMarket, cmbExchange;

	public EditableTableColumn(Table parent, int style) {
		super(parent, style);
	}

	public EditableTableColumn(Table parent, int style, int index) {
		super(parent, style, index);
	}

	/**
	 * SWT's checkSubclass rejects subclasses of its widgets; overriding it with an empty body is
	 * what allows this class to extend TableColumn.
	 */
	protected void checkSubclass() {

	}

	@Override
	public boolean isEditable() {
		return editable;
	}

	/**
	 * @param editable
	 * the editable to set
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	@Override
	public Control getEditor(final Item item, final int index) {
		try {
			this.item = (TableItem) item;
			this.index = index;

			if (type == -1) {
				return null;
			}

			if (type == EXCHANGE_COMBO) {
				cmbExchange = new Combo(getParent(), SWT.READ_ONLY);
				if (Resources.exchangeNames != null) {
					cmbExchange.removeAll();
					for (int i = 0; i < Resources.exchangeNames.size(); i++)
						cmbExchange.add((String) Resources.exchangeNames.get(i));
					// Preselects the first exchange before the cell's current text is applied
					// below.
					cmbExchange.select(0);
				}
				cmbExchange.addSelectionListener(new SelectionListener() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						destroyEditor();
					}

					@Override
					public void widgetDefaultSelected(SelectionEvent e) {
					}
				});
				cmbExchange.addFocusListener(new FocusListener() {

					@Override
					public void focusLost(FocusEvent e) {
						destroyEditor();
					}

					@Override
					public void focusGained(FocusEvent e) {
					}
				});
				cmbExchange.setText(this.item.getText(index));
				return cmbExchange;
			} else if (type == MARKET_COMBO) {
				cmbMarket = new Combo(getParent(), SWT.READ_ONLY);
				if (Resources.marketTypes != null) {
					for (int i = 0; i < Resources.marketTypes.size(); i++) {
						cmbMarket.add(Resources.marketTypes.get(i) + "");
					}
				}
				cmbMarket.addSelectionListener(new SelectionListener() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						destroyEditor();
					}

					@Override
					public void widgetDefaultSelected(SelectionEvent e) {
					}
				});
				cmbMarket.addFocusListener(new FocusListener() {

					@Override
					public void focusLost(FocusEvent e) {
						destroyEditor();
					}

					@Override
					public void focusGained(FocusEvent e) {
					}
				});
				cmbMarket.setText(this.item.getText(index));
				return cmbMarket;
			} else {
				editor = new Text(getParent(), SWT.NONE);
				if (type == INT)
					editor.addVerifyListener(new NumberVerifyListener());
				else if (type == FLOAT)
					editor.addVerifyListener(new PriceVerifyListener());
				else
					editor.addVerifyListener(new CapitalTextListener());
				// Only Enter (character 13) ends a text edit; unlike the combos, the Text has no
				// focus-loss listener.
				editor.addListener(SWT.KeyDown, new Listener() {
					@Override
					public void handleEvent(Event e) {
						if (e.character == 13) {
							destroyEditor();
						}
					}
				});

				// Commas are stripped so a formatted cell such as "1,250.50" reloads as "1250.50"
				// for editing, and letters are uppercased.
				String text = this.item.getText(index).toUpperCase().replaceAll(",", "");
				editor.setText(text == null ? "" : text);
				// Selecting everything lets the first keystroke replace the old value.
				editor.selectAll();
				return editor;

			}
		} catch (Exception e) {
			// Any failure while building the editor gives null, the same result as an unset type.
			return null;
		}
	}

	@Override
	public void destroyEditor() {
		try {
			if (type == EXCHANGE_COMBO) {
				if (cmbExchange != null && !cmbExchange.isDisposed()) {
					// Before any getEditor call, item is null and index is -1, so the control is
					// disposed without writing to any cell.
					if (item != null && index != -1) {
						setItemValue(index, cmbExchange.getText());
					}
					cmbExchange.dispose();
				}
				cmbMarket = null;
			} else if (type == MARKET_COMBO) {
				if (cmbMarket != null && !cmbMarket.isDisposed()) {
					if (item != null && index != -1) {
						setItemValue(index, cmbMarket.getText());
					}
					cmbMarket.dispose();
				}
				cmbMarket = null;
			} else {
				if (editor != null && !editor.isDisposed()) {
					if (item != null && index != -1) {
						setItemValue(index, editor.getText());
					}
					editor.dispose();
				}
				// Clearing the reference makes a repeated destroyEditor call do nothing until
				// getEditor builds a new Text.
				editor = null;
			}
		} catch (Exception e) {
		}
	}

	protected void setItemValue(int index, String value) {
		String oldValue = item.getText(index);
		item.setText(index, value);
		// The cell text is always replaced, but itemEdited fires only on a real change: pressing
		// Enter on an unchanged "100" notifies nobody.
		if (item instanceof IEditableItem && !oldValue.equals(value)) {
			((IEditableItem) item).itemEdited(index, value);
		}
	}

	/**
	 * Set this before getEditor; it also decides which control destroyEditor reads back, so change
	 * it only while no editor is open.
	 */
	public void setEditorType(int type) {
		this.type = type;
	}

}
