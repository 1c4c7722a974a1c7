package pk.com.obbemex.messages;

import java.text.SimpleDateFormat;
import java.util.Date;

import pk.com.obbemex.util.BBManualStatusTypes;

public class OrderMessage extends Message {
	/**
	 * Changing this value makes instances serialized with the current value unreadable on
	 * deserialization.
	 */
	private static final long serialVersionUID = 100052L;

	// order actions
	public static final int NEW = 0;
	public static final int MODIFY = 1;
	public static final int CANCEL = 2;
	public static final int SUSPEND = 3;
	public static final int RESUME = 4;
	public static final int STATUS = 5;
	public static final int Ammend = 6;
	public static final int CancelMixFs = 7;
	public static final int DFD_REQ = 8;

	/**
	 * Indexed by action code, so entries must stay in the same order as the constants above.
	 * CancelMixFs displays as "Cancel" and DFD_REQ as "DFD".
	 */
	public static final String[] actionNames = new String[] { "NEW", "MODIFY",
			"CANCEL", "SUSPEND", "RESUME", "STATUS", "Ammend","Cancel","DFD" };

	// order sides
	public static final int BID = 0;
	public static final int OFFER = 1;
	public static final int HIT = 2;
	public static final int TAKE = 3;
	public static final int CROSS = 4;

	/**
	 * Indexed by side code. BID displays as "BUY" and OFFER as "SELL".
	 */
	public static final String[] sideNames = new String[] { "BUY", "SELL",
			"HIT", "TAKE", "CROSS" };

	// order properties
	public static final int NONE = 0;
	public static final int ALL_OR_NONE = 1;
	public static final int FILL_OR_KILL = 2;
	public static final int MARKET = 3;
	public static final int LIMIT = 4;
	public static final int STOP_LOSS = 5;
	public static final int MARKET_IF_TOUCH = 6; 
	public static final int UNPRICED = 7;
	public static final int SHORT_SELL = 8;
	public static final int LEVERAGE_BUY = 9;
	public static final int STOP_LOSS_MARKET=10;
	public static final int MFS_BUY=11;
	public static final int LEVERAGE_SELL=12;
	public static final int MFS_SELL=13;
	public static final int MSF_BUY=14;
	public static final int BLANK_SELL=15;
	public static final int MARKET_TO_LIMIT=16;

	/**
	 * Indexed by property code 0 to 16, one entry each, so a new property needs its name at the
	 * matching position. MFS_BUY displays as "MFB".
	 */
	public static final String[] propertyNames = new String[] { "NONE", "AON",
			"FOK", "MARKET", "LIMIT", "STOP LOSS", "MIT", "UPR", "SHORT SELL",
			"LEVERAGE BUY", "S/L MARKET", "MFB", "LEVERAGE SELL", "MFS", "MSF",
			"BLANK SELL" , "MKT TO LIMIT"};

	// validation error messages
	public static final String INVALID_SIDE = "Invalid order side, should be either BID or OFFER.";
	public static final String INVALID_PROPERTY = "Invalid order property, should be either NONE, ALL OR NONE or FILL OR KILL.";
	public static final String INVALID_TYPE = "Invalid order type, should be either MARKET, LIMIT or STOP_LOSS.";

	// xml tags
	public static final String TAG_userId = "UID";
	public static final String TAG_action = "ACT";
	public static final String TAG_number = "NUM";
	public static final String TAG_market = "MKT";
	public static final String TAG_symbol = "SYM";
	public static final String TAG_member = "MEM";
	public static final String TAG_trader = "TRD";
	public static final String TAG_price = "PRC";
	public static final String TAG_oldPrice = "OPR";
	public static final String TAG_triggerPrice = "TPR";
	public static final String TAG_expiryDate = "EDT";
	public static final String TAG_buyClient = "BCL";
	public static final String TAG_buyOrderNumber = "BON";
	public static final String TAG_sellClient = "SCL";
	public static final String TAG_sellOrderNumber = "SON";
	public static final String TAG_property = "PRP";
	public static final String TAG_orderType = "OTP";
	public static final String TAG_volume = "VOL";
	public static final String TAG_originalVolume = "OVL";
	public static final String TAG_executedVolume = "EVL";
	public static final String TAG_disclosedVolume = "DVL";
	public static final String TAG_side = "SDE";
	public static final String TAG_referenceNumber = "RNO";
	public static final String TAG_marginOverride = "MRO";
	public static final String TAG_clientUin = "CUI";
	public static final String TAG_multiplier="MUL";
	public static final String TAG_goodTillCancel = "GTC";

	// properties
	protected String userId;
	protected int action;
	protected int number;
	protected String market;
	protected String symbol;
	protected String member;
	protected String trader;
	protected float price;
	protected float oldPrice;
	protected float triggerPrice;
	protected Date expiryDate;
	protected String buyClient;
	protected int buyOrderNumber;
	protected String sellClient;
	protected int sellOrderNumber;
	protected int property;
	protected int orderType;
	protected int volume;
	protected int originalVolume;
	protected int executedVolume;
	protected int disclosedVolume;
	protected int side;
	protected String referenceNumber;
	protected int oldVolume;
	protected boolean marginOverride;
	protected boolean isAmmend;
	protected boolean isCancel;
	protected boolean isReject;
	protected int orignalOrderNumber;
	protected String clientUIN;
	protected int afterHourOrder;
	protected int multiplier;
	/**
	 * This starts at 0. The full constructor overwrites it, and the shorter constructors pass 0.
	 */
	protected int goodTillCancel = 0;
	protected int goodTillDate = 0;
	protected String gtcOrderNumber;
	private boolean byPassMargin;
	private String lpId;
	private boolean fixOrder;
	protected String exchOrderNumber;

