/*
 * Message holding one quote snapshot for a symbol: current and previous price, change, turnover,
 * best offer and bid with their volumes, day high, low and average, a display name and a
 * percentage change. Every value is stored exactly as supplied and nothing is derived, so change
 * and perc_change are never checked against currentPrice and previousPrice, and averagePrice is
 * not computed from high and low. Prices are float while turnover and the two volumes are int.
 */
package pk.com.obbemex.messages;

public class QuoteResponse extends Message {
	
	public QuoteResponse()
	{
		super(0);
	}
	/**
	 * Parameters come in the order symbol, current, previous, change, turnover, offer price and
	 * volume, bid price and volume, high, low, average, name, percentage change; callers must keep
	 * offer before bid and high before low, since a swap between same-typed float arguments still
	 * compiles.
	 */
	public QuoteResponse(String Symbol, float CurrPrice, float PrevPrice, float Change, int Turnover, float OfferPrice, int OfferVolume,
			float BidPrice, int BidVolume, float HighPrice, float LowPrice, float AveragePrice, String name, float perc_change){
		
		
		super(0);
		setSymbol(Symbol);
		setCurrPrice(CurrPrice);
		setPrevPrice(PrevPrice);
		setChange(Change);
		setTurnover(Turnover);
		setOfferPrice(OfferPrice);
		setOfferVolume(OfferVolume);		
		setBidPrice(BidPrice);
		setBidVolume(BidVolume);
		setHighPrice(HighPrice);
		setLowPrice(LowPrice);
		setAveragePrice(AveragePrice);		
		setName(name);
		setPerc_change(perc_change);
	}
	/**
	 * Getter and setter names differ from these field names; for example, getCurrPrice returns
	 * currentPrice and getPrevPrice returns previousPrice.
	 */
	protected String symbol;
	protected float currentPrice;
	protected float previousPrice;
	protected float change;
	protected int turnover;
	protected float offerPrice;
	protected int offerVolume;
	protected float bidPrice;
	protected int bidVolume;
	protected float highPrice;
	protected float lowPrice;
	protected float averagePrice;
	protected String name;
	protected float perc_change;
	
	public float getPerc_change() {
		return perc_change;
	}
	public void setPerc_change(float perc_change) {
		this.perc_change = perc_change;
	}
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public void setSymbol(String Symbol)
	{
		this.symbol = Symbol;
	}
	
	public void setCurrPrice(float CurrPrice)
	{
		this.currentPrice = CurrPrice;
	}
	
	public void setPrevPrice(float PrevPrice)
	{
		this.previousPrice= PrevPrice;
	}
	public void setChange(float change)
	{
		this.change= change;
	}
	
	public void setTurnover(int turnover)
	{
		this.turnover = turnover;
	}
	public void setOfferPrice(float OfferPrice)
	{
		this.offerPrice = OfferPrice;
	}
	
	public void setOfferVolume(int OfferVolume)
	{
		this.offerVolume = OfferVolume;
	}
	public void setBidPrice(float BidPrice)
	{
		this.bidPrice = BidPrice;
	}
	
	public void setBidVolume(int BidVolume)
	{
		this.bidVolume = BidVolume;
	}
	public void setHighPrice(float HighPrice)
	{
		this.highPrice = HighPrice;
	}
	
	public void setLowPrice(float lowPrice)
	{
		this.lowPrice = lowPrice;
	}
	public void setAveragePrice(float average)
	{
		this.averagePrice = average;
	}
	
	public String getSymbol()
	{
		return this.symbol;
	}
	
	public float getCurrPrice()
	{
		return this.currentPrice;
	}
	
	public float getPrevPrice()
	{
		return this.previousPrice;
	}
	
	public float getChange()
	{
		return this.change;
	}
	
	public int getTurnover()
	{
		return this.turnover;
	}
	public float getOfferPrice()
	{
		return this.offerPrice;
	}
	
	public int getOfferVolume()
	{
		return this.offerVolume;
	}
	public float getBidPrice()
	{
		return this.bidPrice;
	}
	
	public int getBidVolume()
	{
		return this.bidVolume;
	}
	public float getHighPrice()
	{
		return this.highPrice;
	}
	
	public float getLowPrice()
	{
		return this.lowPrice;
	}
	public float getAveragePrice()
	{
		return this.averagePrice;
	}

}
