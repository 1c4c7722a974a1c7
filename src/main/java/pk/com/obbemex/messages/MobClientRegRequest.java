/*
 * Carries a client registration request with a user id, a name and a national identity number,
 * built through the constructor or setters, and turns it into an XML fragment. Both constructors
 * pass 341 to the Message constructor.
 */
package pk.com.obbemex.messages;

public class MobClientRegRequest extends Message {
	
	protected String userId;
	protected String name;
	protected String nic;
	
	public static final String TAG_userId = "UID";
	public static final String TAG_name = "NAM";
	public static final String TAG_nic = "NIC";

	public MobClientRegRequest(String userId, String name , String nic) {
		super(341);
		setUserId(userId);
		setName(name);
		setNic(nic);
	}
	
	public MobClientRegRequest() {
		super(341);
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setNic(String nic) {
		this.nic = nic;
	}
	
	public String getUserId() {
		return this.userId;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getNic() {
		return this.nic;
	}
	
	/**
	 * Each field is written only when it is non-null and non-empty, with its value inside CDATA so
	 * markup characters pass through unescaped. For example, userId "u1" with the other fields
	 * null gives <Class name="MobClientRegRequest"><UID><![CDATA[u1]]></UID></Class>.
	 */
	public String toXML() {
		StringBuffer xml = new StringBuffer("<Class name=\"MobClientRegRequest\">");
		if(userId != null && ! userId.equals("")) {
			xml.append("<" + TAG_userId + "><![CDATA[" + this.userId + "]]>" + "</" + TAG_userId + ">");
		}
		if(name != null && ! name.equals("")) {
			xml.append("<" + TAG_name + "><![CDATA[" + this.name + "]]>" + "</" + TAG_name + ">");
		}
		if(nic != null && ! nic.equals("")) {
			xml.append("<" + TAG_nic + "><![CDATA[" + this.nic + "]]>" + "</" + TAG_nic + ">");
		}
		xml.append("</Class>");
		return xml.toString();
	}
}
