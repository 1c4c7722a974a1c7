/*
 * Returns a list of ReportConfigData entries together with a maximum report day limit, passing 484
 * to Message. It keeps the list reference it receives, so the caller and this message share one
 * list. It defines no toXML of its own.
 */
package pk.com.obbemex.messages;

import java.util.List;

public class GetReportConfigResponse extends Message{
   private static final long serialVersionUID = 100193L;
   
  
   private List<ReportConfigData> configs;
   /**
    * The constructor always overwrites this 0 default with its argument, even when that argument
    * is null.
    */
   private Integer maxReportDaysLimit=0;

   public GetReportConfigResponse(List<ReportConfigData> configs, Integer maxReportDaysLimit){
	   super(484);
	   this.configs = configs;
	   this.maxReportDaysLimit = maxReportDaysLimit;
   }

	public List<ReportConfigData> getConfigs() {
		return configs;
	}

	public void setConfigs(List<ReportConfigData> configs) {
		this.configs = configs;
	}

	public Integer getMaxReportDaysLimit() {
		return maxReportDaysLimit;
	}

	public void setMaxReportDaysLimit(Integer maxReportDaysLimit) {
		this.maxReportDaysLimit = maxReportDaysLimit;
	}
   
}
