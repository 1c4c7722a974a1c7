package pk.com.obbemex.messages;

import java.io.Serializable;

/**
 * One row of a PortfolioSummaryResponse.
 */
public class PortfolioSummaryData implements Serializable
{
	private static final long serialVersionUID = 100310L;
}
