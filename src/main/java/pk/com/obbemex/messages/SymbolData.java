/*
 * Describes a tradable symbol's reference data: name, market, exchange, closing price, upper and
 * lower price limits, maximum order volume and value, lot size, currency and sector. It implements
 * Serializable directly rather than extending Message. compareTo orders instances by symbol code
 * alone. formatString produces a delimiter-joined line, and toXML produces tagged XML that uses
 * the short tag constants; each form covers a different set of fields.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class SymbolData implements Serializable, Comparable
{
  /**
   * Ties the serialized form to this class; changing the value makes previously serialized
   * instances fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 100071L;

    protected String symbol;
    protected String market;
    protected String exchange;
    protected String name;
    protected float closingPrice;
    protected float upperLimit;
    protected float lowerLimit;
    protected int maxOrderVolume;
    protected float maxOrderValue;
    protected int lotSize;
    protected String currency;
    protected String sector;
    

    /**
     * Short element names written by toXML; receivers that parse the XML depend on these exact
     * strings.
     */
    public static final String TAG_exchange="EXC";
    public static final String TAG_symbol="SYM";
    public static final String TAG_market="MKT";
    public static final String TAG_name="NAM";
    public static final String TAG_closingPrice="CPR";
    public static final String TAG_upperLimit="ULM";
    public static final String TAG_lowerLimit="LLM";
    public static final String TAG_maxOrderVolume="MOV";
    public static final String TAG_maxOrderValue="MOL";
    public static final String TAG_lotSize="LSZ";
    public static final String TAG_currency="CUR";
    public static final String TAG_sector="SCT";
    
    /**
     * Parameters run symbol, name, three floats, volume, value, lot size, then four Strings.
     * Positional callers must keep this order, because swapping adjacent parameters of the same
     * type, such as upperLimit and lowerLimit or market and exchange, still compiles.
     */
    public SymbolData(String symbol,
                      String name,
                      float closingPrice,
                      float upperLimit,
                      float lowerLimit,
                      int maxOrderVolume,
                      float maxOrderValue,
                      int lotSize,
                      String market,
                      String exchange,
                      String currency,
                      String sector
                     
                     )

    {
      super();
      setSymbol(symbol);
      setName(name);
      setMarket(market);
      setExchange(exchange);
      setClosingPrice(closingPrice);
      setUpperLimit(upperLimit);
      setLowerLimit(lowerLimit);
      setMaxOrderVolume(maxOrderVolume);
      setMaxOrderValue(maxOrderValue);
      setLotSize(lotSize);
      setCurrency(currency);
      setSector(sector);
    }


   /**
    * Leaves every String null and every number 0, so compareTo on such an instance throws
    * NullPointerException.
    */
   public SymbolData(){

   }

    public String  getSymbol(){
      return symbol;
    }

    public String getMarket(){
        return market;
    }

    public String getExchange(){
      return exchange;
  }

    public String getName(){
      return name;
    }

    public float getClosingPrice(){
      return closingPrice;
    }

    public float getUpperLimit(){
      return upperLimit;
    }

    public float getLowerLimit(){
      return lowerLimit;
    }

    public int getMaxOrderVolume(){
     return maxOrderVolume;
    }

    public float getMaxOrderValue(){
      return maxOrderValue;
    }

    public int getLotSize(){
    return lotSize;
    }

    public void setSymbol( String symbol){
      this.symbol = symbol;
    }

    public void setMarket(String market ){
      this.market = market;
    }

    public void setExchange(String exchange){
      this.exchange = exchange;
    }

    public void setName(String name){
      this.name = name;
    }
    public void setClosingPrice(float closingPrice){
     this.closingPrice = closingPrice;
    }

   public void setUpperLimit(float upperLimit ){
      this.upperLimit = upperLimit;
    }
   public void setLowerLimit(float lowerLimit){
     this.lowerLimit = lowerLimit;
   }
   public void setMaxOrderVolume(int volume ){
     maxOrderVolume = volume;
   }
    public void setMaxOrderValue(float value){
    maxOrderValue = value;
    }
    public void setLotSize(int value){
     lotSize = value;
    }
    public String getCurrency() {
        return currency;
    }


    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSector() {
        return sector;
    }


    public void setSector(String sector) {
        this.sector = sector;
    }

    /**
     * Joins the fields in fixed order with the delimiter after each one, including the last;
     * exchange is not included. With "|", the result looks like
     * "ABC|Name|10.5|11.0|10.0|1000|50000.0|100|MKT|CUR|SEC|". A null String appears as "null",
     * and floats use Float.toString, so 11f prints as "11.0".
     */
    public String formatString(String delimeter)
    {
        return getSymbol()+delimeter+
		getName()+delimeter+
		getClosingPrice()+delimeter+
		getUpperLimit()+delimeter+
		getLowerLimit()+delimeter+
		getMaxOrderVolume()+delimeter+
		getMaxOrderValue()+delimeter+
		getLotSize()+delimeter+
		getMarket()+delimeter+
                getCurrency()+delimeter+
                getSector()+delimeter;                
                
    }

  /**
   * Compares symbol codes with String.compareTo, which is case-sensitive, so "abc" sorts after
   * "XYZ". A non-SymbolData argument throws ClassCastException, and a null symbol on this side
   * throws NullPointerException.
   */
  public int compareTo(Object data) {
    return symbol.compareTo(((SymbolData)data).getSymbol());

  }
 /**
  * Symbol and name are wrapped in CDATA and written only when non-empty. The numeric fields are
  * always written. Market, currency and sector are always written after passing through
  * Message.escapeXml instead of CDATA. Exchange is not written.
  */
 public String toXML()
    {
        StringBuffer xml = new StringBuffer("<Class name=\"SymbolData\">");
         if(symbol!=null && !symbol.equals("")){
              xml.append("<"+TAG_symbol+"><![CDATA[").append(symbol).append("]]>")
              .append("</").append(TAG_symbol).append(">");
         }
          if(name!=null && !name.equals("")){
              xml.append("<"+TAG_name+"><![CDATA[").append(name).append("]]>")
              .append("</").append(TAG_name).append(">");
         }
        // Numbers go through StringBuffer.append, so a closing price of 12.5f appears as
        // <CPR>12.5</CPR> and a lot size of 100 as <LSZ>100</LSZ>.
        xml.append("<"+TAG_closingPrice+ ">").append(closingPrice).append("</").append(TAG_closingPrice).append(">")
                .append("<"+TAG_upperLimit+ ">").append(upperLimit).append("</").append(TAG_upperLimit).append(">")
                .append("<"+TAG_lowerLimit+ ">").append(lowerLimit).append("</").append(TAG_lowerLimit).append(">")       
                .append("<"+TAG_maxOrderVolume+ ">").append(maxOrderVolume).append("</").append(TAG_maxOrderVolume).append(">")
                .append("<"+TAG_maxOrderValue+ ">").append(maxOrderValue).append("</").append(TAG_maxOrderValue).append(">")
                .append("<"+TAG_lotSize+ ">").append(lotSize).append("</").append(TAG_lotSize).append(">")
                .append("<"+TAG_market+ ">").append(Message.escapeXml(market)).append("</").append(TAG_market).append(">")
                .append("<"+TAG_currency+ ">").append(Message.escapeXml(currency)).append("</").append(TAG_currency).append(">")
                .append("<"+TAG_sector+ ">").append(Message.escapeXml(sector)).append("</").append(TAG_sector).append(">")
                
        .append("</Class>");
        
        return xml.toString();
      }
}//SymbolData
