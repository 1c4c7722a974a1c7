/*
 * A JFace login dialog collects a user name, password and server, opens a TCP link to the chosen
 * server if none is up, sends a login message and then waits for another thread to report
 * acceptance or rejection. The constructor splits each connection string into three parallel
 * arrays, and both the server combo and startMessageServerLink rely on them sharing positions.
 * Connection and login state live in static fields on Resources (tcpLink, tradeLink, loginStatus,
 * loginRejected, password), which other code reads and writes. Cancel ends the whole process
 * instead of returning to the caller.
 */
package pk.com.obbemex.tradingterminal.core.ui.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import pk.com.obbemex.messages.LoginMessage;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.link.TCPLink;
import pk.com.obbemex.util.Utility;

public class LoginDialog extends Dialog {
    private Label lblPassword;
    private Label lblName;
    private Label lblServer;
    private Text txtName;
    private Text txtPassword;
    private Combo cmbServer;
    private String title;
    private Button btnOK;
    private Button btnCancel;
    private String[] serverNames= null, serverHosts = null, serverPorts = null;
    
    public LoginDialog(Shell parentShell, String dialogTitle, String[] connStrings) {
        super(parentShell);
        title = dialogTitle;
        parseConnStrings(connStrings);
    }
    /**
     * Each entry is split on ':' into name, host and port, so "Main:localhost:6789" gives
     * serverNames[i]="Main", serverHosts[i]="localhost" and serverPorts[i]="6789"; every entry
     * must yield at least three tokens.
     */
    private void parseConnStrings(String[] connStrings) {
        String[] temp = null;
        serverNames = new String[connStrings.length];
        serverHosts = new String[connStrings.length];
        serverPorts = new String[connStrings.length];
        for(int i = 0; i < connStrings.length;i ++) {
            temp = Utility.getTokens(connStrings[i],":");
            serverNames[i]= temp[0];
            serverHosts[i] = temp[1];
            serverPorts[i] = temp[2];
        }
    }
    protected void buttonPressed(int buttonId) {
        if (buttonId == IDialogConstants.OK_ID) {
          // Returning before super.buttonPressed means okPressed never runs, so the dialog stays
          // open after a validation error.
          if (!loginValidation()) {
              return;
          }
            // A connection is attempted only when none exists, so a retry after a rejected login
            // reuses the existing link; if connecting fails, tcpLink stays false and the
            // send-and-wait block below is skipped.
            if (!Resources.tcpLink) {
                startMessageServerLink();
            }
            // Clearing the rejection flag before sending keeps an earlier rejection from ending
            // the wait below at once. The loop ends when another thread sets loginRejected or
            // loginStatus, or after 30 seconds without an answer.
            if (Resources.tcpLink) {
                Resources.loginRejected=false;
                sendLoginMessage();
                // wait until the server accepts or rejects the login
                long giveUp = System.currentTimeMillis() + 30000;
                while (!Resources.loginRejected && !Resources.loginStatus && System.currentTimeMillis() < giveUp) {
                    try {
                        // The sleep runs on the thread that delivered the button event, so the
                        // dialog handles no other events until the loop ends.
                        Thread.sleep(200);
                    } catch (Exception e) {
                    }
                }
            }
        }
        // For OK this calls okPressed, which closes only after a successful login. A failed
        // connection, a rejected login or one left unanswered leaves the dialog open for another
        // try.
        super.buttonPressed(buttonId);
    }
    protected void okPressed() {
          // With loginStatus still false this does nothing, which is what keeps the dialog open
          // after a rejected or unanswered login.
          if (Resources.loginStatus) {
            setReturnCode(OK);
            close();
          }
    }
    protected void cancelPressed() {
        setReturnCode(CANCEL);
        // System.exit ends the process, so a caller of open never receives the CANCEL code set
        // above.
        System.exit(0);
    }
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        if (title != null)
          shell.setText(title);
    }
    protected void createButtonsForButtonBar(Composite parent) {
        btnOK = createButton(parent, IDialogConstants.OK_ID,IDialogConstants.OK_LABEL, true);
        btnCancel = createButton(parent,IDialogConstants.CANCEL_ID,
                                 IDialogConstants.CANCEL_LABEL, false);
        // JFace builds the dialog area before the button bar, so txtName already exists when focus
        // is set here.
        txtName.setFocus();
    }
    
    protected Control createDialogArea(Composite parent) {
   
       // The composite from the superclass carries GridData layout data, which the cast relies on
       // in order to center the field block.
       Composite composite = (Composite) super.createDialogArea(parent);
       ((GridData)composite.getLayoutData()).horizontalAlignment = SWT.CENTER;
       Composite content = new Composite(composite, SWT.NONE);
       content.setLayout(new GridLayout(2, false));
       
       lblName = new Label(content, SWT.NONE);
       lblName.setText("User Name");
       lblName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
       lblName.setFont(parent.getFont());
       parent.setLayout(new GridLayout());
       txtName = new Text(content, SWT.BORDER);
       txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
	   // The Verify listener upper-cases text before it is inserted, whether typed or pasted.
	   txtName.addListener (SWT.Verify, new Listener () {
		  public void handleEvent (Event e) {
		     e.text = e.text.toUpperCase();
		  }
	   });
       
       lblPassword = new Label(content, SWT.NONE);
       lblPassword.setText("Password");
       lblPassword.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
       txtPassword = new Text(content, SWT.BORDER | SWT.PASSWORD);
       txtPassword.setLayoutData(new GridData(SWT.FILL,SWT.CENTER, true, false));
       txtPassword.addModifyListener(new ModifyListener() {
       	public void modifyText(ModifyEvent e) {		
		}
       });   
       
      
       
       lblServer = new Label(content, SWT.NONE);
       lblServer.setText("Server");
       lblServer.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
       lblServer.setFont(parent.getFont());
       
       cmbServer = new Combo(content,SWT.NONE);
       // Names are added in array order, so a combo index selects the matching entry in
       // serverHosts and serverPorts.
       for (int i =0;i< serverNames.length;i++)
           cmbServer.add(serverNames[i]);
       cmbServer.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
       // With no connection strings there is nothing to select, the selection index stays -1 and
       // startMessageServerLink falls back to localhost and 6789.
       cmbServer.select(0);
       applyDialogFont(composite);
       return composite;
    }
    protected Control createButtonBar(Composite parent) {
        Composite composite = (Composite) super.createButtonBar(parent);
        ((GridData)composite.getLayoutData()).horizontalAlignment = SWT.CENTER;
        return composite;
    }
    
    protected Label getErrorMessageLabel() {
        // Returning null means this dialog offers no error-message label; errors are shown in
        // MessageDialog pop-ups instead.
        return null;
    }
    
    protected Button getOkButton() {
        return btnOK;
    }
    
    protected Button getCancelButton() {
        return btnCancel;
    }
    public String getUserName() {
        // These getters read the live widgets, so they work only while the dialog's controls are
        // not yet disposed.
        return (txtName.getText());
    }
    
    public String getPassword() {
        return (txtPassword.getText());
    }
    protected void startMessageServerLink() {
        // Each call creates a new TCPLink on the shared tradeQueue; tcpLink becomes true only if
        // initTcpLink reports success.
        Resources.tradeLink = new TCPLink(Resources.tradeQueue);
        String host = "localhost";
        String port = "6789";
        // The selection index must line up with the parsed arrays, so when an entry is selected
        // these values replace the defaults above.
        int index = cmbServer.getSelectionIndex();
        if (index >= 0) {
            host = serverHosts[index];
            port = serverPorts[index];
        }
        if (Resources.tradeLink.initTcpLink(host, port)) {
            Resources.tcpLink=true;
        }
        else {
            MessageDialog.openError(null, "Login Dialog",
			                        "Unable to connect to Host : " + host + " at Port : " +port );
        }
    }
    protected void sendLoginMessage() {
        if (Resources.tcpLink){
            // The password is stored as typed, while the login message carries upper-cased copies
            // of both name and password.
            Resources.password = txtPassword.getText();
            Resources.tradeLink.writeData(new LoginMessage(txtName.getText().toUpperCase(),
                            txtPassword.getText().toUpperCase(),"",-1,true));
        }
    }
    
    private boolean loginValidation() {
        // The name is checked before the password and focus goes to the first empty field; an
        // exception during the checks is printed and validation then passes.
        try {
            // verify entries for userId.
            if (txtName.getText().equals("")) {
				MessageDialog.openError(null, "Application Login",
										"User Id not entered. Please enter.");
				txtName.setFocus();
				return (false);
			}
			// verify entries for password.
			if (txtPassword.getText().equals("")) {
				MessageDialog.openError(null, "Application Login",
										"Password not entered. Please enter.");
				txtPassword.setFocus();
				return (false);
			}
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return true;
    }

}
