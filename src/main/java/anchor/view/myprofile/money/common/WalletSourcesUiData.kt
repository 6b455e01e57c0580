/*
 * Holds the per-source rows; toWalletSourcesUiData fills it with Stripe, SpotifyPayments and Total
 * rows, in that order.
 */
package anchor.view.myprofile.money.common

data class WalletSourcesUiData(
    val paymentSources: List<SourcePaymentUiData>
)