	protected String remarks;
	protected String orderSource;
	protected boolean partyOrder;
	protected String custodianMemberCode;
	
	
	private String extExchSeq;
	private String exchSeqId;
	private String extUserId;
	private String extRemarks;
	/**
	 * This starts at 0 rather than null. The getter also maps null back to 0.
	 */
	private Integer parentSeqId = 0;
	private boolean isParentOrder;
	private boolean orderOnHold;
	private char executionType;
	
	Integer traceOrigOrderId;
	String traceRequest;
	String traceClientCode; 
	/**
	 * This starts at -1 rather than 0. The copy constructor does not copy it, so a copy is back at
	 * -1.
	 */
	int traceCancelRequest = -1;
	
	
	private String onBehalfOfCompID;
	private String senderCompID;
	private String senderSubId;
	public BBManualStatusTypes manualAction;

    public OrderMessage(String userId, int action, int number, String market,
			String symbol, String member, String trader, float price, float oldPrice,
			float triggerPrice, Date expiryDate, String buyClient,
			int buyOrderNumber, String sellClient, int sellOrderNumber,
			int property, int orderType, int volume, int originalVolume,
			int disclosedVolume, int side) {
		// This fills referenceNumber with the text "0", not null.
		this(userId, action, number, market, symbol, member, trader, price, oldPrice,
				triggerPrice, expiryDate, buyClient, buyOrderNumber, sellClient,
				sellOrderNumber, property, orderType, volume, originalVolume,
				disclosedVolume, side, "0");
	}

	public OrderMessage(String userId, int action, int number, String market,
			String symbol, String member, String trader, float price, float oldPrice,
			float triggerPrice, Date expiryDate, String buyClient,
			int buyOrderNumber, String sellClient, int sellOrderNumber,
			int property, int orderType, int volume, int originalVolume,
			int disclosedVolume, int side, String referenceNumber) {
		// This fills oldVolume, afterHourOrder and goodTillCancel with 0.
		this(userId, action, number, market, symbol, member, trader, price, oldPrice,
				triggerPrice, expiryDate, buyClient, buyOrderNumber, sellClient,
				sellOrderNumber, property, orderType, volume, originalVolume,
				disclosedVolume, side, referenceNumber, 0, 0, 0);
	}

	/**
	 * Instantiates an <code>OrderMessage</code> instance with the specified parameters.
	 * 
	 * @param userId the user id
	 * @param action the action
	 * @param number the number
	 * @param market the market
	 * @param symbol the symbol
	 * @param member the member
	 * @param trader the trader
	 * @param price the price
	 * @param oldPrice the old price
	 * @param triggerPrice the trigger price
	 * @param expiryDate the expiry date
	 * @param buyClient the buy client
	 * @param buyOrderNumber the buy order number
	 * @param sellClient the sell client
	 * @param sellOrderNumber the sell order number
	 * @param property the property
	 * @param orderType the order type
	 * @param volume the volume
	 * @param originalVolume the original volume
	 * @param disclosedVolume the disclosed volume
	 * @param side the side
	 * @param referenceNumber the reference number
	 * @param oldVolume the old volume
	 * @param afterHourOrder the after hour order flag
	 * @param goodTillCancel the good till cancel value
	 */
	public OrderMessage(String userId, int action, int number, String market,
			String symbol, String member, String trader, float price, float oldPrice,
			float triggerPrice, Date expiryDate, String buyClient,
			int buyOrderNumber, String sellClient, int sellOrderNumber,
			int property, int orderType, int volume, int originalVolume,
			int disclosedVolume, int side, String referenceNumber, int oldVolume,
			int afterHourOrder, int goodTillCancel) {
		// The validating setters run in this order, so a bad action throws before the later fields
		// are set, and a bad side throws after the earlier ones. Either way no object is returned.
		// marginOverride is forced to false and executedVolume stays 0.
		super(11);

		this.setUserId(userId);
		this.setAction(action);
		this.setNumber(number);
		this.setMarket(market);
		this.setSymbol(symbol);
		this.setMember(member);
		this.setTrader(trader);
		this.setPrice(price);
		this.setOldPrice(oldPrice);
		this.setTriggerPrice(triggerPrice);
		this.setExpiryDate(expiryDate);
		this.setBuyClient(buyClient);
		this.setBuyOrderNumber(buyOrderNumber);
		this.setSellClient(sellClient);
		this.setSellOrderNumber(sellOrderNumber);
		this.setProperty(property);
		this.setOrderType(orderType);
		this.setVolume(volume);
		this.setOriginalVolume(originalVolume);
		this.setDisclosedVolume(disclosedVolume);
		this.setSide(side);
		this.setReferenceNumber(referenceNumber);
		this.setOldVolume(oldVolume);
		this.setMarginOverride(false);
		this.setAfterHourOrder(afterHourOrder);
		this.setGoodTillCancel(goodTillCancel);
		
	}

