/*
 * Maps each constant key to a display name passed to its constructor. toString returns that name,
 * so printing or concatenating a constant shows the display text, while name() still gives the
 * constant identifier.
 */
package pk.com.obbemex.tradingterminal.core.util;

public enum ProductNames {

	ABBASI("Northwind Brokerage"),
	AHL("Bluefield Equities"),
	ALFLAH("Crestline Markets"),
	ASKARI("Dunmore Equities"),
	BMA("Eastbrook Partners"),
	BIPL_DIRECT("Fairhaven Online"),
	DYM("Glenwood Brokers"),
	ELIXIR("Harborview Brokers"),
	ENRICHERS("Ironbridge Invest"),
	FOUNDATION("Juniper Brokers"),
	KTRADE("Kestrel Online"),
	LUMS("Lakeside Campus Desk"),
	IBA("Meadowbrook Institute"),
	IBROKER("Oakridge Online"),
	IGI("Pinecrest Brokers"),
	IMTRADE("Quarry Markets"),
	INSIGHT("Redwood Brokers"),
	ITRADE("Silverlake Desk"),
	NEXTCAP("Tidewater Invest"),
	OMNI("Upland Markets"),
	RAHAT("Valemont Brokers"),
	SHAJAR_PAK("Westfield Brokers"),
	OBBEMEX("EXAMPLE SOFTWARE"),
	SUMMIT("Yarrow Partners"),
	UMB("ZENITH BROKERS"),
	ZAFFAR("Ashgrove Brokers");
	
	private final String productName;
    ProductNames(String productName){
      this.productName = productName;
    }
    /**
     * Returns the display name, e.g. KTRADE prints as "Kestrel Online".
     */
    public String toString(){
    	return productName;
    }
	
}
