/*
 * Carries the details needed to create a user and serializes them to XML: identity, client and
 * trader codes, role, type, cash deposit, interest rate and expiry. The full constructor passes
 * 350 to Message and then assigns every field through its setter. The no-argument form leaves the
 * strings and the expiry null and both numbers at 0.0. In toXML the user id is the gate: without
 * one, no field is written.
 */
package pk.com.obbemex.messages;

import java.util.Date;

public class GenerateUserRequest extends Message{
   private static final long serialVersionUID = 100198L;
   
   protected String userId;
   protected String userName;
   protected String clientCode;
   protected String traderCode;
   protected String userRole;
   protected String userType;
   protected double cashDeposit;
   protected double interestRate;
   /**
    * toXML writes the expiry through Date.toString, so its text depends on the JVM default time
    * zone.
    */
   protected Date userExpiry;

   
   public static final String

   TAG_userId = "UID",
   TAG_userName = "UNM",
   TAG_clientCode = "CLC",
   TAG_traderCode = "TDC",
   TAG_userRole = "USR",
   TAG_userType = "UST",
   TAG_cashDeposit = "CSD",
   TAG_interestRate = "INR",
   TAG_userExpiry = "UEX";
   
      
  
   public GenerateUserRequest(String _userId, String _userName,
		   String _clientCode, String _traderCode, String _userRole, String _userType,
		   double _cashDeposit, double _interestRate, Date _userExpiry){
      
	   super(350);
	   
	   setUserId(_userId);
	   setUserName(_userName);
	   setClientCode(_clientCode);
	   setTraderCode(_traderCode);
	   setUserRole(_userRole);
	   setUserType(_userType);
	   setCashDeposit(_cashDeposit);
	   setInterestRate(_interestRate);
	   setUserExpiry(_userExpiry);	   
   }

   public GenerateUserRequest(){
      super(350);
   }

   public String getUserId(){
      return userId;
   }
   
   public void setUserId(String _userId){
      this.userId= _userId; 
   }
   
   public String getTraderCode(){
	   return traderCode;
   }
   
   public void setTraderCode(String _traderCode){
	   this.traderCode = _traderCode;
   }
   
   public String getUserName(){
	   return userName;
   }
   
   public void setUserName(String _userName){
	   this.userName = _userName;
   }
   
   public String getClientCode(){
	   return clientCode;
   }
   
   public void setClientCode(String _clientCode){
	   this.clientCode = _clientCode;
   }
   
   public String getUserRole(){
	   return userRole;
   }
   
   public void setUserRole(String _userRole){
	   this.userRole = _userRole;
   }
   
   public String getUserType(){
	   return userType;
   }
   
   public void setUserType(String _userType){
	   this.userType = _userType;
   }
   
   public double getCashDeposit(){
	   return cashDeposit;
   }
   
   public void setCashDeposit(double _cashDeposit){
	   this.cashDeposit = _cashDeposit;
   }
   
   public double getInterestRate(){
	   return interestRate;
   }
   
   public void setInterestRate(double _interestRate){
	   this.interestRate = _interestRate;
   }
   
   public Date getUserExpiry(){
	   return userExpiry;
   }
   
   public void setUserExpiry(Date _userExpiry){
	   this.userExpiry = _userExpiry;   
   }
   
   public String toXML(){

      StringBuffer xml = new StringBuffer("<Class name=\"GenerateUserRequest\">");
      // A null or empty userId gives an empty Class element even when the other fields are set, so
      // set the id before serializing.
      if((this.userId != null)&&(!this.userId.equals(""))){
    	  // Only the user id is wrapped in CDATA. The other strings are written with XML escaping,
    	  // and a null one appears as the text null.
    	  xml.append("<"+TAG_userId+"><![CDATA["+this.userId+"]]>"+"</"+TAG_userId+">");
          xml.append("<"+TAG_userName+">"+escapeXml(this.userName)+"</"+TAG_userName+">");
          xml.append("<"+TAG_clientCode+">"+escapeXml(this.clientCode)+"</"+TAG_clientCode+">");
          xml.append("<"+TAG_traderCode+">"+escapeXml(this.traderCode)+"</"+TAG_traderCode+">");
          xml.append("<"+TAG_userRole+">"+escapeXml(this.userRole)+"</"+TAG_userRole+">");
          xml.append("<"+TAG_userType+">"+escapeXml(this.userType)+"</"+TAG_userType+">");
          // Doubles go through Double.toString, so a deposit of 1500 is written as 1500.0, and
          // values of ten million or more switch to E notation such as 1.0E7.
          xml.append("<"+TAG_cashDeposit+">"+this.cashDeposit+"</"+TAG_cashDeposit+">"); 
          xml.append("<"+TAG_interestRate+">"+this.interestRate+"</"+TAG_interestRate+">"); 
          xml.append("<"+TAG_userExpiry+">"+this.userExpiry+"</"+TAG_userExpiry+">"); 
      }
        xml.append("</Class>");
      
      return xml.toString();
   }


   
}
