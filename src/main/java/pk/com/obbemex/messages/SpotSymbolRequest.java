/*
 * Asks for spot symbol data for one date, which is held in the date field. toXML emits just the
 * empty Class element.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class SpotSymbolRequest extends Message{
	private static final long serialVersionUID = 100185L;
	protected Date date;

	public SpotSymbolRequest(Date spotDate) {
		super(344);
		setSpotDate(spotDate);
	}
	public void setSpotDate(Date spotDate) {
		this.date = spotDate;
	}
	public Date getSpotDate() {
		return date;
	}
	public String toXML() {
		return (new StringBuilder("<Class name=\"SpotSymbolRequest\">").
				append("</Class>").toString());
	}

}
