/*
 * Requests a client's profile by client code and trader code, both written as CDATA elements in a
 * ClientProfileRequest XML wrapper. The no-arg constructor leaves both codes null until the
 * setters are called.
 */
package pk.com.obbemex.messages;

public class ClientProfileRequest extends Message {
    private static final long serialVersionUID = 100259L;
    
    private String clientCode;
    private String traderCode;
    
    /**
     * In toXML, TAG_code tags the client code and TR_code the trader code.
     */
    public static final String TAG_code = "TCD";
    public static final String TR_code = "TRC";
    
    public ClientProfileRequest(String clientCode,String traderCode){
        super(370);
        setClientCode(clientCode);
        setTraderCode(traderCode);
    }
    
    public ClientProfileRequest(){
        super(370);
    }
    
    public void setClientCode(String clientCode){
        this.clientCode = clientCode;
    }
    
    public String getClientCode(){
        return this.clientCode;
    }
    
    public void setTraderCode(String traderCode){
    	this.traderCode = traderCode;
    }
    
    public String getTraderCode(){
    	return traderCode;
    }
    public String toXML(){
        StringBuffer xml = new StringBuffer("<Class name=\"ClientProfileRequest\">");
        // An unset code becomes the text null inside the CDATA, not an empty element.
        xml.append("<" + TAG_code + "><![CDATA["
                + clientCode
                +"]]></" + TAG_code +">" );
        xml.append("<" + TR_code + "><![CDATA["
                + traderCode
                +"]]></" + TR_code +">");
        xml.append("</Class>");	 
        return xml.toString();
    }
}
