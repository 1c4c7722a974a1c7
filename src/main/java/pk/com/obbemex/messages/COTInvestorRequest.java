/*
 * Request carrying two string arrays, symbols and values, and passing 0 to Message. The arrays are
 * kept by reference, so later changes the caller makes to them show through the getters.
 */
package pk.com.obbemex.messages;

/**
 * 
 * <P>Title: COTInvestorRequest</P>
 * <P>Description:</P>
 */
public class COTInvestorRequest extends Message {

	private String[] symbols;
	private String[] values;
	
	public COTInvestorRequest(String[] syms, String[] vals) {
		
		super(0);
		setSymbols(syms);
		setValues(vals);
	}
	
	public void setSymbols(String[] syms) {
		
		symbols = syms;
	}
	
	public void setValues(String[] vals) {
		
		values = vals;
	}
	
	public String[] getSymbols() {
		return symbols;
	}
	
	public String[] getValues() {
		return values;
	}
}
