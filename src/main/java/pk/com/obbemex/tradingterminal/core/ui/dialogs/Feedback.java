/*
 * Shows a feedback form where the user types up to 350 characters of comments, may attach one
 * file, and sends both to the server as a FeedbackRequest. The constructor registers the dialog as
 * an observer of the repository's misc-messages list, and cancelPressed and close unregister it.
 * Server replies come back through itemAdded as FeedbackResponse objects. createDialogArea builds
 * the widgets and creates the single request. importFile then puts the attachment on that request,
 * and okPressed adds the ids, date and comments. Submit checks first for empty text and then for
 * listed words before anything is written to the server link.
 */
package pk.com.obbemex.tradingterminal.core.ui.dialogs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import pk.com.obbemex.messages.FeedbackRequest;
import pk.com.obbemex.messages.FeedbackResponse;
import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.ICollectionObserver;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.Utility;
import pk.com.obbemex.tradingterminal.core.util.ProductNames;

public class Feedback extends Dialog implements ICollectionObserver {

	/**
	 * Created in createDialogArea and null until then, which is why fieldValidation checks it for
	 * null.
	 */
	Text txtComments;
	
	/**
	 * Holds the text taken from txtComments in okPressed, and stays null until a Submit first
	 * passes fieldValidation.
	 */
	String userComments = null;
	
	private Text txtFileName;
	
	private Logger logger = Logger.getLogger(Feedback.class);
	private FileDialog fd;
	/**
	 * A single request object is reused for every Submit while the dialog lives. The attachment
	 * set by importFile stays on it until a successful FeedbackResponse clears it.
	 */
	private FeedbackRequest feedBackReq;
	
	/**
	 * Status line under the form. okPressed blanks it first, and then the send result and the
	 * server reply write into it.
	 */
	private Label txtStatus;
	
	public Feedback() {
		super(Display.getDefault().getActiveShell());
		
		// The matching removal is in cancelPressed and close.
		CorePlugin.getRepository().miscMessagesList().addCollectionObserver(this);
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		
		parent.setLayout(new GridLayout());
		
		createButton(parent, IDialogConstants.OK_ID,"Submit", false);
		createButton(parent, IDialogConstants.CANCEL_ID,"Cancel", false);
	}

