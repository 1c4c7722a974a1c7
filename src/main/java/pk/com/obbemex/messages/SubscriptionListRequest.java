/*
 * Carries the client identifier and exchange codes for a subscription list request as two plain
 * strings, with no checking of either.
 */
package pk.com.obbemex.messages;

public class SubscriptionListRequest  extends Message{

  protected  String ExchangeCodes;
  protected  String client;

  /**
   * Leaves client and ExchangeCodes null until the setters are called.
   */
  public SubscriptionListRequest(){
    super(0);
  }

    public SubscriptionListRequest(String client, String ExchangeCodes) {
     super(0);
     setClient(client);
     setExchangeCodes(ExchangeCodes);
    }

    public String getClient(){
      return client;
    }

    public void setClient(String client){
     this.client = client;
    }

    public String getExchangeCodes(){
      return ExchangeCodes;
    }

    public void setExchangeCodes(String ExchangeCodes){
      this.ExchangeCodes = ExchangeCodes;
    }
}
