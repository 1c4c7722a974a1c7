/*
 * Builds the research perspective with the editor area hidden. A browser view fills the centre,
 * with placeholder folders around it that are empty until a matching view opens.
 */
package pk.com.obbemex.tradingterminal.core;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;

public class PerspectiveReserch implements IPerspectiveFactory {

	public static final String PERSPECTIVE_ID = "pk.com.obbemex.tradingterminal.core.reserchPerspective";

	public static final String EDITOR_AREA = "center";
	
	public void createInitialLayout(IPageLayout layout) {
		//Editor area is hidden.
		layout.setEditorAreaVisible(false);
		
//		Default browser view starts here
		IFolderLayout editorsFolder = layout.createFolder(EDITOR_AREA, IPageLayout.LEFT, 100.0f, layout.getEditorArea());
		editorsFolder.addPlaceholder("pk.com.obbemex.tradingterminal.webbrowser:*");
		// The view id carries a secondary id after the colon, while the ":*" placeholder above
		// lets any later browser instance open in this same folder.
		editorsFolder.addView("pk.com.obbemex.tradingterminal.webbrowser:www.terminal.example");
//		Default browser view ends here

		IPlaceholderFolderLayout bottomLeftFolder  = layout.createPlaceholderFolder("left", IPageLayout.LEFT, 0.2f, EDITOR_AREA);
		bottomLeftFolder.addPlaceholder("pk.com.obbemex.tradingterminal.views.currencies");		

		// With BOTTOM and 0.7, the centre keeps the top 70% and the progress view placeholder gets
		// the lower 30%.
		IPlaceholderFolderLayout bottomFolder  = layout.createPlaceholderFolder("bottom", IPageLayout.BOTTOM, 0.7f, EDITOR_AREA);
		bottomFolder.addPlaceholder(IPageLayout.ID_PROGRESS_VIEW);				
		
		// The right folder takes the right 30% and has no placeholders, so no view is routed to it
		// by default.
		IPlaceholderFolderLayout rightFolder  = layout.createPlaceholderFolder("right", IPageLayout.RIGHT, 0.7f, EDITOR_AREA);

	}
}
