/*
 * Carries a house performance report as one message. For each of four metrics (volume, value,
 * trades and clients) it holds a target, remaining, daily, monthly and per figure, all as nullable
 * Longs, plus three name strings. A caller either fills every field through the long constructor
 * or builds an empty instance and uses the setters. Nothing is computed or checked here, so each
 * figure is exactly what the sender supplied. Any field may be null, so readers must guard before
 * unboxing.
 */
package pk.com.obbemex.messages;

public class HousePerformanceResponse extends Message {
	/**
	 * Fixed serial version, so serialized instances stay readable as long as the field set is
	 * unchanged. Adding or renaming fields without care breaks deserialization of older streams.
	 */
	private static final long serialVersionUID = 100077L;
	
	private Long targetVolume;
	private Long targetValue;
	private Long targetTrades;
	private Long targetClients;
	
	/**
	 * Remaining figures are stored as supplied; they are not derived here from target minus
	 * monthly or from any other group.
	 */
	private Long remainingVolume;
	private Long remainingValue;
	private Long remainingTrades;
	private Long remainingClients;
	
	/**
	 * The daily and monthly groups mirror the target group one-for-one by metric. No relation
	 * between the groups, such as daily not exceeding monthly, is enforced by this class.
	 */
	private Long dailyVolume;
	private Long dailyValue;
	private Long dailyTrades;
	private Long dailyClients;
	
	private Long monthlyVolume;
	private Long monthlyValue;
	private Long monthlyTrades;
	private Long monthlyClients;
	
	/**
	 * The per group sits beside the others with no formula tying it to them; its values are only
	 * what the constructor or setters put in.
	 */
	private Long perVolume;
	private Long perValue;
	private Long perTrades;
	private Long perClients;
	
	/**
	 * Free-text names that are passed through unchanged; null is allowed and is returned as null
	 * by the getters.
	 */
	private String traderOfTheMonth;
	private String traderOfLastTheMonth;
	private String branchOfTheMonth;
	
	/**
	 * Empty instance for setter-based filling; every field starts null, so each getter returns
	 * null until its setter is called.
	 */
	public HousePerformanceResponse() {
		super(486);
	}
	
	/**
	 * Arguments are grouped by metric, not by field order. For each of volume, value, trades and
	 * clients in turn it takes daily, monthly, target, then per. After those come branch,
	 * last-month trader and trader, and finally the four remaining figures. All these Long slots
	 * share one type, so swapped arguments compile silently. For example, passing monthly volume
	 * third would store it as targetVolume.
	 */
	public HousePerformanceResponse(Long dailyVolume, Long monthlyVolume, Long targetVolume, Long parVolume, 
			Long dailyValue, Long monthlyValue, Long targetValue, Long perValue, 
			Long dailyTrades, Long monthlyTrades, Long targetTrades, Long perTrades,
			Long dailyClients, Long monthlyClients, Long targetClients, Long perClients, 
			String branchOfTheMonth, String traderOfLastTheMonth, String traderOfTheMonth, 
			Long remainingVolume, Long remainingValue, Long remainingTrades, Long remainingClients) { 
		
		super(486);
		this.targetVolume = targetVolume;
		this.targetValue = targetValue;
		this.targetTrades = targetTrades;
		this.targetClients = targetClients;
		
		this.remainingVolume = remainingVolume;
		this.remainingValue = remainingValue;
		this.remainingTrades = remainingTrades;
		this.remainingClients = remainingClients;
		
		this.dailyVolume = dailyVolume;
		this.dailyValue = dailyValue;
		this.dailyTrades = dailyTrades;
		this.dailyClients = dailyClients;
		
		this.monthlyVolume = monthlyVolume;
		this.monthlyValue = monthlyValue;
		this.monthlyTrades = monthlyTrades;
		this.monthlyClients = monthlyClients;
		
		this.traderOfTheMonth = traderOfTheMonth;
		this.traderOfLastTheMonth = traderOfLastTheMonth;
		this.branchOfTheMonth = branchOfTheMonth;
		
		// The per-volume argument is named parVolume and lands in perVolume, matching the other
		// three per fields.
		this.perVolume = parVolume;
		this.perValue = perValue;
		this.perTrades = perTrades;
		this.perClients = perClients;
	}
	
	public Long getPerVolume() {
		return perVolume;
	}

