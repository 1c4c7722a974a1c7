/*
 * Response holding a list of INAV rows and a boolean action flag. addSymbol silently skips null
 * rows. setSymbols replaces the list with the caller's reference, so later adds go into that list.
 */
package pk.com.obbemex.messages;

import java.util.ArrayList;
import java.util.List;

/**
 * Message from the server containing the list of ETF symbols sent to the client.
 */
public class ETFSymbolResponse extends Message
{
	private static final long serialVersionUID = 100298L;

	/**
	 * Starts as an empty ArrayList, so addSymbol works without setSymbols. If setSymbols was given
	 * null, the next non-null add throws NullPointerException.
	 */
	List<INAV> DataList = new ArrayList<INAV>();
	
	/**
	 * Defaults to false until setAction changes it.
	 */
	boolean action=false;
	
	public ETFSymbolResponse()
	{
		super(401);
	}
	
	
	public void addSymbol(INAV row) throws ArrayIndexOutOfBoundsException
	{
		if(row !=null)
		{
			DataList.add(row);
		}
	}
	
	public void setSymbols(List<INAV> list)
	{
		this.DataList = list;
	}
	
	/**
	 * Returns the live list, so caller changes affect this response.
	 */
	public List<INAV> getSymbols()
	{
		return DataList;
	}
	
	public boolean isAction() {
		return action;
	}
	
	public void setAction(boolean action) {
		this.action = action;
	}
	
}
