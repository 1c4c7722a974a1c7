/*
 * Carries a client's profile as a message with code 470: identity, contact details, account
 * numbers, trader details, nominees and joint holders, bank details, and an outcome code with
 * remarks. Callers either pass most fields to the long constructor or start from the empty
 * constructor and use the setters. Every accessor reads or writes one field directly, except
 * setAction, which checks its value. toString writes every field into one line.
 */
package pk.com.obbemex.messages;

import java.util.Date;
import java.util.List;

public class ClientProfileResponse extends Message {
    
    private static final long serialVersionUID = 100260L;
    
    /**
     * Holds SUCCESSFUL or FAILED once setAction has run; neither constructor sets it, so a new
     * object reports 0 until then.
     */
    private int action;
    private String remarks;
    private String clientName;
    private String clientCode;
    private String clientLotCode;
    private String clientMobile;
    private String email;
    private String address;
    /**
     * smsService, onlineClient and zakatStatus are plain ints passed through unchanged; no range
     * is checked anywhere in this class.
     */
    private int smsService;
    private int onlineClient;

    private Date openDate;
    private Date expiryDate;

    private String tradingAccountNo;
    private String cdcAccountNo;
    private String branchCode;
    private String traderName;
    private String traderCode;
    private String traderMobile;
    private String traderEmail;
    private int zakatStatus;
    private String participantId;
    /**
     * Both lists are kept as the references the caller passed, not copies, so later changes to the
     * caller's list show up here.
     */
    private List<String> nominee;
    private List<String> jointHolders;
    private String bankName;
    private String accountTitle;
    private String accountNo;
    private String cityCode;
    private String branch;
    private String dividend;
    private String fundingType;
    private String city;
    private String nic;

    /**
     * These are the only two values setAction accepts.
     */
    public static final int SUCCESSFUL = 1;
    public static final int FAILED = 2;

    /**
     * Parameter order differs from field order in places: tradingAccNo comes before cdcAccNo, and
     * branch before cityCode. Swapping two adjacent String arguments compiles silently. The
     * constructor leaves action, remarks, dividend, fundingType, city and nic unset, so they must
     * be filled with their setters.
     */
    public ClientProfileResponse(String clientName,
            String clientCode, String clientLotCode, String clientMobile,
            String email, String address, int sms, int onlineClient, Date opendDate,
            Date expiryDate, String tradingAccNo, String cdcAccNo,
            String branchCode, String traderName, String traderCode,
            String traderrMobile, String traderEmail, int zakat,
            String participantId, List<String> nominee, List<String> holders,
            String bankName, String accTitle, String accNo, String branch,
            String cityCode) {
        // Both constructors pass the same code, 470, to Message, so either form of construction
        // yields the same message type.
        super(470);

        this.setClientName(clientName);
        this.setClientCode(clientCode);
        this.setClientLotCode(clientLotCode);
        this.setClientMobile(clientMobile);
        this.setEmail(email);
        this.setAddress(address);
        this.setSmsService(sms);
        this.setOnlineClient(onlineClient);
        this.setOpenDate(opendDate);
        this.setExpiryDate(expiryDate);
        this.setTradingAccountNo(tradingAccNo);
        this.setCdcAccountNo(cdcAccNo);
        this.setBranchCode(branchCode);
        this.setTraderName(traderName);
        this.setTraderCode(traderCode);
        this.setTraderMobile(traderrMobile);
        this.setTraderEmail(traderEmail);
        this.setZakatStatus(zakat);
        this.setParticipantId(participantId);
        this.setNominee(nominee);
        this.setJointHolders(holders);
        this.setBankName(bankName);
        this.setAccountTitle(accTitle);
        this.setAccountNo(accNo);
        this.setBranch(branch);
        this.setCityCode(cityCode);
    }

