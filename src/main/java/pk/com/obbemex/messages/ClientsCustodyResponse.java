/*
 * Collects ClientsCustodyData rows into a message with code 455. Rows are either appended one at a
 * time into a fixed-size array or swapped in as a whole array.
 */
package pk.com.obbemex.messages;

public class ClientsCustodyResponse extends Message {
    
    private static final long serialVersionUID = 100219L;
    
    ClientsCustodyData rows[];
    protected int filled;
    
    public ClientsCustodyResponse(int size) {
        super(455);
        rows = new ClientsCustodyData[size];
        this.filled = 0;
    }

    /**
     * Replaces the array reference without touching filled. A later addCustodyData therefore
     * continues at the old count, inside the new array.
     */
    public void set(ClientsCustodyData[] rws) {
        this.rows = rws;
    }
    
    /**
     * Stores data at index filled and advances the count. Java evaluates filled++ before the
     * bounds check, so an add past capacity throws ArrayIndexOutOfBoundsException but still leaves
     * filled one higher.
     */
    public void addCustodyData(ClientsCustodyData data) throws ArrayIndexOutOfBoundsException {
        rows[this.filled++] = data;
    }

    public ClientsCustodyData[] getrows() {
        return this.rows;
    }
    
}
