/*
 * Serializable pair of a sector code and a short sector name that toXML writes as SLT and SDC
 * CDATA elements inside a Class element named "ClearingTypeData".
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class SectorInfoData implements Serializable {
	
	private static final long serialVersionUID = 100162L;
	
	protected String sectorShortName;
	protected String sectorCode;
	
	public final static String TAG_sectorShortName  = "SLT";
	public final static String TAG_SectorCode = "SDC";
	
	/**
	 * Takes the code first and the name second, the reverse of the order in which toXML writes
	 * them.
	 */
	public SectorInfoData(String SectorCode, String sectorShortName) {
		this.setSectorCode(SectorCode);
		this.setSectorName(sectorShortName);
	}
	
	public SectorInfoData( ) {
	}
	
	public String  getSectorName( ){
		return sectorShortName;
	}
	
	public String getSectorCode( ){
		return sectorCode;
	}
	
	public void setSectorName(String sectorName){
		this.sectorShortName = sectorName;
	}
	
	
	public void setSectorCode(String sectorCode){
		this.sectorCode = sectorCode;
	}
	
	
	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"ClearingTypeData\">") ;
		// Each field is left out when null or empty, so an instance from the no-argument
		// constructor yields only the opening and closing Class tags.
		if ( this.sectorShortName != null && !this.sectorShortName.equals("")){
			xml.append("<" + TAG_sectorShortName + ">" + "<![CDATA[" + this.sectorShortName + "]]>" + "</" + TAG_sectorShortName + ">"   );
		}
		if ( this.sectorCode != null && !this.sectorCode.equals("")){
			xml.append("<" + TAG_SectorCode + ">" + "<![CDATA[" + this.sectorCode + "]]>" + "</" + TAG_SectorCode + ">");
		}
		
		xml.append("</Class>");
		return xml.toString();
	}
}
