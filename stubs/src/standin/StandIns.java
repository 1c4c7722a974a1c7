/*
 * Starts the stand-in servers the terminal talks to (none of them is part of this repository), on
 * this machine: the trading server on 6789, the feed and level 2 feed servers on 8998 and 8999,
 * the support server on 7890 and the Netty feed server on 9998; with a broker address, the MQTT
 * feed publisher too. The trading server hands the terminal these addresses at login.
 *
 * Run: java -cp target/classes:target/terminal/lib/* standin.StandIns KEYSTORE DATA_DIR [BROKER]
 */
package standin;

import java.io.File;

public final class StandIns {
	private StandIns() {
	}

	public static void main(String[] args) throws Exception {
		File data = new File(args[1]);
		Market market = new Market(data).start();
		new FeedServer(market, 8998, 8999).start();
		new SupportServer(7890).start();
		new NettyFeedServer(market, 9998);
		if (args.length > 2) {
			new MqttFeedPublisher(market, args[2]);
		}
		System.out.println("Stand-ins listening: trading 6789, feed 8998, level 2 8999, support 7890, Netty feed 9998");
		new TradingServer(6789, new File(args[0]), data, "localhost:8998", "localhost:8999", "localhost:7890").run();
	}

	/** Runs the task on a daemon thread of this name. */
	static Thread thread(String name, Runnable task) {
		Thread thread = new Thread(task, name);
		thread.setDaemon(true);
		thread.start();
		return thread;
	}
}
