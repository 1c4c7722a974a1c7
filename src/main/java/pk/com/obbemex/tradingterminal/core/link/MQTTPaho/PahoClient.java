/*
 * Wraps one MqttClient. connectMQTT must run first; until then the field is null, so PahoClientSub
 * throws IllegalStateException while unsubscribe and disconnect only print a stack trace. The
 * topics are handled one at a time, and the first failure stops the loop with the earlier topics
 * already applied.
 */
package pk.com.obbemex.tradingterminal.core.link.MQTTPaho;

import org.eclipse.paho.client.mqttv3.MqttClient;

public class PahoClient {


    MqttClient subscriberClient = null;


    /**
     * Returns "connected" only when makeMqttClient succeeds; on failure the exception propagates
     * and the field keeps its previous client.
     */
    public String connectMQTT(String clientName, String cHost, int cport) throws Exception{


        System.out.println("tracer 2.0--");
        this.subscriberClient = MQTTUtil.makeMqttClient(clientName, cHost, cport);
        return "connected";
    }

    public void PahoClientSub(String clientName, String... topicsToSubscribe){
        try {
            // Subscribe to the topics
            for (String topic : topicsToSubscribe) {
                // The single-argument subscribe uses Paho's default QoS of 1.
                this.subscriberClient.subscribe(topic);
                MQTTUtil.print(clientName + " is subscribed: " + topic, "\u001B[1;94m");
            }


        } catch (Exception me) {
            me.printStackTrace();
            throw new IllegalStateException("Subscription failed for " + clientName, me);
        }
    }

    /**
     * Disconnects from the broker, if connected.
     */
    public void disconnect() {
        try {
            // The connected check avoids the exception Paho raises when disconnecting a client
            // that is not connected.
            if (this.subscriberClient.isConnected()) {
                this.subscriberClient.disconnect();
            }
        } catch (Exception me) {
            me.printStackTrace();
        }
    }

    public void PahoClientUnsub(String clientName, String... topicsToSubscribe){
        try {
            // Unsubscribe from the topics
            for (String topic : topicsToSubscribe) {
                // A failure here is only printed, so the remaining topics stay subscribed.
                this.subscriberClient.unsubscribe(topic);
                MQTTUtil.print(clientName + " is unsubscribed: " + topic, "\u001B[4;30m");
            }


        } catch (Exception me) {
            me.printStackTrace();
        }
    }

}
