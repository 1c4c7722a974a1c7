/*
 * A Message holding OrderStatusData rows. It either creates a fresh array of a given size to fill
 * with addRow, or adopts a caller's whole array through setRows.
 */
package pk.com.obbemex.messages;

public class OrderStatusResponse extends Message
{
    OrderStatusData rows[];
    int filled;

    public OrderStatusResponse (int size)
    {
        super (0);

        this.rows = new OrderStatusData[size];
        this.filled = 0;
    }

    /**
     * A null array leaves rows null and filled at 0.
     */
    public OrderStatusResponse (OrderStatusData[] rws)
    {
        super (0);

        this.filled = 0;

        if (rws != null)
        {
            this.setRows (rws);
        }
    }

    /** Getter for rows field. */
    public OrderStatusData[] getRows ()
    {
        return this.rows;
    }

    /** Setter for rows field. */
    public void setRows (OrderStatusData[] rws)
    {
        // Keeps the caller's array itself, not a copy, and counts every slot as filled. Any addRow
        // that follows throws ArrayIndexOutOfBoundsException.
        this.rows = rws;
        this.filled = rws.length;
    }

    /** 
		adds a row to the rows array 
		@param row - Row
		@exception ArrayIndexOutOfBoundsException
    */

    public void addRow (OrderStatusData row)
    throws ArrayIndexOutOfBoundsException
    {
        this.rows[this.filled++] = row;
    }

    /**
     * Count of slots in use; getRows returns the whole array regardless of this count.
     */
    public int getFilled ()
    {
        return this.filled;
    }

}
