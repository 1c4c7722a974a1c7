/*
 * Shared MQTT test values kept as public static fields: a default local broker URL, the three QoS
 * levels, topic filters, sample messages and client names.
 */
package pk.com.obbemex.tradingterminal.core.link.MQTTPaho;

public class Constants {

    public static final String SERVER_URL = "tcp://localhost:1883";

    public static final int[] DEFAULT_QOS = {0, 1, 2};

    public static final String SPACE = " ";

    /**
     * The "#" entry is the MQTT multi-level wildcard, so subscribing to it receives every topic on
     * the broker.
     */
    public static final String[] TOPICS = new String[]{
            "/user/queue/feed-service/snapshot.all",
            "/queue/errors",
            "#","/topic/greetings"
    };

    public static final String[] MESSAGES = new String[]{
            "Hello World",
            "Sending Via MqttClient",
            "Lorem Ipsum",
            "Pakistan"
    };

    public static final String[] CLIENT_NAMES = new String[]{
            "ClientA",
            "ClientB",
            "ClientC",
            "ClientD",
            "ClientE"
    };


}
