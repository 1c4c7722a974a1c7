/*
 * Throttles a stream of feed updates so that a receiver gets at most one batch per interval. When
 * the delay is nonzero, strangulate merges each part of a FeedData into the latest-state store
 * hash and files the result in table under a key built from exchange, market and symbol. A
 * Strangler thread, started by the constructor, repeatedly hands everything pending in table to
 * the processor through whenStrangled, either one item per call or as one Vector. It then clears
 * table and sleeps for the delay. Both strangulate and the dispatch pass lock table, so an update
 * never lands in the middle of a pass. With a delay of zero, updates skip all of this and reach
 * the processor on the caller's thread.
 */
package pk.com.obbemex.parser;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Vector;
import java.util.logging.Logger;

import pk.com.obbemex.messages.ExchangeData;
import pk.com.obbemex.messages.FeedData;
import pk.com.obbemex.messages.MBO;
import pk.com.obbemex.messages.MBP;
import pk.com.obbemex.messages.SymbolFeedData;
import pk.com.obbemex.util.Utility;

/**
 * This is the basic class for concurrency throttling
 * 
 *
 */
public class Strangle
{
	
	/**
	 * this stores the delay between each dispatch
	 * of message delivery to the strangleable
	 * processor
	 */
	protected float delay;
	/**
	 * this stores the reference to the class which needs to
	 * be throttled
	 */
	protected Strangleable processor;
	
	/**
	 * When true, a dispatch pass collects every pending item into one Vector and makes a single
	 * whenStrangled call; when false, it makes one call per item.
	 */
	protected boolean consolidate;
	
	/**
	 * Passed to SymbolFeedData.update when merging. When true, every SymbolFeedData in hash also
	 * has its interval data cleared after each dispatch pass.
	 */
	protected boolean intervalUpdate;
	
	/**
	 * INDEX_KEY sits between exchange and symbol in ExchangeData keys, while the MBO and MBP tags
	 * go at the end, so order-book entries never share a key with the quote for the same symbol:
	 * exchange "X", market "R", symbol "S" gives "XRS" for the quote and "XRSMBO" for its MBO.
	 */
	public static final String INDEX_KEY = "INDEX:";
	public static final String MBO_KEY = "MBO";
    public static final String MBP_KEY = "MBP";
	/**
	 * this is the internal data store
	 * which keeps the latest state of
	 * incoming feed updates
	 */
	protected Hashtable hash;
	/**
	 * this is the internal data store
	 * which collects the feed updates
	 * pending dispatch in the current interval
	 */
	protected DualHashTable table;
	/**
	 * this log object is used to log events and
	 * messages
	 */
	protected Logger log;
	
	/**
	 * Sent back as the first argument of every whenStrangled call, so one receiver can tell
	 * several throttles apart.
	 */
	protected String name;
	/**
	 * reference to the throttling thread class that
	 * does the actual throttling
	 */
	protected Strangler throttle;
	/**
	 * No consolidation and no interval updates.
	 */
	public Strangle(String name,Strangleable receiver,float timeLapse,Logger log)
	{
		this(name,receiver,timeLapse,log,false,false);
	}
	
	public Strangle(String name,Strangleable receiver,float timeLapse,Logger log,boolean intUpdate)
	{
		this(name,receiver,timeLapse,log,false,intUpdate);
	}
	
    /**
     * log must be assigned before setDelay, which logs when the delay is negative, and the thread
     * is started last because its loop reads table and hash at once.
     */
    public Strangle(String name,Strangleable receiver,float timeLapse,Logger log,boolean cons,boolean intUpdate)
    {
        this.name = name;
        processor = receiver;
        this.log = log;
        setDelay(timeLapse);
        consolidate = cons;
        intervalUpdate = intUpdate;
        table = new DualHashTable(1024);
        hash = new Hashtable(1024);
        throttle = new Strangler();
        throttle.start();
    }
	
