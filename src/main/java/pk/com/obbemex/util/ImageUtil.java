/*
 * Holds SWT icons loaded from classpath resources and shares them through one lazily created
 * instance. The constructor loads only the alert icon, which serves as the default, and every
 * other icon is loaded only when its setter is called. The print, buy, sell, modify, cancel and
 * percent getters fall back to the default image until their setter has run, and they cache that
 * fallback in the field. The two find icons have no fallback and stay null until they are set.
 * addPaintListener draws a given image onto a button.
 */
package pk.com.obbemex.util;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;

public class ImageUtil {
	
	/**
	 * Created on the first getImageUtil call, though the public constructor also allows separate
	 * instances.
	 */
	private static ImageUtil imageUtil = null;
	
	private Image iconDefault;
	private Image iconFind;
	private Image iconFindTwo;
	
	private Image iconSell;
	private Image iconBuy;
	private Image iconModify;
	private Image iconCancel;
	private Image iconPrint;
	private Image iconPerc;
	
	/**
	 * Loads only the default icon, which the fallback getters return until their own setter runs.
	 */
	public ImageUtil() {
		setIconDefault();
	}

	public Image getIconDefault() {
		return iconDefault;
	}

	public void setIconDefault() {
		try (InputStream iconDefaultStream = ImageUtil.class.getResourceAsStream("/icons/icons-view/icon-alert-16.png")) {
			this.iconDefault = new Image(null,iconDefaultStream);
		} catch (IOException e) {
			// only closing the stream can throw here; the image has already been loaded
		}
	}
	
	public Image getIconPrint() {
		
		// Stores the default in the field, so this getter keeps returning it until setIconPrint
		// replaces it.
		if(this.iconPrint == null)
		{
			this.iconPrint = this.iconDefault;
		}
		return iconPrint;
	}

	public void setIconPrint() {
		InputStream iconPrintStream = ImageUtil.class.getResourceAsStream("/icons/icons-view/icon-print-16.png");
		this.iconPrint = new Image(null,iconPrintStream);
	}
	
	public static ImageUtil getImageUtil() {
		if(imageUtil ==null)
			imageUtil = new ImageUtil();
		return imageUtil;
	}

	public Image getIconFind() {
		// This getter has no default fallback and returns null until setIconFind has run.
		return iconFind;
	}

	public void setIconFind() {
		InputStream iconFindStream = ImageUtil.class.getResourceAsStream("/icons/icons-view/icon-find-16.png");
		this.iconFind = new Image(null,iconFindStream);
	}
	
	/**
	 * This getter also has no fallback and returns null until setIconFindTwo has run.
	 */
	public Image getIconFindTwo() {
		return iconFindTwo;
	}

	public void setIconFindTwo() {
		InputStream iconFindStream = ImageUtil.class.getResourceAsStream("/icons/icons-view/icons-search-16.png");
		this.iconFindTwo = new Image(null,iconFindStream);
	}
	
	public Image getIconBuy() {
		if(this.iconBuy == null)
		{
			this.iconBuy = this.iconDefault;
		}
		return iconBuy;
	}

	public void setIconBuy() {
		InputStream iconBuyStream = ImageUtil.class.getResourceAsStream("/icons/icons-view/icon-buy-16.png");
		this.iconBuy = new Image(null,iconBuyStream);
	}

	public Image getIconSell() {
		
		if(this.iconSell == null)
		{
			this.iconSell = this.iconDefault;
		}
		
		return iconSell;
	}

	public void setIconSell() {
		InputStream iconSellStream = ImageUtil.class.getResourceAsStream("/icons/icons-view/icon-sell-16.png");
		this.iconSell = new Image(null,iconSellStream);
	}

	public Image getIconModify() {
		if(this.iconModify == null)
		{
			this.iconModify =  this.iconDefault;
		}
		
		return iconModify;
	}

	public void setIconModify() {
		InputStream iconModifyStream = ImageUtil.class.getResourceAsStream("/icons/icons-view/icon-modify-16.png");
		this.iconModify = new Image(null,iconModifyStream);
	}

	public Image getIconCancel() {
		if(this.iconCancel == null)
		{
			this.iconCancel = this.iconDefault;
		}
		
		return iconCancel;
	}

	public void setIconCancel() {
		InputStream iconCancelStream = ImageUtil.class.getResourceAsStream("/icons/icons-view/icon-cancel-16.png");
		this.iconCancel = new Image(null,iconCancelStream);
	}

	public Image getIconPerc() {
		if(this.iconPerc == null)
		{
			this.iconPerc = this.iconDefault;
		}
		return iconPerc;
	}

	public void setIconPerc() {
		InputStream iconPercStream = ImageUtil.class.getResourceAsStream("/icons/icons-view/icon-perc-20.png");
		this.iconPerc = new Image(null,iconPercStream);
	}
	
	/**
	 * Repaints the button on every paint event: it first fills the damaged area with the GC's
	 * background colour, then draws img unscaled at the control's top-left corner.
	 */
	public void addPaintListener(Button btn,final Image img) {
		
		btn.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent event) {
				event.gc.fillRectangle(event.x,event.y,event.width,event.height);
				event.gc.drawImage(img, 0,0);
			}
		});
	}
}
