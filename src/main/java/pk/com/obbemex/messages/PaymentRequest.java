/*
 * Holds a payment instruction: client code, account number and title, an integer amount and an
 * operation string, set through the five-argument constructor or the setters. The three string
 * constants are candidate operation values, but setOperation accepts any string. toXML writes only
 * the client code and the amount.
 */
package pk.com.obbemex.messages;

public class PaymentRequest extends Message{

	private static final long serialVersionUID = 100089L;
	
	public final static String CHEQUE_DELIVERY = "CHEQUE DELIVERY";
	public final static String CHEQUE_PICKUP = "CHEQUE PICKUP";
	public final static String BANK_TRANSFER = "BANK TRANSFER";
	
	protected String clientCode;
	protected String accountNo;
	protected String accountTitle;
	protected int amount;
	protected String operation;
	
	public final static String TAG_clientCode = "CLT";
	public final static String TAG_accountNo = "ACN";
	public final static String TAG_accountTitle = "ACT";
	public final static String TAG_amount = "AMT"; 
	
	public PaymentRequest (String clientCode, String accountNo, String accountTitle, int amount, String operation) {
		// Both constructors pass 0 to Message, the same value PaymentResponse uses.
		super(0);
		setClientCode (clientCode);
		setAccountNo (accountNo);
		setAccountTitle (accountTitle);
		setAmount (amount);
		setOperation(operation);
	}

	public PaymentRequest() {
		super(0);
	}

	public String getClientCode() {
        return clientCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountTitle() {
        return accountTitle;
    }

    public int getAmount() {
        return amount;
    }

    public String getOperation() {
		return operation;
	}

	public void setClientCode (String clientCode) {
        this.clientCode = clientCode;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountTitle(String accountTitle) {
        this.accountTitle = accountTitle;
    }
    
    public void setAmount(int amount) {
        this.amount = amount;
    }
    
    public void setOperation(String operation) {
		this.operation = operation;
	}

    public String toXML () {
    	// For client "C1" and amount 500 this yields <Class
    	// name="PaymentRequest"><CLT>C1</CLT><AMT>500</AMT></Class>; account number, account title
    	// and operation are never written, and a null client code appears as the text null.
    	return "<Class name=\"PaymentRequest\">" + "<" + TAG_clientCode + ">" + clientCode + "</" + TAG_clientCode + ">"+"<" + TAG_amount + ">" + amount + "</" + TAG_amount + ">"+"</Class>";
    }
}
