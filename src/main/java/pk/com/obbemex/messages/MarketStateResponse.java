/*
 * Holds market-state rows in an array together with a count of filled slots. Callers either pass a
 * complete array or size one with max and append rows. toXML writes the count, then each non-null
 * row among the first filled slots.
 */
package pk.com.obbemex.messages;

public class MarketStateResponse extends Message
{
  private static final long serialVersionUID = 100043L;

  protected MarketState[] rows;

  protected int filled;

  public static final String TAG_filled = "FLD";

  public static final String TAG_rows = "ROW";

  public MarketStateResponse(MarketState[] data)
  {
    super();
    this.filled = 0;
    // A null array leaves rows null and filled at 0. Otherwise rows is a shallow copy that is
    // already full, so any later addMarketState throws.
    if (data != null)
    {
      this.filled = data.length;
      this.rows = new MarketState[data.length];
      System.arraycopy(data, 0, this.rows, 0, data.length);
    }
  }

  public MarketStateResponse(int max)
  {
    super();
    
    this.rows = new MarketState[max];
    this.filled = 0;
  }

  protected void setMarketStates(MarketState[] data)
  {
    this.rows = data;
  }

  public void addMarketState(MarketState ms) throws ArrayIndexOutOfBoundsException
  {
    // With max 3, the fourth call throws ArrayIndexOutOfBoundsException.
    this.rows[this.filled++] = ms;
  }

  public MarketState[] getMarketStates()
  {
    return this.rows;
  }

  public String toXML()
  {
    StringBuffer xml = new StringBuffer("<Class name=\"MarketStateResponse\">"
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
