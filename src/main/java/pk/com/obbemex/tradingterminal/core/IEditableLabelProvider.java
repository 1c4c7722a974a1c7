/*
 * Lets a label provider support in-place editing: isEditable gates editing, getEditableText
 * supplies the starting text, and setEditableText receives the result.
 */
package pk.com.obbemex.tradingterminal.core;

public interface IEditableLabelProvider {
	/**
	 * Implementers should return the text to edit
	 * 
	 * @param o input object
	 * @return edit text
	 */
	String getEditableText(Object o);
	
	/**
	 * Implementers should process the changed text.
	 * 
	 * @param o input object
	 * @param text new text
	 */
	void setEditableText(Object o, String text);
	
	/**
	 * @param o input object
	 * @return true if the object is editable
	 */
	boolean isEditable(Object o);	
}
