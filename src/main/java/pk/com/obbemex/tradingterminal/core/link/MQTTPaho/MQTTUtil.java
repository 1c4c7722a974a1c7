/*
 * Static helpers for a Paho MQTT client and console output. makeMqttClient builds the broker URL
 * from host and port, gives the client a generated ID and in-memory persistence, sets the connect
 * options and an OnMessageCallback, and then connects synchronously. It returns a client that is
 * already connected. The other methods print coloured console text, pick random values, and
 * disconnect and close a client before ending the JVM.
 */
package pk.com.obbemex.tradingterminal.core.link.MQTTPaho;

import java.util.Random;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MQTTUtil {

    /**
     * Puts the given ANSI colour prefix before the message and adds the reset sequence after it,
     * so later console output is not tinted.
     */
    public static  void print(String message, String consoleColors) {
        System.out.println(consoleColors + message + "\u001B[0m");
    }

    public static void printCurrentTime() {
    }

    public static MqttClient makeMqttClient(String clientName, String cHost, int cport) throws Exception {


        System.out.println("mm trace 3.4---");
        String broker       = "tcp://" + cHost + ":" + cport;
        // A fresh ID is generated on each call, so clientName is never the MQTT client ID; it is
        // sent only as the user name and as the callback's label.
        String clientId     = MqttClient.generateClientId();
        MQTTUtil.print("This is generated client id "+clientId, "\u001B[1;95m");
        MemoryPersistence persistence = new MemoryPersistence();

        System.out.println("trace 3.4---");
        MqttClient client       = new MqttClient(broker, clientId, persistence);
        System.out.println("trace 3.5---");
        MqttConnectOptions connOpts = new MqttConnectOptions();
        connOpts.setUserName(clientName);
        connOpts.setPassword("YOUR_PASSWORD".toCharArray());
        connOpts.setAutomaticReconnect(true);
        connOpts.setConnectionTimeout(10);
        // With a clean session, the broker keeps no subscriptions or queued messages from earlier
        // sessions under this client ID.
        connOpts.setCleanSession(true);
        // Set a callback
        client.setCallback(new OnMessageCallback(connOpts.getUserName()));
        MQTTUtil.print(clientName+" Connecting to broker: "+broker, "\u001B[1;94m");
        System.out.println("trace 3.6---");
        // Blocks until the broker accepts the client or the 10-second timeout passes; a failure
        // propagates as an exception to the caller.
        client.connect(connOpts);
        System.out.println("trace 3.7---");
        MQTTUtil.print(clientName + " Connected", "\u001B[1;94m");
        return client;
    }

    public static String getRandomUUID() {
        return UUID.randomUUID().toString();
    }

    public static String getRandomString(String[] ary) {
        // ary must not be empty, because nextInt(0) throws IllegalArgumentException; the four
        // MESSAGES give an index from 0 to 3.
        return ary[new Random().nextInt(ary.length)];
    }

    public static int getRandomInt(int range) {
        return new Random().nextInt(range);
    }

    public static void printError(String errorName, String errorDescription) {
        MQTTUtil.print(errorName + " " + errorDescription, "\u001B[1;91m");
    }

    public static void printExceptionError(Exception exception) {
        MQTTUtil.printError("Exception Message : ", exception.getMessage());
        MQTTUtil.printError("Exception Localized Message : ", exception.getLocalizedMessage());
        MQTTUtil.printError("Exception Cause : ", String.valueOf(exception.getCause()));
        MQTTUtil.printError("Actual Exception :  ", String.valueOf(exception));
    }


    /**
     * Disconnect must come before close, since Paho refuses to close a connected client;
     * System.exit then ends the whole JVM, so the caller never regains control.
     */
    public static void disconnectServerClient(MqttClient client) throws Exception {
        client.disconnect();
        MQTTUtil.print("Disconnected!!!", "\u001B[1;31m");
        client.close();
        System.exit(0);
    }
}
