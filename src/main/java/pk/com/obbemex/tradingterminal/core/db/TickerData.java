package pk.com.obbemex.tradingterminal.core.db;

import java.util.Observable;

/**
 * One item of a ticker: its label and tooltip, and the colour key (FG_COLOR_POSITIVE,
 * FG_COLOR_NEGATIVE or FG_COLOR_EQUAL) it is drawn with. Observers hear of every change.
 */
public class TickerData extends Observable {
	private String id;
	private String color;
	private String label;
	private String tooltip;

	public TickerData(String id, String color, String label, String tooltip) {
		this.id = id;
		this.color = color;
		this.label = label;
		this.tooltip = tooltip;
	}

	public String getId() {
		return id;
	}

	public String getColor() {
		return color;
	}

	public String getLabel() {
		return label;
	}

	public String getTooltip() {
		return tooltip;
	}

	/**
	 * Changes the shown text and colour, and notifies the observers.
	 */
	public void update(String color, String label, String tooltip) {
		this.color = color;
		this.label = label;
		this.tooltip = tooltip;
		setChanged();
		notifyObservers();
	}
}
