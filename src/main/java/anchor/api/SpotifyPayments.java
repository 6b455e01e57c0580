/*
 * Immutable pair of payout figures in cents, the all-time total and the current balance. Both are
 * fixed at construction and read only through getters.
 */
package anchor.api;

public final class SpotifyPayments {
    private final int allTimeTotalCents;
    private final int currentBalanceCents;

    public SpotifyPayments(int allTimeTotalCents, int currentBalanceCents) {
        this.allTimeTotalCents = allTimeTotalCents;
        this.currentBalanceCents = currentBalanceCents;
    }

    public final int getAllTimeTotalCents() {
        return this.allTimeTotalCents;
    }

    public final int getCurrentBalanceCents() {
        return this.currentBalanceCents;
    }
}
