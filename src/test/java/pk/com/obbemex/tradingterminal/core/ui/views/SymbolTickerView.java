package pk.com.obbemex.tradingterminal.core.ui.views;

/**
 * A symbol ticker, as a ticker plug-in subclasses the base view (the tests' plugin.xml
 * contributes it with its theme colours).
 */
public class SymbolTickerView extends TickerView {
	public static final String ID = "pk.com.obbemex.tradingterminal.core.tests.symbolTicker";

	public SymbolTickerView() {
		super(SYMBOL_TICKER, "org.eclipse.ui.preferencePages.ColorsAndFonts");
	}
}
