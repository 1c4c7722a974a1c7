/*
 * Tells the requester whether a user was created and carries an error message for the failure
 * case; both constructors pass 450 to Message. toXML turns compression on, then writes a fixed ERR
 * element and the userGenerated flag as true or false. The error text is available only through
 * getError, not in the XML.
 */
package pk.com.obbemex.messages;

public class GenerateUserResponse extends Message{
   private static final long serialVersionUID = 100199L;
   boolean userGenerated;
   private String errorMessage;

   
   public static final String

   TAG_error = "ERR",
   TAG_userGenerated = "UGN";	   
  
   public GenerateUserResponse(String _errorMessage, boolean _userGenerated ){
      
	   super(450);
	   
	   setError(_errorMessage);
	   setUserGenerated(_userGenerated);
	  
   }

   public GenerateUserResponse(){
      super(450);
   }

   public void setError(String _error){
      this.errorMessage= _error; 
   }

   public String getError(){
      return errorMessage;
   }
   
   public boolean isUserGenerated(){
	   return userGenerated;
   }
   
   public void setUserGenerated(boolean _userGenerated){
	   this.userGenerated = _userGenerated;
   }
   
   
  
   public String toXML(){
      
	  // Runs on each call, so rendering the response always leaves compression on.
	  setCompress(true);
	   
      StringBuffer xml = new StringBuffer("<Class name=\"GenerateUserResponse\">");
      
      xml.append("<"+TAG_error+">"+TAG_error+"</"+TAG_error+">");
         
         xml.append("<"+TAG_userGenerated+">"+this.userGenerated+"</"+TAG_userGenerated+">");
      xml.append("</Class>");
      
      return xml.toString();
   }
}
