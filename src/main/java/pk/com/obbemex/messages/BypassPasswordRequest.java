/*
 * Carries a user id and password pair and writes each value into its own CDATA element of an XML
 * fragment. The constructor passes 351 to Message and sets both fields through the setters.
 */
package pk.com.obbemex.messages;

/**
 * 
 * <P>Title: BypassPasswordRequest</P>
 * <P>Description:</P>
 *
 */
public class BypassPasswordRequest extends Message {

    private static final long serialVersionUID = 100200L;
    private String userId = null;
    private String password = null;

    /**
     * UID is the element name for the user id and PWD the one for the password.
     */
    public static final String TAG_usesId = "UID";
    public static final String TAG_password = "PWD";

    public BypassPasswordRequest(String userId, String password) {
        super(351);
        setUserId(userId);
        setPassword(password);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    /*
     * (non-Javadoc)
     * @see pk.com.obbemex.messages.Message#toXML()
     */
    public String toXML() {
        StringBuffer xml = new StringBuffer();
        xml.append("<Class name=\"BypassPasswordRequest\">");

        // Each field is written only when it is non-null and non-empty, so a request built with an
        // empty password produces no PWD element at all. CDATA keeps characters such as < in the
        // values from being read as markup.
        if (userId != null && !userId.equals("")) {
            xml.append("<").append(TAG_usesId).append(">");
            xml.append("<![CDATA[").append(userId).append("]]>");
            xml.append("</").append(TAG_usesId).append(">");
        }

        if (password != null && !password.equals("")) {
            xml.append("<").append(TAG_password).append(">");
            xml.append("<![CDATA[").append(password).append("]]>");
            xml.append("</").append(TAG_password).append(">");
        }

        xml.append("</Class>");
        return xml.toString();
    }
}
