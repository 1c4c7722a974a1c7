/*
 * Returns two lists of SubscriptionListData, exchange entries and rows, each paired with a count
 * of filled slots. A response is either built from complete arrays, where the counts equal the
 * array lengths, or preallocated with fixed capacities and filled one entry at a time through
 * addExch and addRow.
 */
package pk.com.obbemex.messages;

public class SubscriptionListResponse extends Message {
  protected SubscriptionListData[] exch = null;
  protected SubscriptionListData[] rows = null;
  protected int exfill = 0;
  protected int filled = 0;

  /**
   * Both arrays stay null here, so addExch or addRow throws NullPointerException until an array is
   * supplied.
   */
  public SubscriptionListResponse(){
    super(0);
  }

  public SubscriptionListResponse(SubscriptionListData[] exs, SubscriptionListData[] rws)
  {
    super(0);
    exfill = 0;
    filled = 0;
    // A null argument is skipped, which leaves that array null and its count at 0.
    if(exs != null){
      setExchs(exs);
    }
    if(rws != null){
      setRows(rws);
    }
  }

  public SubscriptionListData[] getExchs(){
    return exch;
  }

  public SubscriptionListData[] getRows(){
    return rows;
  }

 /**
  * Preallocates the capacities: (2, 5) allows two addExch and five addRow calls before the next
  * add throws ArrayIndexOutOfBoundsException.
  */
 public SubscriptionListResponse(int l1, int l2)
 {
     super(0);
     exch = new SubscriptionListData[l1];
     rows = new SubscriptionListData[l2];
     exfill = 0;
     filled = 0;
}

    /**
     * Keeps the caller's array and sets exfill to its length, so a following addExch finds no free
     * slot and throws.
     */
    public void setExchs(SubscriptionListData[] exs){
      exch = exs;
      exfill= exs.length;
    }

    public void setRows(SubscriptionListData[] rws){
      rows = (SubscriptionListData[])rws;
      filled=rws.length;
    }

    public void addExch(SubscriptionListData exch) throws ArrayIndexOutOfBoundsException
    {
      // Writes at the current count, then increments it; the count is the number of slots used so
      // far.
      this.exch[exfill++] = exch;
    }

    public void addRow(SubscriptionListData row) throws ArrayIndexOutOfBoundsException{
       rows[filled++] = row;
    }

  public int getExFill() {
    return exfill;
  }

  public int getFilled() {
    return filled;
  }

}
