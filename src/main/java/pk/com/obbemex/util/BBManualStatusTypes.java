/*
 * Lists the manual order-status actions, namely new, modify and cancel accept or reject plus fill
 * acknowledgements, each with a display label.
 */
package pk.com.obbemex.util;

public enum BBManualStatusTypes {
		NEW_ACCEPT("New Accept"),
		NEW_REJECT("New Reject"),
		MODIFY_ACCEPT("Modify Accept"),
		MODIFY_REJECT("Modify Reject"),
		CANCEL_ACCEPT("Cancel Accept"),
		CANCEL_REJECT("Cancel Reject"),
		PARTIAL_FILL_ACK("Partial Fill ACK"),
		FILL_ACK("Fill ACK");
		
		private final String actionName;
		BBManualStatusTypes(String name)
		{
			actionName=name;
		}
		
		/**
		 * Returns the label rather than the constant name, so UI text shows "Fill ACK" for
		 * FILL_ACK.
		 */
		public String toString(){
			return actionName;
		}
}
