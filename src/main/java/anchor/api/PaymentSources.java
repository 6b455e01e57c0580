/*
 * Immutable grouping of optional Stripe and SpotifyPayments sources with a required
 * PaymentSourcesTotals. Only total is checked, through Intrinsics.checkNotNullParameter, so stripe
 * and spotifyPayments may be null.
 */
package anchor.api;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSources {
    private final SpotifyPayments spotifyPayments;
    private final Stripe stripe;
    private final PaymentSourcesTotals total;

    public final SpotifyPayments getSpotifyPayments() {
        return this.spotifyPayments;
    }

    public final Stripe getStripe() {
        return this.stripe;
    }

    public final PaymentSourcesTotals getTotal() {
        return this.total;
    }

    /**
     * Argument order is stripe, then spotifyPayments, then total, unlike the field order.
     */
    public PaymentSources(Stripe stripe, SpotifyPayments spotifyPayments, PaymentSourcesTotals total) {
        Intrinsics.checkNotNullParameter(total, "total");
        this.stripe = stripe;
        this.spotifyPayments = spotifyPayments;
        this.total = total;
    }
}
