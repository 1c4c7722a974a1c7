package pk.com.obbemex.tradingterminal.core.link.MQTTPaho;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import pk.com.obbemex.tradingterminal.core.link.MosquitoFeedLink;

/**
 * Prints everything the client receives and adds each payload to MosquitoFeedLink's feedStr.
 * It takes no action on connection loss.
 */
public class OnMessageCallback implements MqttCallback {

    private String clientName;

    public OnMessageCallback(String clientName) {
        this.clientName = clientName;
    }

    @Override
    public void connectionLost(Throwable cause) {
        System.out.println("disconnect\u00ef\u00bc\u0152you can reconnect");
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        print(clientName + " Received message topic:" + topic);
        // The payload is decoded with the platform default charset.
        String payload = new String(message.getPayload());
        print(clientName + " Received message content:" + payload);
        print(clientName + " Received message Qos:" + message.getQos());
        // The payload follows any text the link has not yet taken.
        synchronized (MosquitoFeedLink.class) {
            MosquitoFeedLink.feedStr = MosquitoFeedLink.feedStr == null ? payload : MosquitoFeedLink.feedStr + payload;
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        // Called only for messages this client publishes.
        System.out.println("deliveryComplete---------" + token.isComplete());
    }

    public void print(String message){
        System.out.println("\u001B[1;36m" + message + "\u001B[0m");
    }
}
