/*
 * Gathers news entries for one response in a fixed-size array. Both constructors pass 442 to the
 * Message constructor.
 */
package pk.com.obbemex.messages;

public class NewsResponse extends Message{
	
NewsData[] rows;
	
	protected int filled;

	public NewsResponse(int size){
		super(442);
		rows = new NewsData[size];
		filled=0;
	}
		
	public void set(NewsData[] rows){
		this.rows=rows;
	}
	
	/**
	 * Overflowing the size given to the constructor throws ArrayIndexOutOfBoundsException.
	 */
	public void addNewsData(NewsData data) throws ArrayIndexOutOfBoundsException{
		rows[filled++]=data;
	}
	
	public NewsData[] getrows(){
		return rows;
	}
}
