/*
 * Holds a fixed-capacity array of OrderRemarkData as a Message. The array is filled either by
 * copying a whole array in the constructor or by appending rows one at a time. toXML writes the
 * filled count, then the XML of each non-null row within that range.
 */
package pk.com.obbemex.messages;

public class OrderRemarkResponse extends Message
{
	private final static long serialVersionUID = 100167L;
	/** Rows */
    OrderRemarkData rows[];
    /**
     * Number of leading slots in rows that are in use; the next addOrderRemark writes at this
     * index.
     */
    int filled;

    /*XML*/
    public final static String TAG_rows = "ROW";
    public final static String TAG_filled = "FLD";

    public OrderRemarkResponse (int size)
    {
        super (435);
        this.rows = new OrderRemarkData[size];
        this.filled = 0;
    }

    public OrderRemarkResponse (OrderRemarkData[] rows)
    {
        // The copy fills every slot, so a later addOrderRemark throws
        // ArrayIndexOutOfBoundsException; a null array throws NullPointerException.
        this (rows.length);
        System.arraycopy (rows, 0, this.rows, 0, rows.length);
        this.filled = rows.length;
    }

    public void addOrderRemark (OrderRemarkData row) throws ArrayIndexOutOfBoundsException
    {
        // Stores at index filled and then advances it, so rows are kept in the order they were
        // added.
        this.rows[this.filled++] = row;
    }

    /**
     * Returns the internal array itself, including slots beyond filled.
     */
    public OrderRemarkData[] getrows (){return this.rows;}

   
    /**
 	* Print the complex message in XML format
 	*/
    @Override
    public String toXML ()
    {	
    	StringBuffer xml = new StringBuffer ("<Class name=\"OrderRemarkResponse\">");

    	/* Class specific attributes */

    	xml.append ("<").append (OrderRemarkResponse.TAG_filled).append (">").append (this.filled).append ("</").append (OrderRemarkResponse.TAG_filled).append (">");	
 	              
    	for (int i = 0; i < this.filled; i++)
    	{
    		if (this.rows[i] != null) xml.append ("<").append (OrderRemarkResponse.TAG_rows).append (">").append (this.rows[i].toXML()).append ("</").append (OrderRemarkResponse.TAG_rows).append (">");
    	}

    	xml.append ("</Class>");

    	return xml.toString ();
    }  
}
