/*
 * Response message carrying cancel-order rows back to the client, together with a fetch-orders
 * flag and remarks. Rows are held in a fixed array, and filled counts the leading slots in use.
 * toXML writes that count, then one RW element per non-null row, each produced by
 * CancelOrderData.toXML. The flag and remarks are kept on the object but left out of the XML.
 */
package pk.com.obbemex.messages;

/**
 * Purpose:This class is responsible for capturing Cancel order details
 */
public class CancelOrderResponse extends Message {
    private static final long serialVersionUID = 100212L;

    int filled;

    CancelOrderData[] rows;

    /*
     * XML Tags
     */
    public static final String TAG_filled = "FL";
    public static final String TAG_rows = "RW";


    private boolean fetchOrders = false;
    private String Remarks = "";

    /*
     * Constructor
     */
    public CancelOrderResponse(int size) {
        // A size of zero or less leaves rows null, which toXML tolerates only while filled stays
        // 0.
        super(459);
        if (size > 0) {
            rows = new CancelOrderData[size];
        }
        filled = 0;
    }

    
    /**
     * Allocates exactly rows.length slots, copies the references, and sets filled to that length
     * so toXML visits every slot.
     */
    public CancelOrderResponse(CancelOrderData[] rows) {
        this(rows.length);
        if (rows.length > 0) {
            System.arraycopy(rows, 0, this.rows, 0, rows.length);
        }
        this.filled = rows.length;
    }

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
     * @return Returns the remarks.
     */
    public String getRemarks() {
        return Remarks;
    }

    /**
     * @param remarks The remarks to set.
     */
    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    /**
     * @see Message#toXML()
     */
    @Override
    public String toXML() {
        StringBuffer xml = new StringBuffer(new StringBuilder("<Class name=\"CancelOrderResponse\"><").append(TAG_filled).append(">").append(filled).append("</").append(TAG_filled).append(">").toString());

        // Only the first filled slots are visited and null slots are skipped; with three slots and
        // filled 2, the third slot is never written even if it holds a row.
        for (int i = 0; i < filled; i++) {
            if (rows[i] != null) {
                xml.append(new StringBuilder("<").append(TAG_rows).append(">").append(rows[i].toXML()).append("</").append(TAG_rows).append(">").toString());
            }
        }

        xml.append("</Class>");

        return xml.toString();
    }
}
