/*
 * Returns a client's portfolio watch as two separate lists of PortfolioWatchData, current rows and
 * opening rows, each with its own fill counter, along with a cash balance and remarks. The lists
 * grow through the add methods or are replaced whole through setData and setOpeningData.
 */
package pk.com.obbemex.messages;

public class PortfolioWatchResponse extends Message {
    
    
    private static final long serialVersionUID = 100277L;
    private String clientCode = null;
    /**
     * Starts as an empty string rather than null.
     */
    private String  remarks = "";
    PortfolioWatchData[] rows;
    PortfolioWatchData[] openingRows;
    double cashBalance;
    int filled;
    int filledOpening;
    
	public PortfolioWatchResponse(String clientCode, int size,int openingSize) {
        super(477);
	    this.rows = new PortfolioWatchData[size];
        this.openingRows = new PortfolioWatchData[openingSize];
	    filled = 0;
        filledOpening = 0;
        setClientCode(clientCode);
	}
    /**
     * Leaves openingRows and clientCode null, so setOpeningData must supply an array before
     * addOpeningPorfolioData is called.
     */
    public PortfolioWatchResponse(int size) {
        super(477);
        this.rows = new PortfolioWatchData[size];
        filled = 0;
    }
    
    public String getClientCode() {
        return clientCode;
    }
    public void setData(PortfolioWatchData[] row) {
        this.rows= row;
    }
    
    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }
    
    public String getRemarks() {
        return remarks;
    }
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public void addPorfolioWatchData (PortfolioWatchData row)
    throws ArrayIndexOutOfBoundsException{
        // Writes at filled and then increments it, so with size 4 the fifth call throws
        // ArrayIndexOutOfBoundsException; opening rows follow the same rule with filledOpening.
        rows[filled++] = row;
    }
    public PortfolioWatchData [] getrows(){
        return this.rows;
    }
    public void addOpeningPorfolioData (PortfolioWatchData row)
    throws ArrayIndexOutOfBoundsException{
        openingRows[filledOpening++] = row;
    }
    public PortfolioWatchData [] getOpeningrows(){
        return this.openingRows;
    }
    public void setOpeningData(PortfolioWatchData []openongRows) {
        this.openingRows = openongRows;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }
    
}
