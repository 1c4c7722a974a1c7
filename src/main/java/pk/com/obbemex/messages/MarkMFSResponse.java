package pk.com.obbemex.messages;

import java.util.List;
import java.util.Map;

/**
 * Replies to a MarkMFSRequest with an optional list of MarkMFS entries, the action it answers, a
 * message text, a status flag and a map from entries to validation text. Every field is set
 * through the list constructor or a setter; otherwise object fields stay null and status stays
 * false. Both constructors pass 499 to Message. formatString returns an empty string and toXML
 * returns an empty class element, so none of the fields appear in either output.
 */
public class MarkMFSResponse extends Message {
	
	private static final long serialVersionUID = 100300L;

	List<MarkMFS> list = null;

	private String message;

	private boolean status;

	private Map<MarkMFS, String> ValidationMap;

	private MarkMFSRequest.MarkMFSActions action = null;

	public MarkMFSResponse() {
		super(499);
	}
    public MarkMFSResponse(List<MarkMFS> list) {
        super(499);
        this.list=list;
   }
    
    public List<MarkMFS> getRows()
    {
    	// Returns the list given to the constructor by reference, or null after the no-argument
    	// constructor.
    	return list;
    }
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Map<MarkMFS, String> getValidationMap() {
		return ValidationMap;
	}

	public void setValidationMap(Map<MarkMFS, String> validationMap) {
		ValidationMap = validationMap;
	}

	public boolean isStatus() {
		return status;
	}

	public MarkMFSRequest.MarkMFSActions getAction()
	{
		return action;
	}

    public void setAction(MarkMFSRequest.MarkMFSActions action)
    {
        this.action = action;
    }

	public void setStatus(boolean status) {
		this.status = status;
	}


	public String formatString()
	{
		return "";
	}

	@Override
	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"MarkMFSResponse\">");
		xml.append("</Class>");
		return xml.toString();
	}
}
