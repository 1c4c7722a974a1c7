/*
 * Request message with no parameters; toXML emits an empty Class element, so only the code passed
 * to the base constructor sets it apart.
 */
package pk.com.obbemex.messages;

public class RiskWatchRequest extends Message{

	private static final long serialVersionUID = 100176L;

	public RiskWatchRequest(){
		super(339);
	}

	public String toXML(){
		StringBuffer xml = new StringBuffer("<Class name=\"DayMarginPequest\">");
		xml.append("</Class>");
		return xml.toString();
	}

}
