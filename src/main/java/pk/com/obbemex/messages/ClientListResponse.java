/*
 * Holds ClientInfo entries in a fixed-capacity array and writes them as XML under the shorter FL
 * and RW tags, each entry's own XML inside an RW element.
 */
package pk.com.obbemex.messages;

public class ClientListResponse extends Message {
  private static final long serialVersionUID = 100008L;

  ClientInfo[] rows;
  int filled;

  public static final String TAG_filled = "FL";
  public static final String TAG_rows = "RW";

  public ClientListResponse( int size ) {
    super( 0 );
    // A size of zero or less leaves rows null instead of creating an array, so getRows returns
    // null and toXML writes only a count of 0.
    if( size > 0 ) {
      rows = new ClientInfo[ size ];
    }
    filled = 0;
  }

  public ClientListResponse( ClientInfo[] rows ) {
    this( rows.length );
    if( rows.length > 0 ) {
      System.arraycopy(rows, 0, this.rows, 0, rows.length);
    }
    filled = rows.length;
  }

  public void addClient(ClientInfo data) throws ArrayIndexOutOfBoundsException {
    rows[ filled++ ] = data;
  }

  public ClientInfo[] getRows() {
    return rows;
  }

  public String formatString() {
    return "" ;
  }

  public String toXML() {
    StringBuffer xml;
    xml = new StringBuffer("<Class name=\"ClientListResponse\">"
    + "<" + TAG_filled + ">"
    + filled
    + "</" + TAG_filled + ">");

    for (int i = 0; i < filled; i++) {
      if ( rows[i] != null ) {

    	xml.append("<" + TAG_rows + ">"
    	+ rows[i].toXML()
    	+ "</" + TAG_rows + ">");
      }
    }
    xml.append("</Class>");

    return xml.toString();	
  }
}
