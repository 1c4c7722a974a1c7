/*
 * Asks for a second-level password in a dialog that is shared through getInstance. okPressed
 * compares the entry with Resources.secondLevelPassword, sets
 * Resources.secondLevelPasswordVerified and tracks failed tries in Resources.secondPwdCount.
 * Escape traversal, a shell close request and Cancel each run the same disconnect steps: they
 * clear the verification and login flags, mark the window title and status bar as disconnected,
 * and close the sockets. The Regenerate button sends a GenerateSecondLevelPasswordRequest for the
 * current user when the server is connected.
 */
package pk.com.obbemex.tradingterminal.core.ui.dialogs;

import javax.swing.UIManager;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;

import pk.com.obbemex.messages.GenerateSecondLevelPasswordRequest;
import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.Resources;

public class SecondLevelPasswordDialog extends TitleAreaDialog {

	private String shownColumns;
	private String shownColumnSizes;

	private IViewPart view;
	private IPreferenceStore preferences;

	Text txtPassword;
	Text txtEmail;
	int noOfCAPSAlpha = 1;
	int noOfDigits = 1;
	int noOfSplChars = 1;
	int minLen = 8;
	int maxLen = 12;
	
	private Button btnRegister;
	/**
	 * Shared instance handed out by getInstance.
	 */
	private static SecondLevelPasswordDialog instanceSecondPwd = null;
	Color red;
	Color blue;
	/**
	 * The parentShell argument is ignored. The dialog is always parented to the active workbench
	 * window's shell, so a workbench window must be active.
	 */
	public SecondLevelPasswordDialog(final Shell parentShell) {

		super(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());

	}
	
