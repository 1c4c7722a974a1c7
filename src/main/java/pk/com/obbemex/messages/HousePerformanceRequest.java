/*
 * Has no fields of its own; its constructor only passes 386 to Message.
 */
package pk.com.obbemex.messages;

public class HousePerformanceRequest extends Message{
   private static final long serialVersionUID = 100077L;

   public HousePerformanceRequest(){
      super(386);
   }
 
}
