/*
 * Carries the answer to a client registration request as an action code and remarks, and
 * serializes them to XML. Both constructors pass 441 to the Message constructor.
 */
package pk.com.obbemex.messages;

public class MobClientRegRespose extends Message{
	
	private static final long serialVersionUID = 100002L;
	public static final int ACCEPT = 0;
	public static final int REJECT = 1;
	
	/**
	 * Stays at -1 until setAction is called, so a response built with the no-arg constructor
	 * writes ACT as -1.
	 */
	protected int action = -1;
	protected String remarks = "";
	
	public static final String TAG_action = "ACT";
	public static final String TAG_remarks = "REM";
	
	public MobClientRegRespose(int action, String remarks) {
		super(441);
		setAction(action);
		setRemarks(remarks);
	}
	
	public MobClientRegRespose() {
		super(441);
	}
	
	public void setAction(int action) {
		this.action = action;
	}
	
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	public int getAction() {
		return this.action;
	}
	
	/**
	 * Returns the remarks unchanged, so it is "" by default and null if null was set.
	 */
	public String buildMessage() {
		return remarks;
	}
	
	/**
	 * ACT is always written. REM is written only for non-empty remarks.
	 */
	public String toXML(){
		StringBuffer xml = new StringBuffer("<Class name=\"MobClientRegRespose\"><" + TAG_action + ">" + action + "</" + TAG_action + ">");
		if(remarks != null && ! remarks.equals(""))
			xml.append("<" + TAG_remarks + "><![CDATA[" + remarks + "]]>" + "</" + TAG_remarks + ">");
		xml.append("</Class>");
		return xml.toString();
	} 

}
