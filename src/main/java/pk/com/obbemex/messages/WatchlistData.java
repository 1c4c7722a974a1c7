/*
 * A node in a tree of watchlists, with an id, name, parent id (pid), ticker flag, symbol list and
 * child nodes in subWatches. The child list is created lazily on the first add. getSubWatches
 * sorts the stored list in place and returns a copy, so merely reading the children reorders them.
 * toString recurses through the children via getSubWatches. toXML gives a flat one-line summary.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WatchlistData implements Serializable 
{
	private static final long serialVersionUID = 100216L;
	private String id;
	private String name;
	/**
	 * Public, so code can replace or edit it directly without the null checks of the add methods.
	 * A null value means no child was ever added.
	 */
	public List<WatchlistData> subWatches;
	private String pid;
	private List<String> symbolList;
	private boolean isTicker;
	
	public WatchlistData (String name,String id,String pid, boolean isTicker)
	{
		this.name = name;
		this.id = id;
		this.pid = pid;
		this.isTicker = isTicker;
	}
	
	public WatchlistData ()
	{
		
	}
	
	public String getParentID() {
		return pid;
	}
	
	public void setParentID(String pid) {
		this.pid = pid;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * Returns null when no children were ever added. The sort runs on the stored list itself, but
	 * the returned ArrayList is a separate copy, so adding to it does not change this node.
	 */
	public List<WatchlistData> getSubWatches() {
		if(subWatches == null)
			return null;
		// entries with children are sorted after plain entries; the rest by name
		Collections.sort(subWatches, new Comparator() 
		{
			@Override
			public int compare(Object arg0, Object arg1) 
			{
				WatchlistData w1 = (WatchlistData)arg0;
				WatchlistData w2 = (WatchlistData)arg1;
				// Childless entries are compared by getName(), so their names must not be null or
				// compareTo throws.
				if(w1.hasChild() && w2.hasChild())
					return 0;
				if(w1.hasChild())
					return 1;
				if(w2.hasChild())
					return -1;
				return ((WatchlistData) arg0).getName().compareTo(((WatchlistData) arg1).getName());
			}
		});
		return new ArrayList<WatchlistData>(subWatches);
	}
	public void setSubWatches(List<WatchlistData> subWatches) {
		this.subWatches = subWatches;
	}
	
	/**
	 * A null argument is rejected with a console message. Otherwise the items are appended after
	 * any existing children, and duplicates are kept.
	 */
	public void addSubWatches(List<WatchlistData> subWatches) {
		if(subWatches != null) {
			if(this.subWatches == null)
				this.subWatches = new ArrayList<WatchlistData>(); 
			this.subWatches.addAll(subWatches);
		} else 
			System.out.println("Error : Null watchlist could not be added");
	}
	
	/**
	 * Same lazy creation and null rejection as addSubWatches, for a single child.
	 */
	public void addSubWatch(WatchlistData subWatch) { 
		if(subWatch != null)
		{ 
			if(this.subWatches == null)
				this.subWatches = new ArrayList<WatchlistData>();
			this.subWatches.add(subWatch);
		} else 
			System.out.println("Error : Null watchlist could not be added");
		
	}
	/**
	 * An empty but non-null list counts as having no children.
	 */
	public boolean hasChild() {
		if(subWatches != null && !subWatches.isEmpty())
			return true;
		return false;
	}

	public List<String> getSymbolList() {
		return symbolList;
	}

	public void setSymbolList(List<String> symbolList) {
		this.symbolList = symbolList;
	}
	public void setTicker(boolean isTicker) {
		this.isTicker = isTicker;
	}
	public boolean isTicker() {
		return this.isTicker;
	}
	
	/**
	 * Each child's text is prefixed by two spaces only at its start, and deeper lines follow after
	 * the newline each child adds. For example, a root with one leaf child prints the root line, a
	 * newline, then two spaces and the child's line. Because it calls getSubWatches, printing also
	 * sorts the children.
	 */
	@Override
	public String toString() 
	{
		String temp = "";
		List<WatchlistData> lst = getSubWatches();
		if(lst!=null)
		{
			for (int i =0 ; i < lst.size(); i ++) 
			{
				temp += "  "+lst.get(i).toString();
			}
		}
		return "WatchlistData [name=" + name + ", id=" + id + " SubMenu = " + (lst == null ? 0 : lst.size()) + " , Symbols = " + (symbolList == null ? 0 : symbolList.size()) + " , IsTicker " + isTicker + " ]"+ "\n" + temp ;
	}
	
	/**
	 * Returns plain bracketed text rather than XML markup, and omits the children and the ticker
	 * flag.
	 */
	public String toXML() 
	{
		return "WatchlistData [name=" + name + ", id=" + id + " , Symbols = " + (symbolList == null ? 0 : symbolList.size()) + "]" ;
	}
}
