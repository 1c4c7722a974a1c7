/*
 * Holds a user's level-two status, an id, and two flags named MBO and MBP enabled. Both
 * constructors pass 0 to Message. The no-argument form sets status false and leaves the id null
 * and both flags false.
 */
package pk.com.obbemex.messages;

public class Level2UserInfoMessage extends Message {
	private boolean status;
	private String id;
	private boolean isMBOEnabled;
	private boolean isMBPEnabled;

	public Level2UserInfoMessage( ) {
		super(0);
		this.setStatus(false);
	}
	
    public Level2UserInfoMessage( boolean status, String id, boolean isMBOEnabled, boolean isMBPEnabled ) {
    	super(0);
		this.setStatus(status);
		this.setId(id);
		this.setIsMBOEnabled(isMBOEnabled);
		this.setIsMBPEnabled(isMBPEnabled);
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
	
	public boolean getStatus( ) {
		return status;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getId( ) {
		return id;
	}

	public void setIsMBOEnabled(boolean isMBOEnabled) {
		this.isMBOEnabled = isMBOEnabled;
	}
	
	public boolean getIsMBOEnabled( ) {
		return isMBOEnabled;
	}
	
	public void setIsMBPEnabled(boolean isMBPEnabled) {
		this.isMBPEnabled = isMBPEnabled;
	}
	
	public boolean getIsMBPEnabled( ) {
		return isMBPEnabled;
	}
}
