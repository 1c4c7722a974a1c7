/*
 * Holds one news entry for a security as four strings: spot date, dividend, bonus share and right
 * share. Nothing is parsed or checked, and NewsResponse gathers these entries into an array.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so serialization depends on the id computed from the class
 * shape.
 */
public class NewsData implements Serializable {
	/**
	 * Kept as a string exactly as supplied, with no date parsing.
	 */
	private String spotDate;
	private String dividend;
	private String bonusShare;
	private String rightShare;

	public NewsData(String spotDate, String dividend, String bonusShare,
			String rightShare) {

		this.spotDate = spotDate;
		this.dividend = dividend;
		this.bonusShare = bonusShare;
		this.rightShare = rightShare;
	}

	public String getSpotDate() {
		return spotDate;
	}

	public void setSpotDate(String spotDate) {
		this.spotDate = spotDate;
	}

	public String getDividend() {
		return dividend;
	}

	public void setDividend(String dividend) {
		this.dividend = dividend;
	}

	public String getBonusShare() {
		return bonusShare;
	}

	public void setBonusShare(String bonusShare) {
		this.bonusShare = bonusShare;
	}

	public String getRightShare() {
		return rightShare;
	}

	public void setRightShare(String rightShare) {
		this.rightShare = rightShare;
	}
}
