/*
 * Holds a branch code and name pair and renders it either as delimiter-joined text or as an XML
 * fragment.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * <p>Title: BranchData</p>
 * <p>Description: </p>
 */
public class BranchData implements Serializable {
    private static final long serialVersionUID = 100228L;
    protected String code;
    protected String name;

	public static final String TAG_code = "COD";
	public static final String TAG_name = "NAM";

    public BranchData(){}
    
    public BranchData(String code, String name){
       setCode(code);
       setName(name);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
    
	public String formatString(String delimeter){
	    StringBuilder output = new StringBuilder();
		// The delimiter follows both fields, so code "01", name "Main" and "|" give "01|Main|"; a
		// null field appears as "null".
		output.append(getCode()).append(delimeter).append(getName()).append(delimeter);
		return output.toString();	
	}
	
	public String toXML() {
		StringBuffer xml = new StringBuffer();
		// The code element is always written, reading "null" when code is null, while the name is
		// written in CDATA only when it is non-null and non-empty.
		xml.append("<Class name=\"BranchData\">")
		   .append("<").append(TAG_code).append(">").append(code).append("</").append(TAG_code).append(">");   
		
		if (name != null && !name.equals("")) {
			xml.append("<").append(TAG_name).append(">");
		    xml.append("<![CDATA[").append(name).append("]]>");
		    xml.append("</").append(TAG_name).append(">");
		}

		xml.append("</Class>");
		return xml.toString();
	}
    

}