	/**
	 * The instance is created only on the first call. Later calls return it and ignore their shell
	 * argument.
	 */
	public static SecondLevelPasswordDialog getInstance(final Shell sh) {
		if (instanceSecondPwd == null) {
			instanceSecondPwd = new SecondLevelPasswordDialog(sh);
		}
		return instanceSecondPwd;
	}

	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Resources.PRODUCT_NAME.toString());
		newShell.setBackgroundImage(null);
		// The size is fixed and the position is given in absolute display coordinates, independent
		// of the parent window.
		newShell.setSize(330, 280);
		newShell.setMinimumSize(330, 280);
		newShell.setLocation(450, 250);

		newShell.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event e) {
				// Escape runs the disconnect steps here, before any default handling of the key.
				if (e.detail == SWT.TRAVERSE_ESCAPE) {
					Resources.secondLevelPasswordVerified = false;
					Resources.loginStatus = false;
					Resources.accessControl.setLoggedIn(Resources.loginStatus);
					Resources.configurer.setTitle(Resources.applicationTitle + "   :   " + Resources.userId + " Disconnected " + Resources.getClientVersion());
					CorePlugin.updateStausBar("MS", CorePlugin.MS_NOT_CONNECTED);
					CorePlugin.closeSockets();
					return;
				}
			}
		});

		newShell.addListener(SWT.Close, new Listener() {
			public void handleEvent(Event event) {

				Resources.secondLevelPasswordVerified = false;
				Resources.loginStatus = false;
				Resources.accessControl.setLoggedIn(Resources.loginStatus);
				Resources.configurer.setTitle(Resources.applicationTitle + "   :   " + Resources.userId + " Disconnected " + Resources.getClientVersion());
				CorePlugin.updateStausBar("MS", CorePlugin.MS_NOT_CONNECTED);
				CorePlugin.closeSockets();
				return;
			}
		});
	}

	@Override
	protected Control createDialogArea(final Composite parent) {

		try { 
			UIManager
			.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
		}

		// The grid has two columns, so the widgets below fill rows in pairs: label and field, two
		// blank labels, then a blank label beside the "Forget" text, and finally a blank label
		// beside the Regenerate button. This places the link text and the button in the right
		// column.
		final Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		final GridLayout compositeLayout = new GridLayout(2, false);
		composite.setLayout(compositeLayout);
		GridData txtdata = new GridData(150,-1);
		Label label = new Label(composite, SWT.NONE);
		label.setText("Second Level Password");

		txtPassword = new Text(composite, SWT.BORDER|SWT.PASSWORD);
		txtPassword.setLayoutData(txtdata);

		validation();
		txtPassword.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(final KeyEvent e) {

			}

			@Override
			public void keyPressed(final KeyEvent e) {
			}
		});


		Label secLabel2 = new Label(composite, SWT.NONE);
		secLabel2.setText(" ");

		Label secLabel3 = new Label(composite, SWT.NONE);
		secLabel3.setText(" ");

		Label secLabel4 = new Label(composite, SWT.NONE);
		secLabel4.setText(" ");

		Display display = Display.getCurrent();
	    blue = display.getSystemColor(SWT.COLOR_BLUE);
		Label secLabel = new Label(composite, SWT.NONE);
		secLabel.setText("Forget Second Level Password?");
		secLabel.setForeground(blue);
		Label secLabel5 = new Label(composite, SWT.NONE);
		secLabel5.setText(" ");


		btnRegister = new Button(composite, SWT.NONE);
		btnRegister.setText("  Regenerate Password  ");
		GridData regBtnEmailLayoutData = new GridData(SWT.RIGHT, SWT.BOTTOM, false, true);

		btnRegister.setLayoutData(regBtnEmailLayoutData);
		btnRegister.setVisible(true);
		btnRegister.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Nothing is sent when the server is not connected. The request goes to the link
				// obtained with the same arguments used for the connection check.
				if(Resources.isServerConnected("", false, true)) {
					GenerateSecondLevelPasswordRequest gr = new GenerateSecondLevelPasswordRequest(Resources.userId);
					
					Resources.getServerLink("", false, true).writeData(gr);
				}
				
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {

			}
		});

		return super.createDialogArea(parent);

	}

	/**
	 * Logs out and disposes the given shell when 'esc' is pressed.
	 */
	public static void addDefaultShellListener(final Shell shell) {
		try {
			Listener shellListener;
			shellListener = new Listener() {
				@Override
				public void handleEvent(final Event e) {
					// The listener is also registered for mouse events, but it acts only on an
					// Escape key press. It then logs out and disposes the shell.
					if (e.type == SWT.KeyDown && e.character == SWT.ESC) {
						Resources.secondLevelPasswordVerified = false;
						Resources.loginStatus = false;
						Resources.accessControl.setLoggedIn(Resources.loginStatus);
						Resources.configurer.setTitle(Resources.applicationTitle + "   :   "
								+ Resources.userId + " Disconnected " + Resources.getClientVersion());
						CorePlugin.updateStausBar("MS", CorePlugin.MS_NOT_CONNECTED);
						CorePlugin.closeSockets();
						shell.dispose();
					}
				}
			};

			shell.addListener(SWT.KeyDown, shellListener);
			shell.addListener(SWT.MouseDown, shellListener);
			shell.addListener(SWT.MouseMove, shellListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public int open() {
		// create must run before getButton(0), which returns null until the button bar exists.
		// This lets the OK button be relabelled "Login" before the window opens.
		create();
		setTitleImage(null);
		setTitleAreaColor(Display.getDefault()
				.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND).getRGB());
		getButton(0).setText("Login");
		setTitle("Second Level Authentication");
		setMessage("Please enter your second level password");
		return super.open();
	}


	@Override
	protected void okPressed() {
		Cursor cursorWait = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getDisplay().getSystemCursor(SWT.CURSOR_WAIT);
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().setCursor(cursorWait);
		// The comparison runs on the UI thread inside the busy indicator, under the wait cursor
		// set just above.
		BusyIndicator.showWhile(Display.getCurrent(), new Runnable() {

			@Override
			public void run() {
				final String givenPwd = txtPassword.getText();
				String secondPwd = Resources.secondLevelPassword;
				// If the stored password is null, equals returns false, so no entry can match.
				if(givenPwd.equals(secondPwd)){
					Resources.secondLevelPasswordVerified = true;
					SecondLevelPasswordDialog.super.okPressed();
					// A correct entry resets the failure counter and closes the dialog. A wrong
					// one shows an error, adds one to the counter and keeps the dialog open.
					Resources.secondPwdCount = 0;
				}
				else{
					MessageDialog.openError(null, "Error", "Invalid Second Level Password");
					Resources.secondPwdCount ++;
				}
			}
		});
		// The same variable is reused to restore the arrow cursor once the check finishes.
		cursorWait = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getDisplay().getSystemCursor(SWT.CURSOR_ARROW);
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().setCursor(cursorWait);

	}


	@Override
	protected void cancelPressed() {
		Resources.secondLevelPasswordVerified = false;
		Resources.loginStatus = false;
		Resources.accessControl.setLoggedIn(Resources.loginStatus);
		Resources.configurer.setTitle(Resources.applicationTitle + "   :   "
				+ Resources.userId + " Disconnected " + Resources.getClientVersion());
		CorePlugin.updateStausBar("MS", CorePlugin.MS_NOT_CONNECTED);
		CorePlugin.closeSockets();
		super.cancelPressed();
	}

	/*
	 * Placeholder for password rule validation; currently does nothing.
	 */
	private void validation () {}
	
	/**
	 * btnRegister is only assigned in createDialogArea, so this must be called after the dialog
	 * has been created.
	 */
	public void hideGenerateButton() {
		btnRegister.setVisible(false);
	}
}
