/*
 * Accumulates price and volume figures from successive Security snapshots. updateByPreviousFeed
 * overwrites symbol, price and volume with the latest quote. It also adds last×volume and volume
 * into running sums, from which vWapVal is recomputed as their ratio. updateByTypicalPrice instead
 * adds a derived price and the quote volume onto price and volume. Both methods catch any
 * exception and print its stack trace, leaving the fields as far as they had been updated. No
 * method is synchronized, so concurrent feeds on one instance are not coordinated.
 */
package pk.com.obbemex.messages;

import pk.com.obbemex.tradingterminal.core.db.Security;

public class Vwap {
	
	private String symbol="";
	private double price=0;
	private int volume=0;
	private double typicalPrice = 0;
	private double priceMulvol  = 0;
	private double sumPriceMulvol = 0;
	private double sumVol = 0;
	private double vWapVal = 0;
	
	public void updateByTypicalPrice(Security s)   
	{	
		try 
		{
			double newPrice = 0;	
			
			// Uses the mean of last, high and low when high and low are both non-zero, and
			// otherwise the last price alone. For example, last 102, high 105 and low 99 give
			// (102+105+99)/3 = 102; with low 0 it falls back to last, 102.
			if(s.getHigh() != null && s.getHigh() != 0 && s.getLow() != null && s.getLow()!= 0 ){
				newPrice = (s.getQuote().getLast() + (s.getHigh()) + s.getLow()) / 3;
			}
			
			else if(s.getQuote().getLast() != 0)	{
				newPrice = (s.getQuote().getLast()) ;			
			}
				
			// Nothing is added unless both the derived price and the quote volume are non-zero.
			if(newPrice != 0 && s.getQuote().getVolume() != 0)
				this.price += newPrice;		
			if(s.getQuote().getVolume() != 0 && newPrice != 0)
				this.volume += s.getQuote().getVolume();
			
		}		
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}	
	
	public void updateByPreviousFeed(Security newSec)	{
		
		try 
		{
			int tempVol    	  = (int) newSec.getQuote().getVolume();
			double tempPrice  =newSec.getQuote().getLast();
			double helpHigh   = newSec.getHigh() != null ? newSec.getHigh() : 0;
			double helpLow    = newSec.getLow() != null ? newSec.getLow() : 0;						
			this.symbol	      = newSec.getSymbol();
			this.price 		  = tempPrice;
			this.volume		  = tempVol;
				
			// Worked example: a first feed of last 10 and volume 100 gives sums 1000 and 100, so
			// vWapVal is 10. A second feed of last 12 and volume 300 gives 4600 and 400, so
			// vWapVal is 11.5. A zero price with non-zero volume still adds its volume to sumVol.
			if(tempPrice != 0 && tempVol != 0)
			{			
				priceMulvol     = tempPrice * tempVol ;				
			}
			else
				priceMulvol     = 0;
			sumPriceMulvol += priceMulvol ;
			sumVol  += tempVol;
			// sumVol stays 0 until some volume arrives, and this guard keeps vWapVal at 0 instead
			// of dividing by zero.
			if(sumVol > 0)
				vWapVal = sumPriceMulvol / sumVol;
			else
				vWapVal = 0;				
		}

		catch(Exception e) 
		{			
			e.printStackTrace();
		}
	}
	
	/**
	 * price * volume / volume reduces to price, up to floating-point rounding. The result is
	 * therefore the stored price when price and volume are both positive, and 0 otherwise.
	 */
	public double  getAverage()
	{
		double avg = 0;
		
		if(this.price > 0 && this.volume > 0)
			avg = this.price * this.volume / this.volume;
		return avg;
	}
	
	
	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	
	public double getPriceMulvol() {
		return priceMulvol;
	}

	public void setPriceMulvol(double priceMulvol) {
		this.priceMulvol = priceMulvol;
	}

	public double getSumPriceMulvol() {
		return sumPriceMulvol;
	}

	public void setSumPriceMulvol(double sumPriceMulvol) {
		this.sumPriceMulvol = sumPriceMulvol;
	}

	public double getSumVol() {
		return sumVol;
	}

	public void setSumVol(double sumVol) {
		this.sumVol = sumVol;
	}

	public double getvWapVal() {
		return vWapVal;
	}

	public void setvWapVal(double vWapVal) {
		this.vWapVal = vWapVal;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getVolume() {
		return volume;
	}

	/**
	 * Unboxes the argument, so passing null throws NullPointerException.
	 */
	public void setVolume(Integer volume) {
		this.volume = volume.intValue();
	}

	public double getTypicalPrice() {
		return typicalPrice;
	}

	public void setTypicalPrice(double typicalPrice) {
		this.typicalPrice = typicalPrice;
	}



}
