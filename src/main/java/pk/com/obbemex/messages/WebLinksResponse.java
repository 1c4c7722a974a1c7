/*
 * Response carrying two arrays of link strings, web and FAQ, each paired with a use flag. All four
 * values are set once by the constructor, which passes 427 to Message, and are then only read. The
 * arrays are stored and returned as the same references, so changes made through either side are
 * shared.
 */
package pk.com.obbemex.messages;

public class WebLinksResponse extends Message 
{
	private static final long serialVersionUID = 100127L;
	
	private boolean useWebLinks = false;
	private boolean useFaqLinks = false;
	private String[] webLinks;
	private String[] faqLinks;
	
	public WebLinksResponse(String[] webLinks, boolean useWebLinks, String[] faqLinks, boolean useFaqLinks)
	{
		super(427);
		this.useWebLinks = useWebLinks;
		this.webLinks = webLinks;
		this.useFaqLinks = useFaqLinks;
		this.faqLinks = faqLinks;
	}
	

	public boolean getUseWebLinks()
	{
		return this.useWebLinks;
	}
	
	public String[] getWebLinks()
	{
		return this.webLinks;
	}
	
	public boolean getUseFaqLinks()
	{
		return this.useFaqLinks;
	}
	
	public String[] getFaqLinks()
	{
		return this.faqLinks;
	}

}
