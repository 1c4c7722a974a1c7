/*
 * Carries no data; its only work is to pass 384 to the Message constructor.
 */
package pk.com.obbemex.messages;

public class GetReportConfigRequest extends Message{
   private static final long serialVersionUID = 100193L;
   
  
   public GetReportConfigRequest(){
	   super(384);
   }

}
