/*
 * Parses fixed-width support server messages into SupportServerData and builds the acknowledgement
 * strings sent back. Layout of an incoming message: a four-digit length, a three-letter
 * identifier, a session id, a timestamp, a caller id, and a receiver id running to the end.
 * handleSupportServerMessages reads the common fields, then hands off to one builder per
 * identifier. Parsed values live in instance fields shared across calls, so one instance should
 * handle one message at a time.
 */
package pk.com.obbemex.parser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import pk.com.obbemex.messages.SupportServerData;

/**
 * This class is for handling Support Server messages
 */
public class SupportMessageParser {
	// Constants for message identifier
	public static final String CALL_INITIATION_MESSAGE_IDENTIFIER = "NCI";
	/**
	 * CIA and CTA are the outgoing acknowledgement identifiers used by handleTerminalMessages;
	 * NCI, NCT and HBT are the incoming ones recognised.
	 */
	public static final String CALL_INITIATION_ACK_MESSAGE_IDENTIFIER = "CIA";
	public static final String CALL_TERMINATION_MESSAGE_IDENTIFIER = "NCT";
	public static final String CALL_TERMINATION_ACK_MESSAGE_IDENTIFIER = "CTA";
	public static final String HEARTBEAT_MESSAGE_IDENTIFIER = "HBT";

	// Index of message length in message
	protected static final int MSG_LENGHT_BEG_INDEX = 0;
	/**
	 * End indexes are inclusive, so the length field spans characters 0 to 3, four digits.
	 */
	protected static final int MSG_LENGHT_END_INDEX = 3;

	// Index of message identifier in message
	protected static final int MSG_IDENTIFIER_BEG_INDEX = 4;
	protected static final int MSG_IDENTIFIER_END_INDEX = 6;

	// Index of session id in message
	protected static final int MSG_SESSIONID_BEG_INDEX = 7;
	/**
	 * Session id spans 7 to 21, fifteen characters.
	 */
	protected static final int MSG_SESSIONID_END_INDEX = 21;

	// Index of message timestamp in message
	protected static final int MSG_TIMESTAMP_BEG_INDEX = 22;
	/**
	 * Timestamp spans 22 to 35, fourteen characters, matching the yyyyMMddHHmmss pattern.
	 */
	protected static final int MSG_TIMESTAMP_END_INDEX = 35;

	// Index of caller id in message
	protected static final int MSG_CALLERID_BEG_INDEX = 36;
	/**
	 * Caller id spans 36 to 50, fifteen characters, trimmed after extraction.
	 */
	protected static final int MSG_CALLERID_END_INDEX = 50;

	// Index of receiver id in message
	protected static final int MSG_RECIVERID_BEG_INDEX = 51;

	// Message Ack Lenghts
	protected static final String CALL_INITIATION_ACK_MSG_LENGHT = "0038";
	/**
	 * Fixed length prefixes put in front of each ack. They are not computed from the body (see
	 * handleTerminalMessages for how they add up).
	 */
	protected static final String CALL_TERMINATION_ACK_MSG_LENGHT = "0037";
	public static final String TRAILOR = "|";
	public String messageType;

	private DateFormat formatter;
	private Date timeStamp;
	private String strTimeStamp;
	private String callerId;
	private String receiverId;
	private char action;
	private int length;
	private String sessionId;
	private String type;

	// Constructor initialize stuff
	public SupportMessageParser() {
		// The same formatter parses incoming timestamps and formats the timestamps placed in acks.
		formatter = new SimpleDateFormat("yyyyMMddHHmmss");
	}

