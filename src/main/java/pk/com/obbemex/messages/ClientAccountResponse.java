/*
 * Holds a client's account and title and serialises them as ACC and TIT elements. Both fields
 * start as empty strings, so a response built with the no-arg constructor still produces empty
 * elements rather than the text null.
 */
package pk.com.obbemex.messages;

/**
 * Response to ClientAccountRequest.
 * It carries the Account ID of the client along with the title.
 */
public class ClientAccountResponse extends Message {

	private static final long serialVersionUID = 100109L;
	
	public static final String TAG_account = "ACC";
	public static final String TAG_title = "TIT";	

	protected String account = "";
	protected String title = "";
	
	public ClientAccountResponse(String account, String title) {
		super(419);
		setAccount(account);
		setTitle(title);
	}
	
	public ClientAccountResponse(){
		super(419);
	}
	
	public void setAccount(String account){
		this.account = account;
	}
	
	public void setTitle(String title){
		this.title = title;
	}
	
	public String getAccount(){
		return account;
	}
	
	public String getTitle(){
		return title;
	}	
	
	public String toXML(){
		
		StringBuffer xml = new StringBuffer("<Class name=\"ClientAccountResponse\"><" + TAG_account + ">" 
												+  account 
												+ "</" + TAG_account + ">");
		
		// Only the title is wrapped in CDATA, so characters such as < or & in it stay inside the
		// element, while the account is inserted as it is.
		xml.append("<" + TAG_title + "><![CDATA[" 
						 +  title 
						 + "]]></" + TAG_title + ">" );
		
		xml.append("</Class>");				
										
		return xml.toString();	
	}
}
