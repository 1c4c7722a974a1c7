/*
 * Edits three preference values whose keys are passed in: a boolean direction flag, an integer
 * speed and an integer vertical position. Every widget writes its value to the store as soon as it
 * changes, so the values are saved whether the dialog ends with OK or Cancel. The speed slider
 * runs in reverse, mapping each stored value to the opposite end of the min/max range.
 */
package pk.com.obbemex.tradingterminal.core.ui.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;

public class SpeedDialog extends Dialog {
	private Composite content;
	private Button rbLeftToRight;
	private Button rbRightToLeft;
	private Scale speedSlider;
	private Spinner spnrYlocation;
	IPreferenceStore store;
	String propDirection ="";
	String propSpeed= "";
	String verticalPostion="";
	/**
	 * These defaults are replaced by the constructor and by createDialogArea before they are used.
	 */
	private int speed = 20;
	private int minSpeed = 50;
	private int maxSpeed = 60;

	public SpeedDialog(Shell parentShell, IPreferenceStore store, String dircetion, String speed,String theVerticalPosition, int theMinSpeed, int theMaxSpeed) {
		super(parentShell);
		this.store = store;
		propDirection = dircetion;
		propSpeed = speed;
		minSpeed = theMinSpeed;
		maxSpeed = theMaxSpeed;
		verticalPostion = theVerticalPosition;
	}

	@Override
	protected void configureShell(Shell newShell) {
		newShell.setText("Speed Setting");
		super.configureShell(newShell);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		content = new Composite(parent, SWT.NONE);
		content.setLayout(new GridLayout(2, true));
		rbLeftToRight = new Button(content, SWT.RADIO);
		rbLeftToRight.setText("Left To Righ");
		rbLeftToRight.setSelection(store.getBoolean(propDirection));
		// Only this radio has a listener. Choosing the other radio deselects this one, and SWT
		// fires a selection event on deselection too, so false is stored.
		rbLeftToRight.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent theEvent) {
				store.setValue(propDirection, rbLeftToRight.getSelection());
			}
		});
		rbRightToLeft = new Button(content, SWT.RADIO);
		rbRightToLeft.setText("Righ To Left");
		rbRightToLeft.setSelection(!store.getBoolean(propDirection));
		speedSlider = new Scale(content, SWT.HORIZONTAL);
		speedSlider.setLayoutData(new GridData(SWT.DEFAULT, SWT.DEFAULT, true, false,2,1));
		speedSlider.setMinimum(minSpeed);
		speedSlider.setMaximum(maxSpeed);
		speed = store.getInt(propSpeed);
		// The slider is inverted: the right end means the smallest stored value.
		speedSlider.setSelection(maxSpeed - speed + minSpeed);
		speedSlider.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// This reverses the mapping, so selection 58 writes back 52. The selection stays
				// within min..max, so the result does too. The check at 508 only enforces the
				// lower bound.
				int newSpeed = maxSpeed - speedSlider.getSelection()+ minSpeed;
				speed = (newSpeed < minSpeed) ? minSpeed : newSpeed;
				store.setValue(propSpeed, speed);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		Label lblSpiner = new Label(content, SWT.NONE);
		lblSpiner.setText("Vertical Position :");
		
		spnrYlocation = new Spinner(content, SWT.BORDER);
		spnrYlocation.setSelection(store.getInt(verticalPostion));
		spnrYlocation.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The text holds the whole number shown. With the Spinner's default of zero digits
				// it equals the selection.
				int yPosition = Integer.parseInt(spnrYlocation.getText());
				store.setValue(verticalPostion, yPosition);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		return content;
	}
}
