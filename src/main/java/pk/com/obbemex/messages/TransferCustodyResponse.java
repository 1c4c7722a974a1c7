/*
 * Reports the outcome of a custody transfer as an action code and optional remarks, in the same
 * shape as TransferCashResponse and with the same integer passed to the Message constructor.
 */
package pk.com.obbemex.messages;

public class TransferCustodyResponse extends Message {

	private static final long serialVersionUID = 100249L;
 
	public static final int	SUCCESSFUL		= 1;
	public static final int	FAILED	    		= 2;

	protected  int         action;
	protected  String      remarks;

	public static final String		TAG_action				= "ACT";
	public static final String		TAG_remarks				= "REM";

	public TransferCustodyResponse(int act, String rem)
	{
		super(467);
		setAction(act);
		setRemarks(rem);
	}

	public TransferCustodyResponse()
	{
		super(467);
	}

	/**
	 * Accepts only SUCCESSFUL (1) and FAILED (2); any other value throws and leaves the action
	 * unchanged, and the action stays 0 after the no-argument constructor.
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
				throw new IllegalArgumentException("Invalid payment response action.");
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
		StringBuffer xml = new StringBuffer( "<Class name=\"TransferCustodyResponse\">"
							+ "<"+TAG_action+">" + action + "</"+ TAG_action +">"	);

		// Remarks are written in CDATA only when non-null and non-empty, while the action is
		// always written.
		if( remarks != null && !remarks.equals("") ){
			xml.append( "<"+TAG_remarks+"><![CDATA[" + remarks +"]]>"+"</"+ TAG_remarks +">" );
		}

		xml.append( "</Class>" );

		return xml.toString();
	}


}
