/*
 * Response wrapping an array of FIXLogMessage entries. setRows keeps the caller's array itself,
 * not a copy, and the no-argument constructor leaves it null.
 */
package pk.com.obbemex.messages;

/**
 *   FIXLogMessageResponse carries the FIX log messages returned to a client.<BR><BR>
 *
 */
public class FIXLogMessageResponse extends Message{

	private static final long serialVersionUID = 100098L;

	FIXLogMessage[] rows;
	
	public FIXLogMessageResponse(FIXLogMessage[] rows){
		super(3002);
	    setRows(rows);
	}

	public FIXLogMessageResponse(){
		super(3002);
	}


	public FIXLogMessage[] getRows() {
		return rows;
	}

	public void setRows(FIXLogMessage[] rows) {
		this.rows = rows;
	}
	
}
