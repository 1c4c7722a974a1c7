/*
 * Vetoes edits whose result, with commas removed, does not parse as a double, and marks the field
 * valid only for non-zero prices.
 */
package pk.com.obbemex.tradingterminal.core.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

public class PriceVerifyListener implements VerifyListener{
	
	boolean valid = false;

	@Override
	public void verifyText(VerifyEvent e) {
		valid = false;
		Text textField = (Text) e.getSource();
		String text = textField.getText() + e.text;
		double value = 0;
		try {
			value = Double.parseDouble(text.replaceAll(",", ""));
		} catch (Exception ex) {
			e.doit = false;
			valid = false;
		}
		// A backspace whose candidate is one character long counts as zero, so valid becomes
		// false.
		if(e.keyCode == SWT.BS && text.length() ==1){
			value = 0;
		}
		// Double.parseDouble accepts a trailing d or f, so "12" plus "d" parses as 12; blanking a
		// single typed letter here keeps such letters out.
		if(e.text.matches("[a-zA-Z]")){
	         e.text = "";
	     }
		
		valid = (value != 0) ? true : false;

	}

	public boolean isValid() {
		return valid;
	}

	
}