	public void setPerVolume(Long perVolume) {
		this.perVolume = perVolume;
	}

	public Long getPerValue() {
		return perValue;
	}

	public void setPerValue(Long perValue) {
		this.perValue = perValue;
	}

	public Long getPerTrades() {
		return perTrades;
	}

	public void setPerTrades(Long perTrades) {
		this.perTrades = perTrades;
	}

	public Long getPerClients() {
		return perClients;
	}

	public void setPerClients(Long perClients) {
		this.perClients = perClients;
	}

	public Long getTargetVolume() {
		return this.targetVolume;
	}
	
	public void setTargetVolume(Long targetVolume) {
		this.targetVolume = targetVolume;
	}
	
	public Long getTargetValue() {
		return this.targetValue;
	}
	
	public void setTargetValue(Long targetValue) {
		this.targetValue = targetValue;
	}
	
	public Long getTargetTrades() {
		return this.targetTrades;
	}
	
	public void setTargetTrades(Long targetTrades) {
		this.targetTrades = targetTrades;
	}
	
	public Long getTargetClients() {
		return this.targetClients;
	}
	
	public void setTargetClients(Long targetClients) {
		this.targetClients = targetClients;
	}
	
	public Long getRemainingVolume( ) {
		return this.remainingVolume;
	}
	public void setRemainingVolume(Long remainingVolume) {
		this.remainingVolume = remainingVolume;
	}
	
	public Long getRemainingValue() {
		return this.remainingValue;
	}
	public void setRemainingValue(Long remainingValue) {
		this.remainingValue = remainingValue;
	}
	
	public Long getRemainingTrades( ) {
		return this.remainingTrades;
	}
	public void setRemainingTrades(Long remainingTrades ) {
		this.remainingTrades = remainingTrades;
	}
	
	public Long getRemainingClients( ) {
		return this.remainingClients;
	}
	public void setRemainingClients(Long remainingClients) {
		this.remainingClients = remainingClients;
	}
	
	public Long getDailyVolume( ) {
		return this.dailyVolume;
	}
	public void setDailyVolume(Long dailyVolume) {
		this.dailyVolume = dailyVolume;
	}
	
	public Long getDailyValue() {
		return this.dailyValue;
	}
	public void setDailyValue(Long dailyValue) {
		this.dailyValue = dailyValue;
	}
	
	public Long getDailyTrades( ) {
		return this.dailyTrades;
	}
	public void setDailyTrades(Long dailyTrades ) {
		this.dailyTrades = dailyTrades;
	}
	
	public Long getDailyClients( ) {
		return this.dailyClients;
	}
	public void setDailyClients(Long dailyClients) {
		this.dailyClients = dailyClients;
	}
	
	public Long getMonthlyVolume( ) {
		return this.monthlyVolume;
	}
	public void setMonthlyVolume(Long monthlyVolume) {
		this.monthlyVolume = monthlyVolume;
	}
	
	public Long getMonthlyValue() {
		return this.monthlyValue;
	}
	public void setMonthlyValue(Long monthlyValue) {
		this.monthlyValue = monthlyValue;
	}
	
	public Long getMonthlyTrades( ) {
		return this.monthlyTrades;
	}
	public void setMonthlyTrades(Long monthlyTrades ) {
		this.monthlyTrades = monthlyTrades;
	}
	
	public Long getMonthlyClients( ) {
		return this.monthlyClients;
	}
	
	public void setMonthlyClients(Long monthlyClients) {
		this.monthlyClients = monthlyClients;
	}
	
	public String getTraderOfTheMonth( ) {
		return this.traderOfTheMonth;
	}
	
	public void setTraderOfTheMonth(String traderOfTheMonth ) {
		this.traderOfTheMonth = traderOfTheMonth;
	}
	
	public String getTraderOfLastTheMonth( ) {
		return this.traderOfLastTheMonth;
	}
	
	public void setTraderOfLastTheMonth(String traderOfLastTheMonth ) {
		this.traderOfLastTheMonth = traderOfLastTheMonth;
	}
	
	public String getBranchOfTheMonth( ) {
		return this.branchOfTheMonth;
	}
	
	public void setBranchOfTheMonth(String branchOfTheMonth ) {
		this.branchOfTheMonth = branchOfTheMonth;
	}
}
