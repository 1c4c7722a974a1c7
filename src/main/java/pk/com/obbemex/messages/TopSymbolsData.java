/*
 * Holds one row of a top-symbols listing: symbol, name, and exchange. Last, buy and sell prices
 * and turnover are kept as preformatted strings, while change and percentage change are floats. A
 * "+", "=" or "-" indicator comes from the sign of change, and every other setter stores its value
 * unchanged.
 */
package pk.com.obbemex.messages;

public class TopSymbolsData {
	
	private String symbol;
	private String symbol_name;
	private String turnOver;
	private String lastPrice;
	private float change;
	private float perc_change;
	
	private String buyPrice;
	private String sellPrice;
	private String exchange;
	private String indicator;
	
	/**
	 * turnOver is the last parameter but is stored third. The order of the setter calls does not
	 * matter, since none of them reads another field.
	 */
	public TopSymbolsData(String symbol,String symbol_name,String lastPrice,float change
	,float perc_change,String buyPrice,String sellPrice,String exchange,String turnOver){
		
		setSymbol(symbol);
		setSymbol_name(symbol_name);
		setTurnOver(turnOver);
		setLastPrice(lastPrice);
		setChange(change);
		setPerc_change(perc_change);
		setBuyPrice(buyPrice);
		setSellPrice(sellPrice);
		setExchange(exchange);
	}
	
	public String getSymbol_name() {
		return symbol_name;
	}

	public void setSymbol_name(String symbol_name) {
		this.symbol_name = symbol_name;
	}

	public float getChange(){
		
		return change;
	}
	
	public String getLastPrice(){
		
		return lastPrice;
	}
	
	public String getSymbol(){
		
		return symbol;
	}
	
	public String getTurnOver(){
		
		return turnOver;
	}
	
	public String getBuyPrice(){
		
		return buyPrice;
	}
	
	public String getSellPrice(){
		
		return sellPrice;
	}
	
	public String getExchnage(){
		
		return exchange;
	}
	
	public String getIndicator(){
		
		return indicator;
	}
	
	public float getPerc_change(){
		
		return perc_change;
	}
	
	public void setPerc_change(float perc_change){
		
		this.perc_change=perc_change;
	}
	
	public void setChange(float change){
		
		this.change=change;
	}
	
	public void setLastPrice(String lastPrice){
		
		this.lastPrice=lastPrice;
	}
	
	public void setSymbol(String symbol){
		
		this.symbol=symbol;
	}
	
	public void setTurnOver(String turnOver){
		
		this.turnOver=turnOver;
	}
	
	public void setBuyPrice(String buyPrice){
		
		this.buyPrice=buyPrice;
	}
	
	public void setSellPrice(String sellPrice){
		
		this.sellPrice=sellPrice;
	}
	
	public void setExchange(String exchange){
		
		this.exchange=exchange;
	}
	
	/**
	 * The indicator comes from the change field, not from the argument, so change must be set
	 * first. For example, 0.5 gives "+", and -0.0 compares equal to 0, so it gives "=". NaN fails
	 * both tests and falls through to "-".
	 */
	private void setIndicator(String indicator){
		
		if(change==0){
			
			this.indicator="=";
		}
		
		else if(change>0){
			
			this.indicator="+";
		}
		
		else 
			
			this.indicator="-";
	}
	
		
}
