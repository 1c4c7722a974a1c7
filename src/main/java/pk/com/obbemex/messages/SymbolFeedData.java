/*
 * Holds one symbol's market snapshot and converts it between three forms. The snapshot covers
 * bid/ask, the last trade, day statistics and a running interval of open, high, low and turnover.
 * The String constructor reads a positional comma-separated string, and formatString writes the
 * same fields in the same order; toXML writes an XML fragment, and update merges a newer feed into
 * this one. A cached instance is kept current by passing each newly parsed feed to update, which
 * copies only fields that carry a real value and folds the last trade price into the interval
 * figures. The interval is reset directly by clearIntervalFeed, or lazily by
 * clearIntervalFeedOnUpdate, which makes the next trade update clear it first. Zero means both
 * "absent" on output and "not yet set" for interval fields, while -1 and -999999 mark bid/ask and
 * change values that update must leave alone.
 */
package pk.com.obbemex.messages;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import pk.com.obbemex.util.Utility;

/**
 * This represents the feed data for each symbol
 *
 *
 */
public class SymbolFeedData  extends Feed {
    private static final long serialVersionUID = 100072L;
    /**
     * Non-zero marks a feed that carries only bid/ask data, and update then touches nothing else;
     * it is read from the second-to-last parsed field.
     */
    int orderFeed = 0;
    /**
     * Non-zero makes update accept bid/ask values only under the price-match rule in update; it is
     * read from the last parsed field.
     */
    int ghanaFeed = 0;
    protected String market;
    protected String symbol;
    protected float buyPrice;
    protected int buyVolume;
    protected float sellPrice;
    protected int sellVolume;
    protected float lastTradePrice;
    protected long lastTradeVolume;
    protected long totalTurnover;
    protected float lastDayClose;
    protected float high;
    protected float low;
    protected float average;
    protected float change;
    protected String spot;
    /**
     * Interval fields track a window that starts at the last clear; 0 in intervalOpen,
     * intervalHigh or intervalLow means "not yet set", and update replaces it with the next last
     * trade price.
     */
    protected float intervalOpen;
    protected float intervalHigh;
    protected float intervalLow;
    /**
     * Turnover within the interval, computed by update as the incoming total turnover minus
     * intervalOpenTurnover.
     */
    protected long intervalTurnover;
    /**
     * Total turnover at the start of the interval, used by update as the baseline to subtract.
     */
    protected long intervalOpenTurnover;
    /**
     * Set by clearIntervalFeedOnUpdate and reset by clearIntervalFeed, which update calls at the
     * start of the next trade update.
     */
    protected boolean clearIntervalOnUpdate;
    protected Date lastTradeTimeStamp;
    protected long totalTrades;
    protected Date spotFrom;
    protected Date spotTo;
    protected float open;
    protected String dir;
    protected long faceValue;
    protected double dividend;
    protected double bonusShare;
    protected double rightShare;
    protected double premium;
    /**
     * Three-letter element names that toXML writes, one per field.
     */
    public static final String TAG_identifier = "IDN";
    public static final String TAG_country = "CNT";
    public static final String TAG_exchange = "EXC";
    public static final String TAG_timeStamp = "TST";
    public static final String TAG_market = "MKT";
    public static final String TAG_symbol = "SYM";
    public static final String TAG_buyPrice = "BPR";
    public static final String TAG_buyVolume = "BVL";
    public static final String TAG_sellPrice = "SPR";
    public static final String TAG_sellVolume = "SVL";
    public static final String TAG_lastTradePrice = "LTP";
    public static final String TAG_lastTradeVolume = "LTV";
    public static final String TAG_lastTradeTime = "LTT";
    public static final String TAG_totalTurnover = "TTO";
    public static final String TAG_lastDayPrice = "LDP";
    public static final String TAG_high = "HGH";
    public static final String TAG_low = "LOW";
    public static final String TAG_average = "AVG";
    public static final String TAG_change = "CHG";
    public static final String TAG_spot = "SPT";
    public static final String TAG_spotFrom = "SPF";
    public static final String TAG_spotTo = "SPT";
    public static final String TAG_totalTrades = "TTR";
    public static final String TAG_open = "OPN";
    public static final String TAG_dir = "DIR";
    public static final String TAG_FaceValue = "TFV";
    public static final String TAG_dividend = "TDV";
    public static final String TAG_bonusShare = "TBS";
    public static final String TAG_rightShare = "TRS";
    public static final String TAG_premium = "TPR";

