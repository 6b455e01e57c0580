/*
 * Immutable payout of an int amount and a required currency string, which
 * Intrinsics.checkNotNullParameter rejects when null.
 */
package anchor.api;

import kotlin.jvm.internal.Intrinsics;

public final class Payout {
    private final int amount;
    private final String currency;

    public final int getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public Payout(int amount, String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.amount = amount;
        this.currency = currency;
    }
}
