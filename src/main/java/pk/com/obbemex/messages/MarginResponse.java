/*
 * Answers a margin request with account-wide figures (cash, custody, available margin, exposure
 * and related totals) plus per-symbol MarginData rows, and serializes them as XML. The full
 * constructor sizes the row array and sets the totals through setters, checking marginType against
 * MarginRequest's ORIGINAL and FRIENDLY constants. Rows are then added one at a time with
 * addMarginData or replaced all at once with set. filled is the shared count: addMarginData
 * advances it, set resets it, and toXML uses it as its loop bound.
 */
package pk.com.obbemex.messages;

public class MarginResponse extends Message
{
	private static final long serialVersionUID = 100034L;

	 /**
	  * clientName, traderName, traderCode, markTomark, futureBlockProfit, mtsCfs, mfsCfs and
	  * responseType are not written by toXML and survive only Java serialization.
	  */
	 private String clientName;
	 private String traderName;
	 private String traderCode;
	 protected int marginType;
	 protected float cashBalance;
	 protected float cashBlocked;
	 protected float cashUnblocked;
	 protected float custody;
	 protected float availableMargin;
	 protected float cot;
	 protected float future;
	 protected float provisional;
	 protected float pendingOrders;
	 protected float totalOpen;
	 protected float exposureAllowed;
	 protected float marginPercentage;
	 protected float markTomark;
	 protected float futureBlockProfit;
	 protected float mtsCfs;
	 protected float mfsCfs;


	/**
	 * Package-private, unlike the protected fields; when built with a size, the slots from filled
	 * onward stay null until filled.
	 */
	MarginData[] rows;
	/**
	 * Number of leading slots of rows in use; toXML reads rows[0] through rows[filled-1].
	 */
	protected int filled;

	 protected int responseType;

	public static final String
		TAG_marginType 		= "",
		TAG_cashBalance 	= "",
		TAG_cashBlocked 	= "",
		TAG_cashUnblocked 	= "",
		TAG_custody 		= "",
		TAG_availableMargin = "",
		TAG_cot 			= "",
		TAG_future 			= "",
		TAG_provisional 	= "",
		TAG_pendingOrders 	= "",
		TAG_totalOpen 		= "",
		TAG_exposureAllowed = "",
		TAG_marginPercentage= "",

		TAG_rows 			= "",
		TAG_filled 			= "";



	/**
	 * markperc is stored as marginPercentage. futureBlockProfit, mtsCfs, mfsCfs and the three name
	 * and code strings are not parameters, so they stay zero or null. size fixes how many rows
	 * addMarginData can take.
	 */
	public MarginResponse (int type, int size, float cashbal, float cashbloc, float cashunbloc, float custody, float availMargin, float cot,
				float future, float prov, float pendingorders, float totalOpen, float expallow, float markperc, float markTomark, int responseType)
	{
		super(416);
		rows = new MarginData[size];
		filled = 0;
		// Any type other than 0 or 1 throws IllegalArgumentException here and aborts construction.
		this.setMarginType(type);
		this.setCashBalance(cashbal);
		this.setCashBlocked(cashbloc);
		this.setCashUnblocked(cashunbloc);
		this.setCustody(custody);
		this.setAvailableMargin(availMargin);
		this.setCOT(cot);
		this.setFuture(future);
		this.setProvisional(prov);
		this.setPendingOrders(pendingorders);


		this.setTotalOpen(totalOpen);
		this.setExposureAllowed(expallow);
		this.setMarginPercentage(markperc);
		this.setMarkTomark(markTomark);
		this.setResponseType(responseType);

	}

	/**
	 * Leaves every total at 0.0 and marginType at 0, the value of MarginRequest.ORIGINAL, without
	 * running the type check.
	 */
	public MarginResponse(int size)
	{
		super(416);
		rows = new MarginData[size];
		filled = 0;
	}


	/**
	 * Replaces the array and sets filled to its length, so toXML reads every slot of the new
	 * array.
	 */
	public void set (MarginData[] rws)
	{
		rows = rws;
		filled = (rws == null) ? 0 : rws.length;
	}

