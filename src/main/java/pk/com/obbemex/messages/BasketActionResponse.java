/*
 * Returns Basket rows in a fixed-size array, with filled counting the used slots. The array
 * constructor copies all entries and sets filled to their count.
 */
package pk.com.obbemex.messages;

public class BasketActionResponse extends Message
{
	private static final long serialVersionUID = 100155L;
	
	Basket[] rows;
	int filled;
	
	public static final String TAG_rows = "ROW";
	public static final String TAG_filled = "FLD";
		
	public BasketActionResponse(int size)
	{
		super(440);
		rows = new Basket[size];
		filled = 0;
	}
	
	public BasketActionResponse(Basket[] rows)
	{
		// rows.length is read first, so a null array throws NullPointerException.
		this(rows.length);
		System.arraycopy(rows, 0, this.rows, 0, rows.length);
		filled = rows.length;
	}
	
	public void addBasketInfo(Basket data)
		throws ArrayIndexOutOfBoundsException
	{
		this.rows[filled++] = data;
	}

	public Basket[] getrows()
	{
		return this.rows;
	}

	
}
