/*
 * Holds one client's custody value and cash balance as a plain serializable record, used as a row
 * of ClientsCustodyResponse. The fields are set by the three-argument constructor or by setters.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class ClientsCustodyData implements Serializable {

    private static final long serialVersionUID = 100220L;
    
    private String client;
    /**
     * Both amounts start at 0.0, so a record built with the empty constructor reports zero until
     * set.
     */
    private double custodyValue = 0.0;
    private double cashBalance = 0.0;

    public ClientsCustodyData(String client, double custodyValue, double cashBalance) {
        this.client = client;
        this.custodyValue= custodyValue;
        this.cashBalance = cashBalance;
    }

    public ClientsCustodyData() {
    }

    public void setClient(String client) {
        this.client = client;
    }
    public String getClient() {
        return this.client;
    }
    public void setCustodyValue(double custodyValue) {
        this.custodyValue = custodyValue;
    }
    public double getCustodyValue() {
        return this.custodyValue;
    }
    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }
    public double getCashBalance() {
        return this.cashBalance;
    }

}
