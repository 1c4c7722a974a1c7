/*
 * Pairs an int code with a name for one order type, serializable for transport, with a delimited
 * text form and an XML form built from the same two fields. Its element names, COD and NAM, match
 * OrderPropertyData's. In XML the two classes are told apart only by the name attribute of the
 * Class element.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class OrderTypeData implements Serializable
{
	private final static long serialVersionUID = 100057L;
	/** Numeric arbitrary, preset code of order type.*/
    protected int code;
    /** Name of order type. */
    protected String name;

    /*XML*/
    public final static String TAG_code = "COD";
    public final static String TAG_name = "NAM";
    /** Constructor. */
    public OrderTypeData (int code, String name)
    {
        this.setCode (code);
        this.setName (name);
    }

    public OrderTypeData()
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
     * Code 2, name Market and delimiter "|" produce "2|Market|"; the delimiter also follows the
     * last field.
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
		StringBuffer xml = new StringBuffer ("<Class name=\"OrderTypeData\">");		
		
		// The code is always written, even when it is 0. The name is wrapped in CDATA and left out
		// when null or empty.
		xml.append ("<").append (OrderTypeData.TAG_code).append (">").append (this.code).append ("</").append (OrderTypeData.TAG_code).append (">");
		if (this.name != null && !this.name.equals ("")) xml.append ("<").append (OrderTypeData.TAG_name).append (">").append ("<![CDATA[").append (this.name).append ("]]>").append ("</").append (OrderTypeData.TAG_name).append (">");

		xml.append ("</Class>");

		return xml.toString ();
	}
}
