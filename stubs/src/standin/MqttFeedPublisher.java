/*
 * Stand-in for the MQTT side of the feed (the server that publishes feed records to the broker
 * is not part of this repository); the broker itself is Debian's mosquitto. Every half second it
 * publishes each symbol's FEED record, ended by "END_MESSEGE,", under the topic the terminal's
 * MQTT link subscribes a single symbol by: its key followed by a comma (KSEREGABC,). Prices come
 * from Market.
 */
package standin;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttFeedPublisher {
	private final MqttClient client;

	public MqttFeedPublisher(final Market market, String broker) throws Exception {
		client = new MqttClient(broker, MqttClient.generateClientId(), new MemoryPersistence());
		client.connect();
		StandIns.thread("MQTT feed stand-in", () -> {
			try {
				while (client.isConnected()) {
					Thread.sleep(500);
					for (String[] row : market.all()) {
						client.publish(Market.key(row) + ",", (market.feed(row) + "END_MESSEGE,").getBytes(), 0, false);
					}
				}
			} catch (Exception e) {
				// disconnected
			}
		});
	}

	public void close() throws Exception {
		client.disconnect();
		client.close();
	}
}
