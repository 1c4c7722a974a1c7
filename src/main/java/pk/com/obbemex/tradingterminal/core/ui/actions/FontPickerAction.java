/*
 * Lets the user choose a font and keeps it both in memory and as a "name,height,style" string
 * under one preference key. The constructor loads the stored font and falls back to the default
 * font. Both run and setFont write any new choice back to the store.
 */
package pk.com.obbemex.tradingterminal.core.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FontDialog;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.ui.WidgetFactory;

public class FontPickerAction extends Action {

	IPreferenceStore store = null;
	private String prefs = "";
	/**
	 * Starts as the registry's FONT_10_BOLD font and keeps it when the store is null.
	 */
	Font font = WidgetFactory.font_registry.get("FONT_10_BOLD");
	Font defaultFont = null;
	private boolean ownsFont = false;

	public FontPickerAction(IPreferenceStore store, String prefs, Font defaultFont) {
		this.setText("&Font Picker");
		this.setId("fontPicker");
		this.setImageDescriptor(CorePlugin.getImageDescriptor("icons/etool16/font.png"));
		this.store = store;
		this.prefs = prefs;
		this.defaultFont = defaultFont; 
		loadFont();
	}

	@Override
	public void run() {

		FontDialog fd = new FontDialog(Display.getDefault().getActiveShell(), SWT.NONE);
		fd.setText("Select Font");

		fd.setFontList(font.getFontData());
		FontData newFont = fd.open();
		if(newFont != null){
			if(ownsFont && font != null && !font.isDisposed()){
				font.dispose();
			}
			font = new Font(Display.getDefault(), newFont);
			ownsFont = true;
			if(store != null){
				store.setValue(prefs, newFont.getName()+","+newFont.getHeight()+","+ newFont.getStyle());
			}
		}

		super.run();
	}

	public void setFont(Font newFont){
		if(newFont != null){
			font = newFont;
			ownsFont = false;
			FontData data = newFont.getFontData()[0];
			if(store != null){
				store.setValue(prefs, data.getName() + "," + data.getHeight() + "," + data.getStyle());
			}
		}
	}

	public void loadFont(){
		if(store != null){
			String colorCode = store.getString(prefs);
			// The value must end in two comma-separated groups of one to three digits, so
			// "Arial,10,1" gives Arial at height 10 with style 1. Anything else falls back to the
			// default font.
			if(colorCode != null &&colorCode.matches("([\\w\\W]*,\\d{1,3},\\d{1,3})")){
				String[] font = colorCode.split(",");
				try{
					this.font = new Font(Display.getDefault(), font[0], Integer.parseInt(font[1]), Integer.parseInt(font[2]));
					ownsFont = true;
				}catch(NumberFormatException e){
					e.printStackTrace();
				}
			}else{
				setFont(defaultFont);
			}
		}
	}

	public Font getFont(){
		// Returns a new Font on each call, so the caller owns it and must dispose it.
		return new Font(Display.getDefault(), font.getFontData());
	}
}
