/*
 * Shows a house-performance dashboard as HTML in an embedded browser, filled from a server
 * response. The constructor subscribes the dialog to the repository's misc messages list, and
 * close unsubscribes it. createDialogArea shows a "loading" page in the system background colour.
 * It then queues a task on the UI thread that loads the HTML template once into the shared
 * Resources.dashboardTemplateStr and only then sends a HousePerformanceRequest. When a
 * HousePerformanceResponse is added to the list, itemAdded fills the template's #name# markers
 * through updateDialogContent and sets the result into the browser on the UI thread.
 */
package pk.com.obbemex.tradingterminal.core.ui.dialogs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import pk.com.obbemex.messages.HousePerformanceRequest;
import pk.com.obbemex.messages.HousePerformanceResponse;
import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.ICollectionObserver;
import pk.com.obbemex.tradingterminal.core.Resources;
import pk.com.obbemex.tradingterminal.core.Utility;

public class TargetSaleDialog extends Dialog implements ICollectionObserver {
	
	/**
	 * From this call until close runs, every item added to the shared misc messages list reaches
	 * itemAdded, including items unrelated to this dialog.
	 */
	public TargetSaleDialog(Shell parentShell) {
		super(parentShell);
		CorePlugin.getRepository().miscMessagesList().addCollectionObserver(this);
	}
	
	
	 @Override
	 protected Control createDialogArea(Composite parent) {
			 
			 
			 // Kept in a field because itemAdded uses it to check for disposal and to reach the
			 // Display from a non-UI thread.
			 composite = (Composite) super.createDialogArea(parent);
			 GridLayout layout = new GridLayout(1, false);
			 composite.setLayout(layout);
			 GridData data = new GridData(GridData.FILL, GridData.FILL, true, true);
			 // Width and height hints in pixels set the preferred size of the dialog area, so the
			 // browser gets a 980 by 740 area.
			 data.widthHint = 980;
			 data.heightHint = 740;
			 composite.setLayoutData(data);
			  Display display = parent.getDisplay();
			  gray = display.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
			  // Turns the widget background into a CSS hex colour, e.g. RGB 240,240,240 becomes
			  // "#f0f0f0", so the placeholder page blends with the dialog.
			  String hex = String.format("#%02x%02x%02x", gray.getRed(), gray.getGreen(),  gray.getBlue());
			  browserString = "<body bgcolor='"+hex+"'><h2>Please wait Dashboard is loading...</h2></body>";
			 
			  browser = new Browser(composite, SWT.NONE);
			  browser.setText(browserString);
			  browser.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
			  // Load the template once, then ask the server for the dashboard data
			  composite.getDisplay().asyncExec(new Runnable() {
				
				@Override
				public void run() {
					try {
						// The cache is static, so the file is read only on the first open in the
						// session; a missing file caches "", which is non-null, so later opens do
						// not look for the file again.
						if( Resources.dashboardTemplateStr == null )
						{
							Resources.dashboardTemplateStr = loadTemplate();
						}
						// The request is sent only after the template is cached, so a response
						// cannot be rendered against a null template.
						sendTargetSaleViewRequest();
						
						 
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
			  
			  
			
			 return composite;
	 }

	/**
	 * Leaving this empty creates no OK or Cancel buttons on the button bar.
	 */
	protected void createButtonsForButtonBar(Composite parent) {}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Target Sale Dashboard");
	}

	@Override
	public void okPressed() {
		close();
	}
	
	@Override
	public boolean close() {
		// Unsubscribing before the widgets are disposed stops later list items from reaching
		// itemAdded for this dialog.
		CorePlugin.getRepository().miscMessagesList().removeCollectionObserver(this);
		return super.close();
	}
	
	private Composite composite;
	private Browser browser;
	private String browserString;
	Color gray;
	/**
	 * Per-instance cache for loadTemplate; once set, later calls on the same dialog return it
	 * without reading the file.
	 */
	private StringBuilder template;
	
	
	
	@Override
	public void itemAdded(Object o) {
		// Copied into a final local so the anonymous Runnable can capture it.
		final Object obj= o;
		try {
			if(!composite.isDisposed()){
			// syncExec blocks the notifying thread until the UI thread has updated the browser,
			// because SWT widgets may only be touched on their own thread.
			composite.getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				// All other message types arriving on the shared list are ignored here.
				if(obj instanceof HousePerformanceResponse){
					HousePerformanceResponse hpr= (HousePerformanceResponse) obj;
					String template =  Resources.dashboardTemplateStr;
					template = updateDialogContent(hpr);
					// An empty result means no template was cached, or the template file was
					// missing, so the fallback text is shown instead.
					if( browser != null  && !"".equalsIgnoreCase(template) )
					{
						browser.setText(template);
					}else{
						browser.setText("No Valid Respose Yield!");
					}
				}
			}
		});
			}
		} catch (Exception e) {
		}
	}
	@Override
	public void itemRemoved(Object o) {
		
	}
	
	
	/**
	 * Reads the template file from the Platform location directory line by line, appending "\n"
	 * after each line. It returns "" when the file does not exist, and the finally block closes
	 * the reader even if a read throws.
	 */
	public String loadTemplate( ) throws IOException
	{
		if( template != null )
		{
			return template.toString();
		}
		File file = new File( Platform.getLocation().toFile(), "HousePerformanceTemplate.html");
		if( file.exists() )
		{
			BufferedReader br = new BufferedReader(new FileReader( file ));
			try {
			    template = new StringBuilder();
			    String line = br.readLine();
			
			    while (line != null) {
			        template.append(line);
			        template.append("\n");
			        line = br.readLine();
			    }
			    return template.toString();
			} finally {
			    br.close();
			}
		}
		return "";
		
	}
	
