/*
 * Bundles a client's contact and identity details, set once through the eleven-argument
 * constructor, and renders eight of them as XML. Most setters are private, so only email,
 * clientGroup and traderCode can be changed through methods after construction; the first eight
 * fields are public and can also be written directly. The getters for those eight fields and for
 * email turn null into an empty string, but toXML reads the fields themselves.
 */
package pk.com.obbemex.messages;

public class ClientDlgInfo extends Message
{
	private static final long serialVersionUID = 100126L;
	
	/**
	 * Public fields, so direct reads skip the getters' null-to-empty conversion.
	 */
	public String clientCode;
	public String clientName;
	public String clientLot;
	public String mobileNo;
	public String maidenName;
	public String pinCode;
	public String address;
	public String idCardNo;	
	/**
	 * Set and read only through the accessors; toXML writes none of these three.
	 */
	private String email;
	private String clientGroup;
	private String traderCode;
	
	public static final String TAG_clientCode = "CCD";
	public static final String TAG_clientName = "CNM";
	public static final String TAG_clientLot = "CLC";
	public static final String TAG_mobileNo = "MBN";
	public static final String TAG_maidenName = "MDN";
	public static final String TAG_pinCode = "PNC";
	public static final String TAG_Address = "ADR";
	public static final String TAG_idCardNo = "NIC";
	
	public ClientDlgInfo(String clientCode,
											 String clientName,
		 									 String clientLot,
											 String mobileNo,
											 String maidenName,
											 String pinCode,
											 String address,
											 String idCardNo,
											 String email,
											 String clientGroup, String traderCode)
	{
		super(119);
		setClientCode(clientCode);
		setClientName(clientName);
		setClientLot(clientLot);
		setMobileNo(mobileNo);
		setMaidenName(maidenName);
		setPinCode(pinCode);
		setAddress(address);
		setIdCardNo(idCardNo);
		setEmail(email);
		setClientGroup(clientGroup);
		setTraderCode(traderCode);
	}
	
	private void setClientCode(String clientCode){
		this.clientCode = clientCode;
	}

	private void setClientName(String clientName){
		this.clientName = clientName;
	}

	private void setClientLot(String clientLot){
		this.clientLot = clientLot;
	}

	private void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	private void setMaidenName(String maidenName){
		this.maidenName = maidenName;
	}

	private void setPinCode(String pinCode){
		this.pinCode = pinCode;
	}

	private void setAddress(String address){
		this.address = address;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	private void setIdCardNo(String idCard){
		this.idCardNo = idCard;
	}

	/**
	 * Null becomes "", so callers can concatenate or compare without a null check; the same holds
	 * for every getter down to getEmail.
	 */
	public String getClientCode(){
		return clientCode==null?"":clientCode;
	}

	public String getClientName(){
		return clientName==null?"":clientName;
	}

	public String getClientLot(){
		return clientLot==null?"":clientLot;
	}

	public String getMobileNo(){
		return mobileNo==null?"":mobileNo;
	}

	public String getMaidenName(){
		return maidenName==null?"":maidenName;
	}

	public String getPinCode(){
		return pinCode==null?"":pinCode;
	}

	public String getAddress(){
		return address==null?"":address;
	}

	public String getIdCardNo(){
		return  idCardNo==null?"":idCardNo;
	}

	public String getEmail(){
		return  email==null?"":email;
	}
	
	
	
	public void setClientGroup(String clientGroup) {
		this.clientGroup = clientGroup;
	}

	
	/**
	 * Unlike the getters above, returns null unchanged when no group was set.
	 */
	public String getClientGroup() {
		return clientGroup;
	}

	public String getTraderCode() {
		return traderCode;
	}

	public void setTraderCode(String traderCode) {
		this.traderCode = traderCode;
	}

	public String toXML()
	{
		StringBuffer xml = new StringBuffer("<Class name=\"ClientDlgInfo\">");											
				
		// Only the client code is wrapped in CDATA; the other seven values are inserted as they
		// are, so a null field appears as the text null.
		xml.append("<" + TAG_clientCode + "><![CDATA["
								 +  clientCode
								 + "]]></" + TAG_clientCode + ">" );
		
		// The closing Class tag is appended in this same chain, so any further element must be
		// added before it.
		xml.append("<" + TAG_clientName + ">"
								 +  clientName
								 + "</" + TAG_clientName + ">"
								 + "<" + TAG_clientLot + ">"
								 +  clientLot
								 + "</" + TAG_clientLot + ">"
								 + "<" + TAG_mobileNo + ">"
								 +  mobileNo
								 + "</" + TAG_mobileNo + ">"
								 + "<" + TAG_maidenName + ">"
								 +  maidenName
								 + "</" + TAG_maidenName + ">"
								 + "<" + TAG_pinCode + ">"
								 +  pinCode
								 + "</" + TAG_pinCode + ">"
								 + "<" + TAG_Address + ">"
								 +  address
								 + "</" + TAG_Address + ">"
								 + "<" + TAG_idCardNo + ">"
								 +  idCardNo
								 + "</" + TAG_idCardNo + ">"
								 + "</Class>");				
										
		return xml.toString();
  }
}
