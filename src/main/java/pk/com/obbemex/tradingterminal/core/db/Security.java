/*
 * Holds one security's identity, trading settings, day's prices, index counts, quote, depth and
 * history. Price and identity setters mark the security changed without notifying, and FeedMonitor
 * calls notifyObservers once per record. Quote and depth changes are marked on quoteMonitor and
 * level2Monitor instead, so each of the three groups of observers hears only its own kind of
 * change.
 */
package pk.com.obbemex.tradingterminal.core.db;

import java.util.Currency;

import pk.com.obbemex.messages.MBO;
import pk.com.obbemex.messages.MBP;
import pk.com.obbemex.tradingterminal.core.db.feed.FeedSource;
import pk.com.obbemex.tradingterminal.core.db.feed.Quote;

/**
 * A traded symbol of one market, with its day's prices, its quote, its market depth, its history
 * and the feeds that update them. Observers of the security hear of price changes, observers of the quote
 * monitor of quote changes and observers of the level 2 monitor of depth changes. Two securities
 * are equal when their ids are, so a reloaded copy stands for the one already held.
 */
public class Security extends PersistentObject {
	private String symbol;
	private String exchange;
	private String market;
	private String description;
	private Currency currency;
	private int beginTime;
	private int endTime;
	private int weekDays;
	private int keepDays;
	/**
	 * Boxed and starting at 0.0; FeedMonitor replaces open, high and low only with feed prices
	 * above zero, so 0.0 stays until a positive price arrives.
	 */
	private Double open = 0.0;
	private Double high = 0.0;
	private Double low = 0.0;
	private Double close = 0.0;
	/**
	 * FeedMonitor sets this and the counts below from exchange records, for an index security.
	 */
	private Double currentIndex = 0.0;
	private int up;
	private int down;
	private int equal;
	private int totalTrades;
	private int totalTurnover;
	private double upperLimit;
	private double lowerLimit;
	/**
	 * Created with the security and updated in place by FeedMonitor, so holders of this reference
	 * see new values without setQuote being called.
	 */
	private Quote quote = new Quote();
	private FeedSource quoteFeed;
	private FeedSource level2Feed;
	private FeedSource historyFeed;
	/**
	 * java.util.Observable notifies only after setChanged, and PersistentObject makes that method
	 * public so the security and the feed monitors can mark these monitors from outside.
	 */
	private PersistentObject quoteMonitor = new PersistentObject();
	private PersistentObject level2Monitor = new PersistentObject();
	private History history = new History();
	private MBO mbo;
	private MBP mbp;

	public Security() {
		super();
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
		setChanged();
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
		setChanged();
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
		setChanged();
	}

	public void setDescription(String description) {
		this.description = description;
		setChanged();
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
		setChanged();
	}

	/**
	 * The time and day settings do not call setChanged, so setting only them does not make a later
	 * notifyObservers reach observers.
	 */
	public void setBeginTime(int beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public void setWeekDays(int weekDays) {
		this.weekDays = weekDays;
	}

	public void setKeepDays(int keepDays) {
		this.keepDays = keepDays;
	}

	public Double getOpen() {
		return open;
	}

	public void setOpen(Double open) {
		this.open = open;
		setChanged();
	}

	public Double getHigh() {
		return high;
	}

	public void setHigh(Double high) {
		this.high = high;
		setChanged();
	}

	public Double getLow() {
		return low;
	}

	public void setLow(Double low) {
		this.low = low;
		setChanged();
	}

	public Double getClose() {
		return close;
	}

	public void setClose(Double close) {
		this.close = close;
		setChanged();
	}

	public void setCurrentIndex(Double currentIndex) {
		this.currentIndex = currentIndex;
		setChanged();
	}

	public void setUp(int up) {
		this.up = up;
		setChanged();
	}

	public void setDown(int down) {
		this.down = down;
		setChanged();
	}

	public void setEqual(int equal) {
		this.equal = equal;
		setChanged();
	}

	public void setTotalTrades(int totalTrades) {
		this.totalTrades = totalTrades;
		setChanged();
	}

	public void setTotalTurnover(int totalTurnover) {
		this.totalTurnover = totalTurnover;
		setChanged();
	}

	public double getUpperLimit() {
		return upperLimit;
	}

	public double getLowerLimit() {
		return lowerLimit;
	}

	public Quote getQuote() {
		return quote;
	}

	/**
	 * Marks the quote monitor, not the security, as changed; observers hear of it only when
	 * something calls notifyObservers on that monitor.
	 */
	public void setQuote(Quote quote) {
		this.quote = quote;
		quoteMonitor.setChanged();
	}

	public void setQuoteFeed(FeedSource quoteFeed) {
		this.quoteFeed = quoteFeed;
	}

	public void setLevel2Feed(FeedSource level2Feed) {
		this.level2Feed = level2Feed;
	}

	public void setHistoryFeed(FeedSource historyFeed) {
		this.historyFeed = historyFeed;
	}

	public PersistentObject getQuoteMonitor() {
		return quoteMonitor;
	}

	public PersistentObject getLevel2Monitor() {
		return level2Monitor;
	}

	public History getHistory() {
		return history;
	}

	/** The latest market by order depth. */
	public MBO getMBO() {
		return mbo;
	}

	/**
	 * Marking level2Monitor changed is what lets Level2FeedMonitor's following notifyObservers
	 * call reach depth observers; without it that call does nothing.
	 */
	public void setMBO(MBO mbo) {
		this.mbo = mbo;
		level2Monitor.setChanged();
	}

	/** The latest market by price depth. */
	public MBP getMBP() {
		return mbp;
	}

	public void setMBP(MBP mbp) {
		this.mbp = mbp;
		level2Monitor.setChanged();
	}

	/**
	 * With a null id only the same object is equal; otherwise ids decide, so two separate
	 * instances with the same id are equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof Security) || getId() == null) {
			return this == obj;
		}
		return getId().equals(((Security) obj).getId());
	}

	/**
	 * Matches equals: the id's hash when there is one, else the identity hash; changing the id
	 * through setId changes the hash of a security already kept in a hashed collection.
	 */
	public int hashCode() {
		return getId() == null ? System.identityHashCode(this) : getId().hashCode();
	}

	public String toString() {
		return "Security [id=" + getId() + ", exchange=" + exchange + ", market=" + market + "]";
	}
}
