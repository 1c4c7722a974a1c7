/*
 * Requests an original order by its exchange sequence identifiers. The constructor passes 2004 to
 * Message, and both strings start null until set.
 */
package pk.com.obbemex.messages;

public class BBOriginalOrderRequest extends Message
{
	private static final long serialVersionUID = 100150L;

	private String extExchSeq;
	private String exchSeqId;
		
	public BBOriginalOrderRequest()
	{		
		super(2004);
	}
	
	
	public String getExtExchSeq() {
		return extExchSeq;
	}
	public void setExtExchSeq(String extExchSeq) {
		this.extExchSeq = extExchSeq;
	}
	public String getExchSeqId() {
		return exchSeqId;
	}
	public void setExchSeqId(String exchSeqId) {
		this.exchSeqId = exchSeqId;
	}
}
