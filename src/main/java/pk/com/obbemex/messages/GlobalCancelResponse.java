/*
 * Reports the outcome of a global cancel as FAILURE or SUCCESS with optional remarks, and renders
 * both as XML. setResult guards the result value. The remarks appear in CDATA only when they are
 * non-empty.
 */
package pk.com.obbemex.messages;

public class GlobalCancelResponse extends Message{
   private static final long serialVersionUID = 100100L;

   public static final int

   FAILURE = 0,
   SUCCESS = 1;

   private int result;
   private String remarks;

   public static final String

   TAG_result ="RES",
   TAG_remarks ="REM";


   /**
    * Leaves result at 0, which equals FAILURE.
    */
   public GlobalCancelResponse(){
   }

   public GlobalCancelResponse(int res, String rem){
      setRemarks(rem);
      setResult(res);
   }

   public void setResult(int res) throws IllegalArgumentException{
      // Any value other than 0 or 1 is rejected: setResult(2) throws and leaves the previous
      // result in place.
      if(res!= GlobalCancelResponse.FAILURE && res != GlobalCancelResponse.SUCCESS)
         throw new IllegalArgumentException();
      result = res;
   }

   public void setRemarks(String rem){
      remarks = rem;
   }

   public int getResult(){ return result;}

   public String getRemarks(){ return remarks;}

   public String toXML(){ 
	   StringBuffer xml = new StringBuffer( "<Class name=\"GlobalCancelResponse\">"+
	   "<"+TAG_result+">"+result+"</"+TAG_result+">");
	   if((remarks != null)&&(!remarks.equals(""))){
		   xml.append("<"+TAG_remarks+"><![CDATA["+remarks+"]]>"+"</"+TAG_remarks+">");
	   }   
	   xml.append("</Class>");
	   return(xml.toString());
   }

}