    /**
     * Creates a new instance of SymbolFeedData
     */
    public SymbolFeedData(int identifier, String country, String exchange,
            Date timeStamp, String market, String symbol, float buyPrice, int buyVolume, float sellPrice,
            int sellVolume, float lastTradePrice, long lastTradeVolume, long totalTurnover, float lastDayClose,
            float high, float low, float average, float change, Date lastTradeTimeStamp, long totalTrades) {
        // Delegates to the full constructor with a single blank spot, no spot window and an open
        // of 0.
        this(identifier, country, exchange, timeStamp, market, symbol, buyPrice, buyVolume, sellPrice, sellVolume, lastTradePrice, lastTradeVolume, totalTurnover, lastDayClose, high, low, average, change, " ", null, null, lastTradeTimeStamp, totalTrades, 0.0f);
    }

    /**
     * Creates a new instance of SymbolFeedData
     */
    public SymbolFeedData(int identifier, String country, String exchange,
            Date timeStamp, String market, String symbol, float buyPrice, int buyVolume, float sellPrice,
            int sellVolume, float lastTradePrice, long lastTradeVolume, long totalTurnover, float lastDayClose,
            float high, float low, float average, float change) {
        // Same as the constructor above, but also with no last trade time and zero total trades.
        this(identifier, country, exchange, timeStamp, market, symbol, buyPrice, buyVolume, sellPrice, sellVolume, lastTradePrice, lastTradeVolume, totalTurnover, lastDayClose, high, low, average, change, " ", null, null, null, 0, 0.0f);
    }

    /**
     * Creates a new instance of SymbolFeedData
     */
    public SymbolFeedData(int identifier, String country, String exchange,
            Date timeStamp, String market, String symbol, float buyPrice, int buyVolume, float sellPrice,
            int sellVolume, float lastTradePrice, long lastTradeVolume, long totalTurnover, float lastDayClose,
            float high, float low, float average, float change, String spot, Date spotFrom, Date spotTo, Date lastTradeTimeStamp, long totalTrades, float open) {
        // Values go through the setters, so setMarket runs its name check here and an unaccepted
        // market throws IllegalArgumentException out of the constructor.
        setIdentifier(identifier);
        setCountry(country);
        setExchange(exchange);
        setTimeStamp(timeStamp);
        setMarket(market);
        setSymbol(symbol);
        setBuyPrice(buyPrice);
        setBuyVolume(buyVolume);
        setSellPrice(sellPrice);
        setSellVolume(sellVolume);
        setLastTradePrice(lastTradePrice);
        setLastTradeVolume(lastTradeVolume);
        setTotalTurnover(totalTurnover);
        setLastDayClose(lastDayClose);
        setHigh(high);
        setLow(low);
        setAverage(average);
        setChange(change);
        setSpot(spot);
        setSpotFrom(spotFrom);
        setSpotTo(spotTo);
        // Open, high and low all start at the current last trade price, so a new instance reports
        // a flat interval rather than the 0 "unset" state.
        setIntervalOpen(this.getLastTradePrice());
        setIntervalHigh(this.getLastTradePrice());
        setIntervalLow(this.getLastTradePrice());
        setIntervalTurnover(0);
        // The current total becomes the interval baseline, so interval turnover starts at 0 and
        // later equals each new total minus this value.
        setIntervalOpenTurnover(totalTurnover);
        this.setLastTradeTimeStamp(lastTradeTimeStamp);
        setTotalTrades(totalTrades);
        // The flag starts false, so the seeded interval survives the first update instead of being
        // cleared.
        setOpen(open);
        this.clearIntervalOnUpdate = false;
    }