	protected void setDelay(float timeLapse)
	{
		// Zero is kept and means pass-through. Any negative value becomes one second, since snooze
		// treats delay as seconds.
		if(timeLapse>=0)
		{
			delay = timeLapse;
		}
		else
		{
			delay = 1;
			log.info("Setting throttling time to one second.");
		}
	}
	
	
	public void strangulate(FeedData feedData)
	{
        
		// Pass-through path: no lock is taken and hash is not updated, so feedData (even null)
		// goes to the processor unchanged.
		if(delay==0)
		{
			processor.whenStrangled(name,feedData);
		}
		else
		{
            // Same lock the dispatch pass holds, so puts wait while a pass is delivering and
            // clearing table.
            synchronized(table)
            {
            if(feedData!=null)
            {
                SymbolFeedData symbolData = feedData.getSymbolData();
                ExchangeData exchangeData = feedData.getExchangeData();
                MBO mbo = feedData.getMBO();
                MBP mbp = feedData.getMBP();
                if(symbolData!=null)
                {
                    // Reassigned to the merged instance held in hash, so table and hash refer to
                    // one object and later merges change what is pending.
                    symbolData = updateSymbol(symbolData);
                    table.put(new StringBuilder().append(symbolData.getExchange()).append(symbolData.getMarket()).append(symbolData.getSymbol()).toString(),symbolData);
                }
                if(feedData.getExchangeData()!=null)
                {
                    exchangeData = updateExchange(exchangeData);
                    table.put(new StringBuilder().append(exchangeData.getExchange()).append(INDEX_KEY).append(exchangeData.getSymbol()).toString(),exchangeData);
                }
                if(feedData.getMBO()!=null)
                {
                	// MBO and MBP are not merged: the newest object replaces the stored one.
                	updateMBO(mbo);
                    table.put(new StringBuilder().append(mbo.getExchange()).append(mbo.getMarketType()).append(mbo.getSymbol()).append(MBO_KEY).toString(),mbo);
                }
                if(feedData.getMBP()!=null)
                {
                	updateMBP(mbp);
                    table.put(new StringBuilder().append(mbp.getExchange()).append(mbp.getMarketType()).append(mbp.getSymbol()).append(MBP_KEY).toString(),mbp);
                }
            }
            }

		}
	
	}
	
	/**
	 * Builds the exchange+market+symbol key. The first update for a key is stored and returned as
	 * is. Later ones are merged into the stored object, which is re-put under a key rebuilt from
	 * its own fields and returned, so callers always get the stored instance.
	 */
	public SymbolFeedData updateSymbol(SymbolFeedData feed)
    {
		String key = new StringBuilder().append(feed.getExchange()).append(feed.getMarket()).append(feed.getSymbol()).toString();
		SymbolFeedData old = (SymbolFeedData)hash.get(key);
        if(old==null)
        {
            hash.put(key,feed);
            return feed;
        }
        else
        {
            old.update(feed,intervalUpdate);
            hash.put(new StringBuilder().append(old.getExchange()).append(old.getMarket()).append(old.getSymbol()).toString(),old);
            return old;
        }
    }

   /**
    * Same merge scheme as updateSymbol, keyed as exchange + INDEX_KEY + symbol; the re-put key
    * takes the symbol from the incoming feed.
    */
   public ExchangeData updateExchange(ExchangeData feed)
    {
         String key = new StringBuilder().append(feed.getExchange()).append(INDEX_KEY).append(feed.getSymbol()).toString();
         ExchangeData old = (ExchangeData)hash.get(key);
         if(old==null)
         {
             hash.put(key,feed);
             return feed;
         }
         else
         {
             old.update(feed);
             hash.put(new StringBuilder().append(old.getExchange()).append(INDEX_KEY).append(feed.getSymbol()).toString(),old);
             return old;
         }
    }

   public void updateMBO(MBO mbo)
   {
	   hash.put(new StringBuilder().append(mbo.getExchange()).append(mbo.getMarketType()).append(mbo.getSymbol()).append(MBO_KEY).toString(),mbo);
   }
   
   public void updateMBP(MBP mbp)
   {
	   hash.put(new StringBuilder().append(mbp.getExchange()).append(mbp.getMarketType()).append(mbp.getSymbol()).append(MBP_KEY).toString(),mbp);
   }
   
