/*
 * Request message for cancelling orders, holding an optional fixed-size array of CancelOrderData
 * rows, a count of filled slots and a fetch-orders flag. toXML writes only the class name; rows,
 * count and flag are not serialised.
 */
package pk.com.obbemex.messages;

/**
 * Purpose: This class is responsible for capturing Cancel order details
 */
public class CancelOrderRequest extends Message {
    private static final long serialVersionUID = 100211L;

    int filled;

    CancelOrderData[] rows;

    /*
     * XML Tags
     */
    public static final String TAG_filled = "FL";
    public static final String TAG_rows = "RW";


    private boolean fetchOrders = false;

    /*
     * Constructor
     */
    public CancelOrderRequest(boolean fetchOrders) {
        super(359);
        setFetchOrders(fetchOrders);
    }

    /**
     * A size of zero or less leaves rows null; filled starts at 0 either way.
     */
    public CancelOrderRequest(int size) {
        super(359);
        if (size > 0) {
            rows = new CancelOrderData[size];
        }
        filled = 0;
    }

    
    /**
     * Copies the caller's references into a new array of the same length and marks every slot as
     * filled, so later reassignment of the caller's slots does not reach this message.
     */
    public CancelOrderRequest(CancelOrderData[] rows) {
        this(rows.length);
        if (rows.length > 0) {
            System.arraycopy(rows, 0, this.rows, 0, rows.length);
        }
        this.filled = rows.length;
    }

    /**
     * Returns the internal array itself, not a copy; it is null after the boolean constructor or a
     * non-positive size.
     */
    public CancelOrderData[] getRows() {
        return rows;
    }

    public String formatString() {
        return "";
    }

 
    public boolean isFetchOrders() {
        return fetchOrders;
    }

    public void setFetchOrders(boolean fetchOrders) {
        this.fetchOrders = fetchOrders;
    }

    /**
     * @see Message#toXML()
     */
    @Override
    public String toXML() {
        return "<Class name=\"CancelOrderRequest\"></Class>";
    }
}
