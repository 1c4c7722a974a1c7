/*
 * Lists the order-execution strategies, and toString returns each display label, such as "VWAP %"
 * for VWAP_PERC.
 */
package pk.com.obbemex.util;

public enum TradingStregy {

	MANUAL("MANUAL"),
	INLINE("INLINE"),
	VWAP("VWAP"),
	VWAP_PERC("VWAP %");

	private final String algoName;

	TradingStregy(String name)
	{
		algoName=name;
	}

	public String toString(){
		return algoName;
	}
}
