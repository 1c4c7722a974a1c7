package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * One row of a SymbolPositionsResponse.
 */
public class SymbolPositionsData implements Serializable
{
	private static final long serialVersionUID = 100311L;
}
