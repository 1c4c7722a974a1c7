/*
 * Shows a modal unlock prompt over a locked application and decides between resuming the session
 * and logging out. open stops the shared Resources.timer and sets Resources.lockDialogOpened
 * before the window appears. The Unlock button (id 0, JFace's OK id) reaches okPressed, which
 * compares the typed text with Resources.password and, on a match, restarts the timer, closes the
 * dialog and clears the flag. The Logout button (id 1, the cancel id) reaches cancelPressed, which
 * closes the sockets before the dialog closes.
 */
package pk.com.obbemex.tradingterminal.core.ui.dialogs;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;

public class LockApplicationDialog extends TitleAreaDialog {

	private Text txtPassword;
	/**
	 * Last text read from the password field; createDialogArea pre-fills the field from it.
	 */
	private String passwordStr = "";

	public LockApplicationDialog(Shell shell) {
		super(shell);
	}

    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("Unlock Application");
    }

    protected Control createContents(Composite parent) {
        Control contents = super.createContents(parent);
        setTitle("Application Locked");
        setMessage("Please enter your password to unlock application.");
        // The image is created here, so it is disposed together with the contents to free its
        // native resource.
        final Image image = CorePlugin.getImageDescriptor("icons/key.gif").createImage();
        setTitleImage(image);
        contents.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				image.dispose();
			}
		});
        return contents;
    }

	protected void createButtonsForButtonBar(Composite parent) {
        parent.setLayout(new GridLayout(2, false));
        // Ids 0 and 1 are the JFace OK and cancel ids, so these buttons are routed to okPressed
        // and cancelPressed.
        createButton(parent, 0, "Unlock", false);       
        createButton(parent, 1, "Logout", false);		
    }

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		composite.setLayout(new GridLayout(2, false));
		
		Label label = new Label(composite, SWT.NONE);
		label.setText("Password");
		
		txtPassword = new Text(composite, SWT.BORDER|SWT.PASSWORD);
		txtPassword.setText(passwordStr);
		GridData gridData = new GridData(200, -1);
		txtPassword.setLayoutData(gridData);
		txtPassword.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				
			}
			@Override
			public void focusGained(FocusEvent e) {
				txtPassword.selectAll();	
			}
		});

		txtPassword.addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
				
			}
			@Override
			public void keyPressed(KeyEvent e) {
				// Pressing Enter in the field submits the password without clicking Unlock.
				if(e.character == SWT.CR) {
					okPressed();
				}
			}
		});
		
		return super.createDialogArea(parent);
	}
	
	@Override
	protected boolean canHandleShellCloseEvent() {
		return false;
	}

	@Override
	public int open() {
		// The shell is built first, so super.open finds it already existing and does not create a
		// second one.
		create();
		// The lock flag is set only when a timer exists; with a null timer the flag stays
		// unchanged.
		if(Resources.timer != null){
			Resources.timer.stop();
			Resources.lockDialogOpened = true;
		}
		return super.open();
	}

	@Override
	protected void okPressed() {
		passwordStr = txtPassword.getText();
		if(loginValidation()) {
			// Any mismatch, including a wrong case, shows an error and leaves the dialog open with
			// focus back in the field.
			if(passwordStr.equals(Resources.password))
			{
				if(Resources.timer != null){
					Resources.timer.start();
				}
				super.okPressed();
				// The flag is cleared only after the dialog has closed on a correct password.
				Resources.lockDialogOpened = false;
			}
			else{
				MessageDialog.openError(null, "Invalid Password", "Please enter your valid password.");
				txtPassword.setFocus();
			}
		} else {
			txtPassword.setFocus();
		}
	}
	
    protected void cancelPressed() {
    	CorePlugin.closeSockets();
        super.cancelPressed();
        Resources.lockDialogOpened = false;
    }

	/**
	 * Returns false only for an empty password, after showing an error. Any exception skips the
	 * check and counts as valid.
	 */
	private boolean loginValidation() {
		try {
			if(passwordStr.equals("")) {
				MessageDialog.openError(null, "Unlock Application", "Please enter your password.");
				txtPassword.setFocus();
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
		}
		return true;
	}
}
