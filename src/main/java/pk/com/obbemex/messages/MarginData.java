/*
 * Carries one symbol's margin figures as a serializable value object and turns them into an XML
 * fragment. The constructors fill fields through the setters, and anything they do not take stays
 * zero until its own setter is called. toXML writes the symbol only when one is present, then a
 * fixed run of numeric elements. MarginResponse.toXML nests that output inside each of its row
 * elements.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class MarginData implements Serializable
{
	/**
	 * A fixed version ID lets Java serialization read instances written by other builds while the
	 * field layout stays compatible; changing it makes older streams fail to deserialize.
	 */
	private static final long serialVersionUID = 100029L;
	private String symbol;
	private int unbilledBalance;
	private int billedBalance;
	private int todayReceivedDelivery;
	private int pendingOrdersBalance;
	private int futureBalance;
	private int provisionalBalance;
	private int blockedBalance;
	private int availableBalance;
	private float closeRate;


	/**
	 * No constructor takes this, so it stays 0.0 unless setValue is called, yet toXML always
	 * writes it.
	 */
	private float value;
	private int mtm;
	/**
	 * realMtm, bankPledgeShares and mtsCFS are kept only in the object: toXML writes none of them,
	 * so they survive Java serialization but not the XML form.
	 */
	private int realMtm;
	private int bankPledgeShares;
	private float mtsCFS;

	/**
	 * Element names for toXML, which emits them in this same declaration order, with SYM first and
	 * only when a symbol is set.
	 */
	public static final String
		TAG_symbol 					= "SYM",
		TAG_unbilledBalance  		= "UBB",
		TAG_billedBalance  			= "BLB",
		TAG_todayReceivedDelivery  	= "TRD",
		TAG_pendingOrdersBalance  	= "POB",
		TAG_futureBalance  			= "FUB",
		TAG_provisionalBalance  	= "PRB",
		TAG_blockedBalance  		= "BKB",
		TAG_availableBalance  		= "AVB",
		TAG_closeRate  				= "CLR",
		TAG_value  					= "VAL",
		TAG_mtm  					= "MTM";



	/**
	 * Delegates to the eleven-argument form with mtm 0, so this form yields both mtm and realMtm
	 * as 0.
	 */
	public MarginData (String sym, int unbilled, int bilbal, int trd, int porder, int fb, int prob, int bkb, int avb, float clrate)
	{
		this(sym, unbilled, bilbal, trd, porder, fb, prob, bkb, avb, clrate, 0);
	}

	/**
	 * realMtm, value, bankPledgeShares and mtsCFS are not parameters and keep their zero defaults.
	 */
	public MarginData (String sym, int unbilled, int bilbal, int trd, int porder, int fb, int prob, int bkb, int avb, float clrate, int mtm)
	{
		this.setSymbol(sym);
		this.setUnbilledBalance(unbilled);
		this.setBilledBalance(bilbal);
		this.setTodayReceivedDelivery(trd);
		this.setPendingOrdersBalance(porder);
		this.setFutureBalance(fb);
		this.setProvisionalBalance(prob);
		this.setBlockedBalance(bkb);
		this.setAvailableBalance(avb);
		this.setCloseRate(clrate);
		this.setMarkToMarket(mtm);
	}
    
    /**
     * Repeats the eleven-argument assignments instead of chaining to them, so a field added to one
     * constructor is not set by the other unless it is added there as well.
     */
    public MarginData (String sym, int unbilled, int bilbal, int trd, int porder, int fb, int prob, int bkb, int avb, float clrate, int mtm, int realMtm)
    {
        this.setSymbol(sym);
        this.setUnbilledBalance(unbilled);
        this.setBilledBalance(bilbal);
        this.setTodayReceivedDelivery(trd);
        this.setPendingOrdersBalance(porder);
        this.setFutureBalance(fb);
        this.setProvisionalBalance(prob);
        this.setBlockedBalance(bkb);
        this.setAvailableBalance(avb);
        this.setCloseRate(clrate);
        this.setMarkToMarket(mtm);
        this.setRealMtm(realMtm);
    }

	/**
	 * Leaves every number at zero and symbol null; toXML then omits SYM and writes zeros for the
	 * rest.
	 */
	public MarginData ()
	{
	}

	public void setSymbol(String sym)
	{
		this.symbol = sym;
	}

	public void setUnbilledBalance(int unbilled)
	{
		this.unbilledBalance = unbilled;
	}

	public void setBilledBalance(int billed)
	{
		this.billedBalance = billed;
	}

	public void setTodayReceivedDelivery(int todRecDev)
	{
		todayReceivedDelivery = todRecDev;
	}

	public void setPendingOrdersBalance(int pendingOrders)
	{
		pendingOrdersBalance = pendingOrders;
	}

	public void setFutureBalance(int fuBal)
	{
		futureBalance = fuBal;
	}

	public void setProvisionalBalance(int proBal)
	{
		provisionalBalance = proBal;
	}

	public void setBlockedBalance(int blocBal)
	{
		blockedBalance = blocBal;
	}

	public void setAvailableBalance(int availBal)
	{
		availableBalance = availBal;
	}

	public void setCloseRate(float closeRate)
	{
		this.closeRate = closeRate;
	}

	public void setValue(float value)
	{
		this.value = value;
	}

	public void setMarkToMarket (int mtm)
	{
		this.mtm = mtm;
	}

	public String getSymbol()
	{
		return symbol;
	}

	public int getUnbilledBalance()
	{
		return unbilledBalance;
	}

	public int getBilledBalance()
	{
		return billedBalance;
	}

	public int getTodayReceivedDelivery()
	{
		return todayReceivedDelivery;
	}

	public int getPendingOrdersBalance()
	{
		return pendingOrdersBalance;
	}

	public int getFutureBalance()
	{
		return futureBalance;
	}

	public int getProvisionalBalance()
	{
		return provisionalBalance;
	}

	public int getBlockedBalance()
	{
		return blockedBalance;
	}

	public int getAvailableBalance()
	{
		return availableBalance;
	}

	public float getCloseRate()
	{
		return closeRate;
	}

	public float getValue()
	{
		return value;
	}

	public int getMarkToMarket()
	{
		return mtm;
	}

	public int getBankPledgeShares() {
		return bankPledgeShares;
	}

	public void setBankPledgeShares(int bankPledgeShares) {
		this.bankPledgeShares = bankPledgeShares;
	}

	public float getMtsCFS() {
		return mtsCFS;
	}

	public void setMtsCFS(float mtsCFS) {
		this.mtsCFS = mtsCFS;
	}

	/**
	 * Values are joined by string concatenation, so Java's default number formatting applies:
	 * closeRate 12.5f gives <CLR>12.5</CLR>, and 12345678f would print as 1.2345678E7. A symbol
	 * "ABC" gives <SYM><![CDATA[ABC]]></SYM>.
	 */
	public String toXML()
	{
		StringBuffer tmp = new StringBuffer("<Class name=\"MarginData\">");
		// A null or empty symbol is skipped entirely rather than written as an empty element.
		if (symbol != null && !symbol.equals(""))
		{
			tmp.append("<" + TAG_symbol + "><![CDATA[" + symbol + "]]>" + "</" + TAG_symbol + ">");
		}
		// The other eleven elements go out in one append and are written even when zero, so the
		// element count after SYM never varies.
		tmp.append(
				"<" + TAG_unbilledBalance + ">" + unbilledBalance + "</" + TAG_unbilledBalance + ">" +
				"<" + TAG_billedBalance + ">" + billedBalance + "</" + TAG_billedBalance + ">" +
				"<" + TAG_todayReceivedDelivery + ">" + todayReceivedDelivery + "</" + TAG_todayReceivedDelivery + ">" +
				"<" + TAG_pendingOrdersBalance + ">" + pendingOrdersBalance + "</" + TAG_pendingOrdersBalance + ">" +
				"<" + TAG_futureBalance + ">" + futureBalance + "</" + TAG_futureBalance + ">" +
				"<" + TAG_provisionalBalance + ">" + provisionalBalance + "</" + TAG_provisionalBalance + ">" +
				"<" + TAG_blockedBalance + ">" + blockedBalance + "</" + TAG_blockedBalance + ">" +
				"<" + TAG_availableBalance + ">" + availableBalance + "</" + TAG_availableBalance + ">" +
				"<" + TAG_closeRate + ">" + closeRate + "</" + TAG_closeRate + ">" +
				"<" + TAG_value + ">" + value +  "</" + TAG_value + ">" +
				"<" + TAG_mtm + ">" + mtm +  "</" + TAG_mtm + ">" +
				"</Class>"
			);
		return tmp.toString();
	}
    
    public int getRealMtm() {
        return realMtm;
    }

    public void setRealMtm(int realMtm) {
        this.realMtm = realMtm;
    }
}
