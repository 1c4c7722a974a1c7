/*
 * Response to a square-up order cancel request, holding a boolean result and optional remarks and
 * rendering them as XML. The result is written as the literal text true or false. Remarks appear
 * only when they are non-empty.
 */
package pk.com.obbemex.messages;

/**
 * Purpose: This class is responsible for capturing square up order cancel responses.
 * 
 */

public class CancelSquareUpOrderResponse extends Message {

    private static final long serialVersionUID = 100102L;

    /**
     * SUCCESS holds true and FAILURE holds false; setResult compares its argument against these
     * fields.
     */
    public static boolean SUCCESS = true;
    public static boolean FAILURE = false;

    /*
     * Result of the cancel request
     */
    private boolean result;

    /*
     * Remarks
     */
    private String remarks;

    /*
     * XML Tags
     */
    public static final String TAG_result = "RES";
    public static final String TAG_remarks = "REM";

    /*
     * Constructor
     */
    public CancelSquareUpOrderResponse() {
        super(0);
    }

    /**
     * Routes both values through the setters, so the same comparison in setResult applies here as
     * for later updates.
     */
    public CancelSquareUpOrderResponse(boolean result, String remarks) {
        super(0);
        setResult(result);
        setRemarks(remarks);
    }

    /**
     * With SUCCESS true and FAILURE false, every boolean matches one of the first two branches and
     * is stored unchanged.
     */
    public void setResult(boolean result) {
        if (result == SUCCESS) {
            this.result = SUCCESS;
        }
        else if (result == FAILURE) {
            this.result = FAILURE;
        }
        else {
            throw new IllegalArgumentException();
        }
    }

    public boolean getResult() {
        return this.result;
    }

    /**
     * sets remarks
     * 
     * @param remarks
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * retrieves remarks
     * 
     * @return remarks
     */
    public String getRemarks() {
        return this.remarks;
    }

    /**
     * @see Message#toXML()
     */
    @Override
    public String toXML() {
        // The boolean is appended in its text form, so RES contains true or false rather than a
        // numeric code.
        StringBuffer xml = new StringBuffer(new StringBuilder("<Class name=\"CancelSquareUpOrderResponse\">").append("<").append(TAG_result).append(">").append(result).append("</").append(TAG_result).append(">").toString());
        // Null or empty remarks omit REM; any other text goes inside CDATA.
        if (remarks != null && !remarks.equals("")) {
            xml.append("<").append(TAG_remarks).append("><![CDATA[");
            xml.append(remarks).append("]]>").append("</").append(TAG_remarks).append(">");
        }
        xml.append("</Class>");

        return xml.toString();
    }
}
