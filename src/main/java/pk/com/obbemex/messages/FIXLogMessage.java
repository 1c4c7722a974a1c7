/*
 * One FIX log entry: a direction, named by the IN and OUT constants, the log text and a Date, sent
 * as a Message with a fixed code.
 */
package pk.com.obbemex.messages;

import java.util.Date;

/**
 *   FIXLogMessage represents a single FIX log entry with its direction, text and time.<BR><BR>
 *
 */
public class FIXLogMessage extends Message{

	private static final long serialVersionUID = 100098L;
	public static final String IN = "IN";
	public static final String OUT = "OUT";
	protected String text;
	protected String direction;
	protected Date time;
	
	public FIXLogMessage(String direction, String text, Date time){
		super(115);
	    setText(text);
	    setDirection(direction);
		setTime(time);
	}

	/**
	 * Leaves text, direction and time null and passes 0 to Message, for callers that fill the
	 * fields later through the setters.
	 */
	public FIXLogMessage(){
		super(0);
	}
	
	public void setText(String txt){
		this.text = txt;
	}
	public String getText(){
		return this.text;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}
}