	protected Control createDialogArea(Composite parent) {
		
		// Measures the dialog font on the workbench shell so the comment box height can be set in
		// text lines. The GC is disposed as soon as the metrics are read.
		GC gc = new GC(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
		gc.setFont(JFaceResources.getDialogFont());
		FontMetrics fontMetrics = gc.getFontMetrics();
		gc.dispose();
		
		final Composite area = (Composite) super.createDialogArea(parent);		

		Composite composite = new Composite(area, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout grid = new GridLayout();
		composite.setLayout(grid);
		
		Label label = new Label(composite, SWT.NONE);
		label.setText("Please submit your Feedback");
		
		Label limitLabel = new Label(composite, SWT.NONE);
		String limitStr = "* Maximum limit is 350 characters. Provide * Userid * Email"; 
		// For one product constant, the hint also asks the user to give a batch.
		if(Resources.PRODUCT_NAME != null && Resources.PRODUCT_NAME == ProductNames.LUMS) limitStr = "* Maximum limit is 350 characters. Provide * Userid * Batch * Email";
		limitLabel.setText(limitStr);
		Color clr = parent.getDisplay().getSystemColor(SWT.COLOR_RED);
		limitLabel.setForeground(clr);
		
		GridData gdMultyLine = new GridData(GridData.FILL_BOTH);
		// The box is five dialog-font lines tall. For example, a 15-pixel line height gives a
		// 75-pixel hint.
		gdMultyLine.heightHint = 5 * fontMetrics.getHeight();
		txtComments = new Text(composite, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.H_SCROLL);
		txtComments.setLayoutData(gdMultyLine);
		// Matches the 350 stated in the hint, and the text widget stops input beyond it.
		txtComments.setTextLimit(350);
		
		// Attachment row
		Composite compositeFile = new Composite(composite, SWT.NONE);
		compositeFile.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Five columns: the path field spans four and the Open button takes the last one.
		compositeFile.setLayout(new GridLayout(5, false));
		
		// Used as the parent of the file chooser opened from the Open button.
		final Shell shell = composite.getShell();
		feedBackReq = new FeedbackRequest();

		txtFileName = new Text(compositeFile, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 4;

		txtFileName.setLayoutData(data);

		Button open = new Button(compositeFile, SWT.PUSH);
		open.setText("Open...");

		open.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {

				try {
					// An IOException from reading the chosen file lands here.
					// FileNotFoundException is handled inside importFile.
					importFile(shell);
				} catch (IOException e) {

					e.printStackTrace();
					clearAttachment();
					MessageDialog.openInformation(null, "Alert", "The selected file could not be read.");
				}
			}
		});
		
				
		GridData gridThreeSpan = new GridData();
		gridThreeSpan.grabExcessHorizontalSpace = false;
		gridThreeSpan.horizontalSpan = 1;
		
		txtStatus = new Label(composite, 0);
		txtStatus.setLayoutData(gridThreeSpan);
		
		return area;
	}

	// Lets the user pick a file and attaches it to the feedback request
	protected void importFile(Shell sh) throws IOException {

		// A new chooser is made on every click, and fd holds only the latest one.
		fd = new FileDialog(sh, SWT.OPEN);
		fd.setText("Select Feed Back Attachment");

	
		String filterExt[] = { "*.*", "*.jpg", "*.png", "*.txt", "*.doc", "*.rtf", "*.csv", "*.jpeg", "*.gif",
														"*.pdf"};
		// The picked file's extension is compared against these names, not against the patterns
		// above, so the match is exact but ignores case.
		String filterNames[] = { "All files", "jpg", "png", "txt", "doc", "rtf", "csv", "jpeg", "gif",
														"pdf"};

		fd.setFilterExtensions(filterExt);
		fd.setFilterNames(filterNames);

		// Null when the user cancels, in which case nothing changes.
		String filePath = fd.open();

		if (filePath != null) {

			try {
		
				File importFile = new File(filePath);
				if(importFile==null && !importFile.exists()) {
				}
				String fileName = importFile.getName();
				// The extension is the text after the last dot. 'report.final.pdf' gives 'pdf',
				// while 'notes' or 'notes.' gives an empty string.
				int dotIndex = fileName.lastIndexOf('.');
				String fileExt="";
				if (dotIndex >= 0) {
					fileExt = fileName.substring(dotIndex + 1);

				}

				boolean found = false;
				// An empty extension is reported and the existing attachment is left as it was.
				if ("".equalsIgnoreCase(fileExt)) {
					MessageDialog.openInformation(null, "Alert", "No File found in System!");
					return;
				}

				// Case is ignored here: 'photo.JPG' yields 'JPG', which matches the 'jpg'
				// entry.
				for (String element : filterNames) {

					if (element.equalsIgnoreCase(fileExt)) {
						found = true;
						break;
					}

				}

				if (!found) {
					MessageDialog.openInformation(null, "Not Allowed","Invalid File Extension: "+fileExt );
					return;

				}else{
					// The path is shown only after the extension passes the check.
					txtFileName.setText(filePath);
					
				}
	
				// The whole file is read into memory, in one array sized from its length.
				int fileLength = (int) importFile.length();
				byte bytes[] = new byte[fileLength];
				try (InputStream inputStreamFile = new FileInputStream(importFile)) {
					inputStreamFile.read(bytes);
				}
				// The type is always 'image/' followed by the raw extension, so 'pdf' becomes
				// 'image/pdf'.
				feedBackReq.setFileType("image/"+fileExt);
				feedBackReq.setAttachment(bytes);
				
			} catch (FileNotFoundException e) {
				logger.error("File not found. ");
				clearAttachment();
				MessageDialog.openInformation(null, "Alert", "The selected file could not be opened.");
			}
		}
	}
	
	/**
	 * Returns false with an alert when the comment box is missing or empty. Text made only of
	 * spaces passes.
	 */
	public boolean fieldValidation() {

		// > For Comments -------------------		
		if (txtComments == null || txtComments.getText().equals(""))  {
			MessageDialog.openInformation(null, "Not Allowed",
													 "Please Give Your Feedback");
			return false;
		} 
		
		return true;
	}
	
	// Drops the chosen file from the request and empties its field.
	private void clearAttachment() {
		feedBackReq.setAttachment(null);
		feedBackReq.setFileType("");
		txtFileName.setText("");
	}

	/**
	 * Rejects msg when it contains any listed entry as a whole word or phrase, ignoring case.
	 * msg must be non-null, and okPressed calls this only after fieldValidation. The
	 * list is rebuilt on every call.
	 */
	public boolean feedbackValidation(String msg) {

		ArrayList<String> words=new ArrayList<String>();
		 words.add("Ass");
		 words.add("Bum");
		 words.add("Arsehole");
		 words.add("Butthole");
		 words.add("Ass boy");
		 words.add("Assfuck");
		 words.add("Asswipe");
		 words.add("Bang");
		 words.add("Bastard");
		 words.add("Berk");
		 words.add("Biatch");
		 words.add("Bitch");
		 words.add("bloody hell");
		 words.add("blow job");
		 words.add("BOB");
		 words.add("Boob"); 
		 words.add("Buns");
		 words.add("Cock");
		 words.add("Cocksmoker"); 
		 words.add("Cocksucker");
		 words.add("Cum");
		 words.add("Dick");
		 words.add("Dork");
		 words.add("Shit");
		 words.add("Finger fuck"); 
		 words.add("Fist fuck"); 
		 words.add("French kiss");
		 words.add("Fuck around"); 
		 words.add("Fuck off\t");
		 words.add("cockknoker"); 
		 words.add("dickhole");
		 words.add("dumshit");
		 words.add("dildo");
		 words.add("dickface");
		 words.add("fuckin");
		 words.add("gayass");
		 words.add("gay");
		 words.add("kooch");
		 words.add("motherfucker");
		 words.add("motherfucking");
		 words.add("munging");
		 words.add("pussylicking");
		 words.add("queer");
		 words.add("queerhole");
		 words.add("rimjob");
		 words.add("shitty");
		 words.add("slut");
		 words.add("slutbag");
		 words.add("shitter");
		 words.add("shittiest");
		 words.add("skeet");
		 words.add("shithouse");
		 words.add("shitass");
		 words.add("unclefucker");
		 words.add("vagina");
		 words.add("son of a bitch");
		 words.add("Brat");
		 words.add("Fuck up");
		 words.add("Fucker");
		 words.add("Tits");
		 words.add("Pussy");
		 words.add("Bitches");
		 words.add("Bitchy");
		 words.add("brotherfucker");
		 words.add("Bullshit");
		 words.add("Homosexual");
		 words.add("Lesbians");
		 words.add("Buttfucker");
		 words.add("Boner");
		 words.add("ass-hat");
		 words.add("asssucker");
		 words.add("sucker");
		 words.add("cockass");
		
		 for (int i = 0; i<words.size(); i++  ){
				// The first hit in list order shows the alert and returns false. Because whole
				// words are matched, 'shitty' is caught by the later 'shitty' entry, not by
				// 'Shit'.
				if (Pattern.compile("(?<!\\w)" + Pattern.quote(words.get(i)) + "(?!\\w)", Pattern.CASE_INSENSITIVE).matcher(msg).find()){
					MessageDialog.openInformation(null,"Not Allowed",
							"Your Feedback could not be submitted because it contains some slang words");
					return false;
				}
				
		 } 
		return true;
	}
	
	
	protected void cancelPressed()
	{
		// Removed here as well as in close, which the base cancel path also reaches.
		CorePlugin.getRepository().miscMessagesList().removeCollectionObserver(this);
		super.cancelPressed();
	}

	public boolean close()
	{
		// Unregisters before the base class disposes the widgets that itemAdded would touch.
		CorePlugin.getRepository().miscMessagesList().removeCollectionObserver(this);
		return super.close();
	}
	
	/**
	 * Overrides Submit without calling super, so the dialog stays open after sending and can take
	 * another submission.
	 */
	protected void okPressed() {

		// Cleared first so that a failed check leaves no old status showing.
		txtStatus.setText("");
		 if(fieldValidation()){
			userComments = txtComments.getText();
			
			 if(feedbackValidation(userComments)){
				
			 
			Date date = Utility.getDate(Utility.getCurrentDate());

			// Both ids must be set, or nothing is sent.
			if(Resources.traderId == null || Resources.userId == null)
			{
				MessageDialog.openInformation(null, "Invalid User", "Perhaps, user id or Trader id is not present.");
				return;
			}
			
			// When this check fails, the request is not sent.
			if(Resources.isServerConnected("",false,true))
			{
				feedBackReq.setTraderId(Resources.traderId);
				feedBackReq.setUserId(Resources.userId);
				feedBackReq.setDate(date);
				feedBackReq.setUserComments(userComments);
				
				// A true result only means the request was written. The server's verdict comes
				// later through itemAdded. On true, the text and path fields are cleared, but the
				// attachment bytes stay on feedBackReq until that reply arrives.
				if(Resources.getServerLink("",false,true).writeData(feedBackReq))
				{
					txtComments.setText("");
					txtFileName.setText("");
					txtStatus.setText("Request has been Sent!");
				}
					
			}
			
		}
		}

	}

	protected void configureShell(Shell newShell) {

		super.configureShell(newShell);
		newShell.setText("User Feedback");
	}

	@Override
	public void itemAdded(final Object o) {
		
		// Widget updates are posted with asyncExec so they run on the display thread, whichever
		// thread delivered the item.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				
				// Other message types on the shared list are ignored.
				if(o instanceof FeedbackResponse)
				{
					FeedbackResponse response = (FeedbackResponse)o;
					if(response.isSubmit())
					{
						MessageDialog.openInformation(null, "Confirmation", response.getMessage());
						// Clearing the attachment stops the next Submit from sending the same file
						// again.
						clearAttachment();
						txtStatus.setText("Successfull Submitted!");
					}
					else
					{
						// On failure the attachment stays on the request, so a retry sends it
						// again.
						txtStatus.setText("Try in some moment, Server not responding!");
						MessageDialog.openInformation(null, "Confirmation", "Comments could not be submitted. " + response.getMessage());
					}
					
				}
			}
		});
	}

	@Override
	public void itemRemoved(Object obj) {
	}
}
