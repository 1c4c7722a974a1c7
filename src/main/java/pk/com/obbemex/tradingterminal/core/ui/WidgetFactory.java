/*
 * Shared helper for building SWT and Forms widgets with common colors, fonts and cursors. On first
 * use its static block registers named colors and fonts in the global JFace registries, so other
 * code can fetch them by the constant keys. setFormToolkit must be called first, because
 * buildTable, createComposite, createText, createButton and adapt(Composite) use the stored
 * toolkit without checking for null. The adapt overloads recolor either the direct children of a
 * composite or a whole control tree.
 */
package pk.com.obbemex.tradingterminal.core.ui;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class WidgetFactory {
	public static final String COLOR_WHITE = "COLOR_WHITE";
	public static final String COLOR_GREEN = "COLOR_GREEN";
	public static final String COLOR_GREEN_LIGHT = "COLOR_GREEN_LIGHT";
	public static final String COLOR_RED = "COLOR_RED";
	public static final String COLOR_RED_LIGHT = "COLOR_RED_LIGHT";
	public static final String COLOR_YELLO = "COLOR_YELLO";
	public static final String COLOR_GRAY = "COLOR_GRAY";
	public static final String COLOR_BLACK = "COLOR_BLACK";

	public static final String FONT_8_NORMAL = "FONT_8_NORMAL";
	public static final String FONT_8_BOLD = "FONT_8_BOLD";
	public static final String FONT_9_NORMAL = "FONT_9_NORMAL";
	public static final String FONT_9_BOLD = "FONT_9_BOLD";
	public static final String FONT_10_NORMAL = "FONT_10_NORMAL";
	public static final String FONT_10_BOLD = "FONT_10_BOLD";
	public static final String FONT_9_UNDERLINE = "FONT_9_UNDERLINE";
	public static final String FONT_18_BOLD = "FONT_18_BOLD";
	public static final String FONT_36_BOLD = "FONT_36_BOLD";
	public static final String FONT_24_BOLD = "FONT_24_BOLD";
	public static final String FONT_24_NORMAL = "FONT_24_NORMAL";
	public static final String FONT_16_NORMAL = "FONT_16_NORMAL";

	/**
	 * These are the process-wide JFace registries, so entries put here are visible to every caller
	 * of JFaceResources.
	 */
	public static FontRegistry font_registry = JFaceResources.getFontRegistry();
	public static ColorRegistry color_registry = JFaceResources.getColorRegistry();
	/**
	 * Both cursors are created once on the default display when the class loads and are shared by
	 * all callers.
	 */
	public static Cursor cursorWait = new Cursor(Display.getDefault(), SWT.CURSOR_WAIT);
	public static Cursor cursorNormal = new Cursor(Display.getDefault(), SWT.CURSOR_ARROW);
	/**
	 * Null until setFormToolkit runs, and each later call replaces it for every caller.
	 */
	private static FormToolkit toolkit;

	static {
		// Runs on first use of the class and calls Display.getDefault(), so a display must be
		// reachable from that thread. The registries keep only RGB values and build their own
		// colors on request.
		color_registry.put(COLOR_WHITE, Display.getDefault().getSystemColor(SWT.COLOR_WHITE).getRGB());
		color_registry.put(COLOR_BLACK, Display.getDefault().getSystemColor(SWT.COLOR_BLACK).getRGB());
		color_registry.put(COLOR_GRAY, Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND)
				.getRGB());
		color_registry.put(COLOR_RED, new RGB(255, 0, 0));
		color_registry.put(COLOR_GREEN, new RGB(0, 200, 0));
		color_registry.put(COLOR_RED_LIGHT, new RGB(255, 157, 157));
		color_registry.put(COLOR_GREEN_LIGHT, new RGB(176, 255, 176));
		color_registry.put(COLOR_YELLO, Display.getDefault().getSystemColor(SWT.COLOR_YELLOW).getRGB());

		// Only the FontData is kept; the registry creates its own Font for each key the first time
		// it is asked for one.
		font_registry.put(FONT_8_NORMAL, new FontData[] { new FontData("Arial", 8, SWT.NORMAL) });
		font_registry.put(FONT_8_BOLD, new FontData[] { new FontData("Arial", 8, SWT.BOLD) });
		font_registry.put(FONT_9_NORMAL, new FontData[] { new FontData("Arial", 9, SWT.NORMAL) });
		font_registry.put(FONT_9_BOLD, new FontData[] { new FontData("Arial", 9, SWT.BOLD) });
		font_registry.put(FONT_10_NORMAL, new FontData[] { new FontData("Arial", 10, SWT.NORMAL) });
		font_registry.put(FONT_10_BOLD, new FontData[] { new FontData("Arial", 10, SWT.BOLD) });
		font_registry.put(FONT_18_BOLD, new FontData[] { new FontData("Arial", 18, SWT.BOLD) });
		font_registry.put(FONT_36_BOLD, new FontData[] { new FontData("serif", 36, SWT.BOLD) });
		font_registry.put(FONT_24_BOLD, new FontData[] { new FontData("Arial Rounded MT Bold", 24, SWT.BOLD) });
		font_registry.put(FONT_24_NORMAL, new FontData[] { new FontData("serif", 24, SWT.NORMAL) });
		font_registry.put(FONT_16_NORMAL, new FontData[] { new FontData("Arial Rounded MT Bold", 16, SWT.NORMAL) });
		font_registry.put(FONT_9_UNDERLINE, new FontData[] { new FontData("Arial", 9, SWT.BOLD) });

	}

	/**
	 * Stores the toolkit for all later builder calls, then paints borders on the form body. The
	 * widget-background color and border style set here apply to controls the toolkit creates
	 * afterwards.
	 */
	public static void setFormToolkit(FormToolkit toolkit, final ScrolledForm form) {
		WidgetFactory.toolkit = toolkit;

		toolkit.paintBordersFor(form.getBody());
		toolkit.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		toolkit.setBorderStyle(SWT.BORDER);
	}

	public static TabFolder buildBasicTabFolder(Composite parent) {
		TabFolder tabFolder = new TabFolder(parent, SWT.BORDER | SWT.FLAT);

		return tabFolder;
	}

	public static Table buildTable(Composite parent, int style) {
		// Throws NullPointerException if setFormToolkit has not run yet.
		Table table = WidgetFactory.toolkit.createTable(parent, style);
		return table;
	}

	public static Composite createComposite(Composite parent) {
		return WidgetFactory.toolkit.createComposite(parent);
	}

	public static Composite createComposite(Composite parent, int style) {
		return WidgetFactory.toolkit.createComposite(parent, style);
	}

	public static Text createText(Composite parent) {
		// Starts empty with no style bits, then forces a white background over the toolkit's
		// default.
		Text txt = WidgetFactory.toolkit.createText(parent, "", SWT.NONE);
		txt.setBackground(color_registry.get(COLOR_WHITE));
		return txt;
	}

	public static FormText createFormText(Composite contents) {
		FormText txt = new FormText(contents, SWT.NO_FOCUS);
		txt.addTraverseListener(new TraverseListener() {

			@Override
			public void keyTraversed(TraverseEvent e) {
				// Cancelling both tab directions stops the traversal, so Tab and Shift+Tab do not
				// move focus out of the text.
				if (e.detail == SWT.TRAVERSE_TAB_NEXT) {
					e.doit = false;
				} else if (e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
					e.doit = false;
				}
			}
		});

		// Unlike the other builders, this one works without a toolkit; when one is set, it adapts
		// the parent composite, not the new FormText.
		if (WidgetFactory.toolkit != null)
			WidgetFactory.toolkit.adapt(contents);
		return txt;
	}

	public static Button createButton(Composite parent, String text, int style) {
		Button btn = WidgetFactory.toolkit.createButton(parent, text, style);
		return btn;
	}
	
	public static void adapt(Composite parent, String color_name) {
		// Only direct children change. An unknown color name makes the registry return null, which
		// resets each child to its default background.
		for (Control child : parent.getChildren()) {
			/* Now change the background to a specific color */
			child.setBackground(color_registry.get(color_name));
		}
	}

	public static void adapt(Composite composite) {
		// Needs setFormToolkit first; paints toolkit borders for the composite's children, then
		// adapts the composite itself.
		toolkit.paintBordersFor(composite);
		toolkit.adapt(composite);
	}

	public static void adapt(Control parent, Color color) {
		// Goes depth first: each control gets the color before its children. For example, a
		// composite holding a Text and an inner composite with a Button ends with all four
		// controls in the given color. A null control is skipped.
		if (parent != null) {
			parent.setBackground(color);
			if (parent instanceof Composite) {
				Control[] c = ((Composite) parent).getChildren();
				if (c != null && c.length>0) {
					for (Control child : c) {
						adapt((Control) child, color);
					}
				}
			}
		}
	}
	
}
