/*
 * Holds one client's position in one symbol as a client code, a symbol and an integer position. It
 * renders itself as XML so SquareOrdersResponse can embed it once per row. Fields are set through
 * the three-argument constructor or setters. The no-argument constructor leaves both strings null
 * and the position at zero.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class SquareOrdersData implements Serializable{
	protected String clientCode, symbol;
	protected int position;
	public final static String TAG_clientCode = "CCD";
	public final static String TAG_symbol = "SYM";
	public final static String TAG_position = "POS";

	public SquareOrdersData() {
		
	}
	
	public SquareOrdersData(String clientCode, String symbol, int position) {
		setClientCode(clientCode);
		setSymbol(symbol);
		setPosition(position);
	}
	
	public void setClientCode (String clientCode) {
		this.clientCode = clientCode;
	}

	public void setSymbol (String symbol) {
		this.symbol = symbol;
	}
	public void setPosition (int position) {
		this.position = position;
	}
	
	public String getClientCode() {
		return clientCode;
		}
	
	public String getSymbol() {
		return symbol;
		}
	
	public int getPosition() {
		return position;
		}
	
	public String toXML() {
		StringBuffer xml = new StringBuffer ("<Class name=\"OrderPropertyData\">");
		// Client code and symbol are each written in CDATA only when non-null and non-empty.
		if (clientCode != null && !clientCode.equals("")) {
			xml.append(new StringBuilder("<").append(TAG_clientCode).append("><![CDATA[").append(clientCode).append("]]>").
					append("</").append(TAG_clientCode).append(">").toString());
		}
		if (symbol != null && !symbol.equals("")) {
			xml.append(new StringBuilder("<").append(TAG_symbol).append("><![CDATA[").append(symbol).append("]]>").
					append("</").append(TAG_symbol).append(">").toString());
		}
		// The position is always written as a plain number without CDATA, so a zero position still
		// appears.
		xml.append(new StringBuilder("<").append(TAG_position).append(">").append(position).append("</").append(TAG_position).
				append(">").toString());
		xml.append("</Class>");
		return xml.toString();
	}
}
