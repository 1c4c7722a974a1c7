/*
 * Request holding a date and a program. The only constructor leaves both null, so they stay null
 * until the setters are called.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class LiquidateHoldingRequest extends Message {

	private static final long serialVersionUID = -8379220783347413199L;
	private Date date;
	private ProgramsData program;
	
	
	public LiquidateHoldingRequest() {
		super(389);
	}
	
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public ProgramsData getProgram() {
		return program;
	}
	public void setProgram(ProgramsData program) {
		this.program = program;
	}
}
