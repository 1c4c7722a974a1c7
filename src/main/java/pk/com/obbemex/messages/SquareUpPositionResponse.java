package pk.com.obbemex.messages;

import java.util.Vector;

/**
 * Carries square-up results as a raw Vector of orders that starts empty. setOrders replaces that
 * Vector by reference, and getOrders returns the live Vector, so callers can add to it directly.
 */
public class SquareUpPositionResponse extends Message{
	private static final long serialVersionUID = 100157L;
	
	public static final int LONG_POSITION = 0;
	public static final int SHORT_POSITION = 1;
	public static final int ALL_POSITION = 2;
	
	String msg = null;
	
	Vector orders = new Vector();

	public SquareUpPositionResponse(){
		super(446);
	}

	public Vector getOrders() {
		return orders;
	}

	public void setOrders(Vector orders) {
		this.orders = orders;
	}
}
