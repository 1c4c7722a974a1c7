/*
 * Asks for a client's portfolio-watch data, holding a client code and an stExCode value, and
 * passes 377 to Message.
 */
package pk.com.obbemex.messages;

public class PortfolioWatchRequest extends Message {

    private static final long serialVersionUID = 100276L;
    private String clientCode = null;
    private String stExCode = null;

    public final static String TAG_clearingType = "CLT";


    public PortfolioWatchRequest(String clientCode, String stExCode) {
        super(377);
        setClientCode(clientCode);
        setStExCode(stExCode);
    }
    public PortfolioWatchRequest() {
        super(377);
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }
    public String getClientCode() {
        return clientCode;
    }

    /**
     * Overrides accessors declared on Message, so code holding a plain Message reference reads and
     * writes this class's own stExCode field.
     */
    @Override
    public String getStExCode() {
        return stExCode;
    }

    @Override
    public void setStExCode(String stExCode) {
        this.stExCode = stExCode;
    }
}
