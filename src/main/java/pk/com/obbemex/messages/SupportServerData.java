package pk.com.obbemex.messages;

public class SupportServerData extends Message {
  private static final long serialVersionUID = 100129L;

  /**
   * Type codes for msgType; setMsgType stores any int without comparing it to these values.
   */
  public static int CALL_INITIATION = 0;
  public static int CALL_TERMINATION = 1;
  public static int HEART_BEAT = 2;
  
  /**
   * Action codes for action; setAction stores any char without checking it.
   */
  public static char ACCEPT = 'A';
  public static char REJJECT = 'R';

  private int msgType;
  private String clientCode;
  private String recieverCode;
  private String sessionId;
  private char action;
  
  public SupportServerData() {
    super(0);
  }

  public SupportServerData(int typ, String cCode, String rCode, String id) {
    super(0);
    setMsgType(typ);
    setClientCode(cCode);
    setRecieverCode(rCode);
    setSessionId(id);
  }
  public SupportServerData(int typ, String cCode, String rCode, String id, char act) {
    super(0);
    setMsgType(typ);
    setClientCode(cCode);
    setRecieverCode(rCode);
    setSessionId(id);
    setAction(act);
  }

  public void setMsgType(int typ) {
    msgType = typ;
  }
  public int getMsgType() {
    return msgType;
  }

  public void setClientCode(String code) {
    clientCode = code;
  }
  public String getClientCode() {
    return clientCode;
  }

  public void setRecieverCode(String code) {
    recieverCode = code;
  }
  public String getRecieverCode() {
    return recieverCode;
  }

  public void setSessionId(String id) {
    sessionId = id;
  }
  public String getSessionId() {
    return sessionId;
  }

  public void setAction(char act) {
    action = act;
  }
  public char getAction() {
    return action;
  }

  public String formatString()
  {
   return "";
  }

  /**
   * Produces the same fixed element every time, whatever values the fields hold.
   */
  public String toXML()
  {
    return "<Class name=\"SupportServerData\"></Class>" ;
  }

}
