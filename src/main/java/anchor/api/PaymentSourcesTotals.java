/*
 * Immutable pair of cent amounts, an all-time total and a current balance. Both are plain ints, so
 * neither can be null, and no relation between them is enforced.
 */
package anchor.api;

public final class PaymentSourcesTotals {
    private final int allTimeTotalCents;
    private final int currentBalanceCents;

    public final int getAllTimeTotalCents() {
        return this.allTimeTotalCents;
    }

    public final int getCurrentBalanceCents() {
        return this.currentBalanceCents;
    }

    public PaymentSourcesTotals(int allTimeTotalCents, int currentBalanceCents) {
        this.allTimeTotalCents = allTimeTotalCents;
        this.currentBalanceCents = currentBalanceCents;
    }
}
