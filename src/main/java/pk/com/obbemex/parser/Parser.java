package pk.com.obbemex.parser;

import java.util.logging.Logger;

import pk.com.obbemex.messages.FeedData;

/**
 * This interface defines methods that can be used by clients to parse messages
 * from various sources.
 */
public interface Parser {
	/**
	 * Receives the logger an implementation uses and returns a boolean status.
	 */
	boolean init(Logger log);
	/**
	 * Parses a given message and return FeedData.
	 * 
	 * @param message
	 * @return feedData
	 */
	public FeedData parseFeed(String message);
}
