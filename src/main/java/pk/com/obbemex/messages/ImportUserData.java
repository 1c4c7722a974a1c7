package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * A user to create, one row of an ImportUserRequest.
 */
public class ImportUserData implements Serializable
{
	private static final long serialVersionUID = 100309L;
}
