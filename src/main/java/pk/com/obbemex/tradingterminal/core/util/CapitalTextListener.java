/*
 * Forces every inserted or pasted character in an SWT text field to upper case before it is
 * accepted.
 */
package pk.com.obbemex.tradingterminal.core.util;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

public class CapitalTextListener implements VerifyListener{
	
	@Override
	public void verifyText(VerifyEvent e) {
		   e.text = e.text.toUpperCase();
		
	}

	
}