   /**
    * The key must be built as updateMBO builds it: exchange, market type, symbol, then MBO_KEY;
    * getMbp likewise with MBP_KEY.
    */
   public MBO getMbo(String key)
   {
	   return (MBO)hash.get(key);
   }
   
   public MBP getMbp(String key)
   {
	   return (MBP)hash.get(key);
   }
   
	
	
	
	/**
	 * thread that dispatches the collected updates
	 * to the processor once per delay interval
	 */
	class Strangler extends Thread
	{
	
		/**
		 * Loops until the JVM ends; each turn is one dispatch pass followed by a sleep.
		 */
		public void run()
		{
			while(true)
			{
				updateFeed();
			}
		}
		
        /**
         * Holds the table lock for the whole pass, receiver callbacks included, so threads calling
         * strangulate wait until the receiver returns.
         */
        public synchronized void updateFeed()
        {
        	synchronized(table)
        	{
        	// Each pending value is wrapped in a new FeedData with only its own part set; delivery
        	// order follows the iteration order of DualHashTable's values.
        	Iterator iterator = table.values().iterator();
        	Object element;
            Vector list = new Vector();
		    while(iterator.hasNext())
            {
               try
  		       { 
           	      element = iterator.next();
           	      if(element instanceof SymbolFeedData)
           	      {
           	          if(consolidate)
                      {
                          list.add(new FeedData(null,(SymbolFeedData)element,null,null));
                      }
                      else
                      {
                          processor.whenStrangled(name,new FeedData(null,(SymbolFeedData)element,null,null));
                      }
           		  }
           		  else if(element instanceof ExchangeData)
           		  {
                      if(consolidate)
                      {
                          list.add(new FeedData((ExchangeData)element,null,null,null));
                      }
                      else
                      {
                          processor.whenStrangled(name,new FeedData((ExchangeData)element,null,null,null)); 
                      }
          	      }
                  else if(element instanceof MBO)
                  {
                      if(consolidate)
                      {
                          list.add(new FeedData(null,null,(MBO)element,null));
                      }
                      else
                      {
                          processor.whenStrangled(name,new FeedData(null,null,(MBO)element,null)); 
                      }
           		  }
                  else if(element instanceof MBP)
                  {
                      if(consolidate)
                      {
                          list.add(new FeedData(null,null,null,(MBP)element));
                      }
                      else
                      {
                          processor.whenStrangled(name,new FeedData(null,null,null,(MBP)element)); 
                      }
           		  }
          	   }
           	   catch(NoSuchElementException e)
           	   {
                  break;
           	   }
           	   catch(Exception e)
           	   {
                  log.warning(Utility.captureStackTrace(e));
           	   }

            }
		   // An empty interval sends nothing rather than an empty Vector.
		   if(consolidate&&list.size()>0)
		   {
		       processor.whenStrangled(name,list);
           }
            if(intervalUpdate)
            {
	            // Hashtable's own methods lock the same object, so no other thread can change hash
	            // while it is iterated.
	            synchronized(hash)
	            {
	            iterator = hash.values().iterator();
	            while(iterator.hasNext())
	            {
	               try
	  		       { 
	           	      element = iterator.next();
	           	      if(element instanceof SymbolFeedData)
	           	      {
	           	          ((SymbolFeedData)element).clearIntervalFeedOnUpdate();
	           		  }
	          	   }
	           	   catch(NoSuchElementException e)
	           	   {
	                  break;
	           	   }
	           	   catch(Exception e)
	           	   {
	                  log.warning(Utility.captureStackTrace(e));
	           	   }
	
	            }
	            }
            }
		   // Cleared only after delivery, still under the lock, so the next interval starts empty
		   // and no update is lost between delivery and clear.
		   table.clear();
		   }
		   // Sleeps outside the table lock so strangulate can fill table during the wait.
		   snooze();
        }
	    
	    public void snooze()
	    {
	        // Seconds to milliseconds, truncated by the cast: a delay of 0.25 sleeps 250 ms. An
	        // interrupt only cuts the sleep short.
	        float delayTime = delay*1000;
		    try
		    {
			    sleep((int)delayTime);
		    }
		    catch(Exception e)
		    {
			
		    }
	    }
	
	}
	

}
