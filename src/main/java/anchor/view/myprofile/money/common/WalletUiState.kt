/*
 * Bundles the source rows, the payout-enabled flag and the wallet currency, which may be null.
 */
package anchor.view.myprofile.money.common

data class WalletUiState(
    val walletSourcesUiData: WalletSourcesUiData,
    val isPayoutEnabled: Boolean,
    val currency: String?
)
