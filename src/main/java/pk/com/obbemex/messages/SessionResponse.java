/*
 * Carries a session reply that holds one integer server type. The no-argument constructor leaves
 * the type at zero until setServerType runs.
 */
package pk.com.obbemex.messages;

public class SessionResponse extends Message {
   private static final long serialVersionUID = 100070L;
   protected int serverType;
   public final static String TAG_serverType  = "STY";

   
   public SessionResponse(int serverType) {
      super(405);
      setServerType(serverType);   }

   public SessionResponse() {
      super(405);   }

   public int getServerType() {    return serverType;   }

   public void setServerType(int type) { serverType = type;   }

   /**
    * Always writes the server type as a plain number under TAG_serverType, with no CDATA, so a
    * zero type still appears.
    */
   public String toXML() {
      return (new StringBuilder("<Class name=\"SessionResponse\">").
            append("<").append(TAG_serverType).append(">").append(serverType).append("</").append(TAG_serverType).append(">").
            append("</Class>").toString());
   }
}
