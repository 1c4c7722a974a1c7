/*
 * The market of the feed stand-ins (the feed servers are not part of this repository): the
 * symbols and indices of the stand-in's data folder, whose prices move a little every half second,
 * written as the KSE gateway feed writes its records (FEED, EXG-STAT, MBO and MBP, each ended by
 * "|*"). A symbol's key is its exchange, market and symbol run together, as the terminal
 * subscribes it (KSEREGABC).
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Market {
	private final List<String[]> symbols;
	private final List<String[]> indices;
	private final Random random = new Random();
	private int trades;

	public Market(File data) throws IOException {
		symbols = TradingServer.rows(new File(data, "symbols.csv"));
		indices = TradingServer.rows(new File(data, "indices.csv"));
	}

	public static String key(String[] symbol) {
		return symbol[3] + symbol[2] + symbol[0];
	}

	public synchronized String[][] all() {
		return symbols.toArray(new String[symbols.size()][]);
	}

	/** The symbols whose key is in the text (a subscription request, say). */
	public synchronized String[][] named(String text) {
		return symbols.stream().filter(row -> text.contains(key(row))).toArray(String[][]::new);
	}

	/** Moves the prices every half second. */
	public Market start() {
		StandIns.thread("Market", () -> {
			while (true) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					return;
				}
				tick();
			}
		});
		return this;
	}

	/** Moves every price by up to half a percent, and counts a trade. */
	synchronized void tick() {
		trades++;
		for (String[] row : symbols) {
			double last = Double.parseDouble(row[9]) * (1 + (random.nextDouble() - 0.5) / 100);
			row[9] = price(last);
			row[5] = price(last - 0.05);
			row[7] = price(last + 0.05);
			row[10] = String.valueOf(1 + random.nextInt(500));
			row[12] = price(Math.max(Double.parseDouble(row[12]), last));
			row[13] = price(Math.min(Double.parseDouble(row[13]), last));
		}
		for (String[] row : indices) {
			row[2] = price(Double.parseDouble(row[2]) * (1 + (random.nextDouble() - 0.5) / 1000));
		}
	}

	private static String price(double value) {
		return String.format(Locale.ROOT, "%.2f", value);
	}

	/** The FEED record of a symbol. */
	public synchronized String feed(String[] row) {
		double last = Double.parseDouble(row[9]);
		double close = Double.parseDouble(row[4]);
		return "FEED|" + row[0] + ";" + row[2] + ";O;N;" + row[6] + ";" + row[5] + ";" + row[7] + ";" + row[8] + ";" + row[9] + ";"
				+ row[10] + ";" + new SimpleDateFormat("HH:mm:ss").format(new Date()) + ";" + row[4] + ";"
				+ (last >= close ? "+" : "-") + ";" + price((last + close) / 2) + ";" + row[12] + ";" + row[13] + ";"
				+ price(last - close) + ";" + (trades * 100) + ";" + trades + ";" + row[11] + "|*";
	}

	/** The EXG-STAT record of all indices. */
	public synchronized String indices() {
		StringBuilder record = new StringBuilder("EXG-STAT|");
		for (int i = 0; i < indices.size(); i++) {
			String[] row = indices.get(i);
			if (i == 0) {
				record.append(row[9]).append(';').append(row[10]).append(';').append(row[11]).append(';').append(symbols.size())
						.append(';');
			} else {
				record.append('$');
			}
			record.append(row[0]).append(';').append(row[2]).append(';').append(row[8]).append(';').append(row[7]).append(';')
					.append(row[3]).append(';').append(row[4]).append(';')
					.append(price(Double.parseDouble(row[2]) - Double.parseDouble(row[5])));
		}
		return record.append("|*").toString();
	}

	/**
	 * The market by order (MBO) or by price (MBP) record of a symbol: three orders or price levels
	 * a side around its bid and ask.
	 */
	public synchronized String depth(String[] row, boolean byOrder) {
		double bid = Double.parseDouble(row[5]);
		double ask = Double.parseDouble(row[7]);
		StringBuilder record = new StringBuilder((byOrder ? "MBO|" : "MBP|") + row[0] + ";" + row[2] + ";BUY;");
		for (int side = 0; side < 2; side++) {
			record.append(side == 0 ? "" : ";SELL;");
			for (int i = 0; i < 3; i++) {
				String price = price(side == 0 ? bid - i * 0.05 : ask + i * 0.05);
				int volume = 100 + random.nextInt(900);
				record.append(byOrder ? price + "," + volume + ",N," + (trades * 10 + side * 5 + i)
						: (1 + random.nextInt(9)) + "," + volume + "," + price).append('$');
			}
		}
		return record.append(";|*").toString();
	}
}
