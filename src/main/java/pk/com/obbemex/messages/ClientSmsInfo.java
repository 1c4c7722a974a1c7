/*
 * Holds one client's SMS setting as a message with code 118: a client code, a mobile number and an
 * action number. All three values are fixed at construction because the setters are private; only
 * clientCode is also a public field. toXML turns the record into the tagged fragment that
 * ClientSmsInfoResponse nests inside its own XML.
 */
package pk.com.obbemex.messages;

public class ClientSmsInfo extends Message {

    private static final long serialVersionUID = 100113L;

    public String clientCode;
    protected String mobileNumber;
    protected int action;

    public ClientSmsInfo(String clientCode, String number, int action) {
        super(118);
        setClientCode(clientCode);
        setMobileNumber(number);
        setAction(action);
    }

    /**
     * These setters are private and only the constructor calls them, so mobileNumber and action
     * cannot change after construction.
     */
    private void setAction(int action) {
        this.action = action;

    }

    private void setMobileNumber(String number) {
        this.mobileNumber = number;

    }

    private void setClientCode(String clientCode) {
        this.clientCode = clientCode;

    }

    public int getAction() {
        return this.action;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getClientCode() {
        return this.clientCode;
    }
    
    public static final String TAG_Action = "ACT";
    public static final String TAG_Code = "COD";
    public static final String TAG_Number = "NBR";

    /**
     * ACT and NBR are always written, while COD appears only for a non-empty code, wrapped in
     * CDATA. The number is written without escaping, so a null number prints as the text "null".
     * For example, ("C1", "123", 2) gives <Class
     * name="ClientSmsInfo"><ACT>2</ACT><COD><![CDATA[C1]]></COD><NBR>123</NBR></Class>.
     */
    public String toXML() {
        StringBuffer xml = new StringBuffer();
        xml.append("<Class name=\"ClientSmsInfo\">");

        xml.append("<").append(TAG_Action).append(">");
        xml.append(this.action);
        xml.append("</").append(TAG_Action).append(">");

        if (clientCode != null && !clientCode.equals("")) {
            xml.append("<").append(TAG_Code).append(">");
            xml.append("<![CDATA[").append(clientCode).append("]]>");
            xml.append("</").append(TAG_Code).append(">");
        }

        xml.append("<").append(TAG_Number).append(">");
        xml.append(mobileNumber);
        xml.append("</").append(TAG_Number).append(">");
        
        xml.append("</Class>");
        return xml.toString();
    }

}