	/**
	 * Each String.replace swaps every occurrence of a #name# marker for its value, and markers
	 * missing from the template are skipped. It returns "" when there is no cached template or no
	 * response.
	 */
	private String updateDialogContent(HousePerformanceResponse obj){
		String result="";
		if(Resources.dashboardTemplateStr !=null && obj != null){
			result = Resources.dashboardTemplateStr;
			String tempStr="";
			// Each count field is passed with 0L as the fallback for a missing value before it is
			// formatted by Utility.getMillionString.
			Long temp= Utility.getValueOrDefault(obj.getDailyVolume(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#daillyVol#", tempStr);
			
			temp= Utility.getValueOrDefault(obj.getMonthlyVolume(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#monthVol#", tempStr);
			
			temp= Utility.getValueOrDefault(obj.getTargetVolume(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#targetVol#", tempStr);
			
			temp= Utility.getValueOrDefault(obj.getDailyValue(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#daillyValue#", tempStr);
			
			temp= Utility.getValueOrDefault(obj.getMonthlyValue(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#monthValue#", tempStr);
			
			temp= Utility.getValueOrDefault(obj.getTargetValue(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#targetValue#", tempStr);
			
			
			temp= Utility.getValueOrDefault(obj.getDailyTrades(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#daillyTrades#", tempStr);
			
			temp= Utility.getValueOrDefault(obj.getMonthlyTrades(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#monthTrades#", tempStr);
			
			temp= Utility.getValueOrDefault(obj.getTargetTrades(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#targetTrades#", tempStr);
			
			
			temp= Utility.getValueOrDefault(obj.getDailyClients(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#daillyClients#", tempStr);
			
			temp= Utility.getValueOrDefault(obj.getMonthlyClients(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#monthClients#", tempStr);
			
			temp= Utility.getValueOrDefault(obj.getTargetClients(), 0L);
		    tempStr=Utility.getMillionString(temp);
			result = result.replace("#targetClients#", tempStr);
			
			// Trader names fall back to "N/A" rather than 0.
			tempStr=Utility.getValueOrDefault(obj.getTraderOfTheMonth(), "N/A").toString();
			result = result.replace("#traderMonth#", tempStr);
			
			tempStr=Utility.getValueOrDefault(obj.getTraderOfLastTheMonth(), "N/A").toString();
			result = result.replace("#traderLMonth#", tempStr);
			
			
			// Each percentage picks the first colour when it is above zero and the second when it
			// is zero, negative or null. The number then gets a '%' suffix, so a volume of 12
			// gives "12%" and null, with 0 as the fallback, gives "0%".
			Long perValue = obj.getPerVolume();
			String curColor="#4caf50";
			if( perValue != null && perValue>0){
				curColor="#4caf50";
			}else{
				curColor="#d93025";
			}
			tempStr= ((Number) Utility.getValueOrDefault(perValue, 0)).toString();
			result = result.replace("#percVol#", tempStr+'%');
			result = result.replace("#percVolColor#", curColor);
			
			perValue = obj.getPerValue();
			if( perValue != null && perValue>0){
				curColor="#4caf50";
			}else{
				curColor="#d93025";
			}
			
			tempStr= ((Number) Utility.getValueOrDefault(perValue, 0)).toString();
			result = result.replace("#percVal#", tempStr+'%');
			result = result.replace("#percValColor#", curColor);
			
			perValue = obj.getPerTrades();
			if( perValue != null && perValue>0){
				curColor="#4caf50";
			}else{
				curColor="#d93025";
			}
			
			tempStr= ((Number) Utility.getValueOrDefault(perValue, 0)).toString();
			result = result.replace("#percTrades#", tempStr+'%');
			result = result.replace("#percTradesColor#", curColor);
		
			perValue = obj.getPerClients();
			if( perValue != null && perValue>0){
				curColor="#4caf50";
			}else{
				curColor="#d93025";
			}
			
			tempStr= ((Number) Utility.getValueOrDefault(perValue, 0)).toString();
			result = result.replace("#percClients#", tempStr+'%');
			result = result.replace("#percClientsColor#", curColor);
			
		}
		
		return result;
		
	}
	
	
	/**
	 * Sends an empty HousePerformanceRequest over the server link. The reply is not read here; it
	 * arrives later as a HousePerformanceResponse through itemAdded. An error dialog with no
	 * parent shell opens when writeData reports false.
	 */
	public void sendTargetSaleViewRequest(){
		try {
			HousePerformanceRequest request = new HousePerformanceRequest();
			if (Resources.getServerLink("", false, true).writeData(request))
				System.out.println("Request has been sent");
			 else MessageDialog.openError(null, "Connection Error", "You seem to be disconnected from the server. \n Please re-connect again from the file menu.");
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialog.openError(null, "Connection Error", "You seem to be disconnected from the server. \n Please re-connect again from the file menu.");
		}
	}

}
