/*
 * Implements ITradingProvider, but only cancellation does real work: the list getters return new
 * empty lists, sendNew and sendReplaceRequest do nothing, and send always reports true.
 * sendCancelRequest builds an OrderMessage from the Order using the login identity and
 * reference-data codes held in Resources. It then checks through Resources that the order's client
 * has a usable connection, and writes the message to the link Resources.getServerLink selects.
 */
package pk.com.obbemex.tradingterminal.core;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pk.com.obbemex.messages.Message;
import pk.com.obbemex.messages.OrderMessage;
import pk.com.obbemex.tradingterminal.core.db.Order;
import pk.com.obbemex.tradingterminal.core.db.OrderStatus;

public class TradingProvider implements ITradingProvider {
	
	
	private Log logger = LogFactory.getLog(getClass());
	
	/**
	 * Each getter builds a fresh empty raw list, so toString always reports all four sizes as 0.
	 */
	@Override
	public List getSides(){		
		return new ArrayList();
	}
	
	@Override
	public List getTypes(){		
		return new ArrayList();
	}
	
	@Override
	public List getValidity(){		
		return new ArrayList();
	}
	
	@Override
	public List getRoutes() {		
		return new ArrayList();
	}
	
	@Override
	public void sendNew(Order order){
		
	}
	
	/**
	 * Nothing is sent for an order already CANCELED. Other statuses are canceled with the unfilled
	 * quantity as the remaining volume, e.g. quantity 1000 with 400 filled gives 600.
	 */
	@Override
	public void sendCancelRequest(Order order) throws RuntimeException {
		// implementation of cancel order
		if(!OrderStatus.CANCELED.equals(order.getStatus())) {
			
			int remainingVol = order.getQuantity()-order.getFilledQuantity();
			String buyClient = "";
			String sellClient = "";
			int buyOrderNumber = 0;
			int sellOrderNumber = 0;
			int side = -1;
			String type = "";
			String symbol = order.getSecurity().getSymbol();
			String exCode = "";
			String marketTypeCode = "";
			
			try {
				// An exchange or market name not found gives index -1 and throws; this is logged
				// and leaves the code empty, and the message is still sent.
				exCode = Resources.exchangeCodes.get(Resources.exchangeNames.indexOf(order.getSecurity().getExchange())).toString();
				marketTypeCode = Resources.marketTypeCodes.get(Resources.marketTypes.indexOf(order.getSecurity().getMarket())).toString();
			} catch(Exception e) {
				logger.error("Error while setting ExchCode/MarketCode = " 
						+ order.getSecurity().getExchange() + "/" 
						+ order.getSecurity().getMarket());
				
				logger.error("Error while setting ExchCode/MarketCode",e);
			}
			
			int afterHour = order.getAfterHour();
			int gtc = order.getGTC();
			
			// The type's string form is passed to Integer.parseInt below, so it must be numeric or
			// the cancel throws NumberFormatException.
			type = order.getType().toString();
			
			// Side 0 fills the buy client and order number, side 1 the sell ones, and the order id
			// falls back to 0 if it does not parse. Any other side leaves side at -1, so routing
			// below uses the empty sellClient.
			if (order.getSide().getValue() == 0) {
				buyClient = order.getOrderClient();
				buyOrderNumber = pk.com.obbemex.util.Utility.parseInt(order.getId(),0);
				side = 0;
			} if(order.getSide().getValue() == 1) {
				sellClient = order.getOrderClient();
				sellOrderNumber = pk.com.obbemex.util.Utility.parseInt(order.getId(),0);
				side = 1;
			}
			
			OrderMessage orderMsg =  new OrderMessage(Resources.userId,
					2, 
					0, 
					marketTypeCode,
					symbol,
					Resources.memberId,
					Resources.traderId, 
					order.getPrice(), 
					order.getPrice(), 
					0, 
					order.getExpire(), 
					buyClient,
					buyOrderNumber,
					sellClient,
					sellOrderNumber,
					0, 
					Integer.parseInt(type),
					order.getQuantity(),
					remainingVol,
					0, 
					side,
					"0",
					0,
					afterHour,
					gtc);
			
			orderMsg.setStExCode(exCode);
			logger.info(Resources.getServerTime().toString() + " sending cancel order " + exCode + "." + marketTypeCode + "." + symbol);
			// isServerConnected shows any error dialog itself. Only when it passes is the link
			// fetched, so the write goes to that client's msLinks entry on DTS servers and to
			// tradeLink otherwise.
			if(Resources.isServerConnected(side==0 ? buyClient:sellClient, true, false)) {
				Resources.getServerLink(side==0 ? buyClient:sellClient, true, false).writeData(orderMsg);
			}
		}
	}
	
	@Override
	public void sendReplaceRequest(Order order){
		
	}
		
	@Override
	public boolean send(Message message){
		
		return true;
	}

	@Override
	public String toString() {
		return "TradingProvider [getSides()=" + getSides().size() + ", getTypes()="
				+ getTypes().size() + ", getValidity()=" + getValidity().size() + ", getRoutes()="
				+ getRoutes().size() + "]";
	}
	
	

}
