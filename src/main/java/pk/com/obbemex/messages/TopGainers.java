/*
 * Message for top-gainer lists, used both as a request carrying an exchange and as a response
 * carrying TopGainersData rows; messageType holds REQUEST or RESPONSE to tell which. Every
 * constructor passes 0 to Message, and filled tracks rows.length.
 */
package pk.com.obbemex.messages;

public class TopGainers extends Message {

    // Message type constants
    public static final int REQUEST = 0;
    public static final int RESPONSE = 1;

	private static final long serialVersionUID = 100133L;
	
	private int messageType;
    private String exchange;
    private TopGainersData[] rows;
    private int filled = 0;

    public TopGainers() {
        super(0);
    }

    public TopGainers(int messageType, String exchange) {
        super(0);
        this.setMessageType(messageType);
        this.setExchange(exchange);
    }

    public TopGainers(TopGainersData[] rows) {
        super(0);
        this.setRows(rows);
    }

    public int getMessageType() {
        return this.messageType;
    }

    public String getExchange() {
        return this.exchange;
    }

    public int getFilled() {
        return this.filled;
    }

    /**
     * Returns the same field as getExchange.
     */
    public String exchange() {
        return this.exchange;
    }

    public TopGainersData[] getRows() {
        return this.rows;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setRows(TopGainersData[] rows) {
        // A null array is ignored, so the earlier rows and their count are kept.
        if (rows != null) {
            this.rows = rows;
            this.filled = rows.length;
        }
    }

}
