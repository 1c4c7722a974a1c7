/*
 * Describes a request to move a cash amount for a client between exchanges, with optional bank
 * account details and an operation string. The constructors only call setters, and nothing is
 * checked. toXML writes the client code, transfer mode, both exchanges and the amount; the account
 * number, title and operation are kept only as fields.
 */
package pk.com.obbemex.messages;

public class TransferCashRequest extends Message
{
	private static final long serialVersionUID = 100168L;
	protected	String	clientCode;
	protected	String 	transferMode;
	protected	String 	fromExchange;
	protected	String 	toExchange;
	protected	double 	amount;
	protected   String  accountNo  = null;
	protected   String  accountTitle = null;
	protected   String  operation = null;

	/**
	 * The codes "T" and "W" are only declared here; no method in this class compares transferMode
	 * or operation with them.
	 */
	public static final String		transfer					= "T";
	public static final String		withdrawal					= "W";

	public static final String		TAG_clientCode				= "CLT";
	public static final String		TAG_transferMode				= "TMT";
	public static final String		TAG_fromExchange			= "FET";
	public static final String		TAG_toExchange	= "TET";
	public static final String		TAG_amount		= "AMT";

	public TransferCashRequest( String code,double amount,String mode, String from,String to	)
	{
		super(336);
		setClientCode(code);
		setAmount(amount);
		setTransferMode(mode);
		setFromExchange(from);
		setToExchange(to);
	}

	/**
	 * Leaves toExchange null, which toXML then writes as the text null.
	 */
	public TransferCashRequest( String code,double amount,String mode,String from)
	{
		super(336);
		setClientCode(code);
		setAmount(amount);
		setTransferMode(mode);
		setFromExchange(from);
	}

	public TransferCashRequest()
	{
		super(336);
	}


	public String getClientCode()
	{
		return clientCode;
	}

	public String getTransferMode()
	{
		return transferMode;
	}

	public String getFromExchange()
	{
		return fromExchange;
	}

	public String getToExchange()
	{
		return toExchange;
	}

	public double getAmount()
	{
		return amount;
	}

	public void setClientCode(String code)
	{
		this.clientCode = code;
	}

	public void setTransferMode(String mode)
	{
		this.transferMode = mode;
	}

	public void setFromExchange(String from)
	{
		this.fromExchange = from;
	}

	public void setToExchange(String to)
	{
		this.toExchange = to;
	}

	public void setAmount( double amt )
	{
		this.amount = amt;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountTitle() {
		return accountTitle;
	}

	public void setAccountTitle(String accountTitle) {
		this.accountTitle = accountTitle;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String toXML()
	{

		// Values are joined directly with no null check or CDATA, so a null field becomes the
		// literal text null and markup characters in a value pass through unescaped. The amount
		// uses Java's double text, so 1500 gives <AMT>1500.0</AMT>. The wrapper is named
		// TransferRequest, not after this class.
		return "<Class name=\"TransferRequest\"><" + TAG_clientCode + ">" + clientCode + "</"+ TAG_clientCode+">"
			+ "<" + TAG_transferMode + ">" + transferMode + "</"+ TAG_transferMode+">"
			+ "<" + TAG_fromExchange + ">" + fromExchange + "</"+ TAG_fromExchange+">"
			+ "<" + TAG_toExchange + ">" + toExchange + "</"+ TAG_toExchange+">"
			+ "<" + TAG_amount + ">" + amount + "</"+ TAG_amount+">"
			+ "</Class>" ;
	}
}
