package pk.com.obbemex.tradingterminal.core;

/**
 * The market sentiment a pattern indicates.
 */
public class Sentiment {
}
