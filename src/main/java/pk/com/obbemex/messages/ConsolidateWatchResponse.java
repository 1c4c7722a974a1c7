/*
 * Response for one client that collects custody rows and open-position rows, an optional summary,
 * a cash balance and remarks. The constructor creates both lists empty, so the add methods work
 * right away. The list setters store the caller's list reference, and later adds then go into that
 * caller's list.
 */
package pk.com.obbemex.messages;

import java.util.ArrayList;
import java.util.List;

public class ConsolidateWatchResponse extends Message
{

	private static final long serialVersionUID = 100277L;
	private String clientCode = null;
    /**
     * Starts non-null, so getRemarks returns a string even if setRemarks is never called.
     */
    private String remarks="";

	/**
	 * Stays null until setSummaryData is called.
	 */
	ConsolidateWatchDataSummary summaryData;
	
	List<ConsolidateWatchData> custodyRows; 
	List<ConsolidateWatchData> openPositionRows; 
	double cashBalance;
	int filled = 0;
	int filledOpening = 0;
	
	public ConsolidateWatchResponse(String client)
	{
		super(477);
		custodyRows = new ArrayList<ConsolidateWatchData>();
		openPositionRows = new ArrayList<ConsolidateWatchData>();
		setClientCode(client);
	}	
	
	
	public String getClientCode()
	{
		return clientCode;
	}
	
	/**
	 * Has the same effect as setCustodyData: it replaces custodyRows. Passing null makes the next
	 * addCustodyData throw NullPointerException.
	 */
	public void setData(List<ConsolidateWatchData> row)
	{
		custodyRows = row;
	}
	
	public void setClientCode(String code)
	{
		clientCode = code;
	}
	
    public String getRemarks()
    {
        return remarks;
    }
    
    public void setRemarks(String rmrks)
    {
        remarks = rmrks;
    }
	
	public void addCustodyData(ConsolidateWatchData data) throws ArrayIndexOutOfBoundsException
	{
		custodyRows.add(data);
	}
	
	/**
	 * Returns the live list. Changes made by the caller alter this response.
	 */
	public List<ConsolidateWatchData> getCustodyRows()
	{
		return custodyRows;
	}
	
	public void setCustodyData(List<ConsolidateWatchData> custodyRows)
	{
		this.custodyRows = custodyRows;
	}
	
	/**
	 * Throws NullPointerException if setOpeningData was given null.
	 */
	public void addOpeningData(ConsolidateWatchData data) throws ArrayIndexOutOfBoundsException
	{
		openPositionRows.add(data);
	}
	
	public List<ConsolidateWatchData> getOpeningrows()
	{
		return openPositionRows;
	}
	
	public void setOpeningData(List<ConsolidateWatchData> openongRows)
	{
		this.openPositionRows = openongRows;
	}
	
	public ConsolidateWatchDataSummary getSummaryData() {
		return summaryData;
	}

	public void setSummaryData(ConsolidateWatchDataSummary summaryData) {
		this.summaryData = summaryData;
	}

	public double getCashBalance() {
		return cashBalance;
	}

	public void setCashBalance(double cashBalance) {
		this.cashBalance = cashBalance;
	}
	
}
