package pk.com.obbemex.messages;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Confirms one trade to one side; the constructors pass 112 to Message.
 */
public class TradeConfirmation extends Message {

    private static final long serialVersionUID = 100080L;
    public static final int BID = 0;
    public static final int OFFER = 1;
    public static final int CROSS = 2;

    /**
     * Indexed by side, so the order must match BID 0 "Bought", OFFER 1 "Sold" and CROSS 2 "Cross".
     */
    public static final String[] sideNames = {"Bought", "Sold", "Cross"};
    public static final String INVALID_SIDE =
	    "Invalid trade side, should be either BID or OFFER.";
    protected TradeMessage trade;
    protected String remarks;
    protected int side;

    /**
     * Tags to be used in the XML data format.
     */
    public static final String TAG_trade = "TRD";
    public static final String TAG_remarks = "RMK";
    public static final String TAG_side = "SDE";
    public static final String TAG_timeStamp = "TST";

    /**
     * Creates a new <code>TradeConfirmation</code>.
     * 
     * @param trade
     *            TradeMessage
     * @param side
     *            int
     * @param remarks
     *            String
     */
    public TradeConfirmation(TradeMessage trade, int side, String remarks) {
	// setTrade runs before setSide, so an invalid side throws only after the trade has been
	// wrapped.
	super(112);
	setTrade(trade);
	setSide(side);
	setRemarks(remarks);
    }

    /**
     * Creates a new <code>TradeConfirmation</code>.
     * 
     * @param trade
     *            TradeMessage
     * @param side
     *            int
     * @param remarks
     *            String
     * @param timeStamp
     *            Date
     */
    public TradeConfirmation(TradeMessage trade, int side, String remarks,
	    Date timeStamp) {
	// The timestamp is applied after the three-argument constructor has validated side.
	this(trade, side, remarks);
	setTimeStamp(timeStamp);
    }

    /**
     * Creates an empty <code>TradeConfirmation</code>
     */
    public TradeConfirmation() {
	// The empty constructor leaves trade null and side 0 (BID), so getHouseOrder and setHouseOrder
	// throw NullPointerException until setTrade is called.
	super(112);
    }

    /**
     * Sets the trade message.
     * 
     * @param trade
     *            TradeMessage
     */
    public void setTrade(TradeMessage trade) {
	// Stores a new TradeMessage built from the argument, so getTrade returns a different instance
	// from the one passed in.
	this.trade = new TradeMessage(trade);
    }

    /**
     * Returns the trade message.
     * 
     * @return TradeMessage
     */
    public TradeMessage getTrade() {
	return trade;
    }

    /**
     * Sets the <code>TradeConfirmation</code>'s side.
     * 
     * @param side
     *            int
     * @exception IllegalArgumentException
     *                if <code>side</code> is neither of BID, OFFER or CROSS.
     */
    public void setSide(int side) {
	if (side != BID && side != OFFER && side != CROSS) {
	    throw new IllegalArgumentException(INVALID_SIDE);
	}

	this.side = side;
    }

    /**
     * Returns the <code>TradeConfirmation</code>'s side.
     * 
     * @return int
     */
    public int getSide() {
	return side;
    }

    /**
     * Sets the remarks.
     * 
     * @param remarks
     *            String
     */
    public void setRemarks(String remarks) {
	this.remarks = remarks;
    }

    /**
     * Returns the remarks.
     * 
     * @return String
     */
    public String getRemarks() {
	return remarks;
    }

    /**
     * Returns the order belongs to HOUSE matched against the
     * <code>CLIENT</code> portfolio. This is referred as <code>HouseOrder</code>
     * and <code>CounterPartyOrder</code>.
     * 
     * @return OrderMessage
     */
    public OrderMessage getHouseOrder() {
	// Only BID maps to the buyer; both OFFER and CROSS resolve to the seller order.
	if (getSide() == BID) {
	    return getTrade().getBuyer();
	}
	return getTrade().getSeller();
    }

    /**
     * Sets the order belongs to HOUSE matched against the <code>CLIENT</code>
     * portfolio. This is referred as <code>HouseOrder</code> and
     * <code>CounterPartyOrder</code>.
     * 
     * @param order
     *            OrderMessage
     */
    public void setHouseOrder(OrderMessage order) {
	// Writes into the wrapped trade held by this object, not into the TradeMessage originally
	// passed in.
	if (getSide() == BID) {
	    getTrade().setBuyer(order);
	}
	else {
	    getTrade().setSeller(order);
	}
    }

    /**
     * Builds a string based on the data fields comprising this message.
     * 
     * @return String
     */
    public String buildMessage() {
	return getRemarks();
    }

    /**
     * Returns the string format for trade confirmation message. This
     * implementation returns
     * "TC|" + {@link #buildMessage()}
     * 
     * @return String
     */
    public String formatString() {
	// E.g. remarks "ok" gives "TC|ok"; null remarks give "TC|null", because StringBuffer appends
	// the text "null".
	StringBuffer sb = new StringBuffer("TC|");
	sb.append(this.buildMessage());
	return sb.toString();
    }

    /**
     * Returns the XML representation of TradeConfirmation. Uses a helper
     * StringBuffer class for more efficient string concatenation.
     * 
     * @return String representation
     */
	@Override
    public String toXML() {
	// The pattern gives 14 digits, year through second, with no separators. The timestamp must be
	// set, since formatting a null Date throws NullPointerException.
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	dateFormat.setLenient(false);

	StringBuffer xml = new StringBuffer("<Class name=\""
		+ "TradeConfirmation" + "\">");

	// The trade's own Class element is nested inside TRD.
	if (trade != null) {
	    xml.append("<" + TAG_trade + ">" + trade.toXML() + "</"
		    + TAG_trade + ">");
	}

	if ((remarks != null) && (!remarks.equals(""))) {
	    xml.append(("<" + TAG_remarks + ">") + "<![CDATA[" + remarks + "]]>"
		    + ("</" + TAG_remarks + ">"));
	}

	// side is written as its number (0, 1 or 2), not as its sideNames entry.
	xml.append("<" + TAG_side + ">" + side + "</" + TAG_side + ">" + "<"
		+ TAG_timeStamp + ">" + dateFormat.format(timeStamp) + "</"
		+ TAG_timeStamp + ">");
	xml.append("</Class>");
	return xml.toString();
    }

    @Override
    public String toString() {
        // The timestamp is not included in this text.
        StringBuilder builder = new StringBuilder();
        builder.append("TradeConfirmation [trade=");
        builder.append(trade);
        builder.append(", remarks=");
        builder.append(remarks);
        builder.append(", side=");
        builder.append(side);
        builder.append("]");
        return builder.toString();
    }
    
    
    
}
