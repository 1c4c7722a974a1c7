/*
 * Pairs an int code with a name describing one order property, serializable for transport.
 * formatString produces a delimited text form and toXML an element form, both from the two fields
 * the constructor sets through its setters.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class OrderPropertyData implements Serializable
{
	private final static long serialVersionUID = 100053L;
	/** Numeric arbitrary, preset code of order property.*/
    protected int code;
    /** Name of order property. */
    protected String name;

    /*XML*/
    public final static String TAG_code = "COD";
    public final static String TAG_name = "NAM";

    /** Constructor. */
    public OrderPropertyData (int code, String name)
    {
        this.setCode (code);
        this.setName (name);
    }

    public OrderPropertyData()
    {
    }

    /** Getter for code field. */
    public int getCode () {return this.code;}

    /** Getter for name field. */
    public String getName () {return this.name;}

    
    /** Setter for code field. */
    public void setCode (int code) {this.code = code;}

    /** Setter for name field. */
    public void setName (String name) {this.name = name;}

    
    /**
     * Puts the delimiter after each field, including the last. For code 3, name Limit and
     * delimiter ";", the result is "3;Limit;". A null name prints as null.
     */
    public String formatString (String delimeter)
    {
        return this.getCode () + delimeter + this.getName () + delimeter;
    }

    /**
	 * Print the complex message in XML format
	 */
	public String toXML ()
	{	
		StringBuffer xml = new StringBuffer ("<Class name=\"OrderPropertyData\">");		
		
		// The code is always written, even when it is 0. The name is wrapped in CDATA and left out
		// when null or empty.
		xml.append ("<").append (OrderPropertyData.TAG_code).append (">").append (this.code).append ("</").append (OrderPropertyData.TAG_code).append (">");
		if (this.name != null && !this.name.equals ("")) xml.append ("<").append (OrderPropertyData.TAG_name).append (">").append ("<![CDATA[").append (this.name).append ("]]>").append ("</").append (OrderPropertyData.TAG_name).append (">");

		xml.append ("</Class>");

		return xml.toString ();
	}
   
}
