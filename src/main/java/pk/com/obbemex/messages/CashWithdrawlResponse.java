/*
 * Answers a cash withdrawal request with an action code and optional remarks, serialised as XML.
 * setAction is the only guard and limits action to SUCCESSFUL or FAILED. The no-argument
 * constructor leaves action at 0, a value setAction itself would reject, until a setter is called.
 */
package pk.com.obbemex.messages;

/**
 * Purpose: This class is responsible for capturing cash withdrawl confirmation responses
 * 
 */

public class CashWithdrawlResponse extends Message {

    private static final long serialVersionUID = 1000111L;

    /**
     * The only codes setAction accepts.
     */
    public static final int SUCCESSFUL = 1;
    public static final int FAILED = 2;

    /**
     * Action to be taken with regards to this cash withdrawl request
     */
    protected int action;

    /**
     * Remarks
     */
    protected java.lang.String remarks;

    /*
     * XML Tags
     */
    public static final String TAG_action = "ACT";
    public static final String TAG_remarks = "REM";

    /**
     * Constructor with all fields
     * 
     * @param act
     * @param rem
     */
    public CashWithdrawlResponse(int act, java.lang.String rem) {
        // Both constructors pass 420 to the Message constructor; this one then validates action
        // before storing remarks.
        super(420);

        setAction(act);
        setRemarks(rem);
    }

    /**
     * Constructor
     */
    public CashWithdrawlResponse() {
        super(420);
    }

    /**
     * sets Response action
     * 
     * @param act
     */
    public void setAction(int act) {
        // SUCCESSFUL and FAILED share one assignment; any other value, such as 0, throws and
        // leaves action unchanged.
        switch (act) {
        case SUCCESSFUL:
        case FAILED:
            this.action = act;
            break;
        default:
            throw new IllegalArgumentException("Invalid payment response action.");
        }
    }

    /**
     * retrieves action
     * 
     * @return payment action
     */
    public int getAction() {
        return action;
    }

    /**
     * sets remarks
     * 
     * @param rem
     */
    public void setRemarks(java.lang.String rem) {
        this.remarks = rem;
    }

    /**
     * retrieves remarks
     * 
     * @return payment remarks
     */
    public java.lang.String getRemarks() {
        return remarks;
    }

    /**
     * @see Message#toXML()
     */
    @Override
    public String toXML() {
        // action is written as a decimal code, which is 1 or 2 once it has been set through
        // setAction.
        StringBuffer xml = new StringBuffer(new StringBuilder("<Class name=\"PaymentResponse\"><").append(TAG_action).append(">").append(action).append("</").append(TAG_action).append(">").toString());
        // Null or empty remarks omit the REM element; other text is wrapped in CDATA.
        if (remarks != null && !remarks.equals("")) {
            xml.append("<").append(TAG_remarks).append("><![CDATA[");
            xml.append(remarks).append("]]>").append("</").append(TAG_remarks).append(">");
        }
        xml.append("</Class>");

        return xml.toString();
    }

}
