/*
 * Pairs a rejected OrderMessage with remarks giving the reason, sent as a Message. Both
 * constructors pass the same fixed value to Message, so an instance built empty and filled later
 * is the same kind of message. formatString and toXML read only these two fields.
 */
package pk.com.obbemex.messages;

public class OrderRejection extends Message
{
	private final static long serialVersionUID = 100056L;

	/** Order message */
    protected OrderMessage order;
    /** Rejection remarks */
    protected String remarks;

    /*XML*/
    public final static String TAG_order = "ORD";
    public final static String TAG_remarks = "REM";

    public OrderRejection (OrderMessage om, String s)
    {
        super (113);

        this.setOrder (om);
        this.setRemarks (s);
    }

    /**
     * Leaves order and remarks null; set the order before calling formatString, which calls
     * order.getNumber without a check.
     */
    public OrderRejection()
    {
        super (113);
    }

    /** Setter for order field. */
    public void setOrder (OrderMessage order) {this.order = order;}
    /** Getter for order field. */
    public OrderMessage getOrder () {return this.order;}
    /** Setter for remarks field. */
    public void setRemarks (String remarks) {this.remarks = remarks;}
    /** Getter for remarks field */
    public String getRemarks () {return this.remarks;}

    /** Return the formatted string of this message. */
    public String formatString ()
    {
        // Order 42 with remarks PRICE OUT OF RANGE produces OJ| ORDER 42 REJECTED BECAUSE OF PRICE
        // OUT OF RANGE.
        return "OJ| ORDER " + this.order.getNumber () + " REJECTED BECAUSE OF " + this.getRemarks ();
    }

    /**
	 * Print the complex message in XML format.
	 */
	@Override
	public String toXML ()
	{	
		// When present, the order's own XML from OrderMessage.toXML is nested whole inside the ORD
		// element.
		StringBuffer xml = new StringBuffer ("<Class name=\"OrderRejection\">");

		/* Class specific attributes */
		if (this.order != null) xml.append ("<").append (OrderRejection.TAG_order).append (">").append (this.order.toXML ()).append ("</").append (OrderRejection.TAG_order).append (">");
		// Remarks go in CDATA and are left out when null or empty.
		if (this.remarks != null && !this.remarks.equals ("")) xml.append ("<").append (OrderRejection.TAG_remarks).append (">").append ("<![CDATA[").append (this.remarks).append ("]]>").append ("</").append (OrderRejection.TAG_remarks).append (">");

		xml.append ("</Class>");

		return xml.toString ();
	}
}
