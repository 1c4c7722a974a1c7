/*
 * Fixed-capacity holder of CustodyData rows. addCustodyData writes at index filled, then
 * increments it. With size 2, the third add throws ArrayIndexOutOfBoundsException, yet filled has
 * already become 3. set swaps the array but leaves filled as it was, so later adds continue at the
 * old index.
 */
package pk.com.obbemex.messages;

public class CustodyResponse extends Message
{
	private static final long serialVersionUID = 100180L;

	CustodyData[] rows; 

	protected int filled;

	public CustodyResponse(int size)
	{
		super(442);
		rows = new CustodyData[size];
		filled = 0;
	}

	public void set(CustodyData[] rws)
	{
		rows = rws;
	}

	public void addCustodyData(CustodyData data) throws ArrayIndexOutOfBoundsException
	{
		rows[filled++] = data;
	}

	/**
	 * Slots from filled up to the array length are still null.
	 */
	public CustodyData[] getrows()
	{
		return rows;
	}
}