	/**
	 * Stores at index filled and then advances it; once size rows are in, the next call throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addMarginData (MarginData rw) throws ArrayIndexOutOfBoundsException
	{
		//Add the row to the end.
		this.rows[filled++] = rw;
	}
	/**
	 * Returns the internal array itself, including null slots past filled; writes through it
	 * change what toXML emits.
	 */
	public MarginData[] getrows ()
	{
		return rows;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getTraderName() {
		return traderName;
	}

	public void setTraderName(String traderName) {
		this.traderName = traderName;
	}

	public String getTraderCode() {
		return traderCode;
	}

	public void setTraderCode(String traderCode) {
		this.traderCode = traderCode;
	}




	public float getCashBalance() {
		return cashBalance;
	}

	public float getCashBlocked() {
		return cashBlocked;
	}

	public float getCashUnblocked() {
		return cashUnblocked;
	}

	public float getCustody() {
		return custody;
	}

	public float getAvailableMargin() {
		return availableMargin;
	}

	public float getCOT() {
		return cot;
	}

	public float getMtsCfs() {
		return mtsCfs;
	}

	public void setMtsCfs(float mtsCFS) {
		this.mtsCfs = mtsCFS;
	}

	public float getMfsCfs() {
		return mfsCfs;
	}

	public void setMfsCfs(float mfsCfs) {
		this.mfsCfs = mfsCfs;
	}

	public float getFuture() {
		return future;
	}

	public float getProvisional() {
		return provisional;
	}

	public float getPendingOrders() {
		return pendingOrders;
	}

	public float getTotalOpen() {
		return totalOpen;
	}

	public float getExposureAllowed() {
		return exposureAllowed;
	}

	public float getMarginPercentage() {
		return marginPercentage;
	}

	public float getMarkTomark() {
		return markTomark;
	}

	public void setCashBalance(float cashbal) {
		this.cashBalance = cashbal;
	}

	public void setCashBlocked(float cashblc) {
		this.cashBlocked = cashblc;
	}

	public void setCashUnblocked(float cashunblc) {
		this.cashUnblocked = cashunblc;
	}

	public void setCustody(float custody) {
		this.custody = custody;
	}

	public float getFutureBlockProfit() {
		return futureBlockProfit;
	}

	public void setFutureBlockProfit(float futureBlockProfit) {
		this.futureBlockProfit = futureBlockProfit;
	}

	public void setAvailableMargin(float availablemargin) {
		this.availableMargin = availablemargin;
	}

	public void setCOT(float cot) {
		this.cot = cot;
	}

	public void setFuture(float future) {
		this.future = future;
	}

	public void setProvisional(float prov) {
		this.provisional = prov;
	}

	public void setPendingOrders(float pendingorders) {
		this.pendingOrders = pendingorders;
	}

	public void setTotalOpen(float totalOpen) {
		this.totalOpen = totalOpen;
	}

	public void setExposureAllowed(float exposurealwd) {
		this.exposureAllowed = exposurealwd;
	}

	public void setMarginPercentage(float marginperc) {
		this.marginPercentage = marginperc;
	}

	public void setMarkTomark(float markTomark) {
		this.markTomark = markTomark;
	}

	/**
	 * Accepts the same two values as MarginRequest.setMarginType, by using its constants; anything
	 * else throws.
	 */
	public void setMarginType(int type)
	{
		switch (type)
		{
			case MarginRequest.ORIGINAL:
			case MarginRequest.FRIENDLY:
				this.marginType = type;
				break;
			default:
				throw new IllegalArgumentException("Invalid Margin Type.");
		}
	}

	public int getMarginType()
	{
		return marginType;
	}

	/**
	 * Not checked against any set of values, and not part of the XML output.
	 */
	public void setResponseType (int type)
	{
		this.responseType = type;
	}

	public int getResponseType ()
	{
		return responseType;
	}

	public String formatString()
	{
		return "";
	}

	/**
	 * Writes filled and marginType, then twelve float totals in a fixed order, then one row
	 * element per non-null row among the first filled, each wrapping that row's MarginData.toXML.
	 * With filled 2 and rows[1] null, only rows[0] is written, though the count still says 2.
	 */
	@Override
	public String toXML()
	{
		StringBuffer tmp = new StringBuffer("<Class name=\"MarginResponse\">" + "<" + TAG_filled + ">" + filled + "</" + TAG_filled + ">" +
			"<" + TAG_marginType + ">" + marginType + "</" + TAG_marginType + ">" +
			"<" + TAG_cashBalance + ">" + cashBalance + "</" + TAG_cashBalance + ">" +
			"<" + TAG_cashBlocked + ">" + cashBlocked + "</" + TAG_cashBlocked + ">" +
			"<" + TAG_cashUnblocked + ">" + cashUnblocked + "</" + TAG_cashUnblocked + ">" +
			"<" + TAG_custody + ">" + custody + "</" + TAG_custody + ">" +
			"<" + TAG_availableMargin + ">" + availableMargin + "</" + TAG_availableMargin + ">" +
			"<" + TAG_cot + ">" + cot + "</" + TAG_cot + ">" +
			"<" + TAG_future + ">" + future + "</" + TAG_future + ">" +
			"<" + TAG_provisional + ">" + provisional + "</" + TAG_provisional + ">" +
			"<" + TAG_pendingOrders + ">" + pendingOrders + "</" + TAG_pendingOrders + ">" +
			"<" + TAG_totalOpen + ">" + totalOpen + "</" + TAG_totalOpen + ">" +
			"<" + TAG_exposureAllowed + ">" + exposureAllowed + "</" + TAG_exposureAllowed + ">" +
			"<" + TAG_marginPercentage + ">" + marginPercentage + "</" + TAG_marginPercentage + ">"
			);


		for (int i=0;i<filled;i++)
		{
			if (rows[i] != null)
			{
				tmp.append("<" + TAG_rows + ">" + rows[i].toXML() + "</" + TAG_rows + ">");
			}
		}

		tmp.append("</Class>");
		return tmp.toString();
	}
}
