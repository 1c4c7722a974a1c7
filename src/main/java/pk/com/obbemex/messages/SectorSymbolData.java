/*
 * Serializable record that ties a symbol to its sector code, exchange and market. toXML writes
 * each non-empty field as a CDATA element in the order symbol, exchange, market, code, inside a
 * Class element named "ClearingTypeData".
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class SectorSymbolData implements Serializable {
	
	private static final long  serialVersionUID = 100159L;
	
	protected String secSymbol;
	protected String secExchange;
	protected String secMarket;
	protected String secCode;
	
	public final static String TAG_SecSymbol = "SES";
	public final static String TAG_SecExchange = "SEE";
	public final static String TAG_SecMarket = "SEM";
	public final static String TAG_SecCode = "SEC";
	
	/**
	 * Arguments arrive as code, exchange, market, symbol, and each goes through its setter; the
	 * symbol's setter is setSectorSymbolName while its getter is getSectorSymbol.
	 */
	public SectorSymbolData(String SecCode, String secExchange, String secMarket, String secSymbol) {
		this.setSectorCode(SecCode);
		this.setSectorExchange(secExchange);
		this.setSectorMarket(secMarket);
		this.setSectorSymbolName(secSymbol);
	}
	
	public SectorSymbolData( ) {
	}
	
	public String getSectorMarket( ){
		return secMarket;
	}
	
	public String getSectorSymbol( ){
		return secSymbol;
	}

	public String getSectorExchange( ){
		return secExchange;
	}

	public String getSectorCode( ){
		return secCode;
	}
		
	public void setSectorSymbolName(String secSymbol){
		this.secSymbol = secSymbol;
	}
	
	public void setSectorExchange(String secExchange){
		this.secExchange = secExchange;
	}

	public void setSectorMarket(String secMarket){
		this.secMarket = secMarket;
	}

	public void setSectorCode(String secCode){
		this.secCode = secCode;
	}

	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"ClearingTypeData\">") ;
		// A null or empty field is left out instead of being written as an empty element, so
		// readers must treat SES, SEE, SEM and SEC as optional. For example, code "12" with the
		// other fields null gives only "<SEC><![CDATA[12]]></SEC>" inside Class.
		if ( this.secSymbol != null && !this.secSymbol.equals("")){
			xml.append("<" + TAG_SecSymbol + ">" + "<![CDATA[" + this.secSymbol + "]]>" + "</" + TAG_SecSymbol + ">"   );
		}
		if ( this.secExchange != null && !this.secExchange.equals("")){
			xml.append("<" + TAG_SecExchange + ">" + "<![CDATA[" + this.secExchange + "]]>" + "</" + TAG_SecExchange + ">");
		}
		if ( this.secMarket != null && !this.secMarket.equals("")){
			xml.append("<" + TAG_SecMarket + ">" + "<![CDATA[" + this.secMarket + "]]>" + "</" + TAG_SecMarket + ">");
		}
		if ( this.secCode != null && !this.secCode.equals("")){
			xml.append("<" + TAG_SecCode + ">" + "<![CDATA[" + this.secCode + "]]>" + "</" + TAG_SecCode + ">");
		}
		
		xml.append("</Class>");
		return xml.toString();
	}
}
