/*
 * Carries a fixed-capacity batch of OrderPropertyData rows as a Message. Rows arrive either all at
 * once through the array constructor, which copies them, or one at a time through
 * addOrderProperty. formatString and toXML read only the first filled entries, so unused capacity
 * never appears in output.
 */
package pk.com.obbemex.messages;

/**
 * This class is used to get all Order Properties in a complex message 
 */

public class OrderPropertyResponse extends Message
{
	private final static long serialVersionUID = 100055L;
	/** rows */
    OrderPropertyData rows[];
    /** filled index */
    int filled;

    /*XML*/
    public final static String TAG_filled = "FLD";
    public final static String TAG_rows = "ROW";

    /**
     * The array length set here is permanent; a negative size throws NegativeArraySizeException.
     */
    public OrderPropertyResponse (int size)
    {
        super (404);
        this.rows = new OrderPropertyData[size];
        this.filled = 0;
    }

    public OrderPropertyResponse (OrderPropertyData[] rows)
    {
        // Sizing to rows.length and then copying leaves no spare room, so any later
        // addOrderProperty throws ArrayIndexOutOfBoundsException. A null array throws
        // NullPointerException here.
        this (rows.length);
        System.arraycopy (rows, 0, this.rows, 0, rows.length);
        this.filled = rows.length;
    }
    
    public void addOrderProperty (OrderPropertyData row) throws ArrayIndexOutOfBoundsException
    {
        // Stores at index filled and then advances it; the array length caps how many rows can be
        // added.
        this.rows[this.filled++] = row;
    }

    /**
     * Returns the internal array itself, at full capacity, including null slots past filled.
     */
    public OrderPropertyData[] getrows (){return this.rows;}

    /** Return format string for the value of this message. */
    public String formatString ()
    {
        // Two rows, (1, A) and (2, B), produce PR|1;A;|2;B;| — each row's trailing delimiter is
        // followed by a bar.
        String result = "PR|";

        for (int x = 0; x < this.filled; x++)
        {
            result = result + this.rows[x].formatString (";") + "|";
        }

        return result;
    }
    /**
 	* Print the complex message in XML format
 	*/
    @Override
    public String toXML ()
    {	
    	StringBuffer xml = new StringBuffer ("<Class name=\"OrderPropertyResponse\">");

    	/* Class specific attributes */

    	xml.append ("<").append (OrderPropertyResponse.TAG_filled).append (">").append (this.filled).append ("</").append (OrderPropertyResponse.TAG_filled).append (">");	
 	              
    	// Null rows within the filled range are skipped, while FLD still reports the full filled
    	// count.
    	for (int i = 0; i < this.filled; i++)
    	{
    		if (this.rows[i] != null) xml.append ("<").append (OrderPropertyResponse.TAG_rows).append (">").append (this.rows[i].toXML()).append ("</").append (OrderPropertyResponse.TAG_rows).append (">");
    	}

    	xml.append ("</Class>");

    	return xml.toString ();
    }  
}
