/*
 * Carries one program entry (program name, trader code, employee code) as a serializable value and
 * renders it as an XML fragment whose child element names come from the TAG_ constants.
 * ProgramsResponse wraps the output of toXML in its ROW elements, so changing a tag string here
 * changes the XML of every programs response.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class ProgramsData implements Serializable{

	private static final long serialVersionUID = 100195L;
	protected String programName;
	protected String traderCode;
	protected String employeeCode;
	
	public static final String TAG_programName = "PGNM";
	public static final String TAG_traderCode = "TDCD";
	public static final String TAG_employeeCode = "EMCD";

	
	public ProgramsData()
	{
		super();
	}
	
	public ProgramsData(String programName, String traderCode, String employeeCode)
	{

		setProgramName(programName);
		setTraderCode(traderCode);
		setEmployeeCode(employeeCode);
	}

	public String getProgramName() {
		return programName;
	}
	public void setProgramName(String name) {
		this.programName = name;
	}
	public String getTraderCode() {
		return traderCode;
	}
	public void setTraderCode(String traderCode) {
		this.traderCode = traderCode;
	}
	public String getEmployeeCode() {
		return employeeCode;
	}
	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}
	
	/**
	 * Values are written as raw element text without CDATA wrapping or escaping, and a null field
	 * is appended as the four characters null; for example, a missing employee code yields
	 * <EMCD>null</EMCD>.
	 */
	public String toXML()
	{
		StringBuffer xml = new StringBuffer("<Class name=\"UserListingData\">");       
        xml.append("<![CDATA[]]>Programs Data</>");
        xml.append((new StringBuilder("<")).append(TAG_programName).append(">").append(programName).append("</").append(TAG_programName).append(">").append("<").append(TAG_traderCode).append(">").append(traderCode).append("</").append(TAG_traderCode).append(">").append("<").append(TAG_employeeCode).append(">").append(employeeCode).append("</").append(TAG_employeeCode).append(">").append("</Class>").toString());
                
        return xml.toString();
	}
}
