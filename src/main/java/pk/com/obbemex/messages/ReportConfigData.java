/*
 * Describes one report for configuration: a display name, a code, and the list of Filters values
 * the report needs before it can run.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportConfigData implements Serializable{
	private static final long serialVersionUID = 100071L;

	private String reportName;
	private String reportCode;
	/**
	 * Stays null after the two-argument constructor until addFilter runs, so getRequiredFilters
	 * can return null; a list passed in is kept by reference, not copied.
	 */
	private List<Filters> requiredFilters;

	public static enum Filters{FROM_DATE, TO_DATE, AS_ON_DATE, SYMBOL};

	public ReportConfigData(String reportName, String reportCode){
		this.reportName = reportName;
		this.reportCode = reportCode;
	}

	public ReportConfigData(String reportName, String reportCode, List<Filters> filters){
		this.reportName = reportName;
		this.reportCode = reportCode;
		this.requiredFilters = filters;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportCode() {
		return reportCode;
	}

	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}

	public List<Filters> getRequiredFilters() {
		return requiredFilters;
	}

	public void setRequiredFilters(List<Filters> requiredFilters) {
		this.requiredFilters = requiredFilters;
	}
	
	/**
	 * Creates an ArrayList on first use, and later calls append to whatever list is held;
	 * duplicates are not checked, so adding SYMBOL twice stores it twice.
	 */
	public void addFilter(Filters f){
		if(requiredFilters == null){
			requiredFilters = new ArrayList<Filters>();
		}
		requiredFilters.add(f);
	}
}
