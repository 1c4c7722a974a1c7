/*
 * Reports a boolean validation result with an optional message. Both go into an XML fragment in
 * which the message, if any, comes first and the flag always follows.
 */
package pk.com.obbemex.messages;

/**
 * 
 * <P>Title: BypassPasswordResponse</P>
 * <P>Description:</P>
 *
 */
public class BypassPasswordResponse extends Message {

    private static final long serialVersionUID = 100201L;

    /**
     * Result flag, read through isValidate; toXML always writes it.
     */
    private boolean validate;

    private String message = null;

    public static final String TAG_validate = "VLD";
    public static final String TAG_message = "MSG";

    public BypassPasswordResponse(boolean validate, String message) {
        super(451);
        setValidate(validate);
        setMessage(message);
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    public boolean isValidate() {
        return validate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /*
     * (non-Javadoc)
     * @see pk.com.obbemex.messages.Message#toXML()
     */
    public String toXML() {
        StringBuffer xml = new StringBuffer();
        xml.append("<Class name=\"BypassPasswordResponse\">");
        // The message element is left out when the message is null or empty; the flag is still
        // written, so a false result with no message gives only the VLD element.
        if (message != null && !message.equals("")) {
            xml.append("<").append(TAG_message).append(">");
            xml.append("<![CDATA[").append(message).append("]]>");
            xml.append("</").append(TAG_message).append(">");
        }
        xml.append("<").append(TAG_validate).append(">");
        // The boolean is appended as the text "true" or "false" inside CDATA.
        xml.append("<![CDATA[").append(isValidate()).append("]]>");
        xml.append("</").append(TAG_validate).append(">");

        xml.append("</Class>");
        return xml.toString();
    }

}
