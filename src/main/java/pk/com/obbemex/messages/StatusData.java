package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * One state entry of a server's StatusMessage.
 */
public class StatusData implements Serializable
{
	private static final long serialVersionUID = 100312L;
}
