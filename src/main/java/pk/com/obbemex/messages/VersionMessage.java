/*
 * Message carrying a text and a property-files string. The text constructor passes 115 to Message,
 * while the no-arg constructor passes 0. Only the text reaches the XML, wrapped in CDATA and only
 * when it is non-empty.
 */
package pk.com.obbemex.messages;

public class VersionMessage extends Message
{
	private static final long	serialVersionUID	= 100098L;

	protected String			text;
	/**
	 * Read and written through getPropertyFiles and setPropertyFiles, and never written by toXML.
	 */
	protected String			propetyFiles;

	public static final String	TAG_text			= "TXT";

	public VersionMessage(String text)
	{
		super(115);
		setText(text);
	}
	
	public VersionMessage()
	{
		super(0);		
	}

	public void setText(String txt)
	{
		text = txt;
	}

	public String getText()
	{
		return text;
	}
	
	public void setPropertyFiles(String txt)
	{
		propetyFiles = txt;
	}

	public String getPropertyFiles()
	{
		return propetyFiles;
	}

	public String toXML()
	{
		StringBuffer xml = new StringBuffer("<Class name=\"" + VersionMessage.class.getSimpleName() + "\">");

		if( (text != null) && !text.equals(""))
			xml.append("<" + TAG_text + "><![CDATA[" + text + "]]>" + "</" + TAG_text + ">");

		xml.append("</Class>");
		return xml.toString();
	}

}
