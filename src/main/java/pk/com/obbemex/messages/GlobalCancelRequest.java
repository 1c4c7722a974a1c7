/*
 * Collects OrderMessage rows into a fixed-capacity array counted by filled, and writes them as XML
 * with the count first. Rows arrive one at a time through addOrderMessage into an array sized by
 * the int constructor, or are copied in bulk from a given array.
 */
package pk.com.obbemex.messages;

public class GlobalCancelRequest extends Message{
   private static final long serialVersionUID = 100099L;

   private int filled;

   private OrderMessage[] rows = null;

   public static final String

   TAG_filled = "FLD",
   TAG_rows =  "ROW";

   public GlobalCancelRequest(int size){  
      super(0);
      filled = 0;
      rows = new OrderMessage[size];
   }

   public GlobalCancelRequest(OrderMessage[] rws){
	  filled = 0;

      // A null array leaves rows null and filled at 0, so toXML writes a count of 0 and no rows.
      if(rws !=null) {
         rows = new OrderMessage[rws.length];
         System.arraycopy (rws, 0, this.rows, 0, rws.length);
         filled = rws.length;
      }
   }


   public int getFilled(){ return filled; }

   public void addOrderMessage( OrderMessage data) throws ArrayIndexOutOfBoundsException{
      // Stores at the current count and then advances it; past capacity this throws
      // ArrayIndexOutOfBoundsException.
      rows[filled++] = data;
   }

   public OrderMessage[] getRows(){
      return rows;
   }



   public String toXML(){
      StringBuffer xml = new StringBuffer( "<Class name=\"GlobalCancelRequest\">" +
	  "<"+TAG_filled+">"+filled+"</"+TAG_filled+">");

      for( int i= 0; i < filled;i++){
         // Null slots inside the filled range are skipped but still counted in FLD.
         if( rows[ i] != null )
		 	xml.append( "<"+TAG_rows+">"+ rows[ i].toXML()+"</"+TAG_rows+">");
      }
      xml.append( "</Class>");
      return xml.toString();
   }
    

 
}
