/*
 * Shows a modal dialog that asks for a second-level password and checks it against the value held
 * in Resources. A correct entry marks the password as verified, closes the dialog and resets the
 * shared failure counter. Wrong entries raise that counter, and the application exits once it
 * passes its limit. Cancelling logs the user out and closes the sockets. An optional button asks
 * the server to generate a password.
 */
package pk.com.obbemex.tradingterminal.core.ui.dialogs;

import javax.swing.UIManager;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;

import pk.com.obbemex.messages.GenerateSecondLevelPasswordRequest;
import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;

public class ClientPasswordDialog extends TitleAreaDialog {
	private String shownColumns;
	private String shownColumnSizes;
	@SuppressWarnings("unused")
	private IViewPart view;
	private IPreferenceStore preferences;

	// Variables d un password standard
	Text txtPassword;
	Text txtEmail;
	int noOfCAPSAlpha = 1;
	int noOfDigits = 1;
	int noOfSplChars = 1;
	int minLen = 8;
	int maxLen = 12;

	public ClientPasswordDialog(Shell parentShell) {
		super(parentShell);
		// Title, border and application-modal style only, so the shell has no close, minimize or
		// resize trim of its own.
		super.setShellStyle(SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);

	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Client Second Level Password");
		// The size and minimum size match, so the shell cannot be shrunk below its starting pixel
		// size.
		newShell.setSize(330, 210);
		newShell.setMinimumSize(330, 210);
		newShell.setLocation(330, 180);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Exception ignored.
		try { // Set the system look and feel
			UIManager.setLookAndFeel(
					UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
		}

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		// Two columns hold the label on the left and the password field on the right.
		composite.setLayout(new GridLayout(2, false));

		GridData gridData1 = new GridData(130,-1);
		GridData gridData = new GridData(70, -1);

		// Password
		Label Label = new Label(composite, SWT.NONE);
		Label.setText("Second Level Password");
		Label.setLayoutData(gridData1);

		// SWT.PASSWORD masks the typed characters.
		txtPassword = new Text(composite, SWT.BORDER | SWT.PASSWORD);
		txtPassword.setLayoutData(gridData);

		validation();

		txtPassword.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
			}

		});

		btnRegister = new Button(composite, SWT.NONE);
		btnRegister.setText("Generate Password");
		btnRegister.setBounds(100, 100, 100, 100);
		// The generate button is visible only when generation is enabled and no password is stored
		// yet.
		if(Resources.generateSecondLevelPassword
				&&Resources.secondLevelPassword==null){
			btnRegister.setVisible(true);
		}else{
			btnRegister.setVisible(false);
		}
		btnRegister.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The request goes out only while the server link is connected, and this listener
				// does not wait for any reply.
				if (Resources.isServerConnected("", false, true)) {
					GenerateSecondLevelPasswordRequest gr=new GenerateSecondLevelPasswordRequest(Resources.userId);
					Resources.getServerLink("", false, true).writeData(gr);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		return super.createDialogArea(parent);
	}

	private void sendSecondLevelRequest(){
	}
	private Button btnRegister;
	@Override
	public int open() {
		create();
		// create() must run first, because JFace builds the OK button only during create() and
		// getButton would otherwise return null.
		getButton(IDialogConstants.OK_ID).setText("OK");
		return super.open();
	}

	@Override
	protected void okPressed() {
		Cursor cursorWait = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()
				.getDisplay().getSystemCursor(SWT.CURSOR_WAIT);

		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()
				.setCursor(cursorWait);

		// BusyIndicator runs the check synchronously on the UI thread, so the cursor reset below
		// happens after the check has finished.
		BusyIndicator.showWhile(Display.getCurrent(), new Runnable() {
			@Override
			public void run() {
				String givenPwd=txtPassword.getText();
				String secondPwd=Resources.secondLevelPassword;
				// If no password is stored, equals(null) is false, so every attempt counts as a
				// failure.
				if(givenPwd.equals(secondPwd)){
					Resources.secondLevelPasswordVerified=true;
					// This closes the dialog with the OK return code. The counter is reset only on
					// this path.
					ClientPasswordDialog.super.okPressed();
					Resources.secondPwdCount=0;
				} else{
					// The counter goes from 0 up to 5 across five error messages. A sixth
					// consecutive failure, with the count at 5, ends the process instead.
					if(Resources.secondPwdCount<5){
						MessageDialog.openError(null, "Error", "Invalid Second Level Password");
						Resources.secondPwdCount=Resources.secondPwdCount+1;
					}else{
						// Too many failed attempts: terminate the application
						System.exit(0);
					}
				}
			}
		});

		// This restores the normal arrow cursor on the workbench shell after the wait cursor set
		// above.
		cursorWait = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getDisplay().getSystemCursor(SWT.CURSOR_ARROW);

		 PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().setCursor(cursorWait);
	}

	@Override
	protected void cancelPressed() {
		// Cancelling clears verification and login state, shows "Disconnected" in the title, marks
		// the status bar as not connected and closes the sockets, all before the dialog itself
		// closes.
		Resources.secondLevelPasswordVerified=false;
		Resources.loginStatus = false;
		Resources.accessControl.setLoggedIn(Resources.loginStatus);
		Resources.configurer.setTitle(
				Resources.applicationTitle + "   :   " + Resources.userId + " Disconnected " + Resources.getClientVersion());

		CorePlugin.updateStausBar("MS", CorePlugin.MS_NOT_CONNECTED);

		CorePlugin.closeSockets();
		super.cancelPressed();
	}

	private void validation() {
		setTitle("Second Level Password");
	}

	public void hideGenerateButton(){
		// btnRegister exists only after createDialogArea has run, so this must be called after the
		// dialog has been created.
		btnRegister.setVisible(false);
	}
}
