/*
 * Carries top-symbol rows for a market summary, either copied from an array or appended into a
 * sized one. toXML marks the message for compression, then writes the count and each non-null row
 * among the first filled slots.
 */
package pk.com.obbemex.messages;

public class MarketSummaryResponse extends Message
{
  private static final long serialVersionUID = 100203L;

  TopSymbolData[] rows;

  int filled;

  public static final String TAG_filled = "FLD";

  public static final String TAG_rows = "ROW";

  public MarketSummaryResponse()
  {
    // rows stays null and filled stays 0, so toXML writes a count of 0 and no ROW elements.
    super(MARKET_SUMMARY_RESPONSE);
  }

  public MarketSummaryResponse(int arraySize)
  {
    super(MARKET_SUMMARY_RESPONSE);
    rows = new TopSymbolData[arraySize];
    filled = 0;
  }

  public MarketSummaryResponse(TopSymbolData[] data)
  {
    super(MARKET_SUMMARY_RESPONSE);
    filled = 0;
    if (data != null)
    {
      rows = new TopSymbolData[data.length];
      System.arraycopy(data, 0, rows, 0, data.length);
      filled = data.length;
    }
  }

  public void addTopSymbolData(TopSymbolData data) throws ArrayIndexOutOfBoundsException
  {
    this.rows[this.filled++] = data;
  }

  public TopSymbolData[] getrows()
  {
    return this.rows;
  }

  public String toXML()
  {
    // Side effect: getCompress returns true only after toXML has run on this object.
    super.setCompress(true);
    StringBuffer xml = new StringBuffer("<Class name=\"MarketSummaryResponse\">"
        + "<" + TAG_filled + ">" + this.filled + "</" + TAG_filled + ">");

    for (int i = 0; i < filled; i++)
    {
      if (this.rows[i] != null)
      {
        xml.append("<" + TAG_rows + ">" + this.rows[i].toXML() + "</"
            + TAG_rows + ">");
      }
    }
    xml.append("</Class>");
    return xml.toString();
  }
}
