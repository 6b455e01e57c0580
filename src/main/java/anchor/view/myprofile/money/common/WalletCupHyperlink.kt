/*
 * Pairs a URL with a description string resource and an annotation value, both defaulting to the
 * Stripe hyperlink ones.
 */
package anchor.view.myprofile.money.common

import fm.anchor.android.R

data class WalletCupHyperlink(
    val descriptionTextResId: Int = R.string.wallet_stripe_hyperlink,

    val descriptionTextAnnotationValue: String = "stripe_hyperlink",

    val url: String
)
