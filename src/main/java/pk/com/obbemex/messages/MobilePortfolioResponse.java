/*
 * Collects portfolio data rows for one response in a fixed-size array. Rows are appended one by
 * one or replaced wholesale.
 */
package pk.com.obbemex.messages;

public class MobilePortfolioResponse extends Message {
	
	MobilePortfolioData[] rows;
	protected int filled;

	/**
	 * Rows still to be filled stay null.
	 */
	public MobilePortfolioResponse(int size){
		super(0);
		rows = new MobilePortfolioData[size];
		filled=0;
	}
		
	/**
	 * Replaces the array but keeps filled, so later adds continue at the old index in the new
	 * array.
	 */
	public void set(MobilePortfolioData[] rws){
		rows=rws;
	}

	/**
	 * Writes at index filled and then advances it. With size 2, the third add throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addMobilePortfolioData(MobilePortfolioData data) throws ArrayIndexOutOfBoundsException {
		rows[filled++]=data;
	}
	
	public MobilePortfolioData[]  getrows(){
		return rows;
	}

}
