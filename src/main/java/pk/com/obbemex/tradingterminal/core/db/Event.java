/*
 * Represents a timestamped event that carries a message, an optional security and a user id,
 * tagged with an int event type and an int message display type. Constructors without an id draw
 * sequential string ids from a shared static counter. Constructors given an id use it and leave
 * the counter alone. Every constructor stamps the current time as the date, and equals treats two
 * events as the same when both the date and the id match.
 */
package pk.com.obbemex.tradingterminal.core.db;

import java.util.Calendar;
import java.util.Date;

public class Event extends PersistentObject {
    /**
     * Event type codes run from 0 to 9 and are stored in event_type; DEFAULT (9) is the type used
     * when a constructor is given none.
     */
    public static final int BUY = 0;
    public static final int SELL = 1;
    public static final int BUY_TRADE = 2;
    public static final int SELL_TRADE = 3;
    public static final int REJECTED = 4;
    public static final int CANCELLED = 5;
    public static final int UPPER_LOCK = 6;
    public static final int LOWER_LOCK = 7;
    public static final int NORMAL_LOCK = 8;
    public static final int DEFAULT = 9;
    private int event_type = DEFAULT;
    /**
     * Legal even though GENERAL_MESSAGE is declared below, because static fields are set before
     * any instance field initializer runs.
     */
    private int messageType = GENERAL_MESSAGE;
    /**
     * Shared by all Event and subclass instances, and advanced only through getNextId.
     */
    private static int id = 0;
    /*
	 * message display types
	 */
    public static final int GENERAL_MESSAGE = 11;
    public static final int ORDER_MESSAGE = 12;
    public static final int TRADE_MESSAGE = 13;
    public static final int NEWS_MESSAGE = 14;
    public static final int BROKER_MESSAGE = 15;

    private Date date;
    private Security security;
    private String message = "";
    private String longMessage = "";
    private String userId = "";

    public Event() {
        super(new Integer(getNextId()).toString());
        Calendar cal = Calendar.getInstance();
        date = cal.getTime();
        setEvent_type(DEFAULT);
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setMessage_Type(int message_Type) {
        messageType = message_Type;
    }

    public int getMessage_Type() {
        return messageType;
    }

    public Event(int events_type) {
        super(new Integer(getNextId()).toString());
        Calendar cal = Calendar.getInstance();
        date = cal.getTime();
        setEvent_type(events_type);
    }

    public Event(String id) {
        super(id);
        Calendar cal = Calendar.getInstance();
        date = cal.getTime();
        setEvent_type(DEFAULT);
    }

    public Event(String id, int events_type) {
        super(id);
        Calendar cal = Calendar.getInstance();
        date = cal.getTime();
        setEvent_type(events_type);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String title) {
        this.message = title;
    }

    public Security getSecurity() {
        return security;
    }

    public void setSecurity(Security security) {
        this.security = security;
    }

    public String getLongMessage() {
        return longMessage;
    }

    public void setLongMessage(String longMessage) {
        this.longMessage = longMessage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Uses Date.equals on the timestamps, so two events both built as Event("7") but stamped in
     * different milliseconds are not equal.
     */
    public boolean equals(Object o) {
        if (date.equals(((Event) o).getDate())
                && getId().equals(((Event) o).getId())) {
            return true;
        }
        return false;
    }

    /**
     * Increments before returning, so the first id handed out is 1; two Event() calls in a row get
     * ids "1" and "2".
     */
    private static int getNextId() {
        id++;
        return id;
    }

    public String toString() {
        return "Event [date=" + date + ", security=" + security + ", message="
                + message + ", longMessage=" + longMessage + ", userId="
                + userId + "]";
    }
}
