/*
 * Shows a scrolling ticker: each TickerData item becomes an SWT Label inside a content Composite,
 * and a background thread moves that composite one pixel per tick across the parent. Add and
 * remove notifications from the observable lists create and dispose labels on the UI thread, and
 * each item's Observable notifications refresh its label text and colour. Colours and font come
 * from the current workbench theme, and direction, speed and vertical offset come from the plugin
 * preference store. Every key is the viewType prefix plus a suffix constant, so each ticker kind
 * keeps its own settings. init must run before createPartControl, and the label code needs parent
 * to be set.
 */
package pk.com.obbemex.tradingterminal.core.ui.views;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

import pk.com.obbemex.messages.LoginConfirmation;
import pk.com.obbemex.tradingterminal.core.CorePlugin;
import pk.com.obbemex.tradingterminal.core.ICollectionObserver;
import pk.com.obbemex.tradingterminal.core.ObservableList;
import pk.com.obbemex.tradingterminal.core.db.TickerData;
import pk.com.obbemex.tradingterminal.core.ui.actions.ColorAndFontAction;
import pk.com.obbemex.tradingterminal.core.ui.dialogs.SpeedDialog;

/**
 * Registered as a collection observer on the lists and as a java.util Observer on each displayed
 * TickerData.
 */
public class TickerView extends ViewPart implements ICollectionObserver,
		Observer {
	
	private Composite parent;
	private Composite content;

	/**
	 * Suffixes for theme registry keys, for example "STV_" + BG_COLOR gives "STV_BG_COLOR";
	 * setTextLabel also compares the first three against TickerData.getColor().
	 */
	protected final String FG_COLOR_POSITIVE = "FG_COLOR_POSITIVE";
	protected final String FG_COLOR_NEGATIVE = "FG_COLOR_NEGATIVE";
	protected final String FG_COLOR_EQUAL = "FG_COLOR_EQUAL";
	protected final String BG_COLOR = "BG_COLOR";
	protected final String LBG_COLOR = "LBG_COLOR";

	/**
	 * Suffixes for the font registry key and for preference-store keys, prefixed by viewType in
	 * the same way.
	 */
	protected final String FONT_NAME = "FONT_NAME";
	protected final String TICKER_DIRECTION = "TICKER_DIRECTION";
	protected final String TICKER_SPEED = "TICKER_SPEED";
	protected final String VERTICAL_POSITION = "VERTICAL_POSITION";

	private ITheme theme;
	private Font font;
	private Color fgPositive;
	private Color fgNegative;
	private Color fgEqual;
	private Color background;
	private Color lblBackgroud;

	static String space = "&#160;";
	static String percent = "&#37;";
	private Cursor cursor;
	/**
	 * The running animation thread, or null when none is running.
	 */
	private RefreshThread t = null;
	/**
	 * Set by the mouse track listener on the UI thread and read by animate, which also runs there.
	 */
	private boolean pause = false;

	// delay between animation steps in milliseconds
	private int timeInterval = 30;
	/**
	 * Speed bounds passed to SpeedDialog; timeInterval itself is not clamped to them here.
	 */
	static final int MIN_SPEED = 10; 
	static final int MAX_SPEED = 50; 

	// scroll direction
	public boolean leftToRight = true; // default

	// current screen position of the content
	private int x = 1;
	/**
	 * Vertical offset of content inside parent, loaded from preferences and applied on the next
	 * animate call.
	 */
	private int y = 1;
	protected ObservableList<TickerData> tickerData = new ObservableList<TickerData>();
	/**
	 * Maps TickerData.getId() to its label, so labels are found by id and items with a null id are
	 * never shown.
	 */
	private Hashtable<String, Label> tickerHash = new Hashtable<String, Label>();
	private Action tickerSettingsAction;
	private Action colorsAndFonts;
	private IPreferenceStore prefs;
	private String colorPreferencePageId = "";
	private MouseListener mouseClickListener;
	public String viewType = "";
	
	/**
	 * Values for viewType that give each ticker kind separate theme and preference keys.
	 */
	public static final String SYMBOL_TICKER = "STV_";
	public static final String MARQUEE_TICKER = "MTV_";
	public static final String ANNOUNCEMENT_TICKER = "ATV_";
	public static final String NEWS_TICKER = "NTV_";	

	public TickerView(String viewType, String colorPreferencePageId) {
		super();

		prefs = CorePlugin.getDefault().getPreferenceStore();
		this.viewType = viewType;
		this.colorPreferencePageId = colorPreferencePageId;
	}

	/**
	 * Registered with the theme manager for CHANGE_CURRENT_THEME and, through setTheme, with the
	 * current theme for colour and font keys; on a theme switch it detaches from the old theme and
	 * setTheme attaches it to the new one.
	 */
	IPropertyChangeListener themeChangeListenr = new IPropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent event) {
			if (event.getProperty().equals("CHANGE_CURRENT_THEME")) {
				((ITheme) event.getOldValue())
						.removePropertyChangeListener(this);
				setTheme((ITheme) event.getNewValue());
			} else {
				// Each key reloads only its own colour or font. Foreground and font changes
				// re-style every label, the background goes to parent, and the label background
				// goes to each label in tickerHash.
				if (event.getProperty()
						.equals(viewType + FG_COLOR_POSITIVE)) {
					fgPositive = theme.getColorRegistry().get(
							viewType + FG_COLOR_POSITIVE);
					resetLabels();
				}
				if (event.getProperty()
						.equals(viewType + FG_COLOR_NEGATIVE)) {
					fgNegative = theme.getColorRegistry().get(
							viewType + FG_COLOR_NEGATIVE);
					resetLabels();
				}
				if (event.getProperty().equals(viewType + FG_COLOR_EQUAL)) {
					fgEqual = theme.getColorRegistry().get(
							viewType + FG_COLOR_EQUAL);
					resetLabels();
				}
				if (event.getProperty().equals(viewType + BG_COLOR)) {
					background = theme.getColorRegistry().get(viewType + BG_COLOR);
					parent.setBackground(background);
				}
				if (event.getProperty().equals(viewType + LBG_COLOR)) {
					lblBackgroud = theme.getColorRegistry().get(viewType + LBG_COLOR);
					Iterator<String> iter = tickerHash.keySet().iterator();
					while (iter.hasNext()) {
						String key = iter.next();
						tickerHash.get(key).setBackground(lblBackgroud);
					}
				}
				
				if (event.getProperty().equals(viewType + FONT_NAME)) {
					font = theme.getFontRegistry().get(viewType + FONT_NAME);
					resetLabels();
				}
			}
		}
	};

	/**
	 * A null theme is ignored and the previous colours stay. It uses parent, so it may only run
	 * after createPartControl has stored it.
	 */
	private void setTheme(ITheme theme) {
		if (theme != null) {
			this.theme = theme;

			fgPositive = theme.getColorRegistry().get(viewType + FG_COLOR_POSITIVE);
			fgNegative = theme.getColorRegistry().get(viewType + FG_COLOR_NEGATIVE);
			fgEqual = theme.getColorRegistry().get(viewType + FG_COLOR_EQUAL);
			background = theme.getColorRegistry().get(viewType + BG_COLOR);
			lblBackgroud = theme.getColorRegistry().get(viewType + LBG_COLOR);
			font = theme.getFontRegistry().get(viewType + FONT_NAME);

			theme.addPropertyChangeListener(themeChangeListenr);
			parent.setBackground(background);
			resetLabels();
			Iterator<String> iter = tickerHash.keySet().iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				((Label) tickerHash.get(key)).setBackground(lblBackgroud);
			}			
		}
	}

	/**
	 * Fields changed here take effect without a restart: the thread reads timeInterval before its
	 * next sleep, and animate reads direction and y on its next step.
	 */
	IPropertyChangeListener prefChangeListenr = new IPropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent event) {
			if (event.getProperty().equals(viewType + TICKER_DIRECTION)) {
				leftToRight = prefs.getBoolean(viewType + TICKER_DIRECTION);
			}
			
			if (event.getProperty().equals(viewType + TICKER_SPEED)) {
				timeInterval = prefs.getInt(viewType + TICKER_SPEED);
			}
			if (event.getProperty().equals(viewType + VERTICAL_POSITION)) {
				y = prefs.getInt(viewType + VERTICAL_POSITION);
			}
		}
	};

	/**
	 * @param mouseListener
	 */
	protected void addMouseClickListener(MouseListener mouseListener) {

		// addLabel attaches this listener only when a label is created, so labels made before this
		// call never get it.
		this.mouseClickListener = mouseListener;
	}

	/**
	 * Scrolling pauses while the pointer is over the content or any label, and resumes when it
	 * leaves.
	 */
	MouseTrackListener mouseTrackListener = new MouseTrackListener() {
		public void mouseEnter(MouseEvent e) {
			pause = true;
		}

		public void mouseExit(MouseEvent e) {
			pause = false;
		}

		public void mouseHover(MouseEvent e) {
			pause = true;
		}
	};
	
	public void init(IViewSite site) throws PartInitException {
		prefs = CorePlugin.getDefault().getPreferenceStore();
		// Observers are registered before parent exists; itemAdded ignores notifications while
		// parent is null, so items added earlier get no label.
		tickerData.addCollectionObserver(this);
		CorePlugin.getRepository().miscMessagesList()
				.addCollectionObserver(this); 
		tickerSettingsAction = new Action() {
			public void run() {
				SpeedDialog dialog = new SpeedDialog(parent.getShell(),
						prefs, viewType + TICKER_DIRECTION, viewType
								+ TICKER_SPEED, viewType + VERTICAL_POSITION, MIN_SPEED,
						MAX_SPEED);
				// After the dialog returns, the current field values are written back under the
				// same three keys the dialog was given.
				dialog.open();
				CorePlugin.getDefault().getPreferenceStore().setValue(
						viewType + TICKER_DIRECTION, leftToRight);
				CorePlugin.getDefault().getPreferenceStore().setValue(
						viewType + TICKER_SPEED, timeInterval);
				CorePlugin.getDefault().getPreferenceStore().setValue(
						viewType + VERTICAL_POSITION, y);
			}
		};
		tickerSettingsAction.setText("Ticker Settings");
		tickerSettingsAction.setToolTipText("Ticker Settings");
		tickerSettingsAction.setImageDescriptor(CorePlugin
				.getImageDescriptor("icons/etool16/setting.png"));

		colorsAndFonts = new ColorAndFontAction(
				new String[] { colorPreferencePageId });
		super.init(site);
	}

	/**
	 * Order matters: parent and content must exist before resetLabels and setTheme touch them, and
	 * the animation thread starts last.
	 */
	public void createPartControl(Composite composite) {
		this.parent = composite;
		
		cursor = new Cursor(this.parent.getDisplay(), SWT.CURSOR_HAND);
		RowLayout rowLayout = new RowLayout();
		rowLayout.spacing = 10;
		
		
		// Children without their own background draw the parent's; labels set lblBackgroud
		// explicitly.
		this.parent.setBackgroundMode(SWT.INHERIT_FORCE);
		this.parent.setDragDetect(false);
		this.parent.setLayout(rowLayout);

		// content is the composite that animate moves; parent only provides the visible area.
		content = new Composite(this.parent, SWT.NO_REDRAW_RESIZE);
		content.setLayout(rowLayout);
		
		content.addMouseTrackListener(mouseTrackListener);
		content.setDragDetect(false);
		leftToRight = CorePlugin.getDefault().getPreferenceStore().getBoolean(
				viewType + TICKER_DIRECTION);
		timeInterval = CorePlugin.getDefault().getPreferenceStore().getInt(
				viewType + TICKER_SPEED);
		y  = CorePlugin.getDefault().getPreferenceStore().getInt(
				viewType + VERTICAL_POSITION);
		// An unset integer preference reads as 0, so a missing speed falls back to a 20 ms step.
		if (timeInterval <= 0) {
			timeInterval = 20;
		}

		prefs.addPropertyChangeListener(prefChangeListenr);
		// The theme colours are still null here; setTheme below calls resetLabels again with real
		// values.
		resetLabels();
		IThemeManager themeManager = PlatformUI.getWorkbench()
				.getThemeManager();
		themeManager.addPropertyChangeListener(themeChangeListenr);
		ITheme theme = themeManager.getCurrentTheme();
		setTheme(theme);

		addActions();
		startAnimation();
	}

	/**
	 * The same two action instances go into the "top" group of both the view menu and the toolbar.
	 */
	private void addActions() {
		IActionBars actionBars = getViewSite().getActionBars();
		IMenuManager menuManager = actionBars.getMenuManager();
		menuManager.add(new Separator("top"));
		menuManager.add(new Separator("group0"));
		menuManager.add(new Separator("group1"));
		menuManager.add(new Separator("group2"));
		menuManager.add(new Separator("group3"));
		menuManager.add(new Separator("group4"));
		menuManager.add(new Separator("group5"));
		menuManager.add(new Separator("additions"));
		menuManager.add(new Separator("bottom"));
		menuManager.appendToGroup("top", tickerSettingsAction);
		menuManager.appendToGroup("top", colorsAndFonts);

		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolBarManager.add(new Separator("top"));
		toolBarManager.add(new Separator("group0"));
		toolBarManager.add(new Separator("group1"));
		toolBarManager.add(new Separator("group2"));
		toolBarManager.add(new Separator("group3"));
		toolBarManager.add(new Separator("group4"));
		toolBarManager.add(new Separator("group5"));
		toolBarManager.add(new Separator("additions"));
		toolBarManager.add(new Separator("bottom"));
		toolBarManager.appendToGroup("top", tickerSettingsAction);
		toolBarManager.appendToGroup("top", colorsAndFonts);
	}

	/**
	 * Re-applies colour, font and text to each item's label by id; items with no label are skipped
	 * by setTextLabel's null check.
	 */
	private void resetLabels() {
		for (int i = 0; i < tickerData.size(); i++) {
			TickerData data = (TickerData) tickerData.get(i);
			if (data != null) {
				setTextLabel(tickerHash.get(data.getId()), data);
			}
		}
		parent.layout();
	}

	/**
	 * Creates widgets, so it must run on the UI thread; itemAdded posts it there with asyncExec.
	 */
	private void addLabel(TickerData data) {
		if (data != null) {
			Label lable = new Label(content, SWT.NONE);
			
			lable.setCursor(cursor);
			lable.setDragDetect(false);
			lable.setData(data);

			if (mouseClickListener != null)
				lable.addMouseListener(mouseClickListener);
			lable.addMouseTrackListener(mouseTrackListener);
			setTextLabel(lable, data);
			lable.setBackground(lblBackgroud);
			tickerHash.put(data.getId(), lable);
			// From here on, changes to the item reach update() until removeLabel deletes the
			// observer.
			data.addObserver(this);
			content.layout();
			parent.layout();
		}
	}

	/**
	 * If the id has no label, nothing happens, and the view stays registered as an observer of
	 * that item.
	 */
	private void removeLabel(TickerData data) {

		Label lable = tickerHash.get(data.getId());
		if (lable != null) {
			if (mouseClickListener != null)
				lable.removeMouseListener(mouseClickListener);
			lable.removeMouseTrackListener(mouseTrackListener);
			lable.dispose();
			data.deleteObserver(this);
			tickerHash.remove(data.getId());
			content.layout();
			parent.layout();
		}
	}

	/**
	 * Any getColor() value other than the negative or positive name, including "FG_COLOR_EQUAL",
	 * uses fgEqual. Exceptions such as a null colour are printed and swallowed, which can leave
	 * the label half updated.
	 */
	private void setTextLabel(Label lable, TickerData data) {
		try {
			if (lable == null || data == null)
				return;
			 
			if (data.getColor().equals(FG_COLOR_NEGATIVE)) {
				lable.setForeground(fgNegative);
			} else if (data.getColor().equals(FG_COLOR_POSITIVE)) {
				lable.setForeground(fgPositive);
			} else {
				lable.setForeground(fgEqual);
			}
			lable.setFont(this.font);
			lable.setText(data.getLabel());
			lable.setToolTipText(data.getTooltip());
		} catch (Exception e) {
			System.out.println("Ex.Set ticker lable " + e.getMessage());
		}
	}

	/**
	 * Left to right, x grows by one until it passes the parent width: with width 300, x=300
	 * becomes 301, then the next step resets it to 1 and it becomes 2. Right to left, x shrinks
	 * until content's right edge is left of 1: with content width 500, x=-500 gives 0<1, so x
	 * becomes 300 and then 299.
	 */
	public void animate() {
		if (parent != null && !parent.isDisposed() && !pause) {
			Point point = parent.getSize();
			if (leftToRight) { // start scrolling from left
				if (point.x < x) {
					x = 1;
				}
				x++;
			} else { // start scrolling from right

				if (1 > (x + content.getBounds().width)) {
					x = point.x;
				}
				x--;
			}
			content.setLocation(x, y);
		}
	}

	private void startAnimation() {
		// Stopping first keeps at most one thread per view; this also runs again when a
		// LoginConfirmation arrives.
		stopAnimation();
		t = new RefreshThread();
		t.start();
	}

	private void stopAnimation() {
		if (t != null) {
			t.interrupt();
			t = null;
		}
	}

	class RefreshThread extends Thread {
		public void run() {
			while (true) {
				try {
					// An interrupt during sleep, or one set while syncExec ran (sleep throws at
					// once), ends the loop.
					sleep(timeInterval);
				} catch (InterruptedException e) {
					break;
				}
				if (parent != null && !parent.isDisposed()) {
					// syncExec makes the thread wait for each step, so steps never queue up faster
					// than the UI runs them.
					parent.getDisplay().syncExec(new Runnable() {
						public void run() {
							animate();
						}
					});
				}
			}
		}
	}

	public void setFocus() {

	}
	
	/**
	 * May be called from any thread, so the work is posted to the UI thread. A LoginConfirmation
	 * from the misc messages list restarts the animation thread.
	 */
	public void itemAdded(final Object o) {
		if (parent != null && !this.parent.isDisposed()) {
			parent.getDisplay().asyncExec(new Runnable() {
				public void run() {
					if(o instanceof LoginConfirmation){
						startAnimation();
					}
					if (o instanceof TickerData) {
						TickerData data = (TickerData) o;

						if (data != null && data.getId()!= null) {
							try {
								addLabel(data);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			});
		}
	}

	/**
	 * Like update, this runs the label disposal on the UI thread and waits for it.
	 */
	public void itemRemoved(final Object o) {
		if (o instanceof TickerData) {
			final TickerData data = (TickerData) o;
			if (data != null && data.getId()!=null && parent != null && !parent.isDisposed())
				parent.getDisplay().syncExec(new Runnable() {
					public void run() {
						removeLabel(data);
					}
				});
		}
	}

	/**
	 * Blocks the notifying thread until the label is updated; an item without a label gives null,
	 * which setTextLabel ignores.
	 */
	public void update(Observable o, Object arg) {
		if (o instanceof TickerData) {
			final TickerData data = (TickerData) o;
			if (parent != null && !parent.isDisposed()) {
				parent.getDisplay().syncExec(new Runnable() {
					public void run() {
						Label lbl = tickerHash.get(data.getId());
						setTextLabel(lbl, data);
					}
				});
			}

		}
	}

	public void dispose() {
		try {
			// The thread is stopped first, so no further animate call reaches widgets being torn
			// down.
			stopAnimation();
			IThemeManager themeManager = PlatformUI.getWorkbench()
					.getThemeManager();
			themeManager.removePropertyChangeListener(themeChangeListenr);
			ITheme theme = themeManager.getCurrentTheme();
			// setTheme attached the listener to the current theme, so it is detached from that
			// theme as well as from the manager.
			theme.removePropertyChangeListener(themeChangeListenr);
			prefs.removePropertyChangeListener(prefChangeListenr);
			CorePlugin.getRepository().miscMessagesList()
					.removeCollectionObserver(this);
			tickerData.removeCollectionObserver(this); 

			if (content != null && !content.isDisposed()) {
				if (mouseClickListener != null)
					content.removeMouseListener(mouseClickListener);
				content.removeMouseTrackListener(mouseTrackListener);
				
				for (int i = 0; i < tickerData.size(); i++) {					
					// removeLabel does not change tickerData, so indexing through the list stays
					// stable.
					removeLabel((TickerData) tickerData.get(i));
				}
			}
			if (cursor != null && !cursor.isDisposed()) {
				cursor.dispose();
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed so that super.dispose() always runs.
			e.printStackTrace();
		}
		super.dispose();
	}

}
