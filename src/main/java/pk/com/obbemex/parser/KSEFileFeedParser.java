/*
 * Parses one pipe-delimited record from a KSE file feed into a FeedData that holds either exchange
 * statistics or one symbol's quote or trade. parseFeed drops the record's last character, splits
 * the rest on '|' and picks a branch by the first token. The static helpers normalise numeric
 * tokens by parsing them as Long or Double, and getNumberValue turns an integer count of
 * hundredths into a decimal string. A parse failure is logged and yields a FeedData with both
 * parts null.
 */
package pk.com.obbemex.parser;

import java.util.Date;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.MarketData;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.util.Utility;

/**
 * This class supports parsing of KSE feed
 * as provided by KSE exchange feed
 */
public class KSEFileFeedParser extends FeedParser {

	/**
	 * Parses a single '|' delimited KSE file feed record.
	 * "S" records carry exchange statistics, "B"/"P" records carry bid/offer data
	 * and "K"/"F" records carry trade data.
	 */
	public FeedData parseFeed(String sData){
		
		SymbolFeedData symbolData=null;
		ExchangeData exchangeData=null;   
		
		try {		
			StringBuffer sbData = null;
			// An empty record skips all parsing and returns a FeedData with both parts null. A
			// record that splits into only one token does the same.
			if(sData.compareTo("")!=0)
			{
				sbData= new StringBuffer(sData);
				
				// drop the trailing terminator character
				sbData.deleteCharAt(sbData.length()-1);		
				String[] msgArray=Utility.getTokens(sbData.toString(),"|");
				if(msgArray.length>1)
				{
					String sIdentifier=msgArray[0];
					getTimeStamp();
					if(sIdentifier.compareTo("S")==0)//Stats Market
					{
						// Index fields arrive as whole hundredths, so "123456" becomes 1234.56.
						// The change is rounded to two places: current 1234.56 and last 1230.00
						// give 4.56, times 100 is 456, and divided by 100F is 4.56.
						float curIndex = Float.parseFloat(getNumberValue(msgArray[4]));   
						float lastIndex = Float.parseFloat(getNumberValue(msgArray[3]));
						long totalTurnover  = Long.parseLong(trimLong(msgArray[2]));
						long up  = Long.parseLong(trimLong(msgArray[5]));   
						long down = Long.parseLong(trimLong(msgArray[6]));   
						long equal = Long.parseLong(trimLong(msgArray[7]));   
						exchangeData = new ExchangeData("PK","KSE",new Date(),curIndex,0.0F,0.0F,lastIndex,0L,totalTurnover,0L,up,down,equal,
								Math.round((curIndex-lastIndex) * 100) / 100F);
					}
					else if(sIdentifier.compareTo("B")==0 || sIdentifier.compareTo("P")==0)//Regular MarketData
					{
						String symbol =  msgArray[1].trim();
		 
						// Volumes go through trimLong, which accepts only a plain integer, so a
						// malformed token ends in the NumberFormatException branch.
						float buyPrice = Float.parseFloat(trimDouble(msgArray[5])); 
						float sellPrice = Float.parseFloat(trimDouble(msgArray[6])); 
						int buyVol =  Integer.parseInt(trimLong(msgArray[4])); 
						int  sellVol =  Integer.parseInt(trimLong(msgArray[7])); 	
									
						symbolData = new SymbolFeedData(1,"PK","KSE",new 
							        Date(),MarketData.getName(MarketData.REGULAR),symbol,buyPrice,buyVol,sellPrice,sellVol,0.0F,0,0,0.0F,0.0F,0.0F,0.0F,0.0F);
				
					}
					else if	(sIdentifier.compareTo("K")==0 || sIdentifier.compareTo("F")==0)
					{
										
						String symbol =  msgArray[2].trim();
								 	
					  	float tradeRate = Float.parseFloat(getNumberValue(msgArray[7])); 
					  	int tradeVol =  Integer.parseInt(msgArray[8]); 
					  	float open = Float.parseFloat(getNumberValue(msgArray[5]));
					  	int turnover = Integer.parseInt(trimLong(msgArray[6]));
			
					  	// Change is measured against the open: rate 101.50 and open 100.00 give
					  	// 1.5.
					  	float change = tradeRate- open; 
						
						symbolData = new SymbolFeedData(2,"PK","KSE",new 
							      Date(),MarketData.getName(MarketData.REGULAR),symbol,0.0F,0,0.0F,0,tradeRate,tradeVol,turnover
							      ,open,0.0F,0.0F,0.0F,change);				
						
					}
				}
			}
		}
		catch(NumberFormatException ex){
			// Bad numbers are logged at info level together with the raw record.
			log.info(ex+"-" +sData);
		}
		catch(Exception e)
		{
			// Other failures, such as a record with too few fields for its type, are logged as
			// stack traces at warning level.
			log.warning(Utility.captureStackTrace(e));
		}	
		return new FeedData(exchangeData,symbolData);
	}


/**
 * Reads the token as a long and divides it by 100, so "150" yields "1.5" and "-25" yields "-0.25".
 * A token containing a point or spaces throws NumberFormatException.
 */
public String getNumberValue(String sNum)
{	
	long lNumber = Long.parseLong(sNum);
	double dNumber = lNumber;
	dNumber = dNumber/100;
	
	return dNumber+"";
}

/**
 * Parsing through Long strips leading zeros and a plus sign: "000150" becomes "150".
 */
public static String trimLong(String sNumber) throws NumberFormatException
{
	long lNumber = Long.parseLong(sNumber);
	
	return lNumber+"";
}

/**
 * Parsing through Double normalises the text: "012.50" becomes "12.5" and "7" becomes "7.0".
 */
public static String trimDouble(String sNumber) throws NumberFormatException
{
	double dNumber = Double.parseDouble(sNumber);
	
	return dNumber+"";
}

}
