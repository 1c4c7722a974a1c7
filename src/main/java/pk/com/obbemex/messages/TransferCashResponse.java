/*
 * Reports whether a cash transfer succeeded, as an action code plus optional remarks, and writes
 * both as XML.
 */
package pk.com.obbemex.messages;

public class TransferCashResponse extends Message
{
	private static final long serialVersionUID = 100169L;

	public static final int	SUCCESSFUL		= 1;
	public static final int	FAILED	    		= 2;

	protected  int         action;
	protected  String      remarks;

	public static final String		TAG_action				= "ACT";
	public static final String		TAG_remarks				= "REM";

	public TransferCashResponse(int act, String rem)
	{
		super(467);
		setAction(act);
		setRemarks(rem);
	}

	public TransferCashResponse()
	{
		super(467);
	}

	/**
	 * Accepts only SUCCESSFUL (1) or FAILED (2); any other value throws and keeps the old action.
	 * The no-argument constructor skips this check, leaving action at 0.
	 */
	public void setAction(int act)
	{
		switch(act)
		{
			case SUCCESSFUL:
			case FAILED:
				this.action = act;
				break;
			default:
				throw new IllegalArgumentException("Invalid transfer response action.");
		}
	}

	public int getAction()
	{
		return action;
	}

	public void setRemarks(String rem)
	{
		this.remarks = rem;
	}

	public String getRemarks()
	{
		return remarks;
	}

	public String toXML()
	{
		// The action is always written, so an instance from the no-argument constructor yields
		// <ACT>0</ACT>; remarks appear in CDATA only when non-null and non-empty.
		StringBuffer xml = new StringBuffer( "<Class name=\"TransferResponse\">"
							+ "<"+TAG_action+">" + action + "</"+ TAG_action +">"	);

		if( remarks != null && !remarks.equals("") ){
			xml.append( "<"+TAG_remarks+"><![CDATA[" + remarks +"]]>"+"</"+ TAG_remarks +">" );
		}

		xml.append( "</Class>" );

		return xml.toString();
	}
}
