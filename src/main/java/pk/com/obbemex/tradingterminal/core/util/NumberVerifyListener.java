/*
 * Vetoes edits whose result does not parse as an int, with commas removed, and marks the field
 * valid only for non-zero values.
 */
package pk.com.obbemex.tradingterminal.core.util;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

public class NumberVerifyListener implements VerifyListener{
	
	boolean valid = false;

	@Override
	public void verifyText(VerifyEvent e) {
		valid = false;
		Text textField = (Text) e.getSource();
		// The candidate is the current text followed by the inserted text, e.g. "12" plus "3"
		// gives "123".
		String text = textField.getText() + e.text;
		double value = 0;
		try {
			value = Integer.parseInt(text.replaceAll(",", ""));
		} catch (Exception ex) {
			e.doit = false;
			valid = false;
		}
		
		// A failed parse leaves value at 0, so this also yields false in that case.
		valid = (value != 0) ? true : false;

	}

	public boolean isValid() {
		return valid;
	}

	
}
