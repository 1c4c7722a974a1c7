/*
 * Holds the currency exchanges the terminal converts with, one ICurrencyExchange per pair: an
 * amount in the from currency times the multiplier gives the amount in the to currency. Nothing
 * fetches rates from a server; they are kept in the terminal's settings (terminal.ini, key
 * currencies: entries FROM:TO:multiplier with ISO 4217 codes, separated by ';'), and
 * updateExchanges reloads them. The held exchanges are replaced only when every entry reads.
 */
package pk.com.obbemex.tradingterminal.core;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.elbetix.core.instruments.ICurrencyExchange;

public class CurrencyConverter {

	private static CurrencyConverter instance = null;

	private List<ICurrencyExchange> exchanges = new ArrayList<ICurrencyExchange>();

	public static synchronized CurrencyConverter getInstance() {
		if (instance == null) {
			instance = new CurrencyConverter();
		}
		return instance;
	}

	public List<ICurrencyExchange> getExchanges() {
		return exchanges;
	}

	/**
	 * Reloads the exchanges from the settings. An entry that does not read (an unknown currency
	 * code, a bad multiplier, a missing part) gives an error status and keeps the previous
	 * exchanges.
	 */
	public IStatus updateExchanges(IProgressMonitor monitor) {
		String setting = CorePlugin.getTerminalSettings().getProperty("currencies", "").trim();
		String[] entries = setting.isEmpty() ? new String[0] : setting.split(";");
		List<ICurrencyExchange> read = new ArrayList<ICurrencyExchange>();
		monitor.beginTask("Update currencies", entries.length);
		try {
			for (String entry : entries) {
				String[] parts = entry.trim().split(":");
				read.add(new CurrencyExchange(Currency.getInstance(parts[0]), Currency.getInstance(parts[1]), Double.valueOf(parts[2])));
				monitor.worked(1);
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			return new Status(IStatus.ERROR, CorePlugin.PLUGIN_ID, "Invalid currency exchange in " + Resources.configFile + ": " + setting, e);
		} finally {
			monitor.done();
		}
		exchanges = read;
		return Status.OK_STATUS;
	}

	private static class CurrencyExchange implements ICurrencyExchange {
		private final Currency from;
		private final Currency to;
		private final Double multiplier;

		CurrencyExchange(Currency from, Currency to, Double multiplier) {
			this.from = from;
			this.to = to;
			this.multiplier = multiplier;
		}

		public Currency getFromCurrency() {
			return from;
		}

		public Currency getToCurrency() {
			return to;
		}

		public Double getMultiplier() {
			return multiplier;
		}
	}
}
