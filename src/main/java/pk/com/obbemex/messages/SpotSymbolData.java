/*
 * Describes one symbol's spot record: its name, two dates, face value, and dividend, bonus-share,
 * right-share and premium amounts. Values arrive through the all-fields constructor or through
 * setters. toXML serialises them as one Class element, with each field wrapped in CDATA under a
 * three-letter tag. SpotSymbolResponse embeds that output once per row.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.Date;

public class SpotSymbolData implements Serializable{

	private static final long serialVersionUID = 100184L;

	protected String symbolName;
	protected Date spotDate, spotTillDate;
	protected long faceValue;
	protected double dividend;
	protected double bonusShare;
	protected double rightShare;
	protected double premium;
	
	/**
	 * Element names used by toXML; changing one changes the XML that any reader of this output
	 * expects.
	 */
	public final static String TAG_symbolName="SMN";
	public final static String TAG_spotDate="SPD";
	public final static String TAG_spotTillDate="STD";
	public final static String TAG_FaceValue="TFV";
	public final static String TAG_dividend="TDV";
	public final static String TAG_bonusShare="TBS";
	public final static String TAG_rightShare="TRS";
	public final static String TAG_premium="TPR";
	
	public SpotSymbolData(String symbol, Date spotDate, Date spotTillDate, long faceValue, double dividend,
			double bonusShare, double rightShare, double premium) {
		setSymbolName(symbol);
		setSpotDate(spotDate);
		setSpotTillDate(spotTillDate);
		setFaceValue(faceValue);
		setDividend(dividend);
		setBonusShare(bonusShare);
		setRightShare(rightShare);
		setPremium(premium);
	}
	/**
	 * Leaves every field at its default until setters run: a null name and null dates, and zero
	 * for every number.
	 */
	public SpotSymbolData() {

	}

	public String getSymbolName() {
		return symbolName;
	}
	public Date getSpotTillDate() {
		return spotTillDate;
	}

	public Date getSpotDate() {
		return spotDate;
	}

	public void setSymbolName(String symbol) {
		this.symbolName = symbol;
	}
	public void setSpotTillDate(Date std) {
		this.spotTillDate = std;
	}


	public void setSpotDate(Date spotDate) {
		this.spotDate = spotDate;
	}

	public void setFaceValue(long faceValue) {
		this.faceValue = faceValue;
	}

	public long getFaceValue() {
		return faceValue;
	}

	public void setDividend(double dividend) {
		this.dividend = dividend;
	}

	public double getDividend() {
		return dividend;
	}

	public void setBonusShare(double bonusShare) {
		this.bonusShare = bonusShare;
	}

	public double getBonusShare() {
		return bonusShare;
	}

	public void setRightShare(double rightShare) {
		this.rightShare = rightShare;
	}

	public double getRightShare() {
		return rightShare;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}

	public double getPremium() {
		return premium;
	}
	
	/**
	 * Builds the XML by appending one element per field in a fixed order: name, spot date, till
	 * date, face value, dividend, bonus, right, premium. Only the name element can be left out.
	 */
	public String toXML() {
		StringBuffer xml = new StringBuffer ("<Class name=\"SpotSymbolData\">");
		// The name element is written only when the name is non-null and non-empty; every other
		// field is always written.
		if (symbolName != null && !symbolName.equals("")) {
			xml.append(new StringBuilder("<").append(TAG_symbolName).append("><![CDATA[").append(symbolName).append("]]>").
					append("</").append(TAG_symbolName).append(">").toString());
		}
		// Dates are appended through Date.toString, so a null date becomes the text null inside
		// CDATA. A set date uses the fixed Date.toString pattern in the JVM's default time zone.
		xml.append(new StringBuilder("<").append(TAG_spotDate).append("><![CDATA[").append(spotDate).append("]]>").
				append("</").append(TAG_spotDate).append(">").toString());
		xml.append(new StringBuilder("<").append(TAG_spotTillDate).append("><![CDATA[").append(spotTillDate).append("]]>").
				append("</").append(TAG_spotTillDate).append(">").toString());
		xml.append(new StringBuilder("<").append(TAG_FaceValue).append("><![CDATA[").append(faceValue).append("]]>").
				append("</").append(TAG_FaceValue).append(">").toString());
		// Doubles go in through StringBuilder.append(double), so 2.5 stays 2.5 and 0 becomes 0.0.
		// Values of ten million or more switch to exponent form, such as 1.0E7.
		xml.append(new StringBuilder("<").append(TAG_dividend).append("><![CDATA[").append(dividend).append("]]>").
				append("</").append(TAG_dividend).append(">").toString());
		xml.append(new StringBuilder("<").append(TAG_bonusShare).append("><![CDATA[").append(bonusShare).append("]]>").
				append("</").append(TAG_bonusShare).append(">").toString());
		xml.append(new StringBuilder("<").append(TAG_rightShare).append("><![CDATA[").append(rightShare).append("]]>").
				append("</").append(TAG_rightShare).append(">").toString());
		xml.append(new StringBuilder("<").append(TAG_premium).append("><![CDATA[").append(premium).append("]]>").
				append("</").append(TAG_premium).append(">").toString());
		xml.append("</Class>");
		return xml.toString();
	}

}
