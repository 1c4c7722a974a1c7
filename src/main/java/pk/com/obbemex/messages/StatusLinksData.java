package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * One link entry of a server's StatusMessage.
 */
public class StatusLinksData implements Serializable
{
	private static final long serialVersionUID = 100313L;
}
