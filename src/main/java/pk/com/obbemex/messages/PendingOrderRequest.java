/*
 * Describes a query for pending orders. It holds client, symbol, exchange, sub-code and
 * reference-number filters, two admin flags, and a request type meant to be SUMMARY or DETAIL.
 * Fields are filled through the eight-argument constructor or the setters, and the request type is
 * not validated. toXML writes only client, symbol, request type and reference number; exchange,
 * sub-code and both flags stay out of the XML, and formatString returns an empty string.
 */
package pk.com.obbemex.messages;

public class PendingOrderRequest extends Message {

	private static final long serialVersionUID = 100060L;

	protected String client;
	protected String symbol;
	protected String exchange;
	protected String subCode;
	protected int requestType;
	protected boolean adminCFS;
	protected String referanceNumber;
	protected boolean adminSquareup;

	public final static String TAG_client = "CLI";
	public final static String TAG_symbol = "SYM";
	public final static String TAG_requestType = "RTY";
	public final static String TAG_referanceType = "REF";

	public final static int SUMMARY = 1;
	public final static int DETAIL = 2;

	public PendingOrderRequest() {
		// All three constructors pass 306 to Message. This no-arg form leaves requestType at 0,
		// which matches neither SUMMARY nor DETAIL.
		super(306);
	}

	public PendingOrderRequest(int requestType) {
		super(306);
		setRequestType(requestType);
	}

	public PendingOrderRequest(String client, String symbol, String excahnge,
			String referanceNumber, int requestType, boolean adminCFS,
			boolean adminSquareup, String subCode) {
		super(306);

		setClient(client);
		setSymbol(symbol);
		setExchange(excahnge);
		setRequestType(requestType);
		setAdminCFS(adminCFS);
		setReferanceNumber(referanceNumber);
		setAdminSquareup(adminSquareup);
		setSubCode(subCode);
	}

	public String getClient() {
		return client;
	}

	public String getSymbol() {
		return symbol;
	}

	public int getRequestType() {
		return requestType;
	}

	public boolean getAdminCFS() {
		return adminCFS;
	}

	public String getRreferanceNumber() {
		return referanceNumber;
	}

	public boolean getAdminSquareup() {
		return adminSquareup;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public void setAdminCFS(boolean adminCFS) {
		this.adminCFS = adminCFS;
	}

	public void setReferanceNumber(String referanceNumber) {
		this.referanceNumber = referanceNumber;
	}

	public void setAdminSquareup(boolean adminSquareup) {
		this.adminSquareup = adminSquareup;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public String formatString() {
		String row = "";
		return row;
	}

	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"PendingOrderRequest\">");
		// Client and symbol are wrapped in CDATA and omitted when null or empty, so a request with
		// neither yields only the RTY and REF elements.
		if(client != null && !client.equals(""))
			xml.append("<"+TAG_client+"><![CDATA[" + client + "]]>" + "</" + TAG_client + ">");
		if(symbol != null && !symbol.equals(""))
			xml.append("<"+TAG_symbol+"><![CDATA[" + symbol + "]]>" + "</" + TAG_symbol + ">");
		xml.append("<"+TAG_requestType+">" + requestType + "</" + TAG_requestType + ">");
		// The reference number is written without CDATA, even when null or empty, under the tag
		// held in TAG_referanceType.
		xml.append("<"+TAG_referanceType+">" + referanceNumber + "</" + TAG_referanceType + ">");
		xml.append("</Class>");
		return xml.toString();
	}
}