	/**
	 * Only the fields set below are carried over. oldVolume, multiplier, goodTillDate,
	 * gtcOrderNumber, byPassMargin, lpId, fixOrder, exchOrderNumber, remarks, orderSource,
	 * partyOrder, custodianMemberCode, extRemarks, isParentOrder, orderOnHold, executionType, the
	 * comp and sender IDs and manualAction keep their defaults, and traceCancelRequest goes back
	 * to -1. super(11) is not called here; the type is copied from the source instead. expiryDate
	 * refers to the same Date object as the source, so changing it in one changes it in both.
	 */
	public OrderMessage(OrderMessage order) {

		this.setTraceClientCode(order.getTraceClientCode());
		this.setTraceRequest(order.getTraceRequest());
		this.setTraceOrigOrderId(order.getTraceOrigOrderId());
		
		this.setUserId(order.getUserId());
		this.setTimeStamp(order.getTimeStamp());
		this.setType(order.getType());
		this.setAction(order.getAction());
		this.setNumber(order.getNumber());
		this.setMarket(order.getMarket());
		this.setSymbol(order.getSymbol());
		this.setMember(order.getMember());
		this.setTrader(order.getTrader());
		this.setPrice(order.getPrice());
		this.setOldPrice(order.getOldPrice());
		this.setTriggerPrice(order.getTriggerPrice());
		this.setExpiryDate(order.getExpiryDate());
		this.setBuyClient(order.getBuyClient());
		this.setBuyOrderNumber(order.getBuyOrderNumber());
		this.setSellClient(order.getSellClient());
		this.setSellOrderNumber(order.getSellOrderNumber());
		this.setProperty(order.getProperty());
		this.setOrderType(order.getOrderType());
		this.setVolume(order.getVolume());
		this.setOriginalVolume(order.getOriginalVolume());
		this.setExecutedVolume(order.getExecutedVolume());
		this.setDisclosedVolume(order.getDisclosedVolume());
		this.setSide(order.getSide());
		this.setReferenceNumber(order.getReferenceNumber());
		this.setMarginOverride(order.getMarginOverride());
		this.setOrignalOrderNumber(order.getOrignalOrderNumber());
		this.setClientUIN(order.getClientUIN());
		this.setAfterHourOrder(order.getAfterHourOrder());
		this.setStExCode(order.getStExCode());
		this.setGoodTillCancel(order.getGoodTillCancel());
		// This prints before setExchSeqId runs two lines below, so the exchSeqId in the printed
		// line is this new object's value at that point, normally null.
		this.setExtExchSeq(order.getExtExchSeq());
		this.setExtUserId(order.getExtUserId());
		this.setExchSeqId(order.getExchSeqId());
		// getParentSeqId maps null to 0, so the copy holds 0 even when the source field is null.
		this.setParentSeqId(order.getParentSeqId());
		this.setAmmend(order.getisAmmend());
		this.setCancel(order.getisCancel());
		this.setReject(order.getisReject());
	}

	/**
	 * This leaves every field at its default: action NEW, side BID, strings and expiryDate null,
	 * parentSeqId 0, goodTillCancel 0 and traceCancelRequest -1. No setter validation runs, and
	 * toXML needs expiryDate set first.
	 */
	public OrderMessage() {
	}

	/**
	 * Sets the user id.
	 * 
	 * @param userId the user id
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Sets the action.
	 * 
	 * @param action the action
	 */
	public void setAction(int action) {
		// Only codes 0 to 8 are accepted. Any other value throws without a message and leaves the
		// previous action in place.
		if (action != NEW && action != MODIFY && action != CANCEL && action != SUSPEND && action != RESUME
				&& action != STATUS && action != Ammend && action!= CancelMixFs && action!= DFD_REQ)
			throw new IllegalArgumentException();

		this.action = action;
	}

	/**
	 * Gets the trace request.
	 * 
	 * @return the trace request
	 */
	
	public String getTraceRequest() {
		return traceRequest;
	}

	/**
	 * Sets the trace request.
	 * 
	 * @param traceRequest the new trace request
	 */
	public void setTraceRequest(String traceRequest) {
		this.traceRequest = traceRequest;
	}

	/**
	 * Sets the number.
	 * 
	 * @param number the number
	 */
	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * Gets the trace client code.
	 * 
	 * @return the trace client code
	 */
	public String getTraceClientCode() {
		return traceClientCode;
	}

	/**
	 * Sets the trace client code.
	 * 
	 * @param traceClientCode the new trace client code
	 */
	public void setTraceClientCode(String traceClientCode) {
		this.traceClientCode = traceClientCode;
	}

	/**
	 * Restamps this order message. sets the time stamp to the time the method is
	 * called.
	 */
	public void reStamp() {
		// This replaces the inherited time stamp with the current time. The copy constructor
		// instead keeps the source's stamp.
		timeStamp = new Date();
	}

	/**
	 * Sets the market.
	 * 
	 * @param market the market
	 */
	public void setMarket(String market) {
		this.market = market;
	}

	/**
	 * Sets the symbol.
	 * 
	 * @param symbol the symbol
	 */
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	/**
	 * Sets the member.
	 * 
	 * @param member the member
	 */
	public void setMember(String member) {
		this.member = member;
	}

	/**
	 * Sets the trader.
	 * 
	 * @param trader the trader
	 */
	public void setTrader(String trader) {
		this.trader = trader;
	}

	/**
	 * Sets the price.
	 * 
	 * @param price the price
	 */
	public void setPrice(float price) {
		this.price = price;
	}

