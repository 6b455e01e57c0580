/*
 * Builds a localized subheader naming the monetization products that are active across two wallet
 * sources. Products from both sources are merged and deduplicated, then sorted by name and mapped
 * to localized labels. A format string is chosen by how many labels remain.
 */
package anchor.view.myprofile.money.common

import anchor.api.model.sponsorships.MonetizationProduct
import anchor.api.model.sponsorships.V5SpotifyPayments
import anchor.api.model.sponsorships.V5Stripe

import fm.anchor.android.R

import q.AnalyticsFeatureFlags

fun generateMonetizationProducts(
    strings: AnalyticsFeatureFlags,
    V5Stripe: V5Stripe?,
    v5SpotifyPayments: V5SpotifyPayments?
): String {
    // A null source, or a null product list, adds nothing, so both sources may be absent.
    val activeWalletProducts = mutableListOf(
        *V5Stripe?.products.orEmpty().toTypedArray()
    ).apply {
        addAll(
            *v5SpotifyPayments?.products.orEmpty().toTypedArray()
        )
    }


    // All four labels are looked up up front, even those the map step may never use.
    val ambassadorAdsProduct = strings.getString(R.string.wallet_earnings_subheader_ambassador_ads)
    val automatedAds = strings.getString(R.string.automated_ads)
    val subscription = strings.getString(R.string.wallet_earnings_subheader_subscriptions)
    val listenerSupport = strings.getString(R.string.listener_support)

    // Because of distinct, a product active in both sources is named once. Sorting makes the order
    // independent of which source listed it first.
    activeWalletProducts
        .distinct()
        .sortedBy { it.name }
        .map {
            when (it) {
                MonetizationProduct.AmbassadorAds -> ambassadorAdsProduct
                MonetizationProduct.AutomatedAds -> automatedAds
                MonetizationProduct.PaidSubscription -> subscription
                MonetizationProduct.ListenerSupport -> listenerSupport
            }
        }
        .run {
            // For example, Stripe [AutomatedAds] plus payments [AutomatedAds, ListenerSupport]
            // leaves two labels for the two-item format. An empty list falls to else and yields
            // "".
            return when (this.size) {
                1 -> strings.getString(
                    R.string.wallet_earnings_subheader_one_format
                )
                    .format(
                        this[0]
                    )
                2 -> strings.getString(
                    R.string.wallet_earnings_subheader_two_format
                )
                    .format(
                        this[0], this[1]
                    )
                3 -> strings.getString(
                    R.string.wallet_earnings_subheader_three_format
                )
                    .format(
                        this[0], this[1], this[2]
                    )
                4 -> strings.getString(
                    R.string.wallet_earnings_subheader_four_format
                )
                    .format(
                        this[0], this[1], this[2], this[3]
                    )
                else -> ""
            }
        }
}
