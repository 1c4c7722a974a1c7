/*
 * Holds a client group's code and name, is serialisable, and offers two renderings: a
 * delimiter-joined string and an XML fragment.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class ClientGroupData  implements Serializable { 
	
	private static final long serialVersionUID = 100106L;
	
	protected String code;

	protected String name;

	public static final String TAG_code = "COD";

	public static final String TAG_name = "NAM";

	public ClientGroupData() {
	}

	public ClientGroupData( String code, String name ) {
		setCode(code);
		setName(name);
	}

	public String getCode(){
		return code;
	}
	public String getName(){
		return name;
	}
	public void setCode( String code ){
		this.code = code;
	}
	public void setName(String name){
		this.name = name;
	}
	/**
	 * Each value is followed by the delimiter, including the last; code "A", name "B" and ";" give
	 * "A;B;".
	 */
	public String formatString( String delimeter ) {
		return getCode() 
					 + delimeter + getName() 
					 + delimeter;
	}
  public String toXML() {
   	StringBuffer xml = new StringBuffer("<Class name=\"ClientGroupData\">"
                                    + "<" + TAG_code + ">" 
                                    + code 
                                    + "</" + TAG_code + ">");
    	
		// A null or empty name is left out entirely, while the code is always written, as the text
		// null when unset.
		if (name != null && !name.equals(""))
			 xml.append("<" + TAG_name + "><![CDATA[" 
									+ name 
									+ "]]></" + TAG_name + ">");

		xml.append("</Class>");				
										
		return xml.toString();		
	}
}