	/**
	 * Sets the old price.
	 * 
	 * @param oldPrice the old price
	 */
	public void setOldPrice(float oldPrice) {
		this.oldPrice = oldPrice;
	}

	/**
	 * Sets the trigger price.
	 * 
	 * @param triggerPrice the trigger price
	 */
	public void setTriggerPrice(float triggerPrice) {
		this.triggerPrice = triggerPrice;
	}

	/**
	 * Sets the expiry date.
	 * 
	 * @param expiryDate the expiry date
	 */
	public void setExpiryDate(Date expiryDate) {
		// The reference is stored, so the caller's Date object is shared.
		this.expiryDate = expiryDate;
	}

	/**
	 * Sets the buy client.
	 * 
	 * @param buyClient the buy client
	 */
	public void setBuyClient(String buyClient) {
		this.buyClient = buyClient;
	}

	/**
	 * Sets the buy order number.
	 * 
	 * @param buyOrderNumber the buy order number
	 */
	public void setBuyOrderNumber(int buyOrderNumber) {
		this.buyOrderNumber = buyOrderNumber;
	}

	/**
	 * Sets the sell client.
	 * 
	 * @param sellClient the sell client
	 */
	public void setSellClient(String sellClient) {
		this.sellClient = sellClient;
	}

	/**
	 * Sets the sell order number.
	 * 
	 * @param sellOrderNumber the sell order number
	 */
	public void setSellOrderNumber(int sellOrderNumber) {
		this.sellOrderNumber = sellOrderNumber;
	}

	/**
	 * Returns the isAmmend to check if the order has been revised.
	 * 
	 * @return the isAmmend
	 */
	public boolean getisAmmend() {
		return isAmmend;
	}

	/**
	 * Sets the isAmmend flag to indicated if the order has been revised.
	 * @param isAmmend the isAmmend to set
	 */
	public void setAmmend(boolean isAmmend) {
		this.isAmmend = isAmmend;
	}
	
	/**
	 * Returns the isCancel flag.
	 * 
	 * @return the isCancel
	 */
	public boolean getisCancel() {
		return isCancel;
	}

	/**
	 * Sets the isCancel flag.
	 * @param isCancel the isCancel to set
	 */
	public void setCancel(boolean isCancel) {
		this.isCancel = isCancel;
	}
	
	/**
	 * Returns the isReject flag.
	 * 
	 * @return the isReject
	 */
	public boolean getisReject() {
		return isReject;
	}

	/**
	 * Sets the isReject flag.
	 * @param isReject the isReject to set
	 */
	public void setReject(boolean isReject) {
		this.isReject = isReject;
	}

	/**
	 * Sets the property.
	 * 
	 * @param property the property
	 */
	public void setProperty(int property) {
		// There is no range check, unlike setAction and setSide. Any int is kept, including codes
		// with no entry in propertyNames.
		this.property = property;
	}

	/**
	 * Sets the order type.
	 * 
	 * @param orderType the order type
	 */
	public void setOrderType(int orderType) {
		// There is no range check, so any int is kept as the order type.
		this.orderType = orderType;
	}

	/**
	 * Sets the volume.
	 * 
	 * @param volume the volume
	 */
	public void setVolume(int volume) {
		// There is no check here, unlike reduceVolume. Any int, including a negative one, is
		// stored as it stands.
		this.volume = volume;
	}

	/**
	 * Sets the original volume.
	 * 
	 * @param originalVolume the original volume
	 */
	public void setOriginalVolume(int originalVolume) {
		this.originalVolume = originalVolume;
	}

	/**
	 * Sets the executed volume.
	 * 
	 * @param exeVol the executed volume
	 */
	public void setExecutedVolume(int exeVol) {
		this.executedVolume = exeVol;
	}

	/**
	 * Sets the disclosed volume.
	 * 
	 * @param disclosedVolume the disclosed volume
	 */
	public void setDisclosedVolume(int disclosedVolume) {
		this.disclosedVolume = disclosedVolume;
	}

	/**
	 * Reduces the volume by the amount specified.
	 * 
	 * @param volume the volume to remove
	 */
	public void reduceVolume(int volume) {
		// An amount equal to the current volume is allowed and leaves 0. For example, volume 100
		// and reduceVolume(30) leave 70, while reduceVolume(101) throws and the volume stays 100.
		// originalVolume and executedVolume are not touched.
		if (volume <= this.volume) {
			this.volume -= volume;
		} else
			throw new IllegalArgumentException();
	}

	/**
	 * Sets the side.
	 * 
	 * @param side the side
	 */
	public void setSide(int side) {
		// Side must be 0 to 4, BID to CROSS. A rejected value throws and leaves the previous side
		// unchanged.
		if (side != 0 && side != 1 && side != 2 && side != 3  && side != 4)
			throw new IllegalArgumentException(INVALID_SIDE);

		this.side = side;
	}
	
	/**
	 * Sets the reference number of this order message.
	 * 
	 * @param referenceNumber the reference number
	 */
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	/**
	 * Sets the after hour order.
	 * 
	 * @param afterHourOrder the after hour order
	 */
	public void setAfterHourOrder(int afterHourOrder) {
		this.afterHourOrder = afterHourOrder;
	}

	/**
	 * Sets the old volume.
	 * 
	 * @param oldVolume the old volume
	 */
	public void setOldVolume(int oldVolume) {
		this.oldVolume = oldVolume;
	}

