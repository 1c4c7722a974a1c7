/*
 * Carries a basket, one of seven status codes and free-text remarks, and renders them either as a
 * pipe-prefixed text line or as an XML fragment. The argument constructors go through the setters,
 * so a bad status fails while the object is being built. The no-argument constructor leaves the
 * status at 0, which is the same value as CREATED.
 */
package pk.com.obbemex.messages;

import java.util.Date;

/**
 * 
 * <P>Title: BasketStatusConfirmation</P>
 * <P>Description:</P>
 *
 */
public class BasketStatusConfirmation extends Message {

	private static final long serialVersionUID=100152L;
	
	/**
	 * setAction accepts only these values, 0 through 6; any other int, such as 7 or -1, throws
	 * IllegalArgumentException.
	 */
	public final static int CREATED		= 0;
	public final static int ACTIVE		= 1;
	public final static int SUSPENDED	= 2;
	public final static int EXECUTED	= 3;
	public final static int CANCELLED	= 4;
	public final static int REJECTED	= 5;
	public final static int SAVED		= 6;

	protected Basket basket;	
	protected int action;	
	protected String remarks;	
	
	public static final String TAG_basket = "BAS";
	public static final String TAG_action = "ACT";
	public static final String TAG_remarks = "REM";	

	public BasketStatusConfirmation(Basket b, int act, String rem) {
		super(120);
		setBasket(b);
		setAction(act);
		setRemarks(rem);
	}
	
	public BasketStatusConfirmation(Basket b, int act, String rem, Date tstamp) {
		// Delegating to the three-argument constructor first means the status is checked before
		// the timestamp is applied.
		this(b,act,rem);
		setTimeStamp(tstamp);
	}	
	
	public BasketStatusConfirmation() {
		super(120);
	}	
	
	public void setBasket(Basket b) {
		basket = b;
	}

	public Basket getBasket() {
		return basket;
	}	
	
	public void setRemarks(String rem) {
		remarks = rem;
	}
	
	public String getRemarks() {
		return remarks;
	}
	
	public void setAction(int act) {
		
		if (act == CREATED || act == ACTIVE || act == SUSPENDED || act == EXECUTED || act == CANCELLED
				|| act == SAVED || act == REJECTED)
			action = act;
		else
			throw new IllegalArgumentException();		
		
	}
	
	public int getAction() {
		return action;
	}
	
	public String buildMessage() {
		
		return getRemarks() ;
	}
	
	public String formatString() {
		
		// The text form is "OC|" followed by the remarks; with null remarks StringBuilder appends
		// the word "null", giving "OC|null".
		return new StringBuilder("OC|").append(buildMessage()).toString();
	}	
	
	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"BasketStatusConfirmation\">");

		// A null basket leaves out the BAS element, but ACT is always written; remarks go in a
		// CDATA section, and only when they are non-null and non-empty.
		if(basket != null){
		    xml.append("<").append(TAG_basket).append(">").append(basket.toXML()).append("</").append(TAG_basket).append(">");
		}
		
		xml.append("<").append(TAG_action).append(">").append(action).append("</").append(TAG_action).append(">");
		
		if (remarks != null && !remarks.equals("")){
			xml.append("<").append(TAG_remarks).append(">");
		    xml.append("<![CDATA[").append(remarks).append("]]>");
		    xml.append("</").append(TAG_remarks).append(">");
		}
		xml.append("</Class>");
		return xml.toString();
	}	
	
}
