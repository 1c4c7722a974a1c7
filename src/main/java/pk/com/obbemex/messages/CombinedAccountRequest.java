/*
 * Requests an account view for one client as a message with code 337. It holds a client code, a
 * request type and a nullable risk flag. toXML emits only the client code and an empty MTY
 * element.
 */
package pk.com.obbemex.messages;

public class CombinedAccountRequest extends Message {

    private static final long serialVersionUID = 100170L;

    /**
     * JSReportType (0) and GeneralReportType (1) are the named values for requestType.
     * setRequestType stores any int without checking it.
     */
    public static final int JSReportType = 0;

    public static final int GeneralReportType = 1;

    protected String client;

    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    protected Boolean riskClient;

    protected int requestType;

    public CombinedAccountRequest(String clientCode, int requestType,
            Boolean risk) {
        super(337);
        setClient(clientCode);
        setRequestType(requestType);
        setRiskClient(risk);
    }

    public void setClient(String clientCode) {
        this.client = clientCode;
    }

    public String getClient() {
        return this.client;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setRiskClient(Boolean risk) {
        this.riskClient = risk;
    }

    public Boolean getRiskClient() {
        return this.riskClient;
    }

    public static final String TAG_client = "CLI";

    public static final String TAG_marginType = "MTY";

    /**
     * The root element is labelled MarginRequest. CLI is written only for a non-empty client code,
     * wrapped in CDATA. MTY is always written with no content, and requestType and riskClient
     * never appear in the output.
     */
    public String toXML() {
        StringBuffer sb = new StringBuffer("<Class name=\"MarginRequest\">");

        if (this.client != null && !this.client.equals("")) {
            sb.append("<").append(TAG_client).append(">");
            sb.append("<![CDATA[").append(client).append("]]>");
            sb.append("</").append(TAG_client).append(">");
        }

        sb.append("<").append(TAG_marginType).append(">");
        sb.append("</").append(TAG_marginType).append(">");

        sb.append("</Class>");

        return sb.toString();
    }

}
