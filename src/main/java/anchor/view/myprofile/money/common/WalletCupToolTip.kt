/*
 * Tooltip content: a message, which may carry styling as a CharSequence, and its call-to-action
 * label.
 */
package anchor.view.myprofile.money.common

data class WalletCupToolTip(
    val message: CharSequence,
    val ctaText: String
)