    /**
     * Parses the comma separated feed data for a single symbol
     *
     *
     * @param feed, the feed data
     */
    public SymbolFeedData(String feed) {

        // Fields are positional and must follow the order formatString writes them in.
        // StringTokenizer collapses adjacent commas, so an empty field would shift every later
        // value; the writer therefore emits a single space for zero or missing values.
        try {
            StringTokenizer tokenizer = new StringTokenizer(feed, ",");

            //set country
            this.setCountry(tokenizer.nextToken());

            //set exchange
            this.setExchange(tokenizer.nextToken());

            //set identifier
            this.setIdentifier(tokenizer.nextToken());


            // The timestamp uses the yyyyMMddHHmmss pattern; a blank token becomes null, and an
            // unparsable one is logged and also becomes null rather than failing the parse.
            this.setTimeStamp(formatDate(tokenizer.nextToken()));

            //set symbol
            this.setSymbol(tokenizer.nextToken());

            //set last trade price
            this.setLastTradePrice(Utility.parseFloat(tokenizer.nextToken(), 0.0f));

            //set last trade volume            
            this.setLastTradeVolume(Utility.parseInt(tokenizer.nextToken(), 0));

            //set market
            this.setMarket(tokenizer.nextToken());

            //set buy price
            this.setBuyPrice(Utility.parseFloat(tokenizer.nextToken(), 0.0f));

            //set sell price
            this.setSellPrice(Utility.parseFloat(tokenizer.nextToken(), 0.0f));

            //set buy volume
            this.setBuyVolume(Utility.parseInt(tokenizer.nextToken(), 0));

            //set sell volume
            this.setSellVolume(Utility.parseInt(tokenizer.nextToken(), 0));

            //set last day close
            this.setLastDayClose(Utility.parseFloat(tokenizer.nextToken(), 0.0f));

            //set total turnover volume
            this.setTotalTurnover(Utility.parseInt(tokenizer.nextToken(), 0));

            //set high
            this.setHigh(Utility.parseFloat(tokenizer.nextToken(), 0.0f));

            //set low
            this.setLow(Utility.parseFloat(tokenizer.nextToken(), 0.0f));

            //set average
            this.setAverage(Utility.parseFloat(tokenizer.nextToken(), 0.0f));

            //skip the unused field before the change
            tokenizer.nextToken();

            // The token read just before this is discarded; formatString writes a literal 0 in
            // that slot to keep positions aligned.
            this.setChange(Utility.parseFloat(tokenizer.nextToken(), 0.0f));


            //set the spot
            this.setSpot(tokenizer.nextToken());
            
            
            //INterval Open
            try {
                // Each interval field is read in its own try, so a failure leaves that value at 0
                // instead of aborting. If the tokens have run out, the required reads further down
                // still throw and the whole parse fails.
                this.setIntervalOpen(Utility.parseFloat(tokenizer.nextToken(), 0.0f));
            } catch (Exception e) {
                this.setIntervalOpen(0.0f);
            }
            
            //Iterval High
            try {
                this.setIntervalHigh(Utility.parseFloat(tokenizer.nextToken(), 0.0f));
            } catch (Exception e) {
                this.setIntervalHigh(0.0f);
            }
            
            //Iterval Low
            try {
                this.setIntervalLow(Utility.parseFloat(tokenizer.nextToken(), 0.0f));
            } catch (Exception e) {
                this.setIntervalLow(0.0f);
            }
            
            //Iterval turnover volume
            try {
                this.setIntervalTurnover(Utility.parseInt(tokenizer.nextToken(), 0));
            } catch (Exception e) {
                this.setIntervalTurnover(0);
            }
            
            //INterval Open Turnover volume
            try {
                // The baseline comes from the parsed total turnover, not from a transmitted value;
                // intervalOpenTurnover never appears in the feed string.
                this.setIntervalOpenTurnover(this.getTotalTurnover());
            } catch (Exception e) {
                this.setIntervalOpenTurnover(0);
            }
            
            // From here on the fields are required: a missing token throws NoSuchElementException,
            // which the outer catch converts.
            this.setLastTradeTimeStamp(formatDate(tokenizer.nextToken()));
            
            this.setTotalTrades(Utility.parseInt(tokenizer.nextToken(), 0));
            
            this.setOpen(Utility.parseFloat(tokenizer.nextToken(), 0.0f));
            
            try {
                // A failure reading dir is ignored and dir stays null, but orderFeed and ghanaFeed
                // are still read afterwards.
                this.setDir(tokenizer.nextToken());
            } catch (Exception e) {
            }

            // order feed
            this.setOrderFeed(Utility.parseInt(tokenizer.nextToken(), 0));

            this.setGhanaFeed(Utility.parseInt(tokenizer.nextToken(), 0));

        } catch (Exception e) {
            
            // Every failure, including a missing token or a rejected market name, surfaces as
            // IllegalArgumentException carrying only the original message.
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * Leaves every field at its Java default: nulls, zeros, and both feed flags at 0.
     */
    public SymbolFeedData() {
    }

    /**
     * This method is used for updating the fedd data for single feed
     *
     *
     * @param newFeed this represent the new feed to update the new data
     * @param intUpdate not used
     */
    public void update(SymbolFeedData newFeed, boolean intUpdate) {
        //an order feed only updates the buy and sell data

        if (newFeed.getOrderFeed() == 0) {
            // A pending clear is applied only on trade updates and before the new price is folded
            // in, so that price becomes the first point of the fresh interval.
            if (clearIntervalOnUpdate) {
                clearIntervalFeed();
            }

            // Identity fields, spot and dir are copied unconditionally, so a null or blank value
            // in the new feed overwrites the stored one.
            this.setIdentifier(newFeed.getIdentifier());
            this.setCountry(newFeed.getCountry());
            this.setExchange(newFeed.getExchange());
            this.setTimeStamp(newFeed.getTimeStamp());
            this.setMarket(newFeed.getMarket());
            this.setSymbol(newFeed.getSymbol());
            this.setSpot(newFeed.getSpot());
            this.setDir(newFeed.getDir());

            // In a bid/ask field, -1 means "no value" and keeps the stored figure.
            if (newFeed.getGhanaFeed() == 0) {

                //update buy price
                if (newFeed.getBuyPrice() != -1) {
                    this.setBuyPrice(newFeed.getBuyPrice());
                }

                //update sell price 
                if (newFeed.getSellPrice() != -1) {
                    this.setSellPrice(newFeed.getSellPrice());
                }

                //update buy volume     
                if (newFeed.getBuyVolume() != -1) {
                    this.setBuyVolume(newFeed.getBuyVolume());
                }

                //update sell volume
                if (newFeed.getSellVolume() != -1) {
                    this.setSellVolume(newFeed.getSellVolume());
                }

            } else {
                // Bid/ask is replaced only when the stored buy and sell prices are equal and both
                // match the incoming last trade price, using the stored values before this call
                // changes anything. For example, stored 50.0/50.0 with a trade at 50.0 accepts the
                // new quote, while a trade at 50.5 leaves it unchanged.
                if (newFeed.getLastTradePrice() > 0 && newFeed.getLastTradePrice() == this.getBuyPrice() && this.getBuyPrice() == this.getSellPrice()) {
                    //update buy price
                    if (newFeed.getBuyPrice() != -1) {
                        this.setBuyPrice(newFeed.getBuyPrice());
                    }

                    //update sell price 
                    if (newFeed.getSellPrice() != -1) {
                        this.setSellPrice(newFeed.getSellPrice());
                    }

                    //update buy volume     
                    if (newFeed.getBuyVolume() != -1) {
                        this.setBuyVolume(newFeed.getBuyVolume());
                    }

                    //update sell volume
                    if (newFeed.getSellVolume() != -1) {
                        this.setSellVolume(newFeed.getSellVolume());
                    }
                }

            } // end of if ghana equal

            //update last trade price        
            if (newFeed.getLastTradePrice() > 0) {
                // The fields below are overwritten only when positive, so a 0 coming from a blank
                // feed field keeps the previous value.
                this.setLastTradePrice(newFeed.getLastTradePrice());
            }

            //update last trade volume
            if (newFeed.getLastTradeVolume() > 0) {
                this.setLastTradeVolume(newFeed.getLastTradeVolume());
            }

            //update lastt trade time stamp
            if (newFeed.getLastTradeTimeStamp() != null) {
                this.setLastTradeTimeStamp(newFeed.getLastTradeTimeStamp());
            }

            //update total turnover volume        
            if (newFeed.getTotalTurnover() > 0) {
                this.setTotalTurnover(newFeed.getTotalTurnover());
            }

            //update open
            if (newFeed.getOpen() > 0) {
                this.setOpen(newFeed.getOpen());
            }
            
            //upadte last day close
            if (newFeed.getLastDayClose() > 0) {
                // Last day close is updated before the change is derived further down, so a new
                // close arriving in the same feed is used there.
                this.setLastDayClose(newFeed.getLastDayClose());
            }
                       
            //update high        
            if (newFeed.getHigh() > 0) {
                this.setHigh(newFeed.getHigh());
            }

            //update low        
            if (newFeed.getLow() > 0) {
                this.setLow(newFeed.getLow());
            }

            //update average price        
            if (newFeed.getAverage() > 0) {
                this.setAverage(newFeed.getAverage());
            }

            //update change price
            if (newFeed.getChange() != -999999) {
                // -999999 marks an absent change; any other value, including 0, is taken as sent.
                this.setChange(newFeed.getChange());
            }

            //update total trades
            if (newFeed.getTotalTrades() > 0) {
                this.setTotalTrades(newFeed.getTotalTrades());
            }

            //update the change from last day clsoe and last trade price
            if (newFeed.getChange() == -999999) {
                // With no change supplied, it is derived from the incoming last trade price and
                // the possibly just-updated last day close; for example, 105.5 against 100.0 gives
                // 5.5.
                this.setChange(newFeed.getLastTradePrice() - this.getLastDayClose());
            }


            //update the intervals
            if (intervalOpen == 0) {
                // The first trade after a clear sets the interval open, and later trades leave it
                // unchanged.
                intervalOpen = newFeed.getLastTradePrice();
            }

            // High and low are a running max and min; for example, trades at 10, 12 and 9 after a
            // clear leave open 10, high 12 and low 9.
            if (intervalHigh == 0) {
                intervalHigh = newFeed.getLastTradePrice();
            } else if (intervalHigh < newFeed.getLastTradePrice()) {
                intervalHigh = newFeed.getLastTradePrice();
            }

            if (intervalLow == 0) {
                intervalLow = newFeed.getLastTradePrice();
            } else if (intervalLow > newFeed.getLastTradePrice() && newFeed.getLastTradePrice() > 0) {
                intervalLow = newFeed.getLastTradePrice();
            }

            // A zero baseline is replaced by the incoming total, so the first update after that
            // reports interval turnover 0.
            if (intervalOpenTurnover == 0) {
                intervalOpenTurnover = newFeed.getTotalTurnover();
            }
            // For example, a baseline of 5000 and a new total of 5600 give interval turnover 600;
            // the incoming total is used as sent, not the stored one.
            intervalTurnover = newFeed.getTotalTurnover() - intervalOpenTurnover;
        } else {

            //update buy price        
            if (newFeed.getBuyPrice() != -1) {
                // Order feeds change bid/ask only, with -1 keeping the stored value; the interval
                // and any pending clear wait for the next trade update.
                this.setBuyPrice(newFeed.getBuyPrice());
            }

            //update sell price 
            if (newFeed.getSellPrice() != -1) {
                this.setSellPrice(newFeed.getSellPrice());
            }

            //update buy volume        
            if (newFeed.getBuyVolume() != -1) {
                this.setBuyVolume(newFeed.getBuyVolume());
            }

            //update sell volume
            if (newFeed.getSellVolume() != -1) {
                this.setSellVolume(newFeed.getSellVolume());
            }

        }
    }

    /**
     * sets the symbol name
     *
     *
     * @param symbol, the symbol to set
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * sets the market in which the symbol specifies
     *
     *
     * @param market, the market to set
     */
    public void setMarket(String market) {
        // Names that MarketData.verifyName does not accept throw IllegalArgumentException, which
        // inside the String constructor becomes a failed parse.
        if (MarketData.verifyName(market)) {
            this.market = market;
        } else {
            throw new IllegalArgumentException("Unidentifiable market name: ");
        }
    }

    /**
     * sets the buy price pf the symbol
     *
     *
     * @param buyPrice, the buyPrice to set
     */
    public void setBuyPrice(float buyPrice) {
        this.buyPrice = buyPrice;
    }

    /**
     * sets the buy volume of the symbol
     *
     *
     * @param buyVolume, the buyVolume to set
     */
    public void setBuyVolume(int buyVolume) {
        this.buyVolume = buyVolume;
    }

    /**
     * sets the sell volume of the symbol
     *
     *
     * @param sellVolume, the sellVolume to set
     */
    public void setSellVolume(int sellVolume) {
        this.sellVolume = sellVolume;
    }

    /**
     * sets the sell price of the symbol
     *
     *
     * @param sellPrice, the sellPrice to set
     */
    public void setSellPrice(float sellPrice) {
        this.sellPrice = sellPrice;
    }

    /**
     * sets the last trade price of symbol
     *
     *
     * @param lastTradePrice, the lastTradePrice to set
     */
    public void setLastTradePrice(float lastTradePrice) {
        this.lastTradePrice = lastTradePrice;
    }

    /**
     * sets the last trade volume of symbol
     *
     *
     * @param lastTradeVolume, the lastTradeVolume to set
     */
    public void setLastTradeVolume(long lastTradeVolume) {
        this.lastTradeVolume = lastTradeVolume;
    }

    /**
     * sets the total turnover volume of the symbol
     *
     *
     * @param turnover, the totalTurnover to set
     */
    public void setTotalTurnover(long turnover) {
        totalTurnover = turnover;
    }

    /**
     * sets the last day close price
     *
     *
     * @param lastDayClose, the lastDayClose to set
     */
    public void setLastDayClose(float lastDayClose) {
        this.lastDayClose = lastDayClose;
    }

    /**
     * sets the high value of the symbol
     *
     *
     * @param high, the high to set
     */
    public void setHigh(float high) {
        this.high = high;
    }

    /**
     * sets the low of the symbol
     *
     *
     * @param low, the low to set
     */
    public void setLow(float low) {
        this.low = low;
    }

    /**
     * sets the average of the the symbol
     *
     *
     * @param average, the average to set
     */
    public void setAverage(float average) {
        this.average = average;
    }

    /**
     * sets the change in symbol price
     *
     *
     * @param change, the change to set
     */
    public void setChange(float change) {
        this.change = change;
    }

    /**
     * sets the spot
     *
     *
     * @param spot , the symbol spot status to set
     */
    public void setSpot(String spot) {
        this.spot = spot;
    }

    /**
     * sets the interval open of the symbol
     *
     *
     * @param intervalOpen
     */
    public void setIntervalOpen(float intervalOpen) {
        this.intervalOpen = intervalOpen;
    }

    /**
     * sets the interval high
     *
     *
     * @param intervalHigh
     */
    public void setIntervalHigh(float intervalHigh) {
        this.intervalHigh = intervalHigh;
    }

    /**
     * sets the interval low
     *
     *
     * @param intervalLow
     */
    public void setIntervalLow(float intervalLow) {
        this.intervalLow = intervalLow;
    }

    /**
     * sets the interval turnover
     *
     *
     * @param intervalTurnover
     */
    public void setIntervalTurnover(int intervalTurnover) {
        this.intervalTurnover = intervalTurnover;
    }

    /**
     * sets the interval open turnover
     *
     *
     * @param intervalOpenTurnover
     */
    public void setIntervalOpenTurnover(long intervalOpenTurnover) {
        this.intervalOpenTurnover = intervalOpenTurnover;
    }

    /**
     * sets the time stamp of the last trade
     *
     *
     * @param tradetimeStamp
     */
    public void setLastTradeTimeStamp(Date tradetimeStamp) {
        lastTradeTimeStamp = tradetimeStamp;
    }

    /**
     * sets the total number of trades
     *
     *
     * @param totalTrades
     */
    public void setTotalTrades(long totalTrades) {
        this.totalTrades = totalTrades;
    }

    /**
     * gets the symbol
     *
     *
     * @return symbol, symbol name
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * gets the market in which the symbol is listed
     *
     *
     * @return market,
     */
    public String getMarket() {
        return market;
    }

    /**
     * returns the buy volume
     *
     *
     * @return buyVolume
     */
    public int getBuyVolume() {
        return buyVolume;
    }

    /**
     * returns the buy price
     *
     *
     * @return buyprice
     */
    public float getBuyPrice() {
        return buyPrice;
    }

    /**
     * returns the sell volume
     *
     *
     * @return sellVolume
     */
    public int getSellVolume() {
        return sellVolume;
    }

    /**
     * returns the sell price
     *
     *
     * @return sellPrice
     */
    public float getSellPrice() {
        return sellPrice;
    }

    /**
     * returns the last trade price
     *
     *
     * @return lastTradePrice
     */
    public float getLastTradePrice() {
        return lastTradePrice;
    }

    /**
     * returns the last Trade Volume
     *
     *
     * @return lastTradeVolume
     */
    public long getLastTradeVolume() {
        return lastTradeVolume;
    }

    /**
     * returns the total Turnover
     *
     *
     * @return totalTurnover
     */
    public long getTotalTurnover() {
        return totalTurnover;
    }

    /**
     * returns the Last Day Close
     *
     *
     * @return lastDayClose
     */
    public float getLastDayClose() {
        return lastDayClose;
    }

    /**
     * returns the high
     *
     *
     * @return high
     */
    public float getHigh() {
        return high;
    }

    /**
     * returns the low
     *
     *
     * @return low
     */
    public float getLow() {
        return low;
    }

    /**
     * returns the average
     *
     * @return avearge
     */
    public float getAverage() {
        return average;
    }

    /**
     * returns the change
     *
     *
     * @return change, the change in symbol price and last day close
     */
    public float getChange() {
        return change;
    }

    /**
     * returns the spot
     *
     *
     * @return spot , the spot factor is returned to specify the trading
     * transaction is Regular or Spot
     */
    public String getSpot() {
        return spot;
    }

    /**
     * returns the interval open
     *
     *
     * @return intrvalOpen
     */
    public float getIntervalOpen() {
        return intervalOpen;
    }

    /**
     * returns the interval high
     *
     *
     * @return intrvalhigh
     */
    public float getIntervalHigh() {
        return intervalHigh;
    }

    /**
     * returns the interval low
     *
     *
     * @return intrvalow
     */
    public float getIntervalLow() {
        return intervalLow;
    }

    /**
     * returns the interval turnover
     *
     *
     * @return interval turnover
     */
    public long getIntervalTurnover() {
        return intervalTurnover;
    }

    /**
     * returns the intervalOpenTurnover
     *
     *
     * @return intervalopenturnover
     */
    public long getIntervalOpenTurnover() {
        return intervalOpenTurnover;
    }

    /**
     * returns the time stamp of last trade
     *
     *
     * @return timestamp of last trade
     */
    public Date getLastTradeTimeStamp() {
        return lastTradeTimeStamp;
    }

    /**
     * returns the number of total trades
     *
     *
     * @return total trades
     */
    public long getTotalTrades() {
        return totalTrades;
    }

    /**
     *
     * @param spotFrom
     */
    public void setSpotFrom(Date spotFrom) {
        this.spotFrom = spotFrom;
    }

    /**
     *
     * @return spotFrom
     */
    public Date getSpotFrom() {
        return spotFrom;
    }

    /**
     *
     * @param spotTo
     */
    public void setSpotTo(Date spotTo) {
        this.spotTo = spotTo;
    }

    /**
     *
     * @return spotTo
     */
    public Date getSpotTo() {
        return spotTo;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    //Clear the interval on the next update call.
    public void clearIntervalFeedOnUpdate() {
        // Defers the reset to the start of the next update with orderFeed 0, so the interval
        // closes on a trade rather than on a quote.
        this.clearIntervalOnUpdate = true;
    }

    public void setFaceValue(long faceValue) {
        this.faceValue = faceValue;
    }

    public long getFaceValue() {
        return this.faceValue;
    }

    public void setDividend(double dividend) {
        this.dividend = dividend;
    }

    public double getDividend() {
        return this.dividend;
    }

    public void setBonusShare(double bonusShare) {
        this.bonusShare = bonusShare;
    }

    public double getBonusShare() {
        return this.bonusShare;
    }

    public void setRightShare(double rightShare) {
        this.rightShare = rightShare;
    }

    public double getRightShare() {
        return this.rightShare;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public double getPremium() {
        return this.premium;
    }

    //This method is used to clear the intervals feed
    public void clearIntervalFeed() {
        // Zeros are the "unset" markers that update looks for, so the next trade price becomes
        // open, high and low.
        this.setIntervalOpen(0);
        this.setIntervalHigh(0);
        this.setIntervalLow(0);
        this.setIntervalTurnover(0);
        // The current total turnover becomes the new baseline, so interval turnover counts only
        // trades after this point.
        this.setIntervalOpenTurnover(totalTurnover);
        this.clearIntervalOnUpdate = false;
    }

    /**
     * Returns the feed as a comma separated string
     *
     * @return the feed string
     */
    public String formatString() {
        String messType = null;
        // Identifier 2 is written as LLT and every other value as LLM; that text fills the third
        // field, which the String constructor passes to setIdentifier.
        if (this.identifier == 2) {
            messType = "LLT";
        } else {
            messType = "LLM";
        }
        // Field order here must match the String constructor exactly. Zero numbers and null dates
        // become a single space so the tokenizer keeps the slot, and the literal 0 fills the
        // skipped field. Change is written raw, so zero appears as 0.0, and the trailing
        // END_MESSEGE is never read by the parser.
        String feedString = country + "," + exchange + "," + messType + "," + formatDate(timeStamp) + "," + symbol + "," + formatFloat(lastTradePrice) + ","
                + formatLong(lastTradeVolume) + "," + market + "," + formatFloat(buyPrice) + "," + formatFloat(sellPrice) + "," + formatInt(buyVolume) + ","
                + formatInt(sellVolume) + "," + formatFloat(lastDayClose) + "," + formatLong(totalTurnover) + "," + formatFloat(high) + "," + formatFloat(low) + "," + formatFloat(average) + ","
                + 0 + "," + change + "," + spot + "," + formatFloat(intervalOpen) + "," + formatFloat(intervalHigh) + "," + formatFloat(intervalLow) + "," + formatLong(intervalTurnover) + ","
                + formatDate(lastTradeTimeStamp) + "," + formatLong(totalTrades) + "," + formatFloat(open) + "," + dir + "," + this.getOrderFeed() + "," + this.getGhanaFeed() + "," + "END_MESSEGE" + ",";

        return feedString;
    }

    public String formatFloat(float number) {
        // Zero maps to a single space so the parser's tokenizer still sees a field; 0.0 and -0.0
        // both compare equal to 0 here.
        if (number == 0) {
            return " ";
        } else {
            return number + "";
        }
    }

    public String formatInt(int number) {
        // Same blank-for-zero rule as formatFloat, applied to int fields.
        if (number == 0) {
            return " ";
        } else {
            return number + "";
        }
    }

    public String formatLong(long number) {
        // Same blank-for-zero rule, applied to long fields such as volumes, turnover and trade
        // counts.
        if (number == 0) {
            return " ";
        } else {
            return number + "";
        }
    }

    public int getOrderFeed() {
        return orderFeed;
    }

    public void setOrderFeed(int orderFeed) {
        this.orderFeed = orderFeed;
    }

    public void setGhanaFeed(int ghanaFeed) {
        this.ghanaFeed = ghanaFeed;
    }

    public int getGhanaFeed() {
        return ghanaFeed;
    }

    public String formatDate(java.util.Date date) {
        // A new SimpleDateFormat is built per call because instances of that class hold mutable
        // state and are not safe to share between threads.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        df.setLenient(false);
        if (date == null) {
            // Null is written as a single space, which the String overload reads back as null.
            return " ";
        } else {
            return df.format(date);
        }
    }

    public java.util.Date formatDate(String date) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            // Non-lenient parsing rejects out-of-range parts such as month 13 instead of rolling
            // them over.
            df.setLenient(false);

            // The input must not be null, since equals is called on it; a blank or single-space
            // token means no date.
            if (date.equals(" ") || date.equals("")) {
                return null;
            } else {
                return df.parse(date);
            }
        } catch (ParseException pe) {
            // Parse errors are logged and mapped to null, so the caller never sees an exception
            // for a bad date.
            System.out.println("Unable to parse date:'" + date + "' " + pe.getMessage());
        }
        return null;
    }

    public String toXML() {
        StringBuffer xml = new StringBuffer("<Class name=\"SymbolFeedData\">");
        // The identifier, numbers and timestamps are written unconditionally; string fields are
        // wrapped in CDATA and omitted when null or empty.
        xml.append("<").append(TAG_identifier).append(">").append(identifier).append("</").append(TAG_identifier).append(">");

        if (country != null && !country.equals("")) {
            xml.append("<").append(TAG_country).append("><![CDATA[").append(country).append("]]>").append("</").append(TAG_country).append(">");

        }
        if (exchange != null && !exchange.equals("")) {
            xml.append("<").append(TAG_exchange).append("><![CDATA[").append(exchange).append("]]>").append("</").append(TAG_exchange).append(">");
        }

        // A null timestamp is written as a single space by formatDate.
        xml.append("<").append(TAG_timeStamp).append(">").append(formatDate(timeStamp)).append("</").append(TAG_timeStamp).append(">");

        if (market != null && !market.equals("")) {
            xml.append("<").append(TAG_market).append("><![CDATA[").append(market).append("]]>").append("</").append(TAG_market).append(">");
        }

        if (symbol != null && !symbol.equals("")) {
            xml.append("<").append(TAG_symbol).append("><![CDATA[").append(symbol).append("]]>").append("</").append(TAG_symbol).append(">");
        }

        xml.append("<").append(TAG_buyPrice).append(">").append(buyPrice).append("</").append(TAG_buyPrice).append(">");
        xml.append("<").append(TAG_buyVolume).append(">").append(buyVolume).append("</").append(TAG_buyVolume).append(">");
        xml.append("<").append(TAG_sellPrice).append(">").append(sellPrice).append("</").append(TAG_sellPrice).append(">");
        xml.append("<").append(TAG_sellVolume).append(">").append(sellVolume).append("</").append(TAG_sellVolume).append(">");
        xml.append("<").append(TAG_lastTradePrice).append(">").append(lastTradePrice).append("</").append(TAG_lastTradePrice).append(">");

        xml.append("<").append(TAG_lastTradeVolume).append(">").append(lastTradeVolume).append("</").append(TAG_lastTradeVolume).append(">");
        xml.append("<").append(TAG_lastTradeTime).append(">").append(formatDate(lastTradeTimeStamp)).append("</").append(TAG_lastTradeTime).append(">");
        xml.append("<").append(TAG_totalTurnover).append(">").append(totalTurnover).append("</").append(TAG_totalTurnover).append(">");
        xml.append("<").append(TAG_lastDayPrice).append(">").append(lastDayClose).append("</").append(TAG_lastDayPrice).append(">");
        xml.append("<").append(TAG_high).append(">").append(high).append("</").append(TAG_high).append(">");
        xml.append("<").append(TAG_low).append(">").append(low).append("</").append(TAG_low).append(">");
        xml.append("<").append(TAG_average).append(">").append(average).append("</").append(TAG_average).append(">");
        xml.append("<").append(TAG_change).append(">").append(change).append("</").append(TAG_change).append(">");

        if (spot != null && !spot.equals("")) {
            xml.append("<").append(TAG_spot).append("><![CDATA[").append(spot).append("]]>").append("</").append(TAG_spot).append(">");
        }
        if (spotFrom != null) {
            // spotFrom and spotTo are appended through Date.toString, not the yyyyMMddHHmmss
            // pattern used for the other dates.
            xml.append("<").append(TAG_spotFrom).append("><![CDATA[").append(spotFrom).append("]]>").append("</").append(TAG_spotFrom).append(">");
        }
        if (spotTo != null) {
            xml.append("<").append(TAG_spotTo).append("><![CDATA[").append(spotTo).append("]]>").append("</").append(TAG_spot).append(">");
        }

        xml.append("<").append(TAG_totalTrades).append(">").append(totalTrades).append("</").append(TAG_totalTrades).append(">");
        xml.append("<").append(TAG_open).append(">").append(open).append("</").append(TAG_open).append(">");
        // dir is appended without a null check, and StringBuffer writes a null value as the text
        // null.
        xml.append("<").append(TAG_dir).append(">").append(dir).append("</").append(TAG_dir).append(">");
        // Face value, dividend, bonus share, right share and premium are never set by the parse
        // constructor or by update, so they stay 0 unless a caller sets them.
        xml.append("<").append(TAG_FaceValue).append("><![CDATA[").append(faceValue).append("]]>").append("</").append(TAG_FaceValue).append(">");
        xml.append("<").append(TAG_dividend).append("><![CDATA[").append(dividend).append("]]>").append("</").append(TAG_dividend).append(">");
        xml.append("<").append(TAG_bonusShare).append("><![CDATA[").append(bonusShare).append("]]>").append("</").append(TAG_bonusShare).append(">");
        xml.append("<").append(TAG_rightShare).append("><![CDATA[").append(rightShare).append("]]>").append("</").append(TAG_rightShare).append(">");
        xml.append("<").append(TAG_premium).append("><![CDATA[").append(premium).append("]]>").append("</").append(TAG_premium).append(">");
        xml.append("</Class>");
        return xml.toString();
    }
}
