package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * One order row of a CancelOrderRequest or CancelOrderResponse.
 */
public class CancelOrderData implements Serializable
{
	private static final long serialVersionUID = 100314L;

	public String toXML()
	{
		return "<Class name=\"CancelOrderData\"></Class>";
	}
}
