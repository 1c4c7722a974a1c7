/*
 * Pairs an order number with a free-text remark, serializable for transport, and renders the pair
 * as XML. The accessors for orderNo are named getOrderNum and setOrderNum.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class OrderRemarkData  implements Serializable
{
	private final static long serialVersionUID = 100165L;
	/** Numeric arbitrary order number */
    protected int orderNo;
    /**
     * Free text, stored as given.
     */
    protected String remark;

    /*XML*/
    public final static String TAG_orderNo = "ONT";
    public final static String TAG_remark = "RET";

    /** Constructor. */
    public OrderRemarkData(int orderNo, String remark )
    {
        this.setOrderNum (orderNo);
        this.setRemark (remark);
    }

    public OrderRemarkData()
    {
    }

    /** Getter for orderNo field. */
    public int getOrderNum () {return this.orderNo;}

    /** Getter for remark field. */
    public String getRemark () {return this.remark;}

    /** Setter for orderNo field. */
    public void setOrderNum (int orderNo) {this.orderNo = orderNo;}

    /** Setter for remark field. */
    public void setRemark (String remark) {this.remark = remark;}

    
    /**
	 * Print the complex message in XML format
	 */
	public String toXML ()
	{	
		StringBuffer xml = new StringBuffer ("<Class name=\"OrderRemarkData\">");		
		
		// An order number of 0 counts as absent and is left out. Any other value is wrapped in
		// CDATA like text, so 17 becomes <ONT><![CDATA[17]]></ONT>.
		if (this.orderNo != 0) xml.append ("<").append (OrderRemarkData.TAG_orderNo).append (">").append ("<![CDATA[").append (this.orderNo).append ("]]>").append ("</").append (OrderRemarkData.TAG_orderNo).append (">");
		// A null or empty remark is left out entirely.
		if (this.remark != null && !this.remark.equals ("")) xml.append ("<").append (OrderRemarkData.TAG_remark).append (">").append ("<![CDATA[").append (this.remark).append ("]]>").append ("</").append (OrderRemarkData.TAG_remark).append (">");

		xml.append ("</Class>");

		return xml.toString ();
	}
   
}
