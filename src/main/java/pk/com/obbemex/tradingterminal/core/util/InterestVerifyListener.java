/*
 * Checks each edit to an SWT text field holding an interest rate by building the text the field
 * would have after the edit and parsing it. Unparseable text and values above 100 veto the edit.
 * The result is kept in a flag that callers read through isValid after the edit.
 */
package pk.com.obbemex.tradingterminal.core.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

public class InterestVerifyListener implements VerifyListener{
	
	boolean valid = false;

	@Override
	public void verifyText(VerifyEvent e) {
		Text textField = (Text) e.getSource();
		String oldText = textField.getText();
		// Splices the inserted text over the replaced range, e.g. "12.5" with start 1, end 2 and
		// text "9" becomes "19.5".
		String text = oldText.substring(0, e.start) + e.text + oldText.substring(e.end);
		valid = !text.isEmpty();
		double value = 0;
		try {
			// Commas are stripped first, so "1,000" parses as 1000 and is then rejected by the
			// range check.
			value = text.isEmpty() ? 0 : Double.parseDouble(text.replaceAll(",", ""));
		} catch (Exception ex) {
			e.doit = false;
			valid = false;
		}
		// A backspace leaving one character zeroes the value, so the range check cannot reject it.
		if(e.keyCode == SWT.BS && text.length() ==1){
			value = 0;
		}
		
		// interest rates above 100 percent are rejected
		if(value > 100) {
			e.doit = false;
			valid = false;
		}

	}

	public boolean isValid() {
		return valid;
	}

	
}
