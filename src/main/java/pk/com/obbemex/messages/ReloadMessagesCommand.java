/*
 * Command message whose commandType selects a reload source, FromExchange (0) or FromFile (1);
 * setCommandType accepts any int without checking it, and toXML leaves commandType out of the XML.
 */
package pk.com.obbemex.messages;

public class ReloadMessagesCommand extends Message{
	private static final long serialVersionUID = 100066L;
	public static final int FromExchange = 0;
	public static final int FromFile = 1;
	
	public int commandType;
	
	public ReloadMessagesCommand(int command) {
		super(0);
		setCommandType(command);
	}
	
	public void setCommandType(int command){
		commandType = command;
		return;
	}
	
	public int getCommand(){
		return commandType;
	}
	
	public String toXML()
	{		
		return "<Class name=\"ReloadMessagesCommand\"></Class>";
	}
}
