/*
 * Response with code 465 that holds an array of SMSChatData rows; toXML turns on compression,
 * writes the row count, then wraps each non-null row's own XML in a ROW element.
 */
package pk.com.obbemex.messages;

public class SMSChatResponse extends Message {
	
	private static final long serialVersionUID = 100242L;
	public static final String TAG_filled         = "FLD";
	public static final String TAG_rows = "ROW";
	public static final String TAG_requestType = "RTY";
	
	SMSChatData[] rows;
	/**
	 * Set by set() to the length of the rows array (0 for null); the no-argument constructor
	 * leaves it 0 until set() is called, so toXML then writes FLD 0 and no rows.
	 */
	int filled;
	
	public SMSChatResponse (SMSChatData[] rows){
		super(465);
		this.set(rows);
		// A null array throws NullPointerException here, and the array is kept by reference rather
		// than copied.
		this.filled = rows.length;
	}
	
	public SMSChatResponse( ){
		super(465);
		
	}
	
	public void set(SMSChatData[] rows){ 
		this.rows = rows;
		this.filled = rows == null ? 0 : rows.length;
	}
	
	public SMSChatData[] getRows() {
		return this.rows;
	}
	
	
	
	/**
	 * Converts the object to XML
	 */
	public String toXML() {
		
		this.setCompress(true);
		StringBuffer xml = new StringBuffer("<Class name=\"SMSChatResponse\">") ;
		
		xml.append("<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">") ;
		
		for (int i = 0; i < filled; i++) {
			if(rows[i] != null)
				xml.append("<" + TAG_rows + ">" + rows[i].toXML( ) + "</" + TAG_rows + ">" ) ;
		}
		
		xml.append( "</Class>");		
		return xml.toString();
	}
	
}
