/*
 * Carries one top-symbols message: a message type (REQUEST or RESPONSE), an exchange, and an array
 * of TopSymbolsData rows whose count is kept in filled.
 */
package pk.com.obbemex.messages;

public class TopSymbols extends Message {
	
	public static final int REQUEST=0;
	public static final int RESPONSE=1;	
	
	private int messageType;
	private String exchange;
	private TopSymbolsData[] rows;
	private int filled=0;
	
	public TopSymbols(){
		
		super(0);
	}
	
	public TopSymbols(int messageType,String exchange){
		
		super(0);
		setMessageType(messageType);
		setExchange(exchange);		
	}

	public TopSymbols(TopSymbolsData[] rows){
			
		super(0);
		setRows(rows);
	}
	
	public int getMessageType(){
		
		return messageType;
	}
	
	public String getExchange(){
		
		return exchange;
	}
	
	public int getFilled(){
		
		return filled;
	}
	
	public TopSymbolsData[] getRows(){
		
		return rows;
	}
	
	public void setMessageType(int messageType){
		
		this.messageType=messageType;
	}
	
	public void setExchange(String exchange){
		
		this.exchange=exchange;
	}
	
	/**
	 * A null array is ignored, so the earlier rows and count stay as they were. Otherwise the
	 * caller's array is stored by reference, and filled becomes its length, which also counts any
	 * null slots.
	 */
	public void setRows(TopSymbolsData[] rows){
		
		if(rows!=null){
					
			this.rows=rows;
			this.filled = rows.length;
		}
	}
}