	/**
	 * Sets the margin override.
	 * 
	 * @param marginOverride the margin override
	 */
	public void setMarginOverride(boolean marginOverride) {
		this.marginOverride = marginOverride;
	}

	/**
	 * Sets the orignal order number.
	 * 
	 * @param orignalOrderNumber the orignal order number
	 */
	public void setOrignalOrderNumber(int orignalOrderNumber) {
		this.orignalOrderNumber = orignalOrderNumber;
	}

	/**
	 * Sets the client uin.
	 * 
	 * @param clientUIN the client uin
	 */
	public void setClientUIN(String clientUIN) {
		this.clientUIN = clientUIN;
	}

	/**
	 * Sets the multiplier.
	 * 
	 * @param multiplier the multiplier
	 */
	public void setMultiplier(int multiplier) {
		this.multiplier = multiplier;
	}

	

	/**
	 * Good till Cancel indicates whether the order is a GTC order,
	 * 
	 * @param goodTillCancel the value to be set.
	 */
	public void setGoodTillCancel(int goodTillCancel) {
		this.goodTillCancel = goodTillCancel;
	}

	/**
	 * @return the good till date
	 */
	public int getGoodTillDate() {
		return goodTillDate;
	}

	/**
	 * @param goodTillDate the goodTillDate to set
	 */
	public void setGoodTillDate(int goodTillDate) {
		this.goodTillDate = goodTillDate;
	}

	/**
	 * Gets the multiplier.
	 * 
	 * @return the multiplier
	 */
	public int getMultiplier() {
		return multiplier;
	}

	/**
	 * Gets the user id.
	 * 
	 * @return the user id
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Returns the action of the current order.
	 * 
	 * @return the action
	 */
	public int getAction() {
		return action;
	}

	/**
	 * Returns the number asigned to the current order.
	 * 
	 * @return the number
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * Returns the market of the current order.
	 * 
	 * @return the market
	 */
	public String getMarket() {
		return market;
	}

	/**
	 * Returns the symbol of the current order.
	 * 
	 * @return the symbol
	 */
	public String getSymbol() {
		return symbol;
	}

	/**
	 * Returns the side of the current order.
	 * 
	 * @return the side
	 */
	public int getSide() {
		return side;
	}

	/**
	 * Returns the order side in a string format.
	 * 
	 * @return the orderSideName
	 */
	public String getSideName() {
		// The index is always 0 to 4, because setSide rejects anything else and the field defaults
		// to 0, which displays as "BUY".
		return sideNames[side];
	}

	/**
	 * Returns the member of the current order.
	 * 
	 * @return the member
	 */
	public String getMember() {
		return member;
	}

	/**
	 * Returns the trader of the current order.
	 * 
	 * @return the trader
	 */
	public String getTrader() {
		return trader;
	}

	/**
	 * Returns the price of the current order.
	 * 
	 * @return the price
	 */
	public float getPrice() {
		return price;
	}

	/**
	 * Returns the old price of the current order.
	 * 
	 * @return the oldPrice
	 */
	public float getOldPrice() {
		return oldPrice;
	}

	/**
	 * Gets the trace cancel request.
	 * 
	 * @return the Trace Cancel Request
	 */
	
	public int getTraceCancelRequest() {
		return traceCancelRequest;
	}
	
	/**
	 * Sets the trace cancel request.
	 * 
	 * @param traceCancelRequest the new trace cancel request
	 */
	
	public void setTraceCancelRequest(int traceCancelRequest) {
		this.traceCancelRequest = traceCancelRequest;
	}

	/**
	 * Returns the trigger price of the current order.
	 * 
	 * @return the triggerPrice
	 */
	public float getTriggerPrice() {
		return triggerPrice;
	}

	/**
	 * Returns the expiry date of the current order.
	 * 
	 * @return the expiryDate
	 */
	public Date getExpiryDate() {
		return expiryDate;
	}

	/**
	 * Returns the buy client of the current order.
	 * 
	 * @return the buyClient
	 */
	public String getBuyClient() {
		return buyClient;
	}

	/**
	 * Returns the buy order number of the current order.
	 * 
	 * @return the buyOrderNumber
	 */
	public int getBuyOrderNumber() {
		return buyOrderNumber;
	}

	/**
	 * Returns the sell client of the current order.
	 * 
	 * @return the sellClient
	 */
	public String getSellClient() {
		return sellClient;
	}

	/**
	 * Returns the sell order number of the current order.
	 * 
	 * @return the sellOrderNumber
	 */
	public int getSellOrderNumber() {
		return sellOrderNumber;
	}

	/**
	 * Returns the property of the current order.
	 * 
	 * @return the property
	 */
	public int getProperty() {
		return property;
	}

	/**
	 * Returns the type of the current order.
	 * 
	 * @return the type
	 */
	public int getOrderType() {
		return orderType;
	}

	/**
	 * Returns the volume of the current order.
	 * 
	 * @return the volume
	 */
	public int getVolume() {
		return volume;
	}

	/**
	 * Returns the original volume of the current order.
	 * 
	 * @return the originalVolume
	 */
	public int getOriginalVolume() {
		return originalVolume;
	}

	/**
	 * Returns the executed volume of the current order.
	 * 
	 * @return the exeVol
	 */
	public int getExecutedVolume() {
		return executedVolume;
	}

	/**
	 * Returns the disclosed volume of the current order.
	 * 
	 * @return the disclosedVolume
	 */
	public int getDisclosedVolume() {
		return disclosedVolume;
	}

