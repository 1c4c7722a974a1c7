/*
 * Serializable row of risk figures for one client on one exchange: exposure used, allowed,
 * required and free margin, free cash and a margin percentage, all stored as given with no
 * computation between them. Identity is the client code plus the exchange, so two rows with the
 * same client and exchange compare equal and share a hash code even if every amount differs.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class RiskWatchData implements Serializable {

	private static final long serialVersionUID = 100175L;


	protected String clientCode;
	protected String exchange;
	protected double exposureUtilized ;
	protected double allowedMargin;
	protected double freeCash;	
	protected double reqMargin;
	protected double freeMargin;
	protected double marginPerc;

	/**
	 * Parameter order is exposure, allowed margin, required margin, free cash, free margin,
	 * percentage, which differs from the field order where freeCash comes before reqMargin; all
	 * are doubles, so a swap compiles without error.
	 */
	public RiskWatchData( String clientcode, String exchange, double exposureUtilized , 
			 double allowedMargin , double reqMargin,  double freeCash, double freemargin, double marginPerc)
	{
		setClientCode(clientcode);
		setExchange(exchange);
		setExposureUtilized(exposureUtilized);
		setAllowedMargin(allowedMargin);
		setReqMargin(reqMargin);
		setFreeCash(freeCash);
		setFreeMargin(freemargin);
		setMarginPerc(marginPerc);
	}

	public RiskWatchData() {
		super();
	}

	public String getClientCode() {
		return clientCode;
	}

	public String getExchange() {
		return exchange;
	}

	public double getExposureUtilized() {
		return exposureUtilized;
	}

	public double getAllowedMargin() {
		return allowedMargin;
	}

	public double getReqMargin() {
		return reqMargin;
	}

	public double getFreeCash() {
		return freeCash;
	}
	
	public double getFreeMargin() {
		return freeMargin;
	}
	
	public double getMarginPerc() {
		return marginPerc;
	}
	

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public void setExposureUtilized(double exposureUtilized) {
		this.exposureUtilized = exposureUtilized;
	}

	public void setAllowedMargin(double allowedMargin) {
		this.allowedMargin = allowedMargin;
	}

	public void setReqMargin(double reqMargin) {
		this.reqMargin = reqMargin;
	}

	public void setFreeCash(double freeCash) {
		this.freeCash = freeCash;
	}
	
	public void setFreeMargin(double freeMargin) {
		this.freeMargin = freeMargin;
	}
	
	public void setMarginPerc(double marginPerc) {
		this.marginPerc = marginPerc;
	}
	
	/**
	 * Combines only clientCode and exchange, matching equals; a null part counts as 0, so with
	 * both null the result is 31 * (31 * 1 + 0) + 0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((clientCode == null) ? 0 : clientCode.hashCode());
		result = prime * result
				+ ((exchange == null) ? 0 : exchange.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RiskWatchData other = (RiskWatchData) obj;
		if (clientCode == null) {
			if (other.clientCode != null)
				return false;
		} else if (!clientCode.equals(other.clientCode))
			return false;
		if (exchange == null) {
			if (other.exchange != null)
				return false;
		} else if (!exchange.equals(other.exchange))
			return false;
		return true;
	}

	



}
