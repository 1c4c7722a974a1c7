/*
 * Request to withdraw cash for a client account, holding client code, account number and title, an
 * integer amount, and an operation string. Three operation values are offered as constants. The
 * full constructor routes each argument through its setter, and none of the setters validate, so
 * nulls and any amount, including zero or negative, are kept as given. toXML writes client code,
 * account number, account title and amount as plain elements; operation is stored and returned by
 * getOperation but has no tag and is not serialised. formatString returns a fixed short code.
 */
package pk.com.obbemex.messages;

/**
 * Purpose: This class is responsible for capturing cash withdrawl requests
 * 
 */

public class CashWithdrawlRequest extends Message {

    private static final long serialVersionUID = 100110L;

    /**
     * Suggested values for operation; setOperation accepts any string, so these values are not
     * enforced.
     */
    public static final String CHEQUE_DELIVERY = "CHEQUE DELIVERY";
    public static final String CHEQUE_PICKUP = "CHEQUE PICKUP";
    public static final String BANK_TRANSFER = "BANK TRANSFER";

    /**
     * Client code
     */
    protected String clientCode; // CLT

    /**
     * Account Number
     */
    protected String accountNo; // ACN

    /**
     * Account Title
     */
    protected String accountTitle; // ACT

    /**
     * Amount
     */
    protected int amount; // AMT

    /**
     * Operation
     */
    protected String operation;

    /*
     * XML Tags
     */
    public static final String TAG_clientCode = "CLT";

    /**
     * Each tag matches the inline comment on its field; operation has no tag constant.
     */
    public static final String TAG_accountNo = "ACN";
    public static final String TAG_accountTitle = "ACT";

    public static final String TAG_amount = "AMT";

    /**
     * Default Constructor
     * 
     */
    public CashWithdrawlRequest() {
        // Both constructors pass the same value, 320, to the Message constructor.
        super(320);
    }

    /**
     * Constructor with all fields
     * 
     * @param code
     * @param accNo
     * @param accTitle
     * @param amount
     * @param operation
     */
    public CashWithdrawlRequest(String code, String accNo, String accTitle, int amount, String operation) {
        super(320);
        setClientCode(code);
        setAccountNo(accNo);
        setAccountTitle(accTitle);
        setAmount(amount);
        setOperation(operation);
    }

    /**
     * retrieves clientCode
     * 
     * @return clientCode
     */
    public String getClientCode() {
        return clientCode;
    }

    /**
     * retrieves accountNo
     * 
     * @return accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * retrieves accountTitle
     * 
     * @return accountTitle
     */
    public String getAccountTitle() {
        return accountTitle;
    }

    /**
     * retrieves amount
     * 
     * @return amount
     */
    public int getAmount() {
        return amount;
    }

    /**
     * retrieves operation
     * 
     * @return operation
     */
    public String getOperation() {
        return operation;
    }

    /**
     * sets client code
     * 
     * @param code
     */
    public void setClientCode(String code) {
        this.clientCode = code;
    }

    /**
     * sets account no
     * 
     * @param accountNo
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * sets account title
     * 
     * @param title
     */
    public void setAccountTitle(String title) {
        this.accountTitle = title;
    }

    /**
     * sets Amount
     * 
     * @param amt
     */
    public void setAmount(int amt) {
        this.amount = amt;
    }

    /**
     * sets operation
     * 
     * @param opr
     */
    public void setOperation(String opr) {
        this.operation = opr;
    }

    /**
     * Returns the fixed code CW whatever the field values are.
     */
    public String formatString() {
        return "CW";
    }

    /**
     * to xml
     */
    @Override
    public String toXML() {
        // Fields are appended as plain text with no null or empty check, so a null clientCode
        // yields <CLT>null</CLT> rather than an omitted element.
        StringBuffer xml = new StringBuffer(new StringBuilder("<Class name=\"ClientAccountRequest\"><").append(TAG_clientCode).append(">").append(clientCode).append("</").append(TAG_clientCode).append(">").toString());

        // Account number is written before account title, each as its own element.
        xml.append("<").append(TAG_accountNo).append(">").append(accountNo).append("</").append(TAG_accountNo).append(">").append("<").append(TAG_accountTitle).append(">").append(escapeXml(accountTitle)).append("</").append(TAG_accountTitle).append(">");

        // amount is an int and is written in decimal; 5000 becomes <AMT>5000</AMT>.
        xml.append("<").append(TAG_amount).append(">").append(amount).append("</").append(TAG_amount).append(">");

        xml.append("</Class>");

        return xml.toString();
    }
}
