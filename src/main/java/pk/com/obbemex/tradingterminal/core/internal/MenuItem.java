/*
 * Represents one menu node: a transaction code, a view id and secondary id, two flags, and a
 * public child list that the builder fills directly. isEnabled and toString each read that child
 * list.
 */
package pk.com.obbemex.tradingterminal.core.internal;

import java.util.ArrayList;
import java.util.List;

import pk.com.obbemex.tradingterminal.core.Resources;

public class MenuItem {

	private String viewId;
	private String secodaryId;
	private String trnCode;
	private boolean isEnabled;
	private boolean isRoot;
	private boolean alwaysEnabled;
	public List<MenuItem> subMenus = new ArrayList<MenuItem>();
	
	public MenuItem(String trnCode,String viewId,String secondaryId,
			boolean alwaysEnabled, boolean isRoot) {
		super();
		this.trnCode = trnCode;
		this.viewId = viewId;
		setSecodaryId(secondaryId);
		this.alwaysEnabled = alwaysEnabled;
		this.isRoot = isRoot;
	}

	public String getTrnCode() {
		return trnCode;
	}

	public void setTrnCode(String trnCode) {
		this.trnCode = trnCode;
	}

	public String getViewID() {
		return viewId;
	}

	public void setViewID(String viewID) {
		this.viewId = viewID;
	}

	/**
	 * Order matters: an ADMIN_MENU code with Resources.userType not 0 returns false before
	 * alwaysEnabled is checked. A root whose view id is empty, and must be non-null, is true if
	 * any child is enabled, checked recursively.
	 */
	public boolean isEnabled() {
		
		if("ADMIN_MENU".equals(this.trnCode) && Resources.userType != 0)
			return false;
		if(this.alwaysEnabled) return true;
		if(this.isRoot && this.viewId.equals(""))
			for(int i=0;i<this.subMenus.size();i++)
				if(this.subMenus.get(i).isEnabled())
					return true;
			
		return this.isEnabled;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}
	
	@Override
	public String toString()
	{
		StringBuffer buf=new StringBuffer();
		for(int i=0;i<this.subMenus.size();i++){
			// This test holds for every index the loop visits, so each child code gets a leading
			// comma, giving EDIT_MENU,OS01,OS06 and so on.
			if(i<=this.subMenus.size()-1)
				buf.append(",");
			buf.append(this.subMenus.get(i).getTrnCode());
		}
		return this.trnCode+buf;
	}

	public void setSecodaryId(String secodaryId) {
		this.secodaryId = secodaryId;
	}

	public String getSecodaryId() {
		return secodaryId;
	}	
}
