/*
 * Request for FIX log entries selected by a direction, given as IN, OUT or the ALL constant.
 */
package pk.com.obbemex.messages;

/**
 *   FIXLogMessageRequest represents a message that is sent by a client who is interested in
 *   the FIX logs of a given direction.<BR><BR>
 *
 */
public class FIXLogMessageRequest extends Message{

	private static final long serialVersionUID = 100098L;
	public static final String IN = "IN";
	public static final String OUT = "OUT";
	public static final String ALL = "%";	
	
	protected String direction;
	
	public FIXLogMessageRequest(String direction){
		super(2002);
	    setDirection(direction);
	}

	/**
	 * direction stays null until setDirection is called.
	 */
	public FIXLogMessageRequest(){
		super(2002);
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}
}
