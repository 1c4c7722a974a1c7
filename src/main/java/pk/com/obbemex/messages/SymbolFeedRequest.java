/*
 * Requests the feed for one symbol in a market, and both constructors pass 309 to Message. toXML
 * writes the market and then the symbol, each inside CDATA, and skips either one when it is null
 * or empty.
 */
package pk.com.obbemex.messages;

public class SymbolFeedRequest extends Message
{

  private static final long serialVersionUID = 100073L;

    protected String symbol;
    protected String market;

    public static final String TAG_market="MKT";
    public static final String TAG_symbol="SYM";

    public SymbolFeedRequest(String symbol, String market)
    {
       super(309);
       setSymbol(symbol);
       setMarket(market);
    }
    /**
     * Leaves symbol and market null; toXML then emits only the Class element.
     */
    public SymbolFeedRequest()
    {
        super(309);
    }

    public void setSymbol(String symbol){
      this.symbol = symbol;
    }

    public void setMarket(String market){
      this.market = market;
    }
    public String getSymbol(){
      return symbol;
    }
    public String getMarket(){
      return market;
    }

    public String formatString() {
	return "";
    }

    /**
     * With market "M" and an empty symbol, the output is <Class
     * name="SymbolFeedRequest"><MKT><![CDATA[M]]></MKT></Class>.
     */
    public String toXML(){
        StringBuffer xml = new StringBuffer("<Class name=\"SymbolFeedRequest\">");
         if(market!=null && !market.equals("")){
              xml.append("<"+TAG_market+"><![CDATA[").append(market).append("]]>")
              .append("</").append(TAG_market).append(">");
        }
        if(symbol!=null && !symbol.equals("")){
              xml.append("<"+TAG_symbol+"><![CDATA[").append(symbol).append("]]>")
              .append("</").append(TAG_symbol).append(">");
        }
        xml.append("</Class>");
        return xml.toString();
      }

}// SymbolFeedRequest
