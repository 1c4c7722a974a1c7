/*
 * Returns one BBOrderMessage in reply and passes 3004 to Message. toXML nests that order's own XML
 * inside a Class element.
 */
package pk.com.obbemex.messages;

public class BBOriginalOrderResponse extends Message
{
	private static final long serialVersionUID = 100061L;

	protected BBOrderMessage _order;

	public BBOriginalOrderResponse(BBOrderMessage order)
	{
		super(3004);
		setOrder(order);
	}
	
	public BBOrderMessage getOrder()
	{
		return this._order;
	}

	public void setOrder(BBOrderMessage order)
	{
		this._order = order;
	}

	@Override
	public String toString() {
		return "BBOriginalOrderResponse [_order=" + _order + "]";
	}
	
	@Override
	public String toXML()
	{
		StringBuffer xml= new StringBuffer("<Class name=\"BBOriginalOrderResponse\">");		
		// _order.toXML() is called without a check, so the order must be set before serialising or
		// a NullPointerException follows.
		xml.append("<" + "order" + ">" + _order.toXML() + "</" + "order" + "></Class>");
		return xml.toString();
		
	}
	
	
}
