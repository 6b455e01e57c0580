/*
 * Immutable balance snapshot: the all-time total and the current balance as int cents, an optional
 * boxed pending balance and the last Payout. The constructor runs lastPayout through
 * Intrinsics.checkNotNullParameter, which throws on null. As a result lastPayout is never null,
 * while pendingBalanceCents may be.
 */
package anchor.api;

import kotlin.jvm.internal.Intrinsics;

public final class Stripe {
    private final int allTimeTotalCents;
    private final int currentBalanceCents;
    private final Payout lastPayout;
    private final Integer pendingBalanceCents;

    public Stripe(int allTimeTotalCents, int currentBalanceCents, Payout lastPayout, Integer pendingBalanceCents) {
        Intrinsics.checkNotNullParameter(lastPayout, "lastPayout");
        this.allTimeTotalCents = allTimeTotalCents;
        this.currentBalanceCents = currentBalanceCents;
        this.lastPayout = lastPayout;
        this.pendingBalanceCents = pendingBalanceCents;
    }

    public final int getAllTimeTotalCents() {
        return this.allTimeTotalCents;
    }

    public final int getCurrentBalanceCents() {
        return this.currentBalanceCents;
    }

    public final Payout getLastPayout() {
        return this.lastPayout;
    }

    public final Integer getPendingBalanceCents() {
        return this.pendingBalanceCents;
    }
}
