/*
 * Asks for MarkMFS entries to be fetched or validated; the action says which, and the optional
 * list carries the entries to act on. Both constructors pass 399 to Message. Only the second
 * constructor stores a list, keeping the caller's reference, and no setter replaces it. toXML
 * writes only an empty class element, so the action, list and client code travel only with the
 * object itself.
 */
package pk.com.obbemex.messages;

import java.util.List;

/**
 * This class represents a request to fetch or validate
 * MarkMFS entries.
 *
 */
public class MarkMFSRequest extends Message
{
	public enum MarkMFSActions
	{
		FETCH,
		VALIDATE;
	}
	private static final long serialVersionUID = 100299L;
    /*
     * clientCode from client Side
     */
    private String clientCode = "";

	List<MarkMFS> list = null;

	private MarkMFSActions action = null;

		public MarkMFSRequest(MarkMFSActions action)
		{
			super(399);
			this.action = action;
		}
       
        public MarkMFSRequest(MarkMFSActions action, List<MarkMFS> list)
        {
            super(399);
            this.list = list;
            this.action = action;
        }
        
        
		public List<MarkMFS> getSelectedList() {
			// Returns the caller's list as passed in, or null when the one-argument constructor
			// was used.
			return list;
		}

		public MarkMFSActions getAction() {
			return action;
		}

		public void setAction(MarkMFSActions action) {
			this.action = action;
		}


		public String getClientCode() {
			return clientCode;
		}

		public void setClientCode(String clientCode) {
			this.clientCode = clientCode;
		}

		public String toXML()
		{
			StringBuffer xml = new StringBuffer("<Class name=\"MarkMFSRequest\">");
			xml.append("</Class>");
			return xml.toString();
		}

    
   
    
}