	/**
	 * Returns the after hour order of the current order.
	 * 
	 * @return the afterHourOrder
	 */
	public int getAfterHourOrder() {
		return afterHourOrder;
	}

	/**
	 * Returns <code>true</code> if the current order is a bid, take or cross order.
	 * 
	 * @return <code>true</code>/<code>false</code>
	 */
	public boolean isBuy() {
		// CROSS counts as both a buy and a sell, so isBuy and isSell are both true for it. TAKE
		// counts as a buy and HIT as a sell.
		return (getSide() == OrderMessage.BID || getSide() == OrderMessage.TAKE || getSide() == OrderMessage.CROSS);
	}

	/**
	 * isBuy is tested first, so a CROSS order reads the buy order number and never the sell one.
	 * Side is read at call time, so changing the side later switches which field is used.
	 */
	public int getHouseOrderNumber() {
		if (isBuy())
			return getBuyOrderNumber();
		else
			return getSellOrderNumber();
	}
	
	public Integer getTraceOrigOrderId() {
		return traceOrigOrderId;
	}

	/**
	 * Sets the trace orig order id.
	 * 
	 * @param traceOrigOrderId the new trace orig order id
	 */
	public void setTraceOrigOrderId(Integer traceOrigOrderId) {
		this.traceOrigOrderId = traceOrigOrderId;
	}

	/**
	 * For a CROSS order only buyOrderNumber is written, by the same rule as getHouseOrderNumber.
	 */
	public void setHouseOrderNumber(int number) {
		if (isBuy()) {
			this.setBuyOrderNumber(number);
		} else
			this.setSellOrderNumber(number);
	}

	/**
	 * For a CROSS order this returns buyClient. It follows the side current at call time.
	 */
	public String getOrderClient() {
		if (isBuy())
			return getBuyClient();
		else
			return getSellClient();
	}

	/**
	 * For a CROSS order only buyClient is written. Set the side before calling this, or the client
	 * lands in the other field.
	 */
	public void setOrderClient(String client) {
		if (isBuy())
			this.setBuyClient(client);
		else
			this.setSellClient(client);
	}

	/**
	 * Gets the reference number of this order message.
	 * 
	 * @return the referenceNumber
	 */
	public String getReferenceNumber() {
		return referenceNumber;
	}

	/**
	 * Returns the old volume of the current order.
	 * 
	 * @return the oldVolume
	 */
	public int getOldVolume() {
		return oldVolume;
	}

	/**
	 * @return the marginOverride
	 */
	public boolean getMarginOverride() {
		return marginOverride;
	}

	/**
	 * @return the orignalOrderNumber
	 */
	public int getOrignalOrderNumber() {
		return orignalOrderNumber;
	}

	/**
	 * @return the clientUIN
	 */
	public String getClientUIN() {
		return clientUIN;
	}

	

	/**
	 * Good till Cancel indicates whether the order is a GTC order,
	 * 
	 * @return the value.
	 */
	public int getGoodTillCancel() {
		return goodTillCancel;
	}
	
	/**
	 * Returns <code>true</code> if the current order is an offer, hit or cross order.
	 * 
	 * @return <code>true</code>/<code>false</code>
	 */
	public boolean isSell() {
		// This overlaps with isBuy on CROSS, so callers that branch on both see it as true for
		// each.
		return (getSide() == OrderMessage.OFFER || getSide() == OrderMessage.HIT || getSide() == OrderMessage.CROSS);
	}
	/**
	 * Order number of a GTC order.
	 * @return the gtcOrderNumber
	 */
	public String getGtcOrderNumber() {
		return gtcOrderNumber;
	}
	
	public void setGtcOrderNumber(String gtcOrderNumber) {
		this.gtcOrderNumber = gtcOrderNumber;
	}
	
	/**
	 * if true bypasses margin confirmation
	 * 
	 * @param byPassMargin the byPassMargin to set
	 */
	public void setByPassMargin(boolean byPassMargin) {
		this.byPassMargin = byPassMargin;
	}
	
	/**
	 * if true bypasses margin confirmation
	 * 
	 * @return the byPassMargin
	 */
	public boolean isByPassMargin() {
		return byPassMargin;
	}
	
	/**
	 * Liquidity provider identifier
	 * 
	 * @param lpId the lpId to set
	 */
	public void setLpId(String lpId) {
		this.lpId = lpId;
	}
	
	/**
	 * Liquidity provider identifier
	 * 
	 * @return the lpId
	 */
	public String getLpId() {
		return lpId;
	}
	
	public void setExtExchSeq(String extExchSeq) {
		
		this.extExchSeq = extExchSeq;
		// This writes to standard output on every call, including every copy. The exchSeqId shown
		// is the current field, not anything passed in.
		System.out.println("OrderMessage:804  = exchSeqId "+exchSeqId+" extExchSeq :  "+extExchSeq);
	}

	public String getExtExchSeq() {
		return extExchSeq;
	}

	public void setExtUserId(String extUserId) {
		this.extUserId = extUserId;
	}

	public String getExtUserId() {
		return extUserId;
	}
	public void setExchSeqId(String exchSeqId) {
		this.exchSeqId = exchSeqId;
	}

	public String getExchSeqId() {
		return exchSeqId;
	}
	
	/**
	 * This stores into extRemarks, which getExtRemarks returns.
	 */
	public void setExchRemarks(String extRemarks) {
		
		this.extRemarks = extRemarks;
	}

