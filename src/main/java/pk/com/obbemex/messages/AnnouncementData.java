package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * One announcement row of a KseAnnouncementResponse.
 */
public class AnnouncementData implements Serializable
{
	private static final long serialVersionUID = 100315L;

	public String toXML()
	{
		return "<Class name=\"AnnouncementData\"></Class>";
	}
}
