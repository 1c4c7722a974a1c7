/*
 * A parameterless request tagged MARKET_SUMMARY_REQUEST, whose XML is only an empty Class element
 * named MarketSummaryRequest.
 */
package pk.com.obbemex.messages;

public class MarketSummaryRequest extends Message
{
  private static final long serialVersionUID = 100202L;

  public MarketSummaryRequest()
  {
    super(MARKET_SUMMARY_REQUEST);
  }

  public String toXML()
  {
    StringBuffer xml = new StringBuffer("<Class name=\"MarketSummaryRequest\">");
    xml.append("</Class>");
    return xml.toString();
  }

}
