/*
 * A security type that exposes a from-currency, a to-currency and a Double multiplier.
 */
package org.elbetix.core.instruments;

import java.util.Currency;

public interface ICurrencyExchange extends ISecurity {

    public abstract Currency getFromCurrency();

    public abstract Currency getToCurrency();

    public abstract Double getMultiplier();

}
