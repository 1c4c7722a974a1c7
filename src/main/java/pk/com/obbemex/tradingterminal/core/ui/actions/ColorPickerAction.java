/*
 * Lets the user choose a colour and keeps it both in memory and as an "r,g,b" string under one
 * preference key. The constructor loads the stored value and falls back to the default colour.
 * Both run and setColor write any new colour back to the store.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Display;

import pk.com.obbemex.tradingterminal.core.CorePlugin;

public class ColorPickerAction extends Action {

	IPreferenceStore store = null;
	private String prefs = "";
	/**
	 * Starts as white and stays white when the store is null.
	 */
	private RGB rgb = new RGB(255, 255, 255);
	private Color defaultColor = null;

	public ColorPickerAction(IPreferenceStore store, String prefs, Color defaultColor) {
		this.setText("&Color Picker");
		this.setId("colorPicker");
		this.setImageDescriptor(CorePlugin.getImageDescriptor("icons/etool16/color.png"));
		this.store = store;
		this.prefs = prefs;
		this.defaultColor = defaultColor;
		loadColor();
	}

	@Override
	public void run() {

		ColorDialog cd = new ColorDialog(Display.getDefault().getActiveShell());
		cd.setText("Color Chooser Dialog");
		if (rgb != null)
			cd.setRGB(new RGB(rgb.red, rgb.green, rgb.blue));
		RGB temp = cd.open();
		if (temp != null) {
			rgb = temp;
			store.setValue(prefs, rgb.red + "," + rgb.green + "," + rgb.blue);
		}
		super.run();
	}

	public void setColor(Color color){
		if(color != null){
			this.rgb = new RGB(color.getRed(), color.getGreen(), color.getBlue());
			this.store.setValue(prefs, color.getRed() + "," + color.getGreen() + "," + color.getBlue());
		}
	}

	/**
	 * The stored value is parsed only when it is three comma-separated groups of one to three
	 * digits, so "12,34,56" gives RGB(12,34,56). Anything else, including an empty value, falls
	 * back to the default colour.
	 */
	public void loadColor(){
		
		try {
			if(store!=null){
				String  colorCode = store.getString(prefs);
				if(colorCode != null && colorCode.matches("(\\d{1,3},\\d{1,3},\\d{1,3})")){
					String[] rgb = colorCode.split(",");
					this.rgb = new RGB(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]));
				}else{
					setColor(defaultColor);
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	public RGB getColor(){
		return new RGB(this.rgb.red, this.rgb.green, this.rgb.blue);
	}

}
