/*
 * Requests the transfer of a volume of one symbol from a client's holding to a CDC account. Fields
 * are plain properties set by the constructor or the setters without checks, and toXML writes all
 * four.
 */
package pk.com.obbemex.messages;

public class TransferCustodyRequest extends Message {

	private static final long serialVersionUID = 100248L;
	protected	String	clientCode;
	protected	String 	symbol;
	protected	int 	volume;
	protected   String  cdcAccount;

	public static final String		TAG_clientCode				= "CLT";
	public static final String		TAG_symbol				= "SYM";
	public static final String		TAG_volume				= "VOL";
	public static final String		TAG_CDC_ACC				= "CDC";

	public TransferCustodyRequest( String code, String symbol, int volume, String cdcAccount )
	{
		super(367);
		setClientCode(code);
		setSymbol(symbol);
		setVolume(volume);
		setCdcAccount(cdcAccount);
	}

    /**
     * Leaves every field unset, so toXML would write null for the three strings and 0 for volume.
     */
    public TransferCustodyRequest(){
        super(367);
    }

    public void setClientCode(String code) {
        this.clientCode = code;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setVolume(int vol) {
        this.volume = vol;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getVolume() {
        return volume;
    }

    public void setCdcAccount(String cdcAccount) {
        this.cdcAccount = cdcAccount;
    }

    public String getCdcAccount() {
        return cdcAccount;
    }

    public String toXML(){
		// There is no null check or CDATA, so a null field is written as the text null and special
		// characters in values are not escaped; for example, volume 500 gives <VOL>500</VOL>.
		return "<Class name=\"TransferCustodyRequest\"><" + TAG_clientCode + ">" + clientCode + "</"+ TAG_clientCode+">"
			+ "<" + TAG_symbol + ">" + symbol + "</"+ TAG_symbol+">"
			+ "<" + TAG_volume + ">" + volume + "</"+ TAG_volume+">"
			+ "<" + TAG_CDC_ACC + ">" + cdcAccount + "</"+ TAG_CDC_ACC+">"
			+ "</Class>" ;
	}
}
