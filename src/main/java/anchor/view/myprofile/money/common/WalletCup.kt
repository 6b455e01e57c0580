/*
 * Carries one wallet cup's display data: headers, an optional balance, a description or optional
 * hyperlink, call-to-action text and type, cup type and tooltip.
 */
package anchor.view.myprofile.money.common

data class WalletCup(
    val header: String,
    val secondaryHeader: String,
    val currencyBalance: CurrencyBalanceHolder?,
    val currencyDescription: String,
    val hyperlinkDescription: WalletCupHyperlink?,
    val hideCurrencyDescription: Boolean,
    val ctaText: String,
    val ctaType: WalletCupCtaType?,
    val type: WalletCupType,
    val toolTip: WalletCupToolTip
)