	/**
	 * parses a support server message
	 * 
	 * @param message
	 *            The message data in string form
	 * @return The parsed support server data, or null if it can't be parsed
	 */
	public SupportServerData handleSupportServerMessages(String message) {

		// Any exception, such as a message too short for a substring or a non-numeric length, ends
		// up in the outer catch and the method returns null.
		try {
			// END_INDEX constants are inclusive, substring end is exclusive
			length = Integer.parseInt(message.substring(MSG_LENGHT_BEG_INDEX,
					MSG_LENGHT_END_INDEX + 1));
			type = message.substring(MSG_IDENTIFIER_BEG_INDEX,
					MSG_IDENTIFIER_END_INDEX + 1);
			sessionId = message.substring(MSG_SESSIONID_BEG_INDEX,
					MSG_SESSIONID_END_INDEX + 1);
			// A bad timestamp does not reject the message; the current time is used instead.
			try {
				timeStamp = formatter.parse(message.substring(
						MSG_TIMESTAMP_BEG_INDEX, MSG_TIMESTAMP_END_INDEX + 1));
			} catch (ParseException ex) {
				timeStamp = new Date();
				ex.printStackTrace();
			}
			// The parsed length is not compared with the real message length. An unknown
			// identifier is printed and null is returned.
			if (type.equals(CALL_INITIATION_MESSAGE_IDENTIFIER)) {
				return buildCallInitiationMessage(message);
			} else if (type.equals(CALL_TERMINATION_MESSAGE_IDENTIFIER)) {
				return buildCallTerminationMessage(message);
			} else if (type.equals(HEARTBEAT_MESSAGE_IDENTIFIER)) {
				return buildHeartbeatMessage(message);
			} else {
				System.out.println("Unknow Message Identifier. ");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	private SupportServerData buildCallInitiationMessage(String message) {
		callerId = message.substring(MSG_CALLERID_BEG_INDEX,
				MSG_CALLERID_END_INDEX + 1).trim();
		// Receiver id is everything from index 51 to the end, untrimmed.
		receiverId = message.substring(MSG_RECIVERID_BEG_INDEX, message
				.length());
		System.out.println(length + "  " + type + "  " + sessionId + "  "
				+ timeStamp + "  " + callerId + "  " + receiverId);

		return new SupportServerData(SupportServerData.CALL_INITIATION,
				callerId, receiverId, sessionId);
	}

	private SupportServerData buildCallTerminationMessage(String message) {
		callerId = message.substring(MSG_CALLERID_BEG_INDEX,
				MSG_CALLERID_END_INDEX + 1).trim();
		receiverId = message.substring(MSG_RECIVERID_BEG_INDEX, message
				.length());
		System.out.println(length + "  " + type + "  " + sessionId + "  "
				+ timeStamp + "  " + callerId + "  " + receiverId);

		return new SupportServerData(SupportServerData.CALL_TERMINATION,
				callerId, receiverId, sessionId);
	}

	private SupportServerData buildHeartbeatMessage(String message) {
		System.out.println(length + "  " + type + "  " + sessionId + "  "
				+ timeStamp);

		// Heartbeats carry no caller or receiver, so empty strings are passed.
		return new SupportServerData(SupportServerData.HEART_BEAT, "", "",
				sessionId);
	}

	/**
	 * Builds the length prefix, identifier, session id, current timestamp and trailer. Initiation
	 * also adds the action character. With a 15-character session id, an initiation ack body is
	 * 3+15+14+1+1 = 34 characters plus the 4-character prefix, 38 in all; a termination ack is
	 * 3+15+14+1 = 33 plus 4, 37.
	 */
	public String handleTerminalMessages(SupportServerData data) {

		try {
			sessionId = data.getSessionId();
			action = data.getAction();
			strTimeStamp = formatter.format(new Date());

			// Any other message type, including heartbeats, falls through and gets an empty
			// string.
			if (data.getMsgType() == SupportServerData.CALL_INITIATION) {
				String initAckMsg = CALL_INITIATION_ACK_MESSAGE_IDENTIFIER
						+ sessionId + strTimeStamp + action + TRAILOR;
				initAckMsg = CALL_INITIATION_ACK_MSG_LENGHT + initAckMsg;
				System.out.println("Initation Ack : " + initAckMsg);

				return initAckMsg;
			}

			else if (data.getMsgType() == SupportServerData.CALL_TERMINATION) {
				String terAckMsg = CALL_TERMINATION_ACK_MESSAGE_IDENTIFIER
						+ sessionId + strTimeStamp + TRAILOR;
				terAckMsg = CALL_TERMINATION_ACK_MSG_LENGHT + terAckMsg;
				System.out.println("Termination Ack : " + terAckMsg);

				return terAckMsg;
			}

		} catch (Exception ex) {
			ex.printStackTrace();

		}

		return "";
	}

}
