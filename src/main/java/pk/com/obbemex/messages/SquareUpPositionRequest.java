/*
 * A message with no fields of its own, built only by the no-argument constructor. It declares the
 * three position codes 0, 1 and 2.
 */
package pk.com.obbemex.messages;

public class SquareUpPositionRequest extends Message{
	private static final long serialVersionUID = 100156L;

	public static final int LONG_POSITION = 0;
	public static final int SHORT_POSITION = 1;
	public static final int ALL_POSITION = 2;
	
	public SquareUpPositionRequest(){
		super(346);
	}
}