    /**
     * Leaves every reference field null and every int 0, for callers that fill the profile through
     * setters.
     */
    public ClientProfileResponse() {
        super(470);
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientName() {
        return this.clientName;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientCode() {
        return this.clientCode;
    }

    public void setClientLotCode(String clientLotCode) {
        this.clientLotCode = clientLotCode;
    }

    public String getClientLotCode() {
        return this.clientLotCode;
    }

    public void setClientMobile(String clientMobile) {
        this.clientMobile = clientMobile;
    }

    public String getClientMobile() {
        return this.clientMobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return this.email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return this.address;
    }

    public void setSmsService(int smsService) {
        this.smsService = smsService;
    }

    public int getSmsService() {
        return this.smsService;
    }

    public void setOnlineClient(int onlineClient) {
        this.onlineClient = onlineClient;
    }

    public int getOnlineClient() {
        return this.onlineClient;
    }

    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    public Date getOpenDate() {
        return this.openDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Date getExpiryDate() {
        return this.expiryDate;
    }

    public void setCdcAccountNo(String cdcAccountNo) {
        this.cdcAccountNo = cdcAccountNo;
    }

    public String getCdcAccountNo() {
        return this.cdcAccountNo;
    }

    public void setTradingAccountNo(String tradingAccountNo) {
        this.tradingAccountNo = tradingAccountNo;
    }

    public String getTradingAccountNo() {
        return this.tradingAccountNo;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public void setTraderName(String traderName) {
        this.traderName = traderName;
    }

    public String getTraderName() {
        return this.traderName;
    }

    public void setTraderCode(String traderCode) {
        this.traderCode = traderCode;
    }

    public String getTraderCode() {
        return this.traderCode;
    }

    public void setTraderMobile(String traderMobile) {
        this.traderMobile = traderMobile;
    }

    public String getTraderMobile() {
        return this.traderMobile;
    }

    public void setZakatStatus(int zakatStatus) {
        this.zakatStatus = zakatStatus;
    }

    public int getZakatStatus() {
        return this.zakatStatus;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getParticipantId() {
        return this.participantId;
    }

    public void setDividend(String dividend) {
        this.dividend = dividend;
    }

    public String getDividend() {
        return this.dividend;
    }

    public void setTraderEmail(String traderEmail) {
        this.traderEmail = traderEmail;
    }

    public String getTraderEmail() {
        return this.traderEmail;
    }

    public List<String> getNominee() {
        return this.nominee;
    }

    /**
     * Stores the caller's list itself, and a null is accepted as is.
     */
    public void setNominee(List<String> nominee) {
        this.nominee = nominee;
    }

    /**
     * Returns the list stored by setJointHolders or by the constructor's holders argument, under
     * the singular name.
     */
    public List<String> getJointHolder() {
        return this.jointHolders;
    }

    public void setJointHolders(List<String> holders) {
        this.jointHolders = holders;
    }

    public String getBankName() {
        return this.bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getAccountTitle() {
        return this.accountTitle;
    }

    public void setAccountTitle(String accountTitle) {
        this.accountTitle = accountTitle;
    }

    /**
     * This is the only validating setter. For example, setAction(1) stores 1 and setAction(2)
     * stores 2. setAction(0) or setAction(3) throws IllegalArgumentException, and the field keeps
     * whatever it held before.
     */
    public void setAction(int act) {
        switch (act){
            case ClientProfileResponse.SUCCESSFUL: case ClientProfileResponse.FAILED:
                this.action = act;
                break;
            default:
                throw new IllegalArgumentException("Invalid response action.");
        }
    }

    public int getAction() {
        return this.action;
    }

    public void setRemarks(String rem) {
        this.remarks = rem;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getFundingType() {
        return fundingType;
    }

    public void setFundingType(String fundingType) {
        this.fundingType = fundingType;
    }
    
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
    
    public String getNIC() {
        return nic;
    }

    public void setNIC(String nic) {
        this.nic = nic;
    }

    /**
     * Short element names for the profile fields, kept as public constants for code that writes or
     * reads tagged form. TAG_mobile names clientMobile, TAG_sms names smsService, and
     * TAG_participant names participantId.
     */
    public static final String TAG_action = "ACT";
    public static final String TAG_remarks = "REM";
    public static final String TAG_clientName = "CLN";
    public static final String TAG_clientCode = "CLC";
    public static final String TAG_clientLotCode = "CLL";
    public static final String TAG_mobile = "CLM";
    public static final String TAG_email = "CLE";
    public static final String TAG_address = "CLA";
    public static final String TAG_sms = "CLS";
    public static final String TAG_onlineClient = "OCL";
    public static final String TAG_openDate = "ODT";
    public static final String TAG_ExpiryDate = "EDT";
    public static final String TAG_tradingAcc = "TAC";
    public static final String TAG_cdcAcc = "CAC";
    public static final String TAG_branchCode = "BRC";
    public static final String TAG_traderName = "TRN";
    public static final String TAG_traderCode = "TRC";
    public static final String TAG_traderMobile = "TRM";
    public static final String TAG_traderEmail = "TRE";
    public static final String TAG_zakatStatus = "TZS";
    public static final String TAG_participant = "TPI";
    public static final String TAG_nominee = "TNO";
    public static final String TAG_successor = "TSC";
    
    /**
     * Appends all fields in one fixed order, starting with action and remarks. A null reference
     * prints as "null", and the dates print through Date.toString, so the text follows the default
     * time zone.
     */
    public String toString() {
        return  new StringBuilder("ClientProfileResponse [action=").append(action).
                append(", remarks=").append(remarks).
                append(", clientName=").append(clientName).
                append(", clientCode=").append(clientCode).
                append(", clientLotCode=").append(clientLotCode).
                append(", clientMobile=").append(clientMobile).
                append(", email=").append(email).
                append(", address=").append(address).
                append(", smsService=").append(smsService).
                append(", onlineClient=").append(onlineClient).
                append(", openDate=").append(openDate).
                append(", expiryDate=").append(expiryDate).
                append(", tradingAccountNo=").append(tradingAccountNo).
                append(", cdcAccountNo=").append(cdcAccountNo).
                append(", branchCode=").append(branchCode).
                append(", traderName=").append(traderName).
                append(", traderCode=").append(traderCode).
                append(", traderMobile=").append(traderMobile).
                append(", traderEmail=").append(traderEmail).
                append(", zakatStatus=").append(zakatStatus).
                append(", participantId=").append(participantId).
                append(", nominee=").append(nominee).
                append(", jointHolders=").append(jointHolders).
                append(", bankName=").append(bankName).
                append(", accountTitle=").append(accountTitle).
                append(", accountNo=").append(accountNo).
                append(", cityCode=").append(cityCode).
                append(", branch=").append(branch).
                append(", dividend=").append(dividend).
                append(", fundingType=").append(fundingType).
                append(" , city=").append(city).
                append(", nic=").append(nic).
                append("]").toString();
    }
}
