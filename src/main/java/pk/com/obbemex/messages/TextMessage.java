/*
 * A text notice built with 115 that can be flagged as a popup and aimed at given user ids and a
 * user type. The shorter constructors chain to the four-argument one, defaulting popup to false
 * and the user fields to null. getMessage prefixes the text with the message timestamp. toXML
 * writes the text and the pop flag but neither user field.
 */
package pk.com.obbemex.messages;

import java.text.SimpleDateFormat;

public class TextMessage extends Message {

	private static final long serialVersionUID = 100079L;
	
    protected String  text;
    protected boolean pop;
    /**
     * Null means no user ids were given. The array is kept as passed, not copied.
     */
    protected String[] userId;
    protected String userType;

    public static final String TAG_text = "TXT";
    public static final String TAG_pop = "POP";

    public TextMessage(String text) {
        this(text, false);
    }

    public TextMessage(String text, boolean popup) {
        this(text, popup, null, null);
    }    
    
    public TextMessage(String text, boolean popup, String[] userId, String userType) {
        super(115);
        setText(text);
        setPop(popup);
        setUserId(userId);
        setUserType(userType);        
    }

    /**
     * Leaves text, user ids and user type null and pop false until they are set.
     */
    public TextMessage() {
        super(115);
    }

    public void setText(String txt) {
        this.text = txt;
    }

    public String getText() {
        return this.text;
    }

    public void setPop(boolean popup) {
        this.pop = popup;
    }

    public boolean getPop() {
        return this.pop;
    }
    
    public void setUserId(String[] userid) {
    	this.userId = userid;
    }

    public String[] getUserId() {
        return this.userId;
    }
    
    public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

    public String getMessage() {
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. A
        // timestamp of 14:05:09 with text "Hi" yields "14:05:09: Hi" in the default time zone.
        SimpleDateFormat timeFormat = new SimpleDateFormat(
                "HH:mm:ss");
        return timeFormat.format(getTimeStamp()) + ": " + getText();
    }

    /**
     * Generates XML representation of this Message object.
     * @return an XML representation of this Message object.
     */
    public String toXML() {
        StringBuffer xml = new StringBuffer("<Class name=\"TextMessage\">");
        if (text != null && !text.equals("")) {
            xml.append("<" + TAG_text + "><![CDATA[" + text + "]]>" + "</" + TAG_text + ">");
        }
        // pop is always written, as "true" or "false", even when the text element was left out.
        xml.append("<" + TAG_pop + ">" + pop + "</" + TAG_pop + ">" + "</" + "Class" + ">");
        return xml.toString();
    }

}
