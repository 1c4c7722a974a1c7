/*
 * Carries the outcome of a COT transaction: which of two request kinds it answers, whether it
 * succeeded or failed, and optional remarks. It renders these as a tagged XML fragment. The
 * setters for request kind and action accept only their two declared constants and throw
 * IllegalArgumentException for anything else. Because of that check, the full constructor rejects
 * bad input before the object is returned. The no-argument constructor skips the check and leaves
 * both ints at 0 until the setters are called.
 */
package pk.com.obbemex.messages;

/**
 * Purpose: This class is responsible for capturing cot transaction responses
 */

public class COTTransactionResponse extends Message {

    private static final long serialVersionUID = 100017L;

    /**
     * Request kinds accepted by setCOTRequestType; any other int is rejected.
     */
    public static final int PLACE_COT_ORDER = 1;
    public static final int DISTRIBUTE_COT = 2;

    /**
     * Action codes accepted by setAction; getAction returns one of these once set through the
     * setter.
     */
    public static final int SUCCESSFUL = 1;
    public static final int FAILED = 2;

    /**
     * COT transaction request type
     */
    protected int cotRequestNo;

    /**
     * Response action (SUCCESSFUL or FAILED)
     */
    protected int action;

    /**
     * Remarks
     */
    protected java.lang.String remarks;

    /*
     * XML Tags
     */
    public static final String TAG_cotRequestNo = "CRN";
    /**
     * Short element names used by toXML; whatever reads this XML has to use the same tag strings.
     */
    public static final String TAG_action = "ACT";
    public static final String TAG_remarks = "REM";

    /**
     * Constructor with all fields
     * 
     * @param cotRequestType
     * @param act
     * @param rem
     */
    public COTTransactionResponse(int cotRequestType, int act, java.lang.String rem) {
        super(0);
        // Each setter validates, so an invalid request type throws here before action or remarks
        // are assigned.
        setCOTRequestType(cotRequestType);
        setAction(act);
        setRemarks(rem);
    }

    /**
     * Constructor
     */
    public COTTransactionResponse() {
        super(0);
    }

    
    public void setCOTRequestType(int cotRequestType) {
        // Both valid cases fall through to one assignment; a value such as 3 reaches default and
        // throws, and the previously stored value stays in place.
        switch (cotRequestType) {
        case PLACE_COT_ORDER:
        case DISTRIBUTE_COT:
            this.cotRequestNo = cotRequestType;
            break;
        default:
            throw new IllegalArgumentException("Invalid cot transaction request type.");
        }
    }

    public int getCOTRequestType() {
        return cotRequestNo;
    }

    public void setAction(int act) {
        switch (act) {
        case SUCCESSFUL:
        case FAILED:
            this.action = act;
            break;
        default:
            throw new IllegalArgumentException("Invalid cot response action.");
        }
    }

    public int getAction() {
        return action;
    }

    public void setRemarks(java.lang.String rem) {
        this.remarks = rem;
    }

    public java.lang.String getRemarks() {
        return remarks;
    }

    /**
     * @see Message#toXML()
     */
    @Override
    public String toXML() {
        // Request kind and action are written as plain decimal ints, so an instance built with the
        // no-argument constructor and never set emits 0 for both.
        StringBuffer xml = new StringBuffer(new StringBuilder("<Class name=\"COTTransactionResponse\"><").append(TAG_cotRequestNo).append(">").append(cotRequestNo).append("</").append(TAG_cotRequestNo).append(">").append("<")
                .append(TAG_action).append(">").append(action).append("</").append(TAG_action).append(">").toString());
        // Remarks are optional: null and the empty string both omit the REM element entirely, and
        // non-empty text is wrapped in CDATA so its characters are not parsed as markup.
        if (remarks != null && !remarks.equals("")) {
            xml.append("<").append(TAG_remarks).append("><![CDATA[");
            xml.append(remarks).append("]]>").append("</").append(TAG_remarks).append(">");
        }
        xml.append("</Class>");

        return xml.toString();
    }

}