	public String getExtRemarks() {
		return extRemarks;
	}
	
	/**
	 * Marks whether this is a FIX order.
	 * 
	 * @param fixOrder the fixOrder to set
	 */
	public void setFixOrder(boolean fixOrder) {
		this.fixOrder = fixOrder;
	}
	
	/**
	 * @return the fixOrder
	 */
	public boolean isFixOrder() {
		return fixOrder;
	}
	
	public String getExchOrderNumber() {
		return exchOrderNumber;
	}
	
	public void setExchOrderNumber(String exchOrderNumber) {
		this.exchOrderNumber = exchOrderNumber;
	}
	
	public String getRemarks() {
		return remarks;
	}
	
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	public String getOrderSource() {
		return orderSource;
	}
	
	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}
	
	public boolean isPartyOrder() {
		return partyOrder;
	}
	
	public void setPartyOrder(boolean partyOrder) {
		this.partyOrder = partyOrder;
	}
	
	public String getCustodianMemberCode() {
		return custodianMemberCode;
	}
	
	public void setCustodianMemberCode(String custodianMemberCode) {
		this.custodianMemberCode = custodianMemberCode;
	}

	public Integer getParentSeqId() {
		// null is reported as 0 so callers can unbox without a check. The field starts at 0 and
		// becomes null only through setParentSeqId(null).
		if(parentSeqId ==null)
			return 0;
		return parentSeqId;
	}

	public void setParentSeqId(Integer parentSeqId) {
		this.parentSeqId = parentSeqId;
	}

	public boolean isParentOrder() {
		return isParentOrder;
	}

	/**
	 * This sets the field read by isParentOrder. It is independent of parentSeqId.
	 */
	public void setIsParentOrder(boolean isParentOrder) {
		this.isParentOrder = isParentOrder;
	}

	/**
	 * @return the orderOnHold
	 */
	public boolean isOrderOnHold() {
		return orderOnHold;
	}

	/**
	 * @param orderOnHold the orderOnHold to set
	 */
	public void setOrderOnHold(boolean orderOnHold) {
		this.orderOnHold = orderOnHold;
	}

	/**
	 * @return the executionType
	 */
	public char getExecutionType() {
		return executionType;
	}

	/**
	 * @param executionType the executionType to set
	 */
	public void setExecutionType(char executionType) {
		this.executionType = executionType;
	}

	
	public String getOnBehalfOfCompID() {
		return onBehalfOfCompID;
	}

	public void setOnBehalfOfCompID(String onBehalfOfCompID) {
		this.onBehalfOfCompID = onBehalfOfCompID;
	}

	public String getSenderCompID() {
		return senderCompID;
	}

	public void setSenderCompID(String senderCompID) {
		this.senderCompID = senderCompID;
	}

	public String getSenderSubId() {
		return senderSubId;
	}

	public void setSenderSubId(String senderSubId) {
		this.senderSubId = senderSubId;
	}

	/**
	 * Returns the manual action.
	 * @return the manual action
	 */
	public BBManualStatusTypes getManualAction() {
		return manualAction;
	}

	
	/**
	 * Sets the manual action.
	 * @param manualAction the manual action to set
	 */
	public void setManualAction(BBManualStatusTypes manualAction) {
		this.manualAction = manualAction;
	}
	
	public String formatString() {
		// The result is pipe-separated, with the prefix "OD" followed by 19 fields. Values are not
		// escaped, so a '|' inside any field shifts every position after it. Null strings print as
		// "null", and expiryDate prints through Date.toString rather than the XML pattern. The
		// order number is the house number, so it follows the side rule of getHouseOrderNumber.
		String message = "OD|" + getAction() + "|" + getMarket() + "|"
				+ getSymbol() + "|" + getMember() + "|" + getTrader() + "|"
				+ getPrice() + "|" + getTriggerPrice() + "|" + getExpiryDate()
				+ "|" + getBuyClient() + "|" + getSellClient() + "|"
				+ getHouseOrderNumber() + "|" + getProperty() + "|"
				+ getOrderType() + "|" + getVolume() + "|" + getSide() + "|"
				+ getReferenceNumber() + "|" + getClientUIN() + "|"
				+ getGoodTillCancel() + "|" + getGtcOrderNumber();
		return message;
	}

	/**
	 * Returns this order message as an xml string.
	 * 
	 * @return the order message as an xml string
	 */
	@Override
	public String toXML() {
		// A new formatter is built on each call because SimpleDateFormat keeps mutable state and
		// is not thread-safe. The pattern yields 14 digits in 24-hour time with no separators.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

		dateFormat.setLenient(false);

		StringBuffer xml = new StringBuffer("<Class name=\"OrderMessage\">");

		// String fields are wrapped in CDATA and left out entirely when null or empty. Numeric and
		// boolean fields are always written.
		if (userId != null && !userId.equals("")) {
			xml.append("<" + TAG_userId + "><![CDATA[" + userId + "]]>" + "</"
					+ TAG_userId + ">");
		}

		xml.append("<" + TAG_action + ">" + action + "</" + TAG_action + ">"
				+ "<" + TAG_number + ">" + number + "</" + TAG_number + ">");

		if (market != null && !market.equals("")) {
			xml.append("<" + TAG_market + "><![CDATA[" + market + "]]>" + "</"
					+ TAG_market + ">");
		}

		if (symbol != null && !symbol.equals("")) {
			xml.append("<" + TAG_symbol + "><![CDATA[" + symbol + "]]>" + "</"
					+ TAG_symbol + ">");
		}

		if (member != null && !member.equals("")) {
			xml.append("<" + TAG_member + "><![CDATA[" + member + "]]>" + "</"
					+ TAG_member + ">");
		}

		if (trader != null && !trader.equals("")) {
			xml.append("<" + TAG_trader + "><![CDATA[" + trader + "]]>" + "</"
					+ TAG_trader + ">");
		}

		// expiryDate is passed to the formatter with no null check, so it must be set before toXML
		// is called. Floats print through Float.toString, so 12.5 gives "12.5" and 100 gives
		// "100.0".
		xml.append("<" + TAG_price + ">" + price + "</" + TAG_price + ">"
				+ "<" + TAG_oldPrice + ">" + oldPrice + "</" + TAG_oldPrice
				+ ">" + "<" + TAG_triggerPrice + ">" + triggerPrice + "</"
				+ TAG_triggerPrice + ">" + "<" + TAG_expiryDate + ">"
				+ dateFormat.format(expiryDate) + "</" + TAG_expiryDate + ">");

		if (buyClient != null && !buyClient.equals("")) {
			xml.append("<" + TAG_buyClient + "><![CDATA[" + buyClient + "]]>"
					+ "</" + TAG_buyClient + ">");
		}

		xml.append("<" + TAG_buyOrderNumber + ">" + buyOrderNumber + "</"
				+ TAG_buyOrderNumber + ">");

		if (sellClient != null && !sellClient.equals("")) {
			xml.append("<" + TAG_sellClient + "><![CDATA[" + sellClient + "]]>"
					+ "</" + TAG_sellClient + ">");
		}

		// referenceNumber and clientUIN are appended without CDATA, even when null, in which case
		// the element text is "null". marginOverride prints as "true" or "false". Element order
		// here is the order in which the output lists them.
		xml.append("<" + TAG_sellOrderNumber + ">" + sellOrderNumber + "</"
				+ TAG_sellOrderNumber + ">" + "<" + TAG_property + ">"
				+ property + "</" + TAG_property + ">" + "<" + TAG_orderType
				+ ">" + orderType + "</" + TAG_orderType + ">" + "<"
				+ TAG_volume + ">" + volume + "</" + TAG_volume + ">" + "<"
				+ TAG_originalVolume + ">" + originalVolume + "</"
				+ TAG_originalVolume + ">" + "<" + TAG_executedVolume + ">"
				+ executedVolume + "</" + TAG_executedVolume + ">" + "<"
				+ TAG_disclosedVolume + ">" + disclosedVolume + "</"
				+ TAG_disclosedVolume + ">" + "<" + TAG_side + ">" + side
				+ "</" + TAG_side + ">" + "<" + TAG_referenceNumber + ">"
				+ referenceNumber + "</" + TAG_referenceNumber + ">" + "<"
				+ TAG_marginOverride + ">" + marginOverride + "</"
				+ TAG_marginOverride + ">" + "<" + TAG_clientUin + ">"
				+ clientUIN + "</" + TAG_clientUin + ">" + "</Class>");

		return xml.toString();
	}

	/**
	 * Returns this order message as a <code>String</code>.
	 * 
	 * @return the order message as an <code>String</code>
	 */
	@Override
	public String toString() {
		return "OrderMessage [userId=" + userId + ", action=" + action + ", manual_action=" + manualAction + ", traceOrigOrderId="
				+ traceOrigOrderId + ", number=" + number + ", market="
				+ market + ", symbol=" + symbol + ", member=" + member
				+ ", trader=" + trader + ", price=" + price + ", oldPrice="
				+ oldPrice + ", triggerPrice=" + triggerPrice + ", expiryDate="
				+ expiryDate + ", buyClient=" + buyClient + ", buyOrderNumber="
				+ buyOrderNumber + ", sellClient=" + sellClient
				+ ", sellOrderNumber=" + sellOrderNumber + ", property="
				+ property + ", orderType=" + orderType + ", volume=" + volume
				+ ", originalVolume=" + originalVolume + ", executedVolume="
				+ executedVolume + ", disclosedVolume=" + disclosedVolume
				+ ", side=" + side + ", referenceNumber=" + referenceNumber
				+ ", oldVolume=" + oldVolume + ", marginOverride="
				+ marginOverride + ", orignalOrderNumber=" + orignalOrderNumber
				+ ", clientUIN=" + clientUIN + ", afterHourOrder="
				+ afterHourOrder + ", multiplier=" + multiplier
				+ ", goodTillCancel=" + goodTillCancel + ", gtcOrderNumber="
				+ gtcOrderNumber + ", byPassMargin=" + byPassMargin + ", lpId="
				+ lpId + ", fixOrder=" + fixOrder + ", exchOrderNumber="
				+ exchOrderNumber + ", remarks=" + remarks + ", extExchSeq="
				+ extExchSeq + ", extUserId=" + extUserId + ", extRemarks="
				+ extRemarks + ", exchSeqId=" + exchSeqId + ", parentSeqId="
				+ parentSeqId + ", isParentOrder=" + isParentOrder
				+ ", orderOnHold=" + orderOnHold + ", executionType="
				+ executionType + ", isAmmend=" + isAmmend + ", isReject="
				+ isReject+ ", isCancel="
				+ isCancel+ ", traceRequest=" + traceRequest + "]";
	}
}
